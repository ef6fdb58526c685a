/*
 * Binds a ChoiceMainForceActivity to its layout, filling fourteen view fields: text labels, two
 * ObservableHorizontalScrollView rows, two RecyclerViews, the no-data ConstraintLayout and the
 * data LinearLayout. Three separate views, the tv_sort label, the iv_sort icon and the con_sort
 * container, all call sortByChangeHand, so a tap on any of them sorts the same way, and iv_back
 * calls back. Each clickable view is kept in its own field so unbind can detach exactly the
 * listeners it set.
 */
package com.norvaza.finance.ui.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ObservableHorizontalScrollView;

public class ChoiceMainForceActivity_ViewBinding implements Unbinder {
  private ChoiceMainForceActivity target;

  private View viewTvSort;

  private View viewIvSort;

  private View viewIvBack;

  private View viewConSort;

  @UiThread
  public ChoiceMainForceActivity_ViewBinding(ChoiceMainForceActivity target) {
    // The one-argument form searches from the decor view, so call it only once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceMainForceActivity_ViewBinding(final ChoiceMainForceActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tv_sort becomes both the tvChangeHand field and a sort trigger; the cast fails with the
    // field text if the layout holds a non-TextView under this id.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvChangeHand' and method 'sortByChangeHand'");
    target.tvChangeHand = Utils.castView(view, R.id.tv_sort, "field 'tvChangeHand'", TextView.class);
    viewTvSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortByChangeHand();
      }
    });
    target.tvZhuli = Utils.findRequiredViewAsType(source, R.id.tv_zhuli, "field 'tvZhuli'", TextView.class);
    target.tvZhuli3 = Utils.findRequiredViewAsType(source, R.id.tv_zhuli3, "field 'tvZhuli3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'sortByChangeHand'");
    target.ivSort = Utils.castView(view, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    viewIvSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortByChangeHand();
      }
    });
    target.hsvTitle = Utils.findRequiredViewAsType(source, R.id.hsv_title, "field 'hsvTitle'", ObservableHorizontalScrollView.class);
    target.rvStockName = Utils.findRequiredViewAsType(source, R.id.rv_stock_name, "field 'rvStockName'", RecyclerView.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.hsvInfo = Utils.findRequiredViewAsType(source, R.id.hsv_info, "field 'hsvInfo'", ObservableHorizontalScrollView.class);
    target.conNoData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'conNoData'", ConstraintLayout.class);
    target.lineData = Utils.findRequiredViewAsType(source, R.id.line_data, "field 'lineData'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivSearch gets no listener in this class, so unbind only nulls its field.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // con_sort has no field in the activity; viewConSort is the only reference to it, kept so its
    // listener can be detached.
    view = Utils.findRequiredView(source, R.id.con_sort, "method 'sortByChangeHand'");
    viewConSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortByChangeHand();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceMainForceActivity target = this.target;
    // Nulling this.target before the fields makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvPrice = null;
    target.tvChangeHand = null;
    target.tvZhuli = null;
    target.tvZhuli3 = null;
    target.ivSort = null;
    target.hsvTitle = null;
    target.rvStockName = null;
    target.rvInfo = null;
    target.hsvInfo = null;
    target.conNoData = null;
    target.lineData = null;
    target.tvTitle = null;
    target.ivSearch = null;

    // Every listener captures target, so removing all four stops the views from keeping the
    // activity reachable.
    viewTvSort.setOnClickListener(null);
    viewTvSort = null;
    viewIvSort.setOnClickListener(null);
    viewIvSort = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewConSort.setOnClickListener(null);
    viewConSort = null;
  }
}
