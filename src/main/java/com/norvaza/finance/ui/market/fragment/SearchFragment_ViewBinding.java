/*
 * Connects SearchFragment's @BindView fields to the views of the inflated layout, and its @OnClick
 * method to the clear button, then releases them again. The constructor looks up each id and
 * requires the view to exist with the field's type, and it gives the clear button a debouncing
 * listener that calls clearHistoryRecord. unbind sets every field to null and removes that
 * listener.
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

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Kept so that unbind can remove the click listener after the target's own tvClear field has
   * been set to null.
   */
  private View viewClear;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source or when
   * the view has another type, so a layout without one of these ids fails at bind time.
   */
  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomRefreshLayout.class);
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'clearHistoryRecord'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    viewClear = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // quick double tap clears the history only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistoryRecord();
      }
    });
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvNoSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_no_search_result, "field 'tvNoSearchResult'", TextView.class);
    target.tvSearchResultLebal = Utils.findRequiredViewAsType(source, R.id.tv_search_result_lebal, "field 'tvSearchResultLebal'", TextView.class);
    target.vSearchResultLine = Utils.findRequiredView(source, R.id.v_search_result_line, "field 'vSearchResultLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is set to null first, so a second call to unbind finds null and throws instead of
    // clearing twice.
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
    target.rvStock = null;
    target.tvClear = null;
    target.llHistory = null;
    target.vLine = null;
    target.tvNoSearchResult = null;
    target.tvSearchResultLebal = null;
    target.vSearchResultLine = null;

    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
