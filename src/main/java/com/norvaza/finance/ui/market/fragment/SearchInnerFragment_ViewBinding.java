/*
 * Connects the views of the shared search layout to the fields of a SearchInnerFragment and wires
 * the clear button to its clearHistoryRecord method, using Butter Knife. The constructor fills
 * every field from the inflated view. unbind must come after it and must run only once; it undoes
 * both the fields and the click listener.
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

public class SearchInnerFragment_ViewBinding implements Unbinder {
  private SearchInnerFragment target;

  /**
   * Kept so unbind can detach the click listener, which holds a reference to the target.
   */
  private View tvClearView;

  @UiThread
  public SearchInnerFragment_ViewBinding(final SearchInnerFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has the wrong type,
    // so a broken layout fails here rather than later with a null field.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'clearHistoryRecord'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap runs
    // clearHistoryRecord once.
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
    SearchInnerFragment target = this.target;
    // Clearing target marks the binding as spent, so a second unbind throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listener drops the view's reference to the fragment, so the view no longer
    // keeps the released fragment reachable.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
