/*
 * Developer settings screen whose rows each open a dialog or another debug screen: server
 * switching, IP input, socket log viewing, user info and the K-line screens. Both callbacks of the
 * switch dialog end the whole process.
 */
package com.norvaza.finance.ui.mine.information.activity;

import android.content.Intent;
import android.view.View;

import com.norvaza.finance.R;
import com.norvaza.finance.databinding.ActivityDebugSettingBinding;
import com.norvaza.finance.dialog.InputIpDialog;
import com.norvaza.finance.dialog.SocketInfoDialog;
import com.norvaza.finance.dialog.SwitchServerDialog;
import com.norvaza.finance.ui.base.DataBindingActivity;

import app.prefs.AppPrefs;

//用于开发调试使用
public class DebugActivity extends DataBindingActivity<ActivityDebugSettingBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_debug_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitlePaddingTop(binding.contentPanel.titleBar);
        binding.contentPanel.titleText.setText("调试设置");
        binding.contentPanel.backButton.setOnClickListener(this::onCloseClick);
        binding.secondLayout.setOnClickListener(this::showExitDialog);
        binding.fifthLayout.setOnClickListener(this::showInfoDialog);
        binding.seventhLayout.setOnClickListener(this::openUserInfo);
        binding.fourthLayout.setOnClickListener(this::showSocketLogDialog);
        binding.thirdLayout.setOnClickListener(this::openKLine);
        // The layout rows are named by position, so the listeners here are what decide each row's
        // action.
        binding.firstLayout.setOnClickListener(this::openKLineList);

    }

    private void onCloseClick(View view) {
        finish();
    }

    private void openUserInfo(View view) {
        startActivity(new Intent(context, UserInfoActivity.class));
    }

    private void openKLine(View view) {
        startActivity(new Intent(context, KLineActivity.class));
    }

    private void openKLineList(View view) {
        // Passes 0, where KLineActivity passes 95, 96 or 90.
        KLineListActivity.start(this, 0);
    }

    private void showExitDialog(View view) {
        // Both listeners end the process, so either choice in this dialog makes the app start from
        // scratch on its next launch.
        SwitchServerDialog switchServerDialog = new SwitchServerDialog(context);
        switchServerDialog.show();
        switchServerDialog.setServerListener(() -> exitApp());
        switchServerDialog.setSwitchListener(() -> exitAppConfirmed());
    }

    private void exitApp() {
        // finishAffinity first closes this task's activities, then System.exit ends the process,
        // so no in-memory state outlives the switch.
        finishAffinity();
        System.exit(0);
    }

    private void exitAppConfirmed() {
        finishAffinity();
        System.exit(0);
    }

    private void showInfoDialog(View view) {
        InputIpDialog dialog = new InputIpDialog(context);
        dialog.show();
    }

    private void showSocketLogDialog(View view) {
        SocketInfoDialog dialog = new SocketInfoDialog(context);
        dialog.show();
        // The log is read from preferences under SOCKET_LOG_INFO after the dialog is shown; an
        // empty string is shown when nothing has been stored.
        String socketLog = AppPrefs.getString(context, "SOCKET_LOG_INFO", "");
        dialog.setSocketInfo(socketLog);
    }
}
