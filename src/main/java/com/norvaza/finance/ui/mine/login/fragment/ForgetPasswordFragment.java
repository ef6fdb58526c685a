/*
 * Drives a password-reset screen: it keeps the phone, SMS code and new password in fields,
 * restyles the submit button as they change, and sends an encrypted reset request through the
 * presenter. An SMS code request is signed with the stored session id and the timestamp of the
 * last token request. After showAuthError has counted more than two sends, a tap on the get-code
 * label opens an image-code dialog instead. Presenter callbacks feed back into this flow: a phone
 * error clears the session id and fetches a new token, and hideLoading sends the SMS code again. A
 * one-second timer posts to a handler that counts the get-code label down from 60 and then makes
 * it clickable again.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.request.AuthCodeRequest;
import com.norvaza.finance.bean.request.AuthSendRequest;
import com.norvaza.finance.bean.request.ForgetPasswordRequest;
import com.norvaza.finance.bean.request.GetAuthTokenRequest;
import com.norvaza.finance.bean.request.ImageCodeRequest;
import com.norvaza.finance.bean.response.ImageCodeInfo;
import com.norvaza.finance.ui.mine.login.presenter.VerificationPresenter;
import com.norvaza.finance.utils.DesCipherUtils;
import com.norvaza.common.utils.RegexUtils2;
import com.norvaza.finance.utils.RequestSigner;
import com.norvaza.finance.widget.CodeView;
import com.norvaza.finance.widget.SimpleTextWatcher;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.DensityUtils;
import app.auth.ForgetPasswordContract;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import rx.functions.Action1;

public class ForgetPasswordFragment extends BaseMvpFragment<ForgetPasswordContract.ForgetPasswordPresenter> implements ForgetPasswordContract.ForgetPasswordView {
    EditText phoneEdit;
    EditText authCodeEdit;
    TextView getCodeView;
    EditText passwordEdit;
    ImageView passwordToggle;
    Button commitButton;
    ImageView clearPhoneButton;
    private Timer countdownTimer;
    /**
     * Set from the message passed to showAuthError or showVerifyError and cleared in
     * showPhoneError; it goes into both the signature and the signed SMS request.
     */
    private String sessionId;
    private ImageView imageCodeView;
    private CodeView imageCodeInput;
    private Dialog imageCodeDialog;
    /**
     * Compared with a strict greater-than, so sendCount values 0, 1 and 2 send the SMS code
     * directly and a value of 3 opens the image-code dialog.
     */
    private final int retryLimit = 2;
    /**
     * Mirrors of the three edit texts, updated by their text watchers; the click handlers validate
     * these fields rather than reading the views.
     */
    String phone = "", authCode = "", newPassword = "";
    /**
     * Decremented once per timer tick and put back to 60 when it reaches zero, so each countdown
     * starts full.
     */
    private int countdownSeconds = 60;
    /**
     * Written only by requestAuthToken and read as the timestamp in the SMS signature, so it stays
     * empty until a token has been requested.
     */
    private String requestTime = "";
    private int sendCount = 0;
    public static ForgetPasswordFragment newInstance() {
        ForgetPasswordFragment fragment = new ForgetPasswordFragment();
        return fragment;
    }

    @Override
    public void setPresenter(ForgetPasswordContract.ForgetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The VerificationPresenter is built with this view but not kept here; the presenter field is
     * assigned only through setPresenter.
     */
    public ForgetPasswordFragment() {
        new VerificationPresenter(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        phoneEdit = (EditText) view.findViewById(R.id.et_phone);
        authCodeEdit = (EditText) view.findViewById(R.id.et_regex);
        getCodeView = (TextView) view.findViewById(R.id.tv_getRegex);
        passwordEdit = (EditText) view.findViewById(R.id.et_password);
        passwordToggle = (ImageView) view.findViewById(R.id.iv_password);
        commitButton = (Button) view.findViewById(R.id.btn_commit);
        clearPhoneButton = (ImageView) view.findViewById(R.id.iv_delete);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending messages and nulling the handler makes the timer task's null check stop
        // posting ticks once the fragment is gone.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // Dismissed here so the image-code dialog does not outlive the fragment.
        if (imageCodeDialog != null) {
            imageCodeDialog.dismiss();
            imageCodeDialog = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_forget;
    }

    @Override
    public void initListener() {
        passwordToggle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {// 按下显示密码
                    case MotionEvent.ACTION_DOWN: {
                        passwordToggle.setImageResource(R.mipmap.show_icon);
                        passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        // Keeps the cursor at the end of the text after the transformation method
                        // is swapped.
                        passwordEdit.setSelection(passwordEdit.getText()
                                .toString().length());
                        break;
                    }
                    case MotionEvent.ACTION_UP:// 松开隐藏
                    case MotionEvent.ACTION_CANCEL: {
                        passwordToggle.setImageResource(R.mipmap.blank_icon);
                        passwordEdit
                                .setTransformationMethod(PasswordTransformationMethod
                                        .getInstance());
                        passwordEdit.setSelection(passwordEdit
                                .getText().toString().length());
                    }
                }
                // Consumes the press so the icon also receives the release that hides the password.
                return true;
            }
        });
        RxView.clicks(clearPhoneButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Setting empty text also runs the phone watcher, which clears the phone field and
                // restyles the commit button.
                phoneEdit.setText("");
                clearPhoneButton.setVisibility(View.GONE);
            }
        });

        phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) {
                phone = phoneEdit.getText().toString();
                if (!TextUtils.isEmpty((phone))) {
                    clearPhoneButton.setVisibility(View.VISIBLE);
                } else {
                    clearPhoneButton.setVisibility(View.GONE);
                }
                refreshCommitState();
            }
        });
        // Losing or gaining focus re-evaluates the button style as well, not only typing.
        authCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                refreshCommitState();
            }
        });
        authCodeEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) {
                authCode = authCodeEdit.getText().toString();
                refreshCommitState();
            }
        });
        passwordEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) {
                newPassword = passwordEdit.getText().toString();
                refreshCommitState();
            }
        });
        RxView.clicks(getCodeView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Checks run in order: empty phone, then format, then the send-count gate.
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                } else if (!RegexUtils2.isMobile(phone)) {
                    showToast("手机号格式不正确");
                } else {
                    if (sendCount > retryLimit) {
                        showImageCodeDialog();
                    } else {
                        sendSmsCode();
                    }
                }
            }
        });
        RxView.clicks(commitButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                } else if (!RegexUtils2.isMobile(phone)) {
                    showToast("手机号格式不正确,请重新输入");
                } else if (TextUtils.isEmpty(authCode)) {
                    showToast("验证码不能为空");
                } else if (TextUtils.isEmpty(newPassword) || newPassword.length() < 6 || newPassword.length() > 20) {
                    showToast("密码6-20位字符");
                } else {
                    // Phone and password are encrypted, while the SMS code is sent as typed.
                    presenter.forgetPassword(new ForgetPasswordRequest(DesCipherUtils.encryptParam(phone), DesCipherUtils.encryptParam(newPassword), authCode));
                }
            }
        });
    }

    /**
     * 获取token
     */
    private void requestAuthToken() {
        // Encodes an empty base request, adds the current time under "st", serialises it to JSON
        // and encrypts it; the same time is saved in requestTime so the later SMS signature
        // matches this token request.
        BaseRequest baseRequest = new BaseRequest();
        HashMap<String, String> params = RequestEncoder.encode(baseRequest);
        String currentTime = String.valueOf(DateUtils.getCurrentMillis());
        requestTime = currentTime;
        params.put("st", currentTime);
        String json = JsonUtils.toJson(params);
        String paramsEncrypted = DesCipherUtils.encryptParam(json);
        GetAuthTokenRequest request = new GetAuthTokenRequest(paramsEncrypted);
        presenter.getAuthToken(request);
    }

    private void startCountdown() {
        TimerTask countdownTask = new TimerTask() {
            @Override
            public void run() {
                // Reads the field once into a local so that the null check and the send use the
                // same reference from the timer thread.
                Handler handler = countdownHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }

        };
        // Cancelling an earlier timer prevents two timers from ticking together and halving the
        // countdown.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        // The first tick comes after one second, then one each second.
        countdownTimer.schedule(countdownTask, 1000L, 1000L);
    }
    /**
     * Created with the looper of the thread that constructs the fragment, so ticks from the timer
     * thread are handled there and can update the label.
     */
    Handler countdownHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    countdownSeconds--;
                    getCodeView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    getCodeView.setText(countdownSeconds + "s重新发送");
                    // After 60 ticks the value reaches 0: the retry text and red colour return,
                    // the label becomes clickable and the timer stops.
                    if (countdownSeconds == 0) {
                        getCodeView.setText("重新获取");
                        getCodeView.setClickable(true);
                        getCodeView.setTextColor(mContext.getResources().getColor(R.color.color_red));
                        countdownTimer.cancel();
                        countdownSeconds = 60;
                    }
                    break;
            }
        }
    };

    /**
     * Builds an unsigned request, signs it with requestTime and sessionId, takes the upper-case
     * MD5 hex of that signature, and sends a second request carrying the same phone and "2" plus
     * the digest and session id.
     */
    private void sendSmsCode() {
        String encryptedPhone = DesCipherUtils.encryptParam(phone);
        AuthSendRequest unsignedRequest = new AuthSendRequest(encryptedPhone,"2");
        String signature = RequestSigner.signRequest(unsignedRequest, requestTime, sessionId);
        String md5Digest = RequestSigner.md5Hex(signature).toUpperCase();
        AuthSendRequest signedRequest = new AuthSendRequest(encryptedPhone, "2", md5Digest, sessionId);
        presenter.sendAuthCode(signedRequest);
    }

    /**
     * 判断下一步是否可以进行，若可以，改变背景颜色提醒用户，否则显示禁用背景
     */
    private void refreshCommitState() {
        // Only the background changes here; a 10-character phone keeps the disabled look, and 11
        // or more with non-empty code and password shows the enabled look, while the click handler
        // still validates on its own.
        if (TextUtils.isEmpty(phone) || phone.length() <= 10 || TextUtils.isEmpty(authCode) ||
                TextUtils.isEmpty(newPassword)) {
            commitButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_uncommit));
        } else {
            commitButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_commit));
        }
    }

    @Override
    public void showPhoneSent(String message, int countdown) {
        showToast(message);
    }

    /**
     * Clears the session id and asks for a new token, so the next SMS signature uses a fresh
     * requestTime; an empty message shows no toast.
     */
    @Override
    public void showPhoneError(String message) {
        sessionId = "";
        requestAuthToken();
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    /**
     * Stores the message as the session id, counts one send toward the image-code gate, starts the
     * countdown and blocks further taps on the label.
     */
    @Override
    public void showAuthError(String message) {
        sessionId = message;
        sendCount++;
        startCountdown();
        getCodeView.setClickable(false);
        showToast("短信验证码发送成功，请接收");
    }

    @Override
    public void showLoading() {
        // When the dialog exists, imageCodeInput was set alongside it in showImageCodeDialog, so
        // clearing it here cannot hit a null view.
        if (imageCodeDialog != null) {
            imageCodeInput.setText("");
            imageCodeDialog.dismiss();
        }
        startCountdown();
        getCodeView.setClickable(false);
        showToast("短信验证码发送成功，请接收");
    }

    @Override
    public void hideLoading() {
        // Sends the SMS code again with the current session id and request time.
        sendSmsCode();

    }

    @Override
    public void showCodeError(String message) {
    }

    @Override
    public void showRetryCountdown(String message, int retryCount) {
        showToast(message);
    }

    @Override
    public void showVerifyError(String message) {
        // Only stores the message as the session id for the next signature.
        sessionId = message;
    }

    /**
     * Public entry for starting a token request from outside the fragment.
     */
    public void startAuthTokenRequest() {
        requestAuthToken();
    }

    @Override
    public void showResendCountdown(String message, int countdown) {
        showToast(message);
    }

    @Override
    public void showSendError(String message) {

    }

    @Override
    public void showImageCode(ImageCodeInfo info) {
        // The Base64 image string is decoded to bytes and then to a bitmap; if the bytes are not a
        // decodable image, BitmapFactory returns null and the view is cleared. imageCodeView
        // exists only after showImageCodeDialog has run.
        final String base64 = info.getImageStr();
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        imageCodeView.setImageBitmap(bitmap);
    }

    @Override
    public void showImageError(String message) {

    }



    @Override
    public void onForgetSuccess() {
        showToast("密码修改成功，请登录");
        // Closes the host activity after a successful reset.
        getActivity().finish();
    }

    public void showImageCodeDialog() {
        LayoutInflater factory = LayoutInflater.from(getActivity());
        final View dialogView = factory.inflate(R.layout.dialog_image_code, null);
        // A new dialog is built on every call, and any earlier one is dismissed first.
        if (imageCodeDialog != null) {
            imageCodeDialog.dismiss();
        }
        imageCodeDialog = new Dialog(getContext(), R.style.CustomProgressDialog);
        Window window = imageCodeDialog.getWindow();

        window.setLayout((ViewGroup.LayoutParams.WRAP_CONTENT), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        imageCodeDialog.setCanceledOnTouchOutside(true);
        imageCodeDialog.setContentView(dialogView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Tapping the image asks for a fresh image code for the same encrypted phone.
        imageCodeDialog.findViewById(R.id.iv_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getImageCode(
                        new ImageCodeRequest(DesCipherUtils.encryptParam(phone))
                );
            }
        });
        imageCodeView = (ImageView) imageCodeDialog.findViewById(R.id.iv_content);
        imageCodeInput = (CodeView) imageCodeDialog.findViewById(R.id.et_content);
        // One image code is requested each time the dialog opens.
        presenter.getImageCode(
                new ImageCodeRequest(DesCipherUtils.encryptParam(phone))
        );
        imageCodeInput.setmPadding(DensityUtils.dpToPx(getContext(), 10.0F));
        imageCodeInput.setmStrokeColor(getContext().getResources().getColor(R.color.color_333333));
        // When the code view reports its input finished, the trimmed text is sent for verification
        // with the encrypted phone and the value 2.
        imageCodeInput.setOnInputFinishListener(new CodeView.OnInputFinishListener() {

            @Override
            public void onInputFinish(String inputContent) {
                String imageCode = imageCodeInput.getText().toString().trim();
                presenter.verifyAuthCode(new AuthCodeRequest(
                        DesCipherUtils.encryptParam(phone), imageCode, 2
                ));
            }
        });
        imageCodeDialog.show();
    }

    private void showToast(String message) {
        // Every message in this screen goes through this single toast helper.
        ToastUtils.showSingle(getContext(), message);
    }
}
