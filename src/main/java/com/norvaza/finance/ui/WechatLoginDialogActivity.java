package com.norvaza.finance.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;

/**
 * The login prompt screens open when a logged-out user asks for something that needs an account.
 * Both login entries lead to LoginActivity; the main one only once the service agreement and
 * privacy policy are accepted. The close button leaves without logging in.
 */
public class WechatLoginDialogActivity extends BaseActivity2<BasePresenter> {

    LinearLayout llLogin;
    CheckBox checkBox;
    TextView tvAccountLogin;
    TextView tvProtocol;
    TextView tvPrivacyPolicy;
    TextView tvPrivacyAgreement;
    ImageView iv_back;
    LinearLayout llCheck;

    /**
     * Opens the prompt from the application context, for callers without an activity.
     */
    public static void start() {
        Context context = NorvazaApplication.getContext();
        Intent intent = new Intent(context, WechatLoginDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTheme(R.style.BottomDialog);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_login_dialog;
    }

    @Override
    public void bindViews() {
        iv_back.setOnClickListener(v -> finish());
        llCheck.setOnClickListener(v -> checkBox.toggle());
        tvProtocol.setOnClickListener(v -> WebViewActivity.openUrl(this, AppConstants.USER_AGREEMENT_URL));
        tvPrivacyPolicy.setOnClickListener(v -> WebViewActivity.openUrl(this, AppConstants.PRIVACY_POLICY_URL));
        tvAccountLogin.setOnClickListener(v -> openLogin());
        llLogin.setOnClickListener(v -> {
            if (!checkBox.isChecked()) {
                ToastUtils.showShort(this, "请同意并勾选服务协议");
                return;
            }
            openLogin();
        });
    }

    private void openLogin() {
        LoginActivity.start(this, "", "");
        finish();
    }
}
