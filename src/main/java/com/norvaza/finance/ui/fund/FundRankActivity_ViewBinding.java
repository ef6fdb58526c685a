/*
 * Fills twelve view fields of FundRankActivity by id, including a TextVarietyTabLayout tab bar and
 * a ViewPager, and sets them to null on unbind. The one-argument constructor starts the search at
 * the window's decor view, so the content view must already be set.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.ExplainView;
import com.norvaza.finance.widget.tablayout.TextVarietyTabLayout;

public class FundRankActivity_ViewBinding implements Unbinder {
  private FundRankActivity target;

  @UiThread
  public FundRankActivity_ViewBinding(FundRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundRankActivity_ViewBinding(FundRankActivity target, View source) {
    this.target = target;

    // Each lookup is required and throws, naming the field, when the id is absent or the view has
    // another type.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.lineTimer = Utils.findRequiredViewAsType(source, R.id.lineTimer, "field 'lineTimer'", LinearLayout.class);
    target.tbList = Utils.findRequiredViewAsType(source, R.id.tb_list, "field 'tbList'", TextVarietyTabLayout.class);
    target.fundVp = Utils.findRequiredViewAsType(source, R.id.fund_vp, "field 'fundVp'", ViewPager.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", ConstraintLayout.class);
    target.tradeFrame = Utils.findRequiredViewAsType(source, R.id.trade_frame, "field 'tradeFrame'", FrameLayout.class);
    // webViewBg is bound as a plain View with no type check.
    target.webViewBg = Utils.findRequiredView(source, R.id.webView_bg, "field 'webViewBg'");
    target.tvZhuli = Utils.findRequiredViewAsType(source, R.id.tv_zhuli, "field 'tvZhuli'", TextView.class);
    target.tvZB = Utils.findRequiredViewAsType(source, R.id.tvzhanbi, "field 'tvZB'", TextView.class);
    target.explainRoot = Utils.findRequiredViewAsType(source, R.id.explain_root, "field 'explainRoot'", ExplainView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundRankActivity target = this.target;
    // Because target is cleared before the fields, calling unbind twice throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.ivBack = null;
    target.tvStartDate = null;
    target.lineTimer = null;
    target.tbList = null;
    target.fundVp = null;
    target.llContainer = null;
    target.tradeFrame = null;
    target.webViewBg = null;
    target.tvZhuli = null;
    target.tvZB = null;
    target.explainRoot = null;
  }
}
