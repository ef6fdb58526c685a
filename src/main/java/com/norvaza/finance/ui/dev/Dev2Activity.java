/*
 * Developer screen that shows the market-data server host and port and reads a code from a
 * password field to pick a test action. The matching codes do one of three things. One opens
 * SwitchServerDialog, whose two listeners both end the process. Two others launch
 * LastSessionActivity or TGHomeV2Activity and close this screen. The last asks ColumnViewModel to
 * load chat rooms, which arrive through LiveData observed in onCreate and are shown in a
 * CircleDialog, while error messages become toasts.
 */
package com.norvaza.finance.ui.dev;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.dialog.SwitchServerDialog;
import com.norvaza.finance.thirty.LastSessionActivity;
import com.norvaza.finance.ui.adviser.activity.TGHomeV2Activity;
import com.norvaza.finance.viewmodel.ColumnViewModel;
import com.norvaza.security.DataClient;

import java.util.List;

public class Dev2Activity extends AppCompatActivity {

    private EditText passwordEdit;
    private SwitchServerDialog confirmDialog;
    private ColumnViewModel circleViewModel;

    /**
     * A null or empty result shows a "没有圈子" toast instead of an empty dialog; show() runs before
     * setData so the dialog's views exist.
     */
    private void showCircles(List circles) {
        if (circles != null && !circles.isEmpty()) {
            CircleDialog dialog = new CircleDialog(this);
            dialog.show();
            dialog.setData(circles);
        } else {
            ToastUtils.showMessage(this, "没有圈子");
        }
    }

    private void showToast(String toast) {
        if (!TextUtils.isEmpty(toast)) {
            ToastUtils.showMessage(this, toast);
        }
    }

    private void exitApp() {
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, then System.exit stops the process.
        finishAffinity();
        System.exit(0);
    }

    private void forceExit() {
        finishAffinity();
        System.exit(0);
    }

    // Each developer code typed into the password field opens a different test action
    private void onConfirmClick(View v) {
        // Codes must match exactly, with no trimming; each matching branch returns, and unmatched
        // text does nothing.
        if (passwordEdit.getText().toString().equals("20212021")) {
            confirmDialog = new SwitchServerDialog(this);
            confirmDialog.show();
            confirmDialog.setServerListener(this::exitApp);
            confirmDialog.setSwitchListener(this::forceExit);
            return;
        }
        if (passwordEdit.getText().toString().equals("2024")) {
            startActivity(new Intent(this, LastSessionActivity.class));
            // Finishing here means Back from the launched screen does not return to this one.
            finish();
            return;
        }
        if (passwordEdit.getText().toString().equals("2025")) {
            startActivity(new Intent(this, TGHomeV2Activity.class).putExtra("testTag", 1));
            finish();
            return;
        }
        if (passwordEdit.getText().toString().equals("2026")) {
            // Only starts the load; the rooms or an error come back asynchronously through the
            // observers.
            circleViewModel.loadChatRooms(1);
            return;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev2);
        passwordEdit = findViewById(R.id.et_password);
        TextView info = findViewById(R.id.tv_socket_ip);
        info.setText("行情服务器地址：" + DataClient.getServerHost() + "  " + DataClient.getDefaultPort());
        // NewInstanceFactory builds ColumnViewModel with its no-argument constructor, and the
        // activity-scoped provider returns the same instance across configuration changes.
        ViewModelProvider.NewInstanceFactory factory = new ViewModelProvider.NewInstanceFactory();
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
        circleViewModel = viewModelProvider.get(ColumnViewModel.class);
        // LiveData delivers to these observers only while the activity is at least started, and
        // drops them when it is destroyed.
        circleViewModel.chatRooms.observe(this, this::showCircles);
        circleViewModel.errorMessage.observe(this, this::showToast);
        findViewById(R.id.btn_confirm).setOnClickListener(this::onConfirmClick);
    }
}
