/*
 * Fills seventeen view fields of FundFlowActivity by id and sets them back to null on unbind, so
 * the activity must not use these fields after unbinding. Binding can start from the activity
 * alone, through its window's decor view, or from any root view that contains the ids.
 */
package com.norvaza.finance.ui.fund;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.internal.SimpleHeader;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.ExplainView;

public class FundFlowActivity_ViewBinding implements Unbinder {
  private FundFlowActivity target;

  @UiThread
  public FundFlowActivity_ViewBinding(FundFlowActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundFlowActivity_ViewBinding(FundFlowActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, with the field name
    // in the message.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.lineTimer = Utils.findRequiredViewAsType(source, R.id.lineTimer, "field 'lineTimer'", LinearLayout.class);
    target.tvFundSort = Utils.findRequiredViewAsType(source, R.id.tv_fundSort, "field 'tvFundSort'", ImageView.class);
    target.riQiLayout = Utils.findRequiredViewAsType(source, R.id.Layout_riQi, "field 'riQiLayout'", ConstraintLayout.class);
    target.tvRiQi = Utils.findRequiredViewAsType(source, R.id.tv_riQi, "field 'tvRiQi'", TextView.class);
    target.imgRiQi = Utils.findRequiredViewAsType(source, R.id.img_riQi, "field 'imgRiQi'", ImageView.class);
    target.shenwanLayout = Utils.findRequiredViewAsType(source, R.id.Layout_shenwan, "field 'shenwanLayout'", ConstraintLayout.class);
    target.tvShenWan = Utils.findRequiredViewAsType(source, R.id.tv_shenbao, "field 'tvShenWan'", TextView.class);
    // vBG and webViewBg are bound as plain View, so no type check is made for them.
    target.vBG = Utils.findRequiredView(source, R.id.v_bg, "field 'vBG'");
    target.zjRv = Utils.findRequiredViewAsType(source, R.id.zj_rv, "field 'zjRv'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", ConstraintLayout.class);
    // The loading view is the SimpleHeader widget from the SmartRefresh library.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", SimpleHeader.class);
    target.tradeFrame = Utils.findRequiredViewAsType(source, R.id.trade_frame, "field 'tradeFrame'", FrameLayout.class);
    target.webViewBg = Utils.findRequiredView(source, R.id.webView_bg, "field 'webViewBg'");
    target.explainRoot = Utils.findRequiredViewAsType(source, R.id.explain_root, "field 'explainRoot'", ExplainView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundFlowActivity target = this.target;
    // Clearing target first makes a second unbind throw an IllegalStateException instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.ivBack = null;
    target.tvStartDate = null;
    target.lineTimer = null;
    target.tvFundSort = null;
    target.riQiLayout = null;
    target.tvRiQi = null;
    target.imgRiQi = null;
    target.shenwanLayout = null;
    target.tvShenWan = null;
    target.vBG = null;
    target.zjRv = null;
    target.llContainer = null;
    target.rlLoading = null;
    target.tradeFrame = null;
    target.webViewBg = null;
    target.explainRoot = null;
  }
}
