/*
 * Binds the views of a settings screen layout to fields of UserSettingActivity and clears them
 * again on unbind. One constructor uses the activity's window decor view as the search root and
 * defers to the other, which does all the lookups. No click listeners are attached here, so unbind
 * only has to null the fields it set. A missing view or a wrong widget type makes construction
 * throw.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared on the first unbind; a null value means bindings are
   * already cleared.
   */
  private UserSettingActivity target;

  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.settingChangePassword = Utils.findRequiredViewAsType(source, R.id.const_change_pwd, "field 'settingChangePassword'", ConstraintLayout.class);
    target.settingClearCache = Utils.findRequiredViewAsType(source, R.id.const_clear_cache, "field 'settingClearCache'", ConstraintLayout.class);
    target.tvSettingCacheTv = Utils.findRequiredViewAsType(source, R.id.setting_cacheTv, "field 'tvSettingCacheTv'", TextView.class);
    target.tvLoginout = Utils.findRequiredViewAsType(source, R.id.tv_loginout, "field 'tvLoginout'", TextView.class);
    target.settingFeedback = Utils.findRequiredViewAsType(source, R.id.const_feedback, "field 'settingFeedback'", ConstraintLayout.class);
    target.settingAboutUs = Utils.findRequiredViewAsType(source, R.id.const_with_us, "field 'settingAboutUs'", ConstraintLayout.class);
    target.settingContactUs = Utils.findRequiredViewAsType(source, R.id.const_contact_us, "field 'settingContactUs'", ConstraintLayout.class);
    // llBg is found as a plain View with no cast, so any widget type under R.id.ll_bg is accepted.
    target.llBg = Utils.findRequiredView(source, R.id.ll_bg, "field 'llBg'");
    target.devSetting = Utils.findRequiredViewAsType(source, R.id.dev_setting, "field 'devSetting'", ConstraintLayout.class);
    target.constAccount = Utils.findRequiredViewAsType(source, R.id.const_account, "field 'constAccount'", ConstraintLayout.class);
    target.authorityManage = Utils.findRequiredViewAsType(source, R.id.const_authority_manage, "field 'authorityManage'", ConstraintLayout.class);
    target.constPush = Utils.findRequiredViewAsType(source, R.id.const_push, "field 'constPush'", ConstraintLayout.class);
    target.cbPush = Utils.findRequiredViewAsType(source, R.id.cb_push, "field 'cbPush'", CheckBox.class);
    target.constNetDiagnose = Utils.findRequiredViewAsType(source, R.id.const_net_diagnose, "field 'constNetDiagnose'", ConstraintLayout.class);
    target.tvSocketRoad = Utils.findRequiredViewAsType(source, R.id.tv_socket_road, "field 'tvSocketRoad'", TextView.class);
    target.constSwitchRoad = Utils.findRequiredViewAsType(source, R.id.const_switch_road, "field 'constSwitchRoad'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is captured and cleared first, so a second unbind throws at the null check instead of
    // repeating the work.
    UserSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; nothing else needs undoing, since no listeners were attached.
    target.rlTop = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.settingChangePassword = null;
    target.settingClearCache = null;
    target.tvSettingCacheTv = null;
    target.tvLoginout = null;
    target.settingFeedback = null;
    target.settingAboutUs = null;
    target.settingContactUs = null;
    target.llBg = null;
    target.devSetting = null;
    target.constAccount = null;
    target.authorityManage = null;
    target.constPush = null;
    target.cbPush = null;
    target.constNetDiagnose = null;
    target.tvSocketRoad = null;
    target.constSwitchRoad = null;
  }
}
