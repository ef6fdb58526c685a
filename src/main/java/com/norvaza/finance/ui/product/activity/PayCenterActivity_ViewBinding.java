/*
 * Connects a PayCenterActivity to its layout. The constructor finds each required view under a
 * root, stores it in the activity's fields, and attaches debounced click listeners that call
 * serviceRule, call, pay and riskBook. unbind nulls every field, detaches the four listeners and
 * may run only once.
 */
package com.norvaza.finance.ui.product.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.finance.R;

/**
 * Keeps the target and the four clickable views, so that unbind can undo exactly the listeners set
 * up here.
 */
public class PayCenterActivity_ViewBinding implements Unbinder {
  private PayCenterActivity target;

  private View viewServiceRule;

  private View viewProblemPhone;

  private View viewPaySure;

  private View viewRiskBook;

  /**
   * With only the activity given, lookups start at the window's decor view, so the content view
   * must already be set.
   */
  @UiThread
  public PayCenterActivity_ViewBinding(PayCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCenterActivity_ViewBinding(final PayCenterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws at once with the quoted field name, instead
    // of leaving a null field.
    target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.customRefreshLayout, "field 'customRefreshLayout'", CustomRefreshLayout.class);
    target.ivProduceRes = Utils.findRequiredViewAsType(source, R.id.iv_produce_res, "field 'ivProduceRes'", ImageView.class);
    target.tvProduceName = Utils.findRequiredViewAsType(source, R.id.tv_produce_name, "field 'tvProduceName'", TextView.class);
    target.rvServicePeriod = Utils.findRequiredViewAsType(source, R.id.rv_service_period, "field 'rvServicePeriod'", RecyclerView.class);
    target.rbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAliPay'", RadioButton.class);
    target.rbWechatPay = Utils.findRequiredViewAsType(source, R.id.rb_wechat_pay, "field 'rbWechatPay'", RadioButton.class);
    target.rbBankPay = Utils.findRequiredViewAsType(source, R.id.rb_bank_pay, "field 'rbBankPay'", RadioButton.class);
    target.cbAgreeRule = Utils.findRequiredViewAsType(source, R.id.cb_agree_rule, "field 'cbAgreeRule'", CheckBox.class);
    // The service rule view is both stored in a field and used as a click target, so it is looked
    // up once, cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_service_rule, "field 'tvServiceRule' and method 'serviceRule'");
    target.tvServiceRule = Utils.castView(view, R.id.tv_service_rule, "field 'tvServiceRule'", TextView.class);
    viewServiceRule = view;
    // DebouncingOnClickListener drops further taps that arrive right after one is handled, so a
    // quick double tap on a view runs its method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceRule();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_problem_phone, "field 'tvProblemPhone' and method 'call'");
    target.tvProblemPhone = Utils.castView(view, R.id.tv_problem_phone, "field 'tvProblemPhone'", TextView.class);
    viewProblemPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    // Tapping the pay view calls pay(), which applies its own selection and agreement check before
    // doing anything.
    view = Utils.findRequiredView(source, R.id.tv_pay_sure, "field 'tvPaySure' and method 'pay'");
    target.tvPaySure = Utils.castView(view, R.id.tv_pay_sure, "field 'tvPaySure'", TextView.class);
    viewPaySure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    // The risk book view has only a click method and no field, so it is kept solely in
    // viewRiskBook for unbind.
    view = Utils.findRequiredView(source, R.id.tv_risk_book, "method 'riskBook'");
    viewRiskBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.riskBook();
      }
    });
  }

  /**
   * The four listeners are removed as well as the fields being cleared, so the views no longer
   * refer to the activity after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayCenterActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customRefreshLayout = null;
    target.ivProduceRes = null;
    target.tvProduceName = null;
    target.rvServicePeriod = null;
    target.rbAliPay = null;
    target.rbWechatPay = null;
    target.rbBankPay = null;
    target.cbAgreeRule = null;
    target.tvServiceRule = null;
    target.tvProblemPhone = null;
    target.tvPaySure = null;
    target.rgPay = null;

    viewServiceRule.setOnClickListener(null);
    viewServiceRule = null;
    viewProblemPhone.setOnClickListener(null);
    viewProblemPhone = null;
    viewPaySure.setOnClickListener(null);
    viewPaySure = null;
    viewRiskBook.setOnClickListener(null);
    viewRiskBook = null;
  }
}
