/*
 * Wires the fields of UserSettingFrgment to views in an inflated layout and later releases them.
 * The constructor looks up each annotated view by id in source and assigns it to the matching
 * field, failing when a required view is missing or has another type. unbind nulls every field so
 * the fragment drops its view references, and it may be called only once per binding.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaza.finance.R;

public class UserSettingFrgment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; set to null by unbind, which marks the binding as
     * released.
     */
    private UserSettingFrgment target;

    @UiThread
    public UserSettingFrgment_ViewBinding(UserSettingFrgment target, View source) {
        this.target = target;

        target.settingChangePassword = Utils.findRequiredViewAsType(source, R.id.setting_change_password, "field 'settingChangePassword'", RelativeLayout.class);
        target.settingJPush = Utils.findRequiredViewAsType(source, R.id.setting_JPush, "field 'settingJPush'", RelativeLayout.class);
        target.settingFont = Utils.findRequiredViewAsType(source, R.id.setting_font, "field 'settingFont'", RelativeLayout.class);
        target.settingClearCache = Utils.findRequiredViewAsType(source, R.id.setting_clear_cache, "field 'settingClearCache'", RelativeLayout.class);
        target.tvSettingCacheTv = Utils.findRequiredViewAsType(source, R.id.setting_cacheTv, "field 'tvSettingCacheTv'", TextView.class);
        target.tvLoginout = Utils.findRequiredViewAsType(source, R.id.tv_loginout, "field 'tvLoginout'", TextView.class);
        target.ivJPush = Utils.findRequiredViewAsType(source, R.id.iv_JPush, "field 'ivJPush'", ImageView.class);
        target.settingFontSize = Utils.findRequiredViewAsType(source, R.id.setting_font_size, "field 'settingFontSize'", TextView.class);
        target.settingFeedback = Utils.findRequiredViewAsType(source, R.id.setting_feedback, "field 'settingFeedback'", RelativeLayout.class);
        target.settingAboutUs = Utils.findRequiredViewAsType(source, R.id.setting_about_us, "field 'settingAboutUs'", RelativeLayout.class);
        target.settingContactUs = Utils.findRequiredViewAsType(source, R.id.setting_contact_us, "field 'settingContactUs'", RelativeLayout.class);
        target.setttingMarketRefresh = Utils.findRequiredViewAsType(source, R.id.setting_market_refresh, "field 'setttingMarketRefresh'", RelativeLayout.class);
        // llBg is bound as a plain View with no type check, matching its field type.
        target.llBg = Utils.findRequiredView(source, R.id.ll_bg, "field 'llBg'");
        target.devSetting = Utils.findRequiredViewAsType(source, R.id.dev_setting, "field 'devSetting'", RelativeLayout.class);
        target.rlSwitchLine = Utils.findRequiredViewAsType(source, R.id.rl_switch_line, "field 'rlSwitchLine'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserSettingFrgment target = this.target;
        // A second call to unbind throws instead of silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference before nulling fields, so the binding no longer holds the fragment.
        this.target = null;

        target.settingChangePassword = null;
        target.settingJPush = null;
        target.settingFont = null;
        target.settingClearCache = null;
        target.tvSettingCacheTv = null;
        target.tvLoginout = null;
        target.ivJPush = null;
        target.settingFontSize = null;
        target.settingFeedback = null;
        target.settingAboutUs = null;
        target.settingContactUs = null;
        target.setttingMarketRefresh = null;
        target.llBg = null;
        target.devSetting = null;
        target.rlSwitchLine = null;
    }
}
