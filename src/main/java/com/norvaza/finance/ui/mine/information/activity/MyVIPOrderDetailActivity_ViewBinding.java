/*
 * Looks up the order-detail views inside a root view, stores them in the activity's fields, and
 * wires the back image so a tap calls back(). The two-argument constructor does the work, and the
 * one-argument form searches from the window's decor view. unbind() reverses this: it nulls each
 * field it set, detaches the click listener, and may run only once per binding.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class MyVIPOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(); null afterwards marks the binding as
   * cleared.
   */
  private MyVIPOrderDetailActivity target;

  /**
   * Kept apart from target.ivBack because unbind() nulls that field but still needs this view to
   * remove its click listener.
   */
  private View backView;

  @UiThread
  public MyVIPOrderDetailActivity_ViewBinding(MyVIPOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVIPOrderDetailActivity_ViewBinding(final MyVIPOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and the method when the layout has no iv_back, so a
    // missing id fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled, so a quick double tap does not run back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVIPOrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.tvPrice = null;
    target.tvServiceTime = null;
    target.tvOrderTime = null;
    target.tvOrderId = null;
    target.tvPayStyle = null;

    // Removes the listener, whose closure captures the activity, so the view no longer references
    // the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
