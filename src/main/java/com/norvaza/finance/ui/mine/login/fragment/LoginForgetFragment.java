/*
 * Drives a password reset screen where the user enters a phone number, an SMS code and a new
 * password. On load it asks the presenter for an auth token, and keeps it together with the
 * timestamp used to request it; both later sign the SMS send request. Presenter callbacks replace
 * that token and start a 60-second resend countdown. Once enough codes have been sent
 * successfully, the resend button opens an image-code dialog instead. A java.util.Timer thread
 * posts ticks to a main-thread Handler that owns the countdown state, and the submit button checks
 * every field before passing the encrypted phone and password to the presenter.
 */
package com.norvaza.finance.ui.mine.login.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.request.AuthCodeRequest;
import com.norvaza.finance.bean.request.AuthSendRequest;
import com.norvaza.finance.bean.request.ForgetPasswordRequest;
import com.norvaza.finance.bean.request.GetAuthTokenRequest;
import com.norvaza.finance.bean.request.ImageCodeRequest;
import com.norvaza.finance.bean.response.ImageCodeInfo;
import com.norvaza.finance.ui.mine.login.presenter.ForgetPasswordPresenter;
import com.norvaza.finance.utils.CryptoUtils;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.common.utils.RegexUtils2;
import com.norvaza.finance.utils.RequestSigner;
import com.norvaza.finance.widget.CodeView;
import com.norvaza.finance.widget.SimpleTextWatcher;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.auth.ForgetPasswordContract;

import rx.functions.Action1;

// 通过验证码重置密码
public class LoginForgetFragment extends BaseFragment<ForgetPasswordContract.Presenter> implements ForgetPasswordContract.LoginView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_regex)
    EditText etRegex;
    @BindView(R.id.tv_getRegex)
    TextView tvGetRegex;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    // 允许重新获取验证码的次数
    private int sendLimit = 2;
    // 标记重新发送次数
    private int sendCount = 0;
    // 倒计时秒数
    private int countdownSeconds = 60;

    /**
     * These three copy the current text of their fields and are refreshed by the text watchers in
     * initListener. Validation and requests read these copies rather than the views.
     */
    String phone = "";   // 账号
    String verifyCode = "";    // 验证码
    String password = "";    // 密码

    private Timer countdownTimer;         // 倒计时器
    /**
     * codeImageView and codeView are looked up from the dialog in showImageCodeDialog and stay
     * null until it first opens, so showImageCode depends on the dialog having been built.
     */
    private ImageView codeImageView;
    private CodeView codeView;
    private Dialog imageCodeDialog;
    /**
     * Set by onAuthTokenReceived and replaced by the token passed to onAuthSendSuccess;
     * onResetPasswordFailed clears it and requests a new one.
     */
    private String authToken;            // 认证令牌
    /**
     * Captured in requestAuthToken and reused when sendAuthCode builds its signature, so each
     * signature pairs the token with the time at which that token was requested.
     */
    private String timestamp = "";       // 请求时间戳

    @Override
    public void onPromptMessage(String message) {

    }

    @Override
    public void onNoticeMessage(String message) {

    }

    @Override
    public void onSendError(String message, int code) {
        showToast(message);
    }

    /**
     * Builds the presenter with this view as its argument. In this class the presenter field is
     * assigned only in setPresenter, and the new object is not kept here.
     */
    public LoginForgetFragment() {
        new ForgetPasswordPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_forget;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    public void loadData() {
        // Requesting the token here means authToken is normally set before the first SMS send,
        // which signs with it.
        requestAuthToken();
    }

    /**
     * 请求动态令牌
     */
    private void requestAuthToken() {
        // Encodes a default BaseRequest into a map and adds the current timestamp under "st". It
        // then serializes the map to JSON and encrypts the whole string before handing it to the
        // presenter.
        HashMap map = RequestEncoder.encode(new BaseRequest());
        // 添加时间戳
        timestamp = String.valueOf(DateUtils.getTimestamp());
        map.put("st", timestamp);
        String dataStr = JsonUtils.toJson(map);
        presenter.getAuthToken(new GetAuthTokenRequest(CryptoUtils.encrypt(dataStr)));

    }

    @Override
    public void setPresenter(ForgetPasswordContract.Presenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onError(String msg, int code) {
        showToast(msg);
    }

    @Override
    public void onErrorWithCode(String msg, int code) {
        showToast(msg);
    }

    @Override
    public void onAuthTokenReceived(String newToken) {
        this.authToken = newToken;
    }

    @Override
    public void onAuthSendSuccess(String authToken) {
        // The send reply carries a token that replaces the stored one. sendCount counts only these
        // successful sends: with sendLimit at 2, the third success makes sendCount 3, so the next
        // tap on resend opens the image-code dialog instead of sending.
        this.authToken = authToken;
        sendCount++;

        // 开始倒计时
        startCountdown();

        // 防止在倒计时期间重复点击
        tvGetRegex.setClickable(false);
        showToast("短信验证码发送成功，请接收");
    }

    @Override
    public void showImageCode(ImageCodeInfo imageCodeInfo) {
        // The image arrives as Base64 text, which is decoded to bytes and then to a Bitmap.
        // codeImageView must already be set, and showImageCodeDialog sets it.
        String content = imageCodeInfo.getImageStr();
        byte[] decode = Base64.decode(content, Base64.DEFAULT);
        Bitmap bMap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        codeImageView.setImageBitmap(bMap);
    }

    @Override
    public void onSmsSent() {
        // imageCodeDialog is set only after showImageCodeDialog has run, so the null check covers
        // codes that were sent without the dialog.
        if (imageCodeDialog != null) {
            codeView.setText("");
            imageCodeDialog.dismiss();
        }
        // 开始倒计时
        startCountdown();

        // 防止在倒计时期间重复点击
        tvGetRegex.setClickable(false);
        showToast("短信验证码发送成功，请接收");
    }

    @Override
    public void onResetPasswordFailed(String msg) {
        // A failed reset drops the token and fetches a new one, which also refreshes timestamp, so
        // the next SMS send is signed with a fresh pair.
        authToken = "";
        requestAuthToken();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void onRetrySend() {
        sendAuthCode();
    }

    @Override
    public void onPasswordResetSuccess() {
        showToast("密码修改成功，请登录");
        // Closing the hosting activity takes the user off this screen after a successful reset.
        getActivity().finish();
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // This runs on the Timer thread, so it only posts a tick; the main-thread handler counts
        // down and updates the views.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Reading handler once into a local means onDestroy cannot null the field between
                // the check and the send.
                Handler h = handler;
                if (h != null) {
                    h.sendEmptyMessage(0);
                }
            }
        };
        // Cancelling any earlier timer leaves a single tick source. Two timers would decrement the
        // counter twice per second.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        // The first tick comes after one second and then one per second, so starting from 60 the
        // sixtieth tick brings countdownSeconds to 0.
        countdownTimer.schedule(timerTask, 1000, 1000);
    }

    /**
     * 发送短信验证码
     */
    private void sendAuthCode() {
        // The phone is encrypted once, and that same value goes into both the request used for
        // signing and the request that is sent. signRequest combines the request with timestamp
        // and authToken; the upper-case MD5 hex of that string becomes the signature, which is
        // sent along with the token.
        String encryptPhone = CryptoUtils.encrypt(phone);
        AuthSendRequest authSendRequest = new AuthSendRequest(encryptPhone, "2");
        // 签名串、时间戳、动态令牌
        String srcStr = RequestSigner.signRequest(authSendRequest, timestamp, authToken);
        String signature = RequestSigner.md5Hex(srcStr).toUpperCase();
        presenter.sendAuthCode(new AuthSendRequest(encryptPhone, "2", signature, authToken));
    }

    /**
     * 改变提交按钮背景色
     */
    private void updateCommitButton() {
        // 判断手机号是否符合规则
        // 判断验证码是否输入
        // 判断密码是否符合要求
        if (TextUtils.isEmpty(phone) || phone.length() <= 10 || TextUtils.isEmpty(verifyCode) || TextUtils.isEmpty(password)) {
            // Only the background changes: the button stays clickable and its click handler
            // repeats the checks. The phone must be longer than 10 characters here, so a
            // 10-character entry keeps the inactive style, while 11 characters pass if the code
            // and password are also non-empty.
            btnCommit.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_uncommit));
        } else {
            btnCommit.setBackground(ContextCompat
                    .getDrawable(context, R.drawable.shape_commit));
        }
    }

    @Override
    public void initListener() {
        // Holding the icon shows the password as plain text, and releasing or cancelling hides it
        // again. After each switch the cursor is moved to the end of the text.
        ivPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                // Returning true consumes the event so the icon also receives the release.
                return true;
            }
        });

        RxView.clicks(ivDelete).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Clearing the text also fires the phone watcher, which empties phone and
                // refreshes the submit style.
                etPhone.setText("");
                ivDelete.setVisibility(View.GONE);
            }
        });

        // 对手机号的监听
        etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) {
                // The delete icon is shown only while the phone field has text.
                phone = etPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                updateCommitButton();
            }
        });

        // A focus change rechecks the submit style without reading the field.
        etRegex.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateCommitButton();
            }
        });

        // 对验证码的监听
        etRegex.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) {
                verifyCode = etRegex.getText().toString();
                updateCommitButton();
            }
        });

        // 对密码的监听
        etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) {
                password = etPassword.getText().toString();
                updateCommitButton();
            }
        });

        // 获取短信验证码
        RxView.clicks(tvGetRegex).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Both phone checks run before any request. The count check then chooses between a
                // direct send and the image-code dialog.
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                } else if (!RegexUtils2.isMobile(phone)) {
                    showToast("手机号格式不正确");
                } else {
                    // 是否超过允许发送次数
                    if (sendCount > sendLimit) {
                        showImageCodeDialog();
                    } else {
                        sendAuthCode();
                    }
                }
            }
        });

        // 提交表单
        RxView.clicks(btnCommit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // 判断手机号
                // 判断验证码是否输入
                // 判断密码是否符合要求
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                } else if (!RegexUtils2.isMobile(phone)) {
                    showToast("手机号格式不正确,请重新输入");
                } else if (TextUtils.isEmpty(verifyCode)) {
                    showToast("验证码不能为空");
                } else if (TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 20) {
                    // The checks stop at the first failure, in this order: empty phone, phone
                    // format, empty code, then password length, where 6 and 20 characters are both
                    // accepted. Only when all pass are phone and password encrypted and sent, with
                    // the code as typed.
                    showToast("密码6-20位字符");
                } else {
                    // 派发事件，发送数据到服务器
                    presenter.resetPassword(new ForgetPasswordRequest(CryptoUtils.encrypt(phone),
                            CryptoUtils.encrypt(password), verifyCode));
                }
            }
        });

    }

    /**
     * Handles ticks on the main thread and alone changes countdownSeconds. Each tick with what 0
     * decrements it and shows the remaining seconds. At 0 it restores the resend label, its colour
     * and clickability, cancels the timer and resets the count to 60, so one full run shows 59
     * down to 1 before the label returns.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                countdownSeconds--;
                tvGetRegex.setTextColor(context.getResources().getColor(R.color.color_999999));
                tvGetRegex.setText(countdownSeconds + "s重新发送");
                if (countdownSeconds == 0) {
                    tvGetRegex.setText("重新获取");
                    tvGetRegex.setClickable(true);
                    // 重置计时器
                    tvGetRegex.setTextColor(context.getResources().getColor(R.color.color_red));
                    countdownTimer.cancel();
                    countdownSeconds = 60;
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Stops the timer and drops pending ticks, then nulls handler so a tick already running on
        // the timer thread finds null and posts nothing.
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    public void showImageCodeDialog() {
        // Builds a new dialog on each call. The first image code is requested after codeImageView
        // is found, and tapping the image requests another. When CodeView reports that input is
        // finished, its trimmed text goes with the encrypted phone to verifyAuthCode.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_image_code, null);
        imageCodeDialog = new Dialog(getContext(), R.style.CustomProgressDialog);
        imageCodeDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        imageCodeDialog.getWindow().setGravity(Gravity.CENTER);
        imageCodeDialog.setCanceledOnTouchOutside(true);
        imageCodeDialog.setContentView(view, new FrameLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT));

        imageCodeDialog.findViewById(R.id.iv_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getImageCode(new ImageCodeRequest(CryptoUtils.encrypt(phone)));
            }
        });
        codeImageView = (ImageView) imageCodeDialog.findViewById(R.id.iv_content);
        codeView = (CodeView) imageCodeDialog.findViewById(R.id.et_content);
        presenter.getImageCode(new ImageCodeRequest(CryptoUtils.encrypt(phone)));
        codeView.setmPadding(DensityUtils.dp2px(getContext(), 10.0F));
        codeView.setmStrokeColor(getContext().getResources().getColor(R.color.color_333333));
        codeView.setOnInputFinishListener(new CodeView.OnInputFinishListener() {
            @Override
            public void onInputFinish(String content) {
                String de = codeView.getText().toString().trim();
                presenter.verifyAuthCode(new AuthCodeRequest(CryptoUtils.encrypt(phone), de, 2));
            }
        });
        imageCodeDialog.show();
    }

    private void showToast(String message) {
        ToastUtils.show(getContext(), message);
    }

    public static LoginForgetFragment newInstance() {
        return new LoginForgetFragment();
    }

}
