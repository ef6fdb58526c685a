/*
 * Looks up the WeChat reminder screen's eight views from a root view, assigns them to
 * WeChatRemindServiceActivity's fields, and nulls them all in unbind(). The one-argument
 * constructor searches from the window's decor view. No listeners are set here, because the
 * activity subscribes to its own clicks on the back and unbind views.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.norvaza.finance.R;

import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class WeChatRemindServiceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null afterwards means the binding has been cleared.
   */
  private WeChatRemindServiceActivity target;

  @UiThread
  public WeChatRemindServiceActivity_ViewBinding(WeChatRemindServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatRemindServiceActivity_ViewBinding(WeChatRemindServiceActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is of another
    // type. For example, a layout without fl_unbind fails here instead of later in initViews.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvUnbind = Utils.findRequiredViewAsType(source, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.flUnbind = Utils.findRequiredViewAsType(source, R.id.fl_unbind, "field 'flUnbind'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatRemindServiceActivity target = this.target;
    // Guards against a second unbind(), which throws instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.civHead = null;
    target.tvNickName = null;
    target.tvUnbind = null;
    target.scrollView = null;
    target.flUnbind = null;
  }
}
