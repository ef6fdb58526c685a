/*
 * Binds two recycler views and two "more" text views from the layout into the plate list fragment,
 * and sends each text view's click to a handler on the fragment. The constructor sets up every
 * binding; unbind then releases them and may run only once.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class PlateListFragment_ViewBinding implements Unbinder {
  private PlateListFragment target;

  private View descMoreView;

  private View ascMoreView;

  @UiThread
  public PlateListFragment_ViewBinding(final PlateListFragment target, View source) {
    this.target = target;

    View view;
    target.descRecycler = Utils.findRequiredViewAsType(source, R.id.rv_plate_sort_desc, "field 'rvPlateSortDesc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_desc_more, "field 'tvDescMore' and method 'descMore'");
    target.descMoreText = Utils.castView(view, R.id.tv_desc_more, "field 'tvDescMore'", TextView.class);
    // Kept so unbind can remove the click listener later.
    descMoreView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDescMoreClick(p0);
      }
    });
    target.ascRecycler = Utils.findRequiredViewAsType(source, R.id.rv_plate_sort_asc, "field 'rvPlateSortAsc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_asc_more, "field 'tvAscMore' and method 'ascMore'");
    target.ascMoreText = Utils.castView(view, R.id.tv_asc_more, "field 'tvAscMore'", TextView.class);
    ascMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAscMoreClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlateListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw instead of running against cleared fields.
    this.target = null;

    target.descRecycler = null;
    target.descMoreText = null;
    target.ascRecycler = null;
    target.ascMoreText = null;

    // Each listener holds the fragment, so removing it stops late clicks from reaching the
    // fragment and drops that reference.
    descMoreView.setOnClickListener(null);
    descMoreView = null;
    ascMoreView.setOnClickListener(null);
    ascMoreView = null;
  }
}
