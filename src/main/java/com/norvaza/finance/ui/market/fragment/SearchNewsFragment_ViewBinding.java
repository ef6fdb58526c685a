/*
 * Binds the fragment's views by resource id when constructed and clears them again in unbind. The
 * constructor assigns each required view to a field of the target and attaches a debounced click
 * listener on the clear button that calls clearHistoryRecord. unbind may run once per binding,
 * after the constructor.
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

public class SearchNewsFragment_ViewBinding implements Unbinder {
  private SearchNewsFragment target;

  /**
   * Kept only so unbind can detach the click listener; the target's tvClear field is nulled first,
   * so the view is reached through this reference.
   */
  private View tvClearView;

  @UiThread
  public SearchNewsFragment_ViewBinding(final SearchNewsFragment target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
    // findRequiredView throws if the id is absent from the layout, so every view bound here must
    // exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'clearHistoryRecord'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap clears history only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    SearchNewsFragment target = this.target;
    // Nulling target first makes a second unbind call fail here instead of clearing fields twice.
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

    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
