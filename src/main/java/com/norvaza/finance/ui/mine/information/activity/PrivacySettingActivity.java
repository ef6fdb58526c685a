/*
 * Shows a privacy and account settings screen with a transparent status bar. It has a back button,
 * a row that opens the account screen, a row that opens the system details page for this app, and
 * a push switch. onCreate attaches the click and change handlers first, and only then sets the
 * switch's starting state and the title. The push switch reads and writes one boolean preference,
 * "is_open_push", so its state persists across launches.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.norvaza.common.utils.statusbar.StatusBarHelper;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.utils.SpUtils;

public class PrivacySettingActivity extends BaseActivity2 {

    /**
     * Set to this activity in onCreate and used for every read and write of the push preference.
     */
    private Context context;
    /**
     * 返回
     */
    @BindView(R.id.iv_left)
    ImageView back;

    /**
     * 账号设置
     */
    @BindView(R.id.ll_account)
    ConstraintLayout account;

    /**
     * 应用权限管理
     */
    @BindView(R.id.const_authority_manage)
    ConstraintLayout authorityManage;

    /**
     * 推送管理
     */
    @BindView(R.id.cb_push)
    CheckBox cbPush;
    /*
    * 标题名字
    * */
    @BindView(R.id.tv_title)
    TextView name;

    /*
     *右侧
     * */
    @BindView(R.id.tv_right)
    TextView right;

    @BindView(R.id.ll_top)
    LinearLayout llTop;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrivacySettingActivity.class));
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.setTransparent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initStatusBar();
        setTitlePaddingTop(llTop);
        // Listeners are attached before initViewState. If the layout's checked state differs from
        // the stored value, the setChecked call there fires onPushSwitchChanged, which writes that
        // same value back.
        bindListeners();
        initViewState();
    }

    private void bindListeners() {
        back.setOnClickListener(this::onBackClick);
        authorityManage.setOnClickListener(this::openAppSettings);
        account.setOnClickListener(this::openAccount);
        cbPush.setOnCheckedChangeListener(this::onPushSwitchChanged);
    }

    private void initViewState() {
        // 初始化推送开关状态
        if (SpUtils.getBoolean(context, "is_open_push", true)) {
            cbPush.setChecked(true);
        } else {
            cbPush.setChecked(false);
        }
        name.setText("隐私账号设置");
        // Hides the right-hand text of the shared title bar, which this screen leaves empty.
        right.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openAppSettings(View view) {
        startActivity(createAppSettingsIntent());
    }

    private void openAccount(View view) {
        // 跳转账号设置界面
        startActivity(new Intent(this, AccountActivity.class));
        // Finishing here means that leaving the account screen skips past this one instead of
        // returning to it.
        finish();
    }

    private void onPushSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SpUtils.putBoolean(context, "is_open_push", true);
        } else {
            SpUtils.putBoolean(context, "is_open_push", false);
        }
    }

    private Intent createAppSettingsIntent() {
        Intent intent = new Intent();
        // NEW_TASK starts the settings page in a separate task instead of stacking it in this
        // activity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI built from this app's own package name makes the system open the details
        // page for this app.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        return intent;
    }
}
