/*
 * Shows the consent panel, then the permission panel, inside one activity by switching the
 * visibility of two layouts. The user's choices are kept only in preferences, which
 * WelcomeActivity reads to decide whether to come back here.
 */
package com.norvaza.finance.ui.welcome.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.PrivacyPolicyAdapter;
import com.norvaza.finance.dialog.PrivacyRejectDialog;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.yanzhenjie.permission.AndPermission;

import java.util.Arrays;

import app.prefs.PrefKeys;
import app.prefs.PreferenceUtil;

/**
 * First-run privacy page. Agreeing stores the consent NorvazaApplication reads (is_first_open = 1)
 * and marks the first guide run for MainActivity's OAID request, then shows the permission panel;
 * "got it" asks for the permissions and goes back to the welcome screen whatever the answer.
 * Disagreeing opens the two-step reject dialog, whose last step leaves the app.
 */
public class PrivacyPolicyActivity extends BaseActivity2<BasePresenter> {

    /**
     * onCreate uses these after super.onCreate, so they must be bound by then.
     */
    LinearLayout llTop;
    LinearLayout llPrivacyPolicy;
    RecyclerView rvContent;
    TextView tvContent;
    TextView tvDisagree;
    TextView tvAgree;
    LinearLayout llPermissionRequest;
    TextView tvKnow;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intro text is set in code, not from the layout.
        tvContent.setText("感谢您使用我们的产品！我们非常重视您的个人信息和隐私保护。在您使用我们的产品前，请您认真阅读"
                + "《隐私政策》和《用户协议》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。");
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Each string becomes one row of the permission list, in this order.
        rvContent.setAdapter(new PrivacyPolicyAdapter(this, Arrays.asList(
                "存储：保存和读取图片、缓存与安装包",
                "电话：拨打客服热线",
                "相机与麦克风：拍照上传与语音互动",
                "通知：接收行情提醒与直播通知")));
        tvAgree.setOnClickListener(this::onAgree);
        tvDisagree.setOnClickListener(v -> showRejectDialog());
        // tvKnow sits in the panel that onAgree reveals.
        tvKnow.setOnClickListener(v -> requestPermissions());
    }

    private void onAgree(View view) {
        // The consent is written before the permission panel appears. Leaving the app at this
        // point still passes WelcomeActivity's == 1 check on the next launch.
        PreferenceUtil.putInt(this, PrefKeys.IS_FIRST_OPEN, 1);
        // This key is a literal, not a PrefKeys constant.
        PreferenceUtil.putInt(this, "IS_FIRST_GUIDEPAGE", 1);
        llPrivacyPolicy.setVisibility(View.GONE);
        // The swap happens in place; no new screen is opened.
        llPermissionRequest.setVisibility(View.VISIBLE);
    }

    private void showRejectDialog() {
        PrivacyRejectDialog dialog = new PrivacyRejectDialog(this);
        dialog.setRejectListener(() -> {
            // The dialog is dismissed before finish so it is not left attached to a finished
            // activity.
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    private void requestPermissions() {
        // Both the granted and the denied outcome lead to goOn, so refusing does not block
        // start-up.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(data -> goOn())
                .onDenied(data -> goOn())
                .start();
    }

    private void goOn() {
        // The consent flag is normally 1 by now, so WelcomeActivity passes its gate instead of
        // sending the user back here.
        WelcomeActivity.start(this);
        finish();
    }
}
