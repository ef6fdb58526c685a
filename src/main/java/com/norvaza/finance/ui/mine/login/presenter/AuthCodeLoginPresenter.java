/*
 * Handles SMS-code login and the requests around it: captcha image, sending the SMS code, checking
 * the code, app check and token fetch. Each public method sends one request through a singleton
 * proxy, and its ApiSubscriber sends success or failure to one fixed AuthCodeLoginView method. The
 * pairing has to be read from the code: for example, a successful getAuthToken calls
 * showVerifyError, and failure code 200030 in verifyApp or sendAuthCode calls onLoginSuccess. Only
 * loginWithAuthCode chains further, going through callRegisterPushId to registerPushId and then to
 * getUserInfo. All subscriptions share one CompositeSubscription, which unsubscribe clears.
 */
package com.norvaza.finance.ui.mine.login.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import app.auth.AuthCodeLoginContract;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.RegisterIDRequest;
import com.norvaza.finance.bean.request.AppVerificationRequest;
import com.norvaza.finance.bean.request.AuthCodeLoginRequest;
import com.norvaza.finance.bean.request.AuthCodeRequest;
import com.norvaza.finance.bean.request.AuthSendRequest;
import com.norvaza.finance.bean.request.EditGroupNameRequest;
import com.norvaza.finance.bean.request.GetAuthTokenRequest;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.ImageCodeRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.response.ImageCodeInfo;
import com.norvaza.finance.bean.response.LoginResponse;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.ErrorCodes;
import com.norvaza.finance.tpush.PushHelper;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;

import java.util.HashSet;
import java.util.Set;

import api.proxy.HomeApiProxy;
import api.proxy.MainApiProxy;
import api.proxy.StockApiWrapper;
import api.proxy.UserSessionProxy;

import app.prefs.PreferenceUtil;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for SMS-code login. A successful login stores the token, registers for push and then
 * loads the profile, even when push registration fails or is skipped. It also carries
 * the verification requests that VerificationPresenter has, with some different view callbacks.
 */
public class AuthCodeLoginPresenter implements AuthCodeLoginContract.AuthCodeLoginPresenter {

    /**
     * Receives every result; the constructor hands the presenter to it through setPresenter.
     */
    @NonNull
    AuthCodeLoginContract.AuthCodeLoginView view;
    /**
     * Collects each request's subscription so that unsubscribe can cancel them together.
     */
    @NonNull
    private final CompositeSubscription subscriptions;
    /**
     * Singleton proxy for login, profile, captcha, SMS, verification and stock-detail requests.
     */
    MainApiProxy api;
    /**
     * Used only for push registration.
     */
    private final HomeApiProxy pushApi;
    /**
     * Receives the token after login and the UserInfo after the profile loads.
     */
    UserSessionProxy session;
    /**
     * Used only by refresh.
     */
    StockApiWrapper groupApi;

    /**
     * Fetches the four singletons before calling setPresenter, so the view never sees a presenter
     * with unset fields.
     */
    public AuthCodeLoginPresenter(@NonNull AuthCodeLoginContract.AuthCodeLoginView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        api = MainApiProxy.getInstance();
        pushApi = HomeApiProxy.getInstance();
        session = UserSessionProxy.getInstance();
        groupApi = StockApiWrapper.getInstance();
        this.view.setPresenter(this);
    }

    /**
     * 绑定Token
     */
    private void registerPushId(RegisterIDRequest request) {
        // When offline, registration is skipped with no retry, and the login chain goes straight
        // on to getUserInfo.
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            getUserInfo(new GetUserInfoRequest());
            return;
        }
        // The freshly built RegisterIDRequest is sent as its CommonParams.toMap map.
        Subscription subscription = pushApi.submitHomeAction(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onSuccess(NormalResponse response) {
                        // The profile is requested once push registration finishes. A
                        // registration failure is logged and the chain goes on.
                        getUserInfo(new GetUserInfoRequest());
                        Log.e("AccountLogin", "请求成功");
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        Log.e("AccountLogin", "请求失败");
                        getUserInfo(new GetUserInfoRequest());
                    }
                });
        // If this subscription is cancelled before its callback runs, getUserInfo is not reached.
        subscriptions.add(subscription);
    }


    /**
     * 获取token
     * param: GetAuthTokenRequest
     */
    @Override
    public void getAuthToken(GetAuthTokenRequest param) {
        // The token request is encoded by RequestEncoder.encode, not by CommonParams.toMap.
        Subscription subscription = api.fetchUserTextJ(RequestEncoder.encode(param))
                .subscribe(new ApiSubscriber<String>() {

                    @Override
                    public void onSuccess(String response) {
                        // The returned String goes unchanged to showVerifyError; a failure passes
                        // only its message to showSendError.
                        view.showVerifyError(response);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.showSendError(message);
                    }
                });
        subscriptions.add(subscription);
    }


    @Override
    public void getUserInfo(GetUserInfoRequest param) {
        // In this file it is only called with a fresh GetUserInfoRequest, which is sent as its
        // toMap map.
        Subscription subscription = api.fetchUserInfoB(CommonParams.toMap(param))
                .subscribe(new ApiSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo response) {
                        // The session is updated before the preference flags and push binding are
                        // written.
                        session.setUserInfo(response);
                        //保存用户是否完成实名认证
                        PreferenceUtil.putBoolean(NorvazaApplication.getAppContext2(), "isauth", response.getIsCard());
                        //保存用户是否完成风险测评
                        PreferenceUtil.putBoolean(NorvazaApplication.getAppContext2(), "isrisk", response.getIsRisk());
                        // The user id becomes text by concatenation, so id 1024 becomes "1024";
                        // the same text is used as the push account and as the only tag.
                        PushHelper.getInstance().bindAccount(NorvazaApplication.getAppContext2(), response.getUserid() + "");
                        Set<String> tags = new HashSet<>();
                        tags.add("" + response.getUserid());
                        PushHelper.getInstance().appendTags(NorvazaApplication.getAppContext2(), tags);
                        // On success, the only call made on the view is dismissDialog.
                        view.dismissDialog();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Code 200029 reaches the view with a fixed message. Any other
                        // failure reaches the view with the server message.
                        if (code == ErrorCodes.CODE_200029) {
                            view.showCountdown("您已被用户举报，涉嫌违规操作，不能进行登录/注册操作", code);
                        } else {
                            view.showCountdown(message, code);
                        }
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * 短信验证码登录
     * param: AuthCodeLoginRequest
     */
    @Override
    public void loginWithAuthCode(AuthCodeLoginRequest param) {
        // The code-login request is sent, as its CommonParams.toMap map, to the proxy's
        // loginWithPassword endpoint.
        Subscription subscription = api.loginWithPassword(CommonParams.toMap(param))
                .subscribe(new ApiSubscriber<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse response) {
                        // The token is stored before the push registration and profile steps
                        // start.
                        session.saveToken(response.getCentralToken());
                        callRegisterPushId(new RegisterIDRequest());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A failed login stores nothing and starts no further step; the view gets
                        // the message and code through showCountdown.
                        view.showCountdown(message, code);
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * 获取图形验证码
     * param: ImageCodeRequest
     */
    @Override
    public void getImageCode(ImageCodeRequest param) {
        // The captcha response object goes unchanged to showImageCode; a failure passes its
        // message and code to showRetryCountdown.
        Subscription subscription = api.fetchImageCode(CommonParams.toMap(param))
                .subscribe(new ApiSubscriber<ImageCodeInfo>() {
                    @Override
                    public void onSuccess(ImageCodeInfo response) {
                        view.showImageCode(response);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.showRetryCountdown(message, code);
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * 校验验证码
     * param: AuthCodeRequest
     */
    @Override
    public void verifyAuthCode(AuthCodeRequest param) {
        // Sent as a CommonParams.toMap map; success only calls hideLoading, while a failure passes
        // its message and code to showPhoneSent.
        Subscription subscription = api.submitUserActionC(CommonParams.toMap(param))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onSuccess(NormalResponse response) {
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.showPhoneSent(message, code);
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * app校验
     * param: AppVerificationRequest
     */
    @Override
    public void verifyApp(AppVerificationRequest param) {
        // The app-check request is encoded by RequestEncoder.encode.
        Subscription subscription = api.submitUserActionG(RequestEncoder.encode(param))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onSuccess(NormalResponse response) {
                        // Success only hides the keyboard; the response is not read.
                        view.hideKeyboard();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Failure code 200030 calls onLoginSuccess instead of showing an error;
                        // any other code passes its message to showImageError.
                        if (code == ErrorCodes.CODE_200030) {
                            view.onLoginSuccess();
                        } else {
                            view.showImageError(message);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void getStockDetail(StockDetailRequest param) {
        // Encoded by RequestEncoder.encode. A failure shows the message, and success only calls
        // showLoading.
        Subscription subscription = api.submitUserActionE(RequestEncoder.encode(param))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        view.showLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 发送验证码
     * param: AuthSendRequest
     */
    @Override
    public void sendAuthCode(AuthSendRequest param) {
        // The send request is encoded by RequestEncoder.encode, and the String returned on success
        // goes unchanged to showAuthError.
        Subscription subscription = api.fetchUserTextI(RequestEncoder.encode(param))
                .subscribe(new ApiSubscriber<String>() {

                    @Override
                    public void onSuccess(String response) {
                        view.showAuthError(response);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // As in verifyApp, failure code 200030 leads to onLoginSuccess, and any
                        // other failure passes its message to showCodeError.
                        if (code == ErrorCodes.CODE_200030) {
                            view.onLoginSuccess();
                        } else {
                            view.showCodeError(message);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void refresh() {
        // The request is the same on every call: groupName is the fixed text and defaultGroup is
        // 0.
        EditGroupNameRequest param = new EditGroupNameRequest();
        param.groupName = "默认";
        param.defaultGroup = 0;
        Subscription subscription = groupApi.fetchStockCode(CommonParams.toMap(param))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The String response goes unchanged to showPhone.
                        view.showPhone(response);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                       // Only code 200029 reaches the view, with the fixed message; any other
                       // failure code makes no view call.
                       if (code==ErrorCodes.CODE_200029){
                           view.showCountdown("您已被用户举报，涉嫌违规操作，不能进行登录/注册操作", code);
                       }
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Forwards unchanged to registerPushId.
     */
    private void callRegisterPushId(RegisterIDRequest request) {
        registerPushId(request);
    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes and removes all held subscriptions; requests started later are still
        // tracked.
        subscriptions.clear();
    }
}
