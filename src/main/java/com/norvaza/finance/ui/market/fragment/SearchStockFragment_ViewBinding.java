/*
 * Finds the search fragment's views in an inflated root view, assigns them to the fragment's
 * fields, and wires a debounced click on the clear label to clearHistoryRecord. unbind undoes all
 * of this. The constructor must run on the UI thread after the layout exists. Each lookup is
 * required, so a missing id throws instead of leaving a null field. unbind works only once,
 * because it nulls the target reference before anything else.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

public class SearchStockFragment_ViewBinding implements Unbinder {
  private SearchStockFragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's own tvClear field has
   * been nulled.
   */
  private View clearView;

  @UiThread
  public SearchStockFragment_ViewBinding(final SearchStockFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, so the error text names both if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'clearHistoryRecord'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    clearView = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables, so a quick
    // double tap calls clearHistoryRecord once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistoryRecord();
      }
    });
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.tvNoSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_no_search_result, "field 'tvNoSearchResult'", TextView.class);
    target.tvSearchResultLebal = Utils.findRequiredViewAsType(source, R.id.tv_search_result_lebal, "field 'tvSearchResultLebal'", TextView.class);
    target.vSearchResultLine = Utils.findRequiredView(source, R.id.v_search_result_line, "field 'vSearchResultLine'");
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
    target.rvStock = null;
    target.tvClear = null;
    target.llHistory = null;
    target.tvNoSearchResult = null;
    target.tvSearchResultLebal = null;
    target.vSearchResultLine = null;
    target.llSearchResult = null;

    // Removing the listener drops the anonymous listener, which captures the fragment, from the
    // view.
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
