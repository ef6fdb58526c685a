/*
 * Looks up the rise-limit analysis card's views by id, assigns them to the fragment's fields and
 * routes the content area's click to goRiseLimitAnalyze. unbind reverses both steps: it nulls
 * every field and removes the click listener. The fragment's null checks on its views after a
 * quote returns depend on this clearing.
 */
package com.norvaza.finance.ui.market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class RiseLimitAnalyzeFragment_ViewBinding implements Unbinder {
  private RiseLimitAnalyzeFragment target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View rlContentView;

  @UiThread
  public RiseLimitAnalyzeFragment_ViewBinding(final RiseLimitAnalyzeFragment target, View source) {
    this.target = target;

    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvLianBanCount = Utils.findRequiredViewAsType(source, R.id.tv_lian_ban_count, "field 'tvLianBanCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.vDevider = Utils.findRequiredView(source, R.id.v_devider, "field 'vDevider'");
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.vBg = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg'");
    View view;
    // The description names the target method, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'goRiseLimitAnalyze'");
    rlContentView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, then calls the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goRiseLimitAnalyze();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RiseLimitAnalyzeFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStockName = null;
    target.tvLianBanCount = null;
    target.tvTime = null;
    target.tvDesc = null;
    target.tvEmpty = null;
    target.ivPic = null;
    target.vDevider = null;
    target.ivMore = null;
    target.llBg = null;
    target.vBg = null;

    // The listener is removed before the reference is dropped, so the view no longer points at the
    // fragment.
    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
