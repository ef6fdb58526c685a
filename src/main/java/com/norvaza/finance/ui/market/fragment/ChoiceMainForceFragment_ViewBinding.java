/*
 * Looks up the sort header, price and list views of a ChoiceMainForceFragment layout and writes
 * them into the fragment's fields. It also routes clicks on three views to the fragment's
 * sortByChangeHand. The constructor must run with the inflated root before the fragment reads
 * those fields. unbind reverses the work once: it clears every field and detaches each listener.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ChoiceMainForceFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ChoiceMainForceFragment target;

  /**
   * The tv_sort, iv_sort and con_sort views are kept here only so unbind can remove the click
   * listeners set on them.
   */
  private View tvSortView;

  private View ivSortView;

  private View conSortView;

  @UiThread
  public ChoiceMainForceFragment_ViewBinding(final ChoiceMainForceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.tv_price is absent from source or is not a TextView;
    // the quoted text only shapes that error message.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    View view;
    // tv_sort is both stored on the fragment and given a listener, so it is fetched once as a
    // plain View and then cast rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvChangeHand' and method 'sortByChangeHand'");
    target.tvChangeHand = Utils.castView(view, R.id.tv_sort, "field 'tvChangeHand'", TextView.class);
    tvSortView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap sorts once; the anonymous
    // class captures target, which is why unbind must detach it.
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
    ivSortView = view;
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
    // con_sort gets a listener but no fragment field, so a tap on this container, on the text or
    // on the icon leads to the same sortByChangeHand call.
    view = Utils.findRequiredView(source, R.id.con_sort, "method 'sortByChangeHand'");
    conSortView = view;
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
    ChoiceMainForceFragment target = this.target;
    // unbind may be called at most once; the null check turns a repeat call into an
    // IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching the listeners breaks the link from these views back to the fragment, so the views
    // no longer keep it reachable.
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    ivSortView.setOnClickListener(null);
    ivSortView = null;
    conSortView.setOnClickListener(null);
    conSortView = null;
  }
}
