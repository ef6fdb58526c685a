/*
 * Runs a two-step SMS login screen. The user first enters a phone number and asks for a code, then
 * types the code and submits it; setInputMode switches the layout between these modes according to
 * isSendingCode. On load it asks the presenter for a server token, sending a DES-encrypted JSON
 * map that carries a timestamp. That token and timestamp then feed the uppercase MD5 signatures on
 * the app-verification and SMS-send requests. Presenter callbacks store new tokens, count sends,
 * start a 60-second resend countdown (a Timer posting to a Handler) and close the activity once
 * login completes. After more than two counted sends, asking again opens an image-code dialog
 * instead.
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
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
import com.norvaza.finance.http.ErrorCodes;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.mine.login.presenter.AuthCodeLoginPresenter;
import com.norvaza.common.utils.RegexUtils2;
import com.norvaza.finance.utils.RequestSigner;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.utils.DesCipherUtils;
import com.norvaza.finance.utils.KeyboardUtils;
import com.norvaza.finance.utils.LocalChoiceSyncHelper;
import com.norvaza.finance.widget.CodeView;
import com.norvaza.finance.widget.SimpleTextWatcher;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.DensityUtils;

import app.auth.AuthCodeLoginContract;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.functions.Action1;

public class PhoneLoginFragment extends BaseMvpFragment<AuthCodeLoginContract.AuthCodeLoginPresenter> implements AuthCodeLoginContract.AuthCodeLoginView {

    LinearLayout inputPhoneLayout;

    LinearLayout sendPhoneLayout;

    EditText phoneEdit;

    TextView phoneNumberText;

    LinearLayout showTextLayout;

    LinearLayout inputRegexLayout;

    EditText regexEdit;

    TextView getRegexText;

    Button getRegexButton;

    TextView protocolText;

    LinearLayout protocolLayout;

    LinearLayout backLayout;

    TextView backText;

    View divider;

    ImageView deleteImage;

    TextView privacyPolicyText;

    CheckBox loginCheckBox;

    /**
     * Made visible only when a login attempt reports error code 200030.
     */
    LinearLayout cancelAccountLayout;

    /**
     * Image view inside the current image-code dialog; assigned only when showImageCodeDialog
     * runs.
     */
    private ImageView codeImageView;

    private CodeView codeView;

    /**
     * Replaced by a new dialog on each showImageCodeDialog call; closed by showPhoneSent on code
     * 200009 and by hideLoading.
     */
    private Dialog imageCodeDialog;

    /**
     * Token from the server that is used to sign requests and is sent with them. It is replaced by
     * showVerifyError and showAuthError and emptied by onLoginSuccess before a new one is fetched.
     */
    private String serverToken;

    /**
     * Limit on plain sends. With sendCount at 0 the button verifies the app first; at 1 or 2 a
     * send goes out directly; from 3 on, both the button and the resend link open the image-code
     * dialog instead.
     */
    private final int  maxRetryCount = 2;

    /**
     * Seconds left on the resend countdown. The handler lowers it once per tick and sets it back
     * to 60 when it reaches 0; the back action also resets it.
     */
    private int countdownSeconds = 60;

    /**
     * Latest text of the phone field, kept current by its watcher so click handlers and requests
     * read it without touching the view. It starts empty, so the emptiness check works before any
     * typing.
     */
    private String phoneNumber = "";

    /**
     * Mirrors the code field through its watcher and is sent with the login request.
     */
    private String regexCode = "";

    private String imageCode = "";

    /**
     * True while the screen asks for a phone number, false once a code has gone out. It decides
     * both what the main button does and which layout setInputMode shows.
     */
    boolean isSendingCode = true;

    /**
     * Stored under "st" in the token request. Later signatures reuse this same value, and it is
     * replaced only when a new token is requested.
     */
    private String timestamp = "";

    /**
     * Incremented only in showAuthError and never reset here, so the retry limit holds for the
     * fragment's whole lifetime.
     */
    private int sendCount = 0;

    /**
     * Background timer whose ticks post to countdownHandler. It is held so that a new countdown,
     * the back action and onDestroy can cancel it.
     */
    private Timer countdownTimer;

    public PhoneLoginFragment() {
        // Keeps no reference to the presenter it creates; the presenter field is assigned only
        // through setPresenter.
        new AuthCodeLoginPresenter(this);
    }

    public static PhoneLoginFragment newInstance() {
        PhoneLoginFragment fragment = new PhoneLoginFragment();
        return fragment;
    }

    @Override
    public void setPresenter(AuthCodeLoginContract.AuthCodeLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_number_login;
    }

    /**
     * Binds the view fields from the inflated layout. setInputMode and the listeners dereference
     * these fields without null checks, so they depend on this binding.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        inputPhoneLayout = (LinearLayout) rootView.findViewById(R.id.ll_input_phone_number);
        sendPhoneLayout = (LinearLayout) rootView.findViewById(R.id.ll_send_phone_number);
        phoneEdit = (EditText) rootView.findViewById(R.id.et_phone);
        phoneNumberText = (TextView) rootView.findViewById(R.id.tv_phone_number);
        showTextLayout = (LinearLayout) rootView.findViewById(R.id.ll_show_text);
        inputRegexLayout = (LinearLayout) rootView.findViewById(R.id.ll_input_regex);
        regexEdit = (EditText) rootView.findViewById(R.id.et_regex);
        getRegexText = (TextView) rootView.findViewById(R.id.tv_getRegex);
        getRegexButton = (Button) rootView.findViewById(R.id.btn_getRegex);
        protocolText = (TextView) rootView.findViewById(R.id.tv_protocol);
        protocolLayout = (LinearLayout) rootView.findViewById(R.id.ll_protocol);
        backLayout = (LinearLayout) rootView.findViewById(R.id.ll_back);
        backText = (TextView) rootView.findViewById(R.id.tv_back);
        divider = rootView.findViewById(R.id.view);
        deleteImage = (ImageView) rootView.findViewById(R.id.iv_delete);
        privacyPolicyText = (TextView) rootView.findViewById(R.id.tv_privacy_policy);
        loginCheckBox = (CheckBox) rootView.findViewById(R.id.login_check);
        cancelAccountLayout = (LinearLayout) rootView.findViewById(R.id.line_zhuxiao);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Opens in phone-entry mode because isSendingCode starts out true.
        setInputMode(isSendingCode);
    }

    @Override
    public void initListener() {
        loginCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreementChecked(buttonView, isChecked));
        RxView.clicks(deleteImage).subscribe(new Action1<Void>() {
            @Override
            public void call(Void unused) {
                phoneEdit.setText("");
                deleteImage.setVisibility(View.GONE);
            }
        });
        // Keeps phoneNumber in step with the field. The clear icon and the active button
        // background show only while the field has text; the number format is checked on click,
        // not here.
        phoneEdit.addTextChangedListener(new SimpleTextWatcher(){

            @Override
            public void textChanged(Editable s) {
                phoneNumber = phoneEdit.getText().toString();
                if(!TextUtils.isEmpty(phoneNumber)){
                    deleteImage.setVisibility(View.VISIBLE);
                }else{
                    deleteImage.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(phoneNumber)){
                    getRegexButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_commit) );
                }else{
                    getRegexButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_uncommit) );
                }
            }
        });

        regexEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void textChanged(Editable s) {
                regexCode = regexEdit.getText().toString();
            }
        });
        // Resend link, clickable only after a countdown has run out. Once sendCount is past
        // maxRetryCount it opens the image-code dialog rather than sending directly.
        RxView.clicks(getRegexText).subscribe(new Action1<Void>() {
            @Override
            public void call(Void unused) {

                if(sendCount>maxRetryCount){
                    showImageCodeDialog();
                }else {
                    sendSmsCode();
                }

            }
        });
        // One button serves both steps. In phone mode it checks, in order, that a number was
        // typed, that the agreement box is ticked and that the number passes the mobile format
        // check, then branches on sendCount. In code mode it needs a non-empty code, disables
        // itself to block repeat submits, and sends the encrypted number with the code.
        RxView.clicks(getRegexButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void unused) {
                KeyboardUtils.hideKeyboardForActivity(getActivity());
                if(isSendingCode){
                    if(TextUtils.isEmpty(phoneNumber)){
                        showToast("手机号不能为空");
                        return;
                    }

                    if(!loginCheckBox.isChecked()){
                        showToast("请同意并勾选服务协议");
                        return;
                    }

                    if (!RegexUtils2.isMobile(phoneNumber)) {
                        showToast("手机号格式不正确,请重新输入");
                    } else {
                        if(sendCount==0){
                            BaseRequest request = new BaseRequest();

                            // The first send signs an empty BaseRequest with the stored timestamp
                            // and token, hashes it to hex MD5 and uppercases it; verifyApp carries
                            // that signature along with the token.
                            String sign = RequestSigner.md5Hex(RequestSigner.signRequest(request, timestamp, serverToken));

                            sign = sign.toUpperCase();
                            presenter.verifyApp(new AppVerificationRequest(sign, serverToken));
                        }else if(sendCount<=maxRetryCount){
                            sendSmsCode();
                        }else{
                            showImageCodeDialog();
                        }
                    }

                }else{
                    if(TextUtils.isEmpty(regexEdit.getText().toString())){
                        showToast("验证码不能为空");
                        return;
                    }

                    KeyboardUtils.hideKeyboardForActivity(getActivity());
                    // Made clickable again by the back action, or by showCountdown for any error
                    // code other than 200030.
                    getRegexButton.setClickable(false);
                    String encryptPhoneNumber = DesCipherUtils.encrypt(phoneNumber);
                    presenter.loginWithAuthCode(new AuthCodeLoginRequest(encryptPhoneNumber, regexCode));

                }

            }
        });
        // Goes back to phone-entry mode and undoes the countdown: it cancels the timer, drops any
        // queued tick and restores the label. sendCount is left as it is, so the retry limit still
        // applies to the next request.
        RxView.clicks(backLayout).subscribe(new Action1<Void>() {
            @Override
            public void call(Void unused) {
                isSendingCode = true;
                setInputMode(isSendingCode);
                regexEdit.setText("");
                getRegexButton.setClickable(true);
                getRegexButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_commit) );
                countdownSeconds = 60;

                if(countdownTimer != null){
                    countdownTimer.cancel();
                }
                // A tick already queued would count the reset value down.
                countdownHandler.removeMessages(0);

                getRegexText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                getRegexText.setText(countdownSeconds +"s重新发送");
            }
        });

        // Both text links open a fixed page in WebViewActivity.
        RxView.clicks(protocolText).subscribe(new Action1<Void>() {
            @Override
            public void call(Void unused) {
                WebViewActivity.start(getContext(),com.norvaza.finance.AppConstants.USER_AGREEMENT_URL);

            }
        });

        RxView.clicks(privacyPolicyText).subscribe(new Action1<Void>() {
            @Override
            public void call(Void unused) {
                WebViewActivity.start(getContext(),com.norvaza.finance.AppConstants.PRIVACY_POLICY_URL);
            }
        });
    }

    /**
     * The signing token the first "get code" is verified with, asked for as the page loads.
     */
    @Override
    public void initData() {
        startAuthTokenRequest();
    }

    /**
     * Public entry that reruns the token request, which also refreshes timestamp.
     */
    public void startAuthTokenRequest() {
        requestAuthToken();
    }

    /**
     * Stores the token handed back by the presenter. The first button press signs with it, so it
     * must arrive before verifyApp is sent.
     */
    @Override
    public void showVerifyError(String authToken) {
        serverToken = authToken;
    }

    /**
     * Announces the login on the event bus, asks the presenter to refresh, then closes the host
     * activity if the fragment is still attached.
     */
    @Override
    public void dismissDialog() {

        com.norvaza.common.utils.EventBusUtils.post(new LoginInEvent());
        presenter.refresh();
        //登录成功退出

        if(getActivity() != null){
            getActivity().finish();
        }
    }

    /**
     * Takes the new token for the next signature, counts the send toward maxRetryCount, starts a
     * fresh countdown and locks the resend link until it ends. The switch to code mode runs only
     * while isSendingCode is still true, that is, on the first send.
     */
    @Override
    public void showAuthError(String authToken) {
        serverToken = authToken;
        sendCount++;
        startCountdown(); //开启倒计时


        getRegexText.setClickable(false);
        if(isSendingCode){
            isSendingCode = false;

            phoneNumberText.setText(phoneNumber);
            setInputMode(isSendingCode);
        }

        showToast("短信验证码发送成功，请接收");




    }

    @Override
    public void showPhoneSent(String message, int code) {
        // Code 200009 also closes the image-code dialog if one exists; the message is shown for
        // every code.
        if(code == ErrorCodes.CODE_200009){
            if(imageCodeDialog != null){
                imageCodeDialog.dismiss();             //关闭图片验证码框
            }
        }
        showToast(message);

    }

    /**
     * sendSmsCode signs with serverToken and timestamp, so both must already be set when this is
     * called.
     */
    @Override
    public void hideKeyboard() {
        //发送请求验证码
        sendSmsCode();
    }

    /**
     * Empties the token and fetches a new one with a fresh timestamp, so the next signature uses a
     * matching pair.
     */
    @Override
    public void onLoginSuccess() {
        serverToken = "";
        showToast("获取短信验证码失败，请重新获取");
        requestAuthToken();
    }

    @Override
    public void showCodeError(String message) {
        showToast(message);

    }

    /**
     * Decodes the Base64 image into a bitmap on codeImageView. That field is set only by
     * showImageCodeDialog, so this expects the dialog to have been built.
     */
    @Override
    public void showImageCode(ImageCodeInfo bean) {
        //图片转化为bitmap并显示在对话框上
        byte[] decodedString = Base64.decode(bean.getImageStr(), Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        codeImageView.setImageBitmap(decodedByte);

    }

    @Override
    public void showImageError(String message){
        showToast(message);
    }

    @Override
    public void showSendError(String message){
        showToast(message);
    }

    @Override
    public void showRetryCountdown(String message, int code) {
        showToast(message);
    }

    /**
     * For 200030, only the cancel-account layout appears and the submit button stays disabled. Any
     * other code makes it clickable again so the user can retry.
     */
    @Override
    public void showCountdown(String message,int errorCode) {
        if(errorCode == ErrorCodes.CODE_200030){
            //显示注销状态
            cancelAccountLayout.setVisibility(View.VISIBLE);
        }else{
            //其他情况
            getRegexButton.setClickable(true);
            showToast(message);
        }

    }

    /**
     * Like showLoading, clears the indicator and closes the activity; this one also shows the
     * message first.
     */
    @Override
    public void showMessage(String message) {
        IndicatorUtils.clear(mContext);
        ToastUtils.showMessage(mContext,message);
        getActivity().finish();
    }

    @Override
    public void showLoading() {
        IndicatorUtils.clear(mContext);
        getActivity().finish();
    }

    /**
     * Does what showAuthError does after a send, and also closes the image-code dialog. Unlike
     * showAuthError, it leaves sendCount and serverToken unchanged, so sends reported here do not
     * count toward the retry limit.
     */
    @Override
    public void hideLoading() {

        if(imageCodeDialog != null){
            imageCodeDialog.dismiss();   // 关闭图片验证码框
        }
        //开启倒计时
        startCountdown();
        getRegexText.setClickable(false);
        if(isSendingCode){ //如果没有发送，相应页面不出来
            isSendingCode = false;
            phoneNumberText.setText(phoneNumber);
            setInputMode(isSendingCode);
        }

        showToast("短信验证码发送成功，请接收");

    }

    /**
     * The listener is set before the sync starts, so the activity closes whenever
     * LocalChoiceSyncHelper calls back for this number.
     */
    @Override
    public void showPhone(String phoneNumber) {

        showToast("登录成功");
        final LocalChoiceSyncHelper localChoiceSync = new LocalChoiceSyncHelper();
        localChoiceSync.setListener(() -> finishActivity());
        localChoiceSync.syncIfLocalChoiceExists(mContext, phoneNumber);
    }

    /**
     * Each tap on the image requests a fresh one. When CodeView reports its input finished, the
     * trimmed code goes to verifyAuthCode together with the encrypted number and the value 1.
     */
    public void showImageCodeDialog(){
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_image_code, null);
        imageCodeDialog = new Dialog(getContext(), R.style.CustomProgressDialog);
        imageCodeDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageCodeDialog.getWindow().setGravity(Gravity.CENTER);
        imageCodeDialog.setCanceledOnTouchOutside(true);
        imageCodeDialog.setContentView(layout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageCodeDialog.findViewById(R.id.iv_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getImageCode(new ImageCodeRequest(DesCipherUtils.encrypt(phoneNumber)));

            }
        });
        codeImageView = (ImageView) imageCodeDialog.findViewById(R.id.iv_content);
        codeView = (CodeView)imageCodeDialog.findViewById(R.id.et_content);
        codeView.setText("");
        // Requested only after codeImageView is assigned, because showImageCode writes the result
        // there.
        presenter.getImageCode(new ImageCodeRequest(DesCipherUtils.encrypt(phoneNumber)));
        codeView.setmPadding(DensityUtils.dp2px(getContext(), 10.0F));
        codeView.setmStrokeColor(getContext().getResources().getColor(R.color.color_333333));
        codeView.setOnInputFinishListener(new CodeView.OnInputFinishListener() {
            @Override
            public void onInputFinish(String code) {
                imageCode = codeView.getText().toString().trim();
                presenter.verifyAuthCode(new AuthCodeRequest(DesCipherUtils.encrypt(phoneNumber),imageCode,1));

            }
        });

        imageCodeDialog.show();
    }

    private void showToast(String message){
        ToastUtils.show(mContext , message);
    }

    /**
     * Phone mode shows number entry, the hint text and the agreement row. Code mode shows the sent
     * number, code entry, the back row and the divider, and it forces the active button look,
     * since the code field's watcher only updates regexCode.
     */
    private void setInputMode(boolean isSendingCode) {
        if (isSendingCode) {
            inputPhoneLayout.setVisibility(View.VISIBLE);
            showTextLayout.setVisibility(View.VISIBLE);
            protocolLayout.setVisibility(View.VISIBLE);
            sendPhoneLayout.setVisibility(View.GONE);
            inputRegexLayout.setVisibility(View.GONE);
            backLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            getRegexButton.setText("获取手机验证码");

        }else{
            inputPhoneLayout.setVisibility(View.GONE);
            showTextLayout.setVisibility(View.GONE);
            protocolLayout.setVisibility(View.GONE);
            sendPhoneLayout.setVisibility(View.VISIBLE);
            inputRegexLayout.setVisibility(View.VISIBLE);
            backLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            getRegexButton.setText("提交验证码");
            getRegexButton.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_commit) );
        }


    }

    // 询问是否把本地自选股同步到账号
    private void showSyncLocalStockDialog() {
        new MaterialDialog.Builder(getActivity()).title("提示").titleColor(Color.BLACK).canceledOnTouchOutside(false)
                .content("是否同步本地自选股列表").contentColor(Color.BLACK).backgroundColor(Color.WHITE)
                .positiveText("确认").negativeText("取消").onPositive((dialog, which) -> {
            // Joins the local stock codes with commas and no trailing comma, so codes A, B, C give
            // "A,B,C"; an empty list gives an empty string. Choosing cancel closes the activity
            // instead.
            List stocks = IndicatorUtils.getLocalStocks(mContext);
            String stockCodes = "";
            for (int i = 0; i < stocks.size(); i++) {
                if (i == stocks.size() - 1) {
                    stockCodes = stockCodes + ((AppStockInfo) stocks.get(i)).getStockCode();
                } else {
                    stockCodes = stockCodes + ((AppStockInfo) stocks.get(i)).getStockCode() + ",";
                }
            }
            presenter.getStockDetail(new StockDetailRequest(stockCodes));
        }).onNegative((dialog, which) -> {
            getActivity().finish();
        }).show();
    }

    /**
     * Handles timer ticks on the looper of the thread that created the fragment and updates the
     * label from there; the Timer thread itself never touches views. Starting from 60, the first
     * tick shows 59s, and the sixtieth tick reaches 0, relabels the link, makes it clickable again
     * and stops the timer.
     */
    Handler countdownHandler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 0) {
                countdownSeconds--;
                if (getRegexText != null) {
                    getRegexText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    getRegexText.setText(countdownSeconds +"s重新发送");
                    if(countdownSeconds == 0){
                        getRegexText.setText("重新获取");
                        getRegexText.setClickable(true); // 重启
                        getRegexText.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

                        // Stopping here keeps the count from going below zero, and resetting to 60
                        // prepares the next countdown.
                        countdownTimer.cancel();
                        countdownSeconds = 60;
                    }
                }
            }
        }
    };

    /**
     * Stops the timer and discards every queued tick, so no tick updates views or mContext after
     * the fragment is gone.
     */
    @Override
    public void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Empty; the agreement state is read straight from the checkbox when the button is pressed.
     */
    private static void onAgreementChecked(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * Turns an empty BaseRequest into a map, adds the current time under "st", serializes it to
     * JSON and DES-encrypts it as the token request body.
     */
    private void requestAuthToken(){
        BaseRequest request = new BaseRequest();
        HashMap<String, String> params = RequestEncoder.toMap(request);
        timestamp = String.valueOf(DateUtils.getCurrentTime());
        params.put("st", timestamp);
        String json = JsonUtils.toJson(params);
        presenter.getAuthToken(new GetAuthTokenRequest(DesCipherUtils.encrypt(json)));
    }

    /**
     * Cancels any running timer before starting a new one; otherwise two timers would both post
     * ticks and the label would drop two seconds every second. The first tick comes after one
     * second, then one per second. countdownSeconds is not reset here, so it relies on the handler
     * or the back action having set it to 60.
     */
    private void startCountdown() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                countdownHandler.sendEmptyMessage(0);
            }

        };
        if(countdownTimer != null){
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        countdownTimer.schedule(task, 1000, 1000);
    }

    /**
     * Signs an AuthSendRequest built without a signature from the encrypted number and "1", using
     * the stored timestamp and token. It then sends a second request with the same number and
     * value that carries the uppercase MD5 signature and the token.
     */
    private void sendSmsCode(){
        String encryptPhoneNumber = DesCipherUtils.encrypt(phoneNumber);
        String sign = RequestSigner.signRequest(new AuthSendRequest(encryptPhoneNumber, "1"), timestamp, serverToken);
        sign = RequestSigner.md5Hex(sign);
        sign = sign.toUpperCase();
        presenter.sendAuthCode(new AuthSendRequest(encryptPhoneNumber, "1", sign, serverToken));
    }
}
