/*
 * Connects TLBYCenterActivity to its layout. The constructor finds each view by id, stores it in
 * the activity's matching field, and wires the back icon to back() through a debouncing click
 * listener. unbind reverses this by nulling the fields and removing the listener. It may run only
 * once, because a second call throws IllegalStateException.
 */
package com.norvaza.finance.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TLBYCenterActivity_ViewBinding implements Unbinder {
  private TLBYCenterActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View backView;

  @UiThread
  public TLBYCenterActivity_ViewBinding(TLBYCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TLBYCenterActivity_ViewBinding(TLBYCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and names the
    // field in the message.
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.civUserPhoto = Utils.findRequiredViewAsType(source, R.id.civ_user_photo, "field 'civUserPhoto'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.rvUserColumn = Utils.findRequiredViewAsType(source, R.id.rv_user_column, "field 'rvUserColumn'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    // The debouncing listener drops clicks that arrive too close together, so a quick double tap
    // calls back() once.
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
    TLBYCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top = null;
    target.civUserPhoto = null;
    target.tvUserName = null;
    target.rvUserColumn = null;
    target.tvTime = null;
    target.tvProductName = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
