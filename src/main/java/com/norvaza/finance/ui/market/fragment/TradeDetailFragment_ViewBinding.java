/*
 * Fills the fragment's list, refresh and empty-state view fields from the inflated root and wires
 * the more link to the fragment's click handler. unbind then clears those fields and detaches the
 * listener, and it may run only once per binding.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class TradeDetailFragment_ViewBinding implements Unbinder {
  private TradeDetailFragment target;

  /**
   * Kept so unbind can detach the click listener, since no fragment field holds this view.
   */
  private View viewMore;

  @UiThread
  public TradeDetailFragment_ViewBinding(final TradeDetailFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'more'");
    viewMore = view;
    // The debouncing wrapper filters rapid repeat taps before they are forwarded to onMoreClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDetailFragment target = this.target;
    // Because target is nulled first, a second unbind call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyLayout = null;

    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
