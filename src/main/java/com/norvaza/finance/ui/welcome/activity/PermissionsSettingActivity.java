/*
 * Holds a full-screen, untitled screen that waits until both external-storage read and write
 * permissions are granted, then closes with result code 10010. The check runs in onResume, so it
 * repeats every time the screen comes back to the foreground. While permissions are missing, a
 * PermissionDialog is shown. Closing the dialog also finishes with 10010 but adds an isBack extra
 * of 1, so the caller can tell the two exits apart.
 */
package com.norvaza.finance.ui.welcome.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.yanzhenjie.permission.AndPermission;
import com.norvaza.finance.R;
import com.norvaza.finance.widget.PermissionDialog;

public class PermissionsSettingActivity extends Activity {


    private PermissionDialog permissionDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏

        setContentView(R.layout.activity_permissions_setting);
    }

    @Override
    protected void onResume() {
        super.onResume();

        boolean hasPermission = AndPermission.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        if (!hasPermission) {
            showPermissionDialog();
        } else {
            if (null != permissionDialog) {
                permissionDialog.dismiss();
            }
            setResult(10010);
            this.finish();
            overridePendingTransition(0, R.anim.push_alpha_out);
        }
    }

    private void showPermissionDialog() {
        // Dismissing any earlier dialog first keeps only one dialog on screen when onResume fires
        // repeatedly.
        if (null != permissionDialog) {
            permissionDialog.dismiss();
        }
        permissionDialog = new PermissionDialog(this);
        permissionDialog.show();
        permissionDialog.setOnCloseListener(() -> {
            PermissionsSettingActivity.this.finishWithResult();
        });
    }

    private void finishWithResult() {
        Intent i = new Intent();
        i.putExtra("isBack", 1);
        setResult(10010, i);
        PermissionsSettingActivity.this.finish();
    }

}
