/*
 * Runs a two-step SMS login screen: the first step takes a phone number and agreement to the
 * terms, the second takes the texted code and submits the login. Every server call goes through
 * the presenter, which answers through the LoginView callbacks here, so authToken, timestamp,
 * sendCount and phoneStep are state shared between click handlers and those callbacks. loadData
 * must fetch an auth token first, because SMS sends are signed with that token and with the
 * timestamp stored when it was requested. After a few sends an image-code dialog gates each
 * further SMS, and a one-second Timer feeding a Handler drives the resend countdown.
 */
package com.norvaza.finance.ui.mine.login.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.http.ErrorCodes;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.request.AppVerificationRequest;
import com.norvaza.finance.bean.request.AuthCodeLoginRequest;
import com.norvaza.finance.bean.request.AuthCodeRequest;
import com.norvaza.finance.bean.request.AuthSendRequest;
import com.norvaza.finance.bean.request.GetAuthTokenRequest;
import com.norvaza.finance.bean.request.ImageCodeRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ImageCodeInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.mine.login.presenter.PhoneLoginPresenter;
import com.norvaza.finance.utils.KeyboardUtils;
import com.norvaza.finance.utils.LoginSuccessHandler;
import com.norvaza.common.utils.RegexUtils2;
import com.norvaza.finance.utils.RequestSigner;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.utils.CryptoUtils;
import com.norvaza.finance.widget.CodeView;
import com.norvaza.finance.widget.SimpleTextWatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import contract.PhoneLoginContract;
import rx.functions.Action1;

public class PhoneNumberLoginFragment extends BaseFragment<PhoneLoginContract.LoginPresenter> implements PhoneLoginContract.LoginView {



    @BindView(R.id.ll_input_phone_number)
    LinearLayout llInputPhoneNumber;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.ll_send_phone_number)
    LinearLayout llSendPhoneNumber;

    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;


    @BindView(R.id.ll_input_regex)
    LinearLayout llInputRegex;

    @BindView(R.id.et_regex)
    EditText etRegex;
    @BindView(R.id.tv_getRegex)
    TextView tvGetRegex;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.btn_getRegex)
    Button btnGetRegex;
    @BindView(R.id.login_check)
    CheckBox checkBox;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.line_zhuxiao)
    LinearLayout lineZhuxiao;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_show_text)
    LinearLayout llShowText;

    /**
     * Once sendCount is greater than this, a resend must pass the image-code dialog. With 2, the
     * first three sends go straight out and the fourth and later ones show the dialog.
     */
    private int imageCodeThreshold = 2;
    /**
     * Seconds left before resend is allowed. It is reset to 60 whenever the countdown ends or the
     * user goes back to the phone step.
     */
    private int countdownSeconds = 60;
    /**
     * Kept in step with etPhone by its text watcher. Every request encrypts this value, not the
     * field text.
     */
    private String phone = "";
    /**
     * Mirrors etRegex through its watcher and is the code sent on login.
     */
    private String verifyCode = "";
    private String imageCode = "";
    private Timer countdownTimer;
    /**
     * Replaced by each token or SMS-send response, so every signature uses the latest value. It is
     * cleared when the image-code request fails.
     */
    private String authToken;
    /**
     * True while the phone-number step is shown. It selects both the layout and what btnGetRegex
     * does.
     */
    boolean phoneStep=true;
    private Dialog imageCodeDialog;
    private ImageView imageCodeView;
    private CodeView codeView;
    /**
     * Set when the token is requested and reused to sign later requests, so a new token request
     * must also refresh it.
     */
    private String timestamp = "";
    /**
     * Counts successful sends reported through onAuthSendSuccess. Zero means the app check has not
     * run yet, and sends confirmed by onSmsSent after the image code are not counted.
     */
    private int sendCount = 0;



    /**
     * presenter is assigned only in setPresenter. The presenter built here is not stored by this
     * fragment.
     */
    public PhoneNumberLoginFragment() {
        new PhoneLoginPresenter(this);
    }



    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * the fragment. Timer ticks from the background thread are handled there, where the views are
     * changed.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Example: started at 60, the first tick shows 59 and the sixtieth reaches 0.
                    // The label then gets the retry text, becomes clickable, the timer stops and
                    // the value goes back to 60.
                    countdownSeconds--;
                    if (null != tvGetRegex) {
                        tvGetRegex.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                        tvGetRegex.setText(countdownSeconds + "s重新发送");

                        if (countdownSeconds == 0) {
                            tvGetRegex.setText("重新获取");
                            tvGetRegex.setClickable(true);
                            tvGetRegex.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                            countdownTimer.cancel();
                            countdownSeconds = 60;
                        }
                    } else if (countdownTimer != null) {
                        // The views are unbound, so the timer is stopped instead of ticking with
                        // nothing to update.
                        countdownTimer.cancel();
                        countdownSeconds = 60;
                    }

                    break;
            }
        }
    };


    private void showSyncOptionDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("提示")
                .titleColor(Color.BLACK)
                .canceledOnTouchOutside(false)
                .content("是否同步本地自选股列表")
                .contentColor(Color.BLACK)
                .backgroundColor(Color.WHITE)
                .positiveText("确认")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // Joins the local stock codes with commas and no trailing comma, for example
                    // A, B, C becomes "A,B,C". An empty list gives an empty string.
                    List<AppStockInfo> appStockInfos = StockUtils.getLocalStocks(mContext);
                    String stockCodes = "";
                    for (int i = 0; i < appStockInfos.size(); i++) {
                        if (i == appStockInfos.size() - 1) {
                            stockCodes += appStockInfos.get(i).getStockCode();
                        } else {
                            stockCodes += appStockInfos.get(i).getStockCode() + ",";
                        }
                    }
                    StockDetailRequest stockDetailRequest = new StockDetailRequest(stockCodes);
                    presenter.requestStockDetail(stockDetailRequest);
                })
                .onNegative((dialog, which) -> {
                    // Declining the sync closes the screen without syncing.
                    getActivity().finish();
                }).show();
    }





    /**
     * Builds the base request fields, adds the current time under "st", then encrypts the JSON.
     * The same time is kept in timestamp so the token and later signatures match.
     */
    private void requestAuthToken() {
        HashMap<String, String> map1 = RequestEncoder.encode(new BaseRequest());
        timestamp = String.valueOf(DateUtils.currentTime());
        map1.put("st", timestamp);
        String json = JsonUtils.toJson(map1);
        String rs = CryptoUtils.encrypt(json);
        presenter.getAuthToken(new GetAuthTokenRequest(rs));
    }

    private void startCountdown() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                countdownHandler.sendEmptyMessage(0);
            }
        };
        // Any running timer is cancelled first, so repeated sends never leave two timers ticking
        // the shared counter.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        // The first tick comes one second after the start, so the label keeps its previous text
        // for that second.
        countdownTimer.schedule(task, 1000, 1000);
    }

    /**
     * Builds the request twice: the unsigned form is fed to the signer with timestamp and
     * authToken, and the upper-cased MD5 hex of that result goes into the request that is sent.
     */
    private void sendSmsCode() {
        String keyEncy = CryptoUtils.encrypt(phone);
        AuthSendRequest authSendRequest = new AuthSendRequest(keyEncy, "1");
        String sign = RequestSigner.md5Hex(RequestSigner.signRequest(authSendRequest, timestamp, authToken)).toUpperCase();
        presenter.sendAuthCode(new AuthSendRequest(keyEncy, "1", sign, authToken));
    }

    /**
     * Guards against the callback arriving after the fragment has left its activity.
     */
    private void closeIfAttached() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Switches between the phone step and the code step by toggling which groups are visible and
     * relabelling the shared button. Only the code step forces the active background. In the phone
     * step the background follows the phone text watcher.
     */
    private void setPhoneStepVisible(boolean isPhoneStep) {
        if (isPhoneStep) {
            llInputPhoneNumber.setVisibility(View.VISIBLE);
            llShowText.setVisibility(View.VISIBLE);
            llProtocol.setVisibility(View.VISIBLE);

            llSendPhoneNumber.setVisibility(View.GONE);
            llInputRegex.setVisibility(View.GONE);

            llBack.setVisibility(View.GONE);

            view.setVisibility(View.GONE);

            btnGetRegex.setText("获取手机验证码");
        } else {
            llInputPhoneNumber.setVisibility(View.GONE);
            llShowText.setVisibility(View.GONE);
            llProtocol.setVisibility(View.GONE);

            llSendPhoneNumber.setVisibility(View.VISIBLE);
            llInputRegex.setVisibility(View.VISIBLE);

            llBack.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            btnGetRegex.setText("提交验证码");
            btnGetRegex.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_commit));
        }
    }

    @Override
    public void onAuthTokenReceived(String token) {
        authToken = token;
    }



    @Override
    public void onAuthSendSuccess(String alertable) {
        // The response value replaces the token, so the next send is signed with it.
        authToken = alertable;
        sendCount++;
        startCountdown();
        // Blocks resends until the countdown finishes and makes the label clickable again.
        tvGetRegex.setClickable(false);
        // Only the first success moves to the code step. Later resends just restart the countdown.
        if (phoneStep) {
            phoneStep=false;
            tvPhoneNumber.setText(phone);
            setPhoneStepVisible(phoneStep);
        }
        showToast("短信验证码发送成功，请接收");
    }



    @Override
    public void onSendError(String message, int code) {
        // For this code the image-code dialog is closed so the user is not left on it. Every error
        // still shows its message.
        if (code == ErrorCodes.CODE_200009) {
            if (imageCodeDialog != null) {
                imageCodeDialog.dismiss();
            }

        }
        showToast(message);
    }

    @Override
    public void showImageCode(ImageCodeInfo imgVerCode) {
            // The image arrives as Base64 text. It is decoded to bytes, then to a bitmap shown in
            // the view of the most recently opened dialog.
            byte[] decodedString = Base64.decode(imgVerCode.getImageStr(), Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        imageCodeView.setImageBitmap(decodedByte);
    }



    @Override
    public void onLoginSuccess(String appToken) {
        showToast("登录成功");
        LoginSuccessHandler handler = new LoginSuccessHandler();
        // The activity is closed only after the handler reports that it has finished.
        handler.setOnFinishListener(() -> closeIfAttached());
        handler.handle(mContext, appToken);
    }

    @Override
    public void onLogoutSuccess() {
        StockUtils.clearUserData(mContext);
        getActivity().finish();
    }

    /**
     * Reached after the image-code check passes. It does the same work as onAuthSendSuccess but
     * closes the dialog and neither increments sendCount nor replaces authToken.
     */
    @Override
    public void onSmsSent() {
        if(imageCodeDialog!=null){
            imageCodeDialog.dismiss();
        }
        startCountdown();
        tvGetRegex.setClickable(false);
        if (phoneStep) {
            phoneStep=false;
            tvPhoneNumber.setText(phone);
            setPhoneStepVisible(phoneStep);
        }
        showToast("短信验证码发送成功，请接收");
    }

    @Override
    public void onAuthCodeFailed() {
        // Clears the token and requests a new one, which also renews timestamp, so the next send
        // is signed with fresh values.
        authToken = "";
        showToast("获取短信验证码失败，请重新获取");
        requestAuthToken();
    }

    @Override
    public void onLoginComplete() {
        EventBusUtils.post(new LoginInEvent());

        // Notifies listeners before the presenter's post-login work, then closes the screen if it
        // is still attached.
        presenter.afterLogin();
        // 关闭页面
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    @Override
    public void onLoginRejected(String message) {
        // Local user data is cleared before closing, the same as on logout.
        StockUtils.clearUserData(mContext);
        ToastUtils.showLong(mContext, message);
        getActivity().finish();
    }


    @Override
    public void onLoginError(String message, int code) {
        // For this code the extra layout is shown and the submit button stays disabled. For every
        // other code the button is re-enabled, since it was disabled when the login was sent.
        if (code == ErrorCodes.CODE_200030) {
            lineZhuxiao.setVisibility(View.VISIBLE);
        } else {
            btnGetRegex.setClickable(true);
            showToast(message);
        }
    }


    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onError(String message, int code) {
        showToast(message);
    }

    @Override
    public void onAppVerificationSuccess() {
        // The app check is done only before the first send, and a pass goes straight to sending
        // the SMS.
        sendSmsCode();
    }



    @Override
    public void onNotice(String message) {

    }

    @Override
    public void onTip(String message) {

    }


    private void showToast(String msg) {
        ToastUtils.showShort(mContext, msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_number_login;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Starts in whichever step phoneStep holds, which is the phone step on a new fragment.
        setPhoneStepVisible(phoneStep);
    }

    @Override
    public void loadData() {
        requestAuthToken();
    }

    @Override
    public void initListener() {
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {onCheckChanged(buttonView,isChecked);});
        // The delete icon clears the field and hides itself. The text watcher then also sees the
        // empty text.
        RxView.clicks(ivDelete).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                etPhone.setText("");
                ivDelete.setVisibility(View.GONE);
            }
        });


        etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterChanged(Editable editable) {

                // Any change stores the number and shows the delete icon and active background
                // only while text is present.
                phone=etPhone.getText().toString();

                if(!TextUtils.isEmpty(phone)){
                    ivDelete.setVisibility(View.VISIBLE);
                }else {
                    ivDelete.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(phone)) {
                    btnGetRegex.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_commit));
                } else {
                    btnGetRegex.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_uncommit));
                }
            }
        });
        etRegex.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterChanged(Editable s) {
                verifyCode=etRegex.getText().toString();

            }
        });
        // The resend label uses the same threshold as the main button, but without the app check
        // or input validation.
        RxView.clicks(tvGetRegex).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // 发送次数超过阈值后需先输入图形验证码
                if (sendCount > imageCodeThreshold) {
                    showImageCodeDialog();
                } else {
                    sendSmsCode();
                }
            }
        });
        RxView.clicks(btnGetRegex).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // In the phone step, the number must be present, the terms box ticked and the
                // number format valid, in that order, before anything is sent.
                KeyboardUtils.hideKeyboardForActivity(getActivity());

                if (phoneStep) {
                    if (TextUtils.isEmpty(phone)) {
                        showToast("手机号不能为空");
                        return;
                    }
                    if (!checkBox.isChecked()) {
                        showToast("请同意并勾选服务协议");
                        return;
                    }
                    if (!RegexUtils2.isMobile(phone)) {
                        showToast("手机号格式不正确,请重新输入");
                        return;
                    }

                    // sendCount 0 runs the app check first. Counts 1 and 2 send directly, and 3 or
                    // more require the image code.
                    if (sendCount == 0) {
                        BaseRequest baseRequest = new BaseRequest();
                        String sign = RequestSigner.md5Hex(RequestSigner.signRequest(baseRequest, timestamp, authToken)).toUpperCase();
                        presenter.verifyApp(new AppVerificationRequest(sign, authToken));
                    } else if (sendCount > imageCodeThreshold) {
                        showImageCodeDialog();
                    } else {
                        sendSmsCode();
                    }


                } else {
                    // In the code step, an empty field stops the login. Otherwise the button is
                    // disabled until a login error re-enables it.
                    if (TextUtils.isEmpty(etRegex.getText().toString())) {
                        showToast("验证码不能为空");
                        return;
                    }
                    KeyboardUtils.hideKeyboardForActivity(getActivity());
                    btnGetRegex.setClickable(false);
                    // The phone is encrypted and the code is sent as typed.
                    AuthCodeLoginRequest authCodeLoginRequest = new AuthCodeLoginRequest(CryptoUtils.encrypt(phone), verifyCode);
                    presenter.authCodeLogin(authCodeLoginRequest);
                }
            }
        });
        RxView.clicks(llBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Returns to the phone step and resets the countdown. sendCount is kept, so the
                // next send skips the app check and may still need the image code.
                phoneStep=true;
                setPhoneStepVisible(phoneStep);
                etRegex.setText("");
                btnGetRegex.setClickable(true);
                btnGetRegex.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_commit));
                countdownSeconds = 60;
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                // A tick already queued would count the reset value down.
                countdownHandler.removeMessages(0);
                // The label shows the full reset time greyed out. It stays unclickable, as it was
                // left by the last send, until the next countdown reaches zero.
                tvGetRegex.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                tvGetRegex.setText(countdownSeconds + "s重新发送");
            }
        });
        RxView.clicks(tvProtocol).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                WebViewActivity.start(getContext(), AppConstants.PROTOCOL_URL);
            }
        });
        RxView.clicks(tvPrivacyPolicy).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                WebViewActivity.start(getContext(), AppConstants.PRIVACY_POLICY_URL);
            }
        });


    }
    private static void onCheckChanged(CompoundButton buttonView, boolean isChecked) {

    }
    /**
     * Builds a new dialog on each call and keeps it in imageCodeDialog and imageCodeView, so later
     * callbacks act on the most recent one. It requests an image at once, and tapping the image
     * requests a new one.
     */
    public void showImageCodeDialog() {
        View dialog_layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_image_code, null);


        // The window size and gravity are set before the content and before show.
        imageCodeDialog = new Dialog(getContext(), R.style.CustomProgressDialog);
        imageCodeDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageCodeDialog.getWindow().setGravity(Gravity.CENTER);
        imageCodeDialog.setCanceledOnTouchOutside(true);
        imageCodeDialog.setContentView(dialog_layout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Tapping the image requests a new one for the same encrypted number, which showImageCode
        // then draws.
        imageCodeDialog.findViewById(R.id.iv_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyEncy1 = CryptoUtils.encrypt(phone);

                presenter.getImageCode(new ImageCodeRequest(keyEncy1));
            }
        });
        imageCodeView = (ImageView) imageCodeDialog.findViewById(R.id.iv_content);
        codeView = (CodeView) imageCodeDialog.findViewById(R.id.et_content);
        codeView.setText("");
        String keyEncy1 = CryptoUtils.encrypt(phone);

        presenter.getImageCode(new ImageCodeRequest(keyEncy1));
        // Inner spacing is 10 dp converted to pixels for the current screen density.
        codeView.setmPadding(DensityUtils.dp2px(getContext(), 10.0F));
        codeView.setmStrokeColor(getContext().getResources().getColor(R.color.color_333333));
        codeView.setOnInputFinishListener(new CodeView.OnInputFinishListener() {
            @Override
            public void onInputFinish(String text) {
                // When the code is complete, it is trimmed and sent with the encrypted phone. A
                // success arrives in onSmsSent and a failure in onAuthCodeFailed.
                imageCode = codeView.getText().toString().trim();
                String keyEncy = CryptoUtils.encrypt(phone);
                AuthCodeRequest authCodeRequest = new AuthCodeRequest(keyEncy, imageCode, 1);
                presenter.requestAuthCode(authCodeRequest);
            }
        });

        imageCodeDialog.show();
    }

    @Override
    public void setPresenter(PhoneLoginContract.LoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Takes no arguments. Every field starts at its default, so the screen opens in the phone
     * step.
     */
    public static PhoneNumberLoginFragment newInstance() {
        return new PhoneNumberLoginFragment();
    }

}
