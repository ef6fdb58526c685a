/*
 * Password login screen. Two text watchers copy the phone and password fields into the phone and
 * password strings and restyle the commit button. A commit tap validates those strings and sends
 * them, encrypted, to the presenter. The constructor hands this view to AccountLoginPresenter, and
 * setPresenter stores whatever presenter it receives. The presenter's results return through
 * showPhone, dismissDialog, showCountdown, showMessage and showLoading. The commit button is made
 * unclickable while a request is out. It becomes clickable again on any edit, a delete tap, or a
 * showCountdown call for a code other than the account-cancelled one.
 */
package com.norvaza.finance.ui.mine.login.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.request.PasswordLoginRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.http.ErrorCodes;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.mine.login.activity.LoginForgetActivity;
import com.norvaza.finance.ui.mine.login.presenter.AccountLoginPresenter;
import com.norvaza.finance.utils.CryptoUtils;
import com.norvaza.finance.utils.KeyboardUtils;
import com.norvaza.finance.utils.LoginSuccessHandler;
import com.norvaza.common.utils.RegexUtils2;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.widget.SimpleTextWatcher;

import java.util.List;

import app.auth.LoginContract;

import rx.functions.Action1;

/**
 * @function: 密码登录
 */
public class AccountLoginFragment extends BaseFragment<LoginContract.LoginPresenter> implements LoginContract.LoginView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.cb_consent)
    CheckBox cbConsent;
    @BindView(R.id.line_zhuxiao)
    LinearLayout lineZhuxiao;//账号注销按钮

    /**
     * Cached copies of the two inputs, kept in sync by the text watchers. They start empty, so a
     * tap before any typing still fails the first validation check.
     */
    String phone = "";
    String password = "";

    /**
     * The new presenter object is not kept here; the presenter field is assigned only in
     * setPresenter.
     */
    public AccountLoginFragment() {
        new AccountLoginPresenter(this);
    }

    public static AccountLoginFragment newInstance() {
        return new AccountLoginFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_login;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        // Shows the password only while the eye icon is held down and masks it again on release or
        // cancel. After each transformation switch, the caret is moved back to the end of the
        // text.
        ivPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ivPassword.setImageResource(R.mipmap.show_icon);
                        etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        etPassword.setSelection(etPassword.getText().toString().length());
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        ivPassword.setImageResource(R.mipmap.blank_icon);
                        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        etPassword.setSelection(etPassword.getText().toString().length());
                        break;
                }
                return false;
            }
        });
        RxView.clicks(ivDelete).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Clearing the text also fires the phone watcher. This also hides the
                // account-cancelled bar that showCountdown shows.
                etPhone.setText("");
                ivDelete.setVisibility(View.GONE);
                lineZhuxiao.setVisibility(View.GONE);
                btnCommit.setClickable(true);
            }
        });

        etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterChanged(Editable s) {
                // Reads the text from the field rather than from the Editable, then shows the
                // clear icon only when the phone text is non-empty.
                phone = etPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                // Restyles the button and makes it clickable again, so any edit reopens a button
                // that was locked by an earlier commit.
                refreshCommitButton();
                btnCommit.setClickable(true);
            }
        });

        etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterChanged(Editable s) {
                password = etPassword.getText().toString();

                refreshCommitButton();
                btnCommit.setClickable(true);
            }
        });

        // Runs the checks in order and stops at the first one that fails, with its own toast. For
        // example, with a valid phone, password "abc12" passes the empty check but fails the
        // length check, because 5 < 6.
        RxView.clicks(btnCommit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                KeyboardUtils.hideKeyboardForActivity(getActivity());
                if (TextUtils.isEmpty(phone)) {
                    toast("手机号不能为空");
                } else if (!RegexUtils2.isMobile(phone)) {
                    toast("手机号格式不正确,请重新输入");
                } else if (TextUtils.isEmpty(password)) {
                    toast("密码不能为空");
                } else if (!TextUtils.isEmpty(password) && password.length() < 6) {
                    toast("密码6-20位字符");
                } else if (!cbConsent.isChecked()) {
                    toast("请同意并勾选服务协议");
                } else {
                    KeyboardUtils.hideKeyboardForActivity(getActivity());
                    // Locks the button before the request so that repeated taps cannot send a
                    // second login. It is unlocked by showCountdown or by the next edit.
                    btnCommit.setClickable(false);
                    // Both phone and password are encrypted before they go into the request; the
                    // fields keep the plain text.
                    presenter.loginWithPassword(new PasswordLoginRequest(CryptoUtils.encrypt(phone), CryptoUtils.encrypt(password)));
                }
            }
        });

        RxView.clicks(tvForgetPassword).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                LoginForgetActivity.start(getContext());
            }
        });

        RxView.clicks(tvProtocol).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                WebViewActivity.start(getContext(), AppConstants.URL_USER_PROTOCOL);
            }
        });

        RxView.clicks(tvPrivacyPolicy).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                WebViewActivity.start(getContext(),AppConstants.URL_PRIVACY_POLICY);
            }
        });
    }

    /**
     * Changes only the background, not clickability. The active look needs a non-empty password
     * and a phone of at least 11 characters; a 10-character phone fails the check of length <= 10
     * and keeps the inactive shape.
     */
    private void refreshCommitButton() {
        if (TextUtils.isEmpty(phone) || phone.length() <= 10 || TextUtils.isEmpty(password)) {
            btnCommit.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_uncommit));
        } else {
            btnCommit.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_commit));
        }
    }

    private void toast(String message) {
        ToastUtils.show(context, message);
    }

    /**
     * Passes the server message to LoginSuccessHandler. The host activity is finished only from
     * that handler's finish listener, so the screen stays open until the handler reports it is
     * done.
     */
    @Override
    public void showPhone(String message) {
        toast("登录成功");
        LoginSuccessHandler loginSuccessHandler = new LoginSuccessHandler();
        loginSuccessHandler.setOnFinishListener(() -> {
            finishActivity();
        });
        loginSuccessHandler.handle(context, message);
    }

    /**
     * Checks for null because the fragment may already be detached when the listener fires.
     */
    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Broadcasts a LoginInEvent on the event bus, asks the presenter to refresh, and then closes
     * the host activity.
     */
    @Override
    public void dismissDialog() {
        EventBusUtils.post(new LoginInEvent());
        presenter.refresh();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * For the account-cancelled code, this shows the bar and leaves the button locked until a text
     * edit or the delete icon unlocks it. Any other code unlocks the button and toasts the
     * message.
     */
    @Override
    public void showCountdown(String msg, int code) {
        if (code == ErrorCodes.CODE_200030) {//账户已注销
            lineZhuxiao.setVisibility(View.VISIBLE);
        } else {
            btnCommit.setClickable(true);
            toast(msg);
        }
    }

    /**
     * Refreshes the saved stock list, shows the message as a long toast, and then closes the host
     * activity.
     */
    @Override
    public void showMessage(String message) {
        StockUtils.refreshSelfStocks(context);
        ToastUtils.showLong(context, message);
        getActivity().finish();
    }

    /**
     * Does the same refresh and close as showMessage, without a toast.
     */
    @Override
    public void showLoading() {
        StockUtils.refreshSelfStocks(context);
        getActivity().finish();
    }

    /**
     * Joins the saved stock codes with commas and adds no trailing comma, so the codes A, B and C
     * become "A,B,C". An empty list gives an empty string, and that string is still sent.
     */
    private void requestStockDetails() {
        List<AppStockInfo> appStockInfos = StockUtils.getSelfStocks(context);
        String stockCodes = "";
        for (int i = 0; i < appStockInfos.size(); i++) {
            if (i == appStockInfos.size() - 1) {
                stockCodes += appStockInfos.get(i).getStockCode();
            } else {
                stockCodes += appStockInfos.get(i).getStockCode() + ",";
            }
        }
        presenter.getStockDetail(new StockDetailRequest(stockCodes));
    }
}
