/*
 * Connects MyTipOrderDetailActivity to its layout. The constructor looks up each required view by
 * id, casts it and stores it in the activity's field, then puts a click listener on iv_back that
 * calls back(). unbind undoes this: it nulls the fields and removes the listener. It may run only
 * once, and a second call throws.
 */
package com.norvaza.finance.ui.tips.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class MyTipOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private MyTipOrderDetailActivity target;

  /**
   * The back view is kept so unbind can remove its click listener later.
   */
  private View backView;

  @UiThread
  public MyTipOrderDetailActivity_ViewBinding(MyTipOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTipOrderDetailActivity_ViewBinding(final MyTipOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has the wrong
    // type. The quoted description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not call
    // back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTipOrderDetailActivity target = this.target;
    // Prevents clearing twice. The first unbind nulls target, so a later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are nulled, so this binding no longer
    // points at the activity.
    this.target = null;

    target.tvTitle = null;
    target.rlTop = null;
    target.tvGoodsName = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvServiceTime = null;
    target.tvOrderTime = null;
    target.tvOrderId = null;
    target.tvPayStyle = null;

    // Removing the listener drops the anonymous listener's reference to target, so the view no
    // longer holds the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
