/*
 * Builds the settings screen in bindViews and does nothing further until the user acts. bindViews
 * reads the push flag from SpUtils key "is_open_push", shows the cache size and
 * QuoteManager.currentIp, then wires one handler per row. Logout runs in order: a confirm dialog,
 * then a progress dialog, then presenter.logout, and onLogoutSuccess or showLoginError dismisses
 * the progress dialog. The presenter field is set only through setPresenter. Change password is
 * started for result with request code 200, and result code 1 also closes this screen.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.ClickAction;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.LoginOutRequest;
import com.norvaza.finance.dialog.ClearCacheDialog;
import com.norvaza.finance.dialog.ServerLineDialog;
import com.norvaza.finance.dialog.ServerPingDialog;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.dev.Dev2Activity;
import com.norvaza.finance.ui.mine.information.presenter.LoginOutPresenter;
import com.norvaza.finance.utils.CacheUtils;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.security.QuoteManager;

import app.contract.LoginContracts;

/**
 * Settings screen opened from the mine page: account, permissions, push, password, cache,
 * feedback, about/contact pages, network diagnosis, quote line and logout. Five quick taps on the
 * logo area show the developer entry.
 */
public class UserSettingActivity extends BaseActivity2<LoginContracts.LoginOutPresenter>
        implements LoginContracts.LoginView {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.const_change_pwd)
    ConstraintLayout settingChangePassword;
    @BindView(R.id.const_clear_cache)
    ConstraintLayout settingClearCache;
    @BindView(R.id.setting_cacheTv)
    TextView tvSettingCacheTv;
    @BindView(R.id.tv_loginout)
    TextView tvLoginout;
    @BindView(R.id.const_feedback)
    ConstraintLayout settingFeedback;
    @BindView(R.id.const_with_us)
    ConstraintLayout settingAboutUs;
    @BindView(R.id.const_contact_us)
    ConstraintLayout settingContactUs;
    @BindView(R.id.ll_bg)
    View llBg;
    @BindView(R.id.dev_setting)
    ConstraintLayout devSetting;
    @BindView(R.id.const_account)
    ConstraintLayout constAccount;
    @BindView(R.id.const_authority_manage)
    ConstraintLayout authorityManage;
    @BindView(R.id.const_push)
    ConstraintLayout constPush;
    @BindView(R.id.cb_push)
    CheckBox cbPush;
    @BindView(R.id.const_net_diagnose)
    ConstraintLayout constNetDiagnose;
    @BindView(R.id.tv_socket_road)
    TextView tvSocketRoad;
    @BindView(R.id.const_switch_road)
    ConstraintLayout constSwitchRoad;

    private MaterialDialog logoutDialog;
    private long lastClickTime;
    private int clickCount;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserSettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void bindViews() {
        // Nothing here keeps a reference to the new presenter; the field is filled through
        // setPresenter.
        new LoginOutPresenter(this);
        tvTitle.setText("设置");
        tvSocketRoad.setText(QuoteManager.currentIp);
        // When the key has never been written, push shows as on.
        cbPush.setChecked(SpUtils.getBoolean(this, "is_open_push", true));
        refreshCacheSize();
        ivBack.setOnClickListener(v -> finish());
        // Each change is written at once, so no separate save step exists.
        cbPush.setOnCheckedChangeListener((button, checked) -> SpUtils.putBoolean(this, "is_open_push", checked));
        // Tapping the row toggles the checkbox, and that fires the listener above, so the
        // preference is saved too.
        constPush.setOnClickListener(v -> cbPush.toggle());
        // Opens the system app-details page for this package, where the permissions can be
        // changed.
        authorityManage.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        // Unlike most rows, this one finishes the settings screen after opening the account
        // screen.
        RxView.clicks(constAccount).subscribe(new ClickAction<Void>(this) {
            @Override
            public void onAction(Void v) {
                startActivity(new Intent(UserSettingActivity.this, AccountActivity.class));
                finish();
            }
        });
        RxView.clicks(settingChangePassword).subscribe(new ClickAction<Void>(this) {
            @Override
            public void onAction(Void v) {
                // Request code 200 is the one onActivityResult checks.
                startActivityForResult(new Intent(UserSettingActivity.this, ChangePasswordActivity.class), 200);
            }
        });
        settingClearCache.setOnClickListener(v -> showClearCacheDialog());
        settingFeedback.setOnClickListener(v -> FeedbackActivity.start(this));
        settingAboutUs.setOnClickListener(v -> WebViewActivity.start(this, AppConstants.ABOUT_US_URL));
        settingContactUs.setOnClickListener(v -> WebViewActivity.start(this, AppConstants.CONTACT_US_URL));
        constNetDiagnose.setOnClickListener(v -> new ServerPingDialog(this).show());
        constSwitchRoad.setOnClickListener(v -> new ServerLineDialog(this).show());
        devSetting.setOnClickListener(v -> startActivity(new Intent(this, Dev2Activity.class)));
        // Every tap on this area goes to onLogoClick, which counts the taps.
        llBg.setOnClickListener(v -> onLogoClick());
        tvLoginout.setOnClickListener(v -> confirmLogout());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, so a login or logout made on another screen shows when
        // the user comes back.
        tvLoginout.setVisibility(LoginManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    /**
     * Taps less than two seconds apart count up; the fifth shows the developer entry.
     */
    private void onLogoClick() {
        long now = SystemClock.uptimeMillis();
        // For taps at 0, 1500, 3000, 4000 and 5500 ms the count runs 1 to 5. A gap of 2000 ms or
        // more starts the count again at 1.
        clickCount = now - lastClickTime < 2000 ? clickCount + 1 : 1;
        lastClickTime = now;
        // With >=, any tap past the fifth keeps the entry visible. Nothing here hides it again.
        if (clickCount >= 5) {
            devSetting.setVisibility(View.VISIBLE);
        }
    }

    private void refreshCacheSize() {
        try {
            String size = CacheUtils.getTotalCacheSize(this);
            // Sizes in bytes or kilobytes show as zero: "512KB" becomes "0.0MB", while "2.3MB" is
            // shown as it is.
            tvSettingCacheTv.setText(size.contains("Byte") || size.contains("KB") ? "0.0MB" : size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showClearCacheDialog() {
        // The label text decides the case, so a cache shown as "0.0MB" (anything under one
        // megabyte) gets the no-cache toast instead of the dialog.
        if ("0.0MB".equalsIgnoreCase(tvSettingCacheTv.getText().toString())) {
            ToastUtils.show(this, "当前应用没有缓存");
            return;
        }
        ClearCacheDialog dialog = new ClearCacheDialog(this, R.style.MineDialogStyle);
        dialog.setConfirmListener(() -> {
            CacheUtils.clearAllCache(this);
            // The label is set directly rather than measured again after clearing.
            tvSettingCacheTv.setText("0.0MB");
            ToastUtils.show(this, "清除成功");
        });
        dialog.show();
    }

    private void confirmLogout() {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("您确认要退出吗？")
                .contentColor(Color.BLACK)
                .backgroundColor(Color.WHITE)
                .positiveText("确认")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // The dialog cannot be cancelled and shows an indeterminate spinner. It stays
                    // up until onLogoutSuccess or showLoginError dismisses it.
                    logoutDialog = new MaterialDialog.Builder(this).cancelable(false)
                            .content("退出...").progress(true, 0).show();
                    presenter.logout(new LoginOutRequest());
                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the password screen's result code 1 closes settings; any other result leaves it
        // open.
        if (requestCode == 200 && resultCode == 1) {
            finish();
        }
    }

    @Override
    public void setPresenter(LoginContracts.LoginOutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String result) {
    }

    @Override
    public void showLoginError(String msg, int errCode) {
        // Guarded because the field stays null until a logout has been confirmed.
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }
        // An empty message falls back to a generic "logout failed" text.
        ToastUtils.show(this, TextUtils.isEmpty(msg) ? "退出失败" : msg);
    }

    @Override
    public void onTokenReceived(String token) {
    }

    @Override
    public void onLogoutSuccess() {
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }
        ToastUtils.show(this, "退出登录成功");
        finish();
    }
}
