/*
 * Drives login by SMS code. Separate calls fetch an auth token, verify the app, fetch an image
 * code and send the code, each reporting to the view. A successful authCodeLogin saves the central
 * token, tells the view, then runs push registration and the profile load. The loaded profile is
 * stored in the session and preferences and bound to push. requestStockDetail is not part of that
 * chain; its success alone calls onLoginComplete. All calls share one CompositeSubscription, so
 * unsubscribe also cancels a chain still in progress.
 */
package com.norvaza.finance.ui.mine.login.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.RegisterIDRequest;
import com.norvaza.finance.bean.request.AppVerificationRequest;
import com.norvaza.finance.bean.request.AuthCodeLoginRequest;
import com.norvaza.finance.bean.request.AuthCodeRequest;
import com.norvaza.finance.bean.request.AuthSendRequest;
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
import api.proxy.UserSessionProxy;
import app.prefs.PreferenceUtil;
import contract.PhoneLoginContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Phone-number login by SMS code: auth token, app verification, image code, sending the code
 * and the login itself. After login the token is stored, push is registered and the profile
 * loaded, each step started from the previous one's success, as the other login presenters do.
 */
public class PhoneLoginPresenter implements PhoneLoginContract.LoginPresenter {

    @NonNull
    private final PhoneLoginContract.LoginView view;

    @NonNull
    private final CompositeSubscription subscriptions;

    private final MainApiProxy api;

    public PhoneLoginPresenter(@NonNull PhoneLoginContract.LoginView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.api = MainApiProxy.getInstance();
        view.setPresenter(this);
    }

    /**
     * Merges the local watchlist into the account's, then completes the login.
     */
    @Override
    public void requestStockDetail(StockDetailRequest request) {
        // submitUserActionE gets the encoded request. A failure only shows the message, so
        // onLoginComplete is called only after success.
        subscriptions.add(api.submitUserActionE(RequestEncoder.encode(request)).subscribe(new ApiSubscriber<NormalResponse>() {
            @Override
            public void onFailure(String message, int code) {
                view.showMessage(message);
            }

            @Override
            public void onSuccess(NormalResponse response) {
                view.onLoginComplete();
            }
        }));
    }

    @Override
    public void getAuthToken(GetAuthTokenRequest request) {
        // This is the same token call as the forgotten-password flow: fetchUserTextJ with the
        // encoded request, with the token passed to onAuthTokenReceived.
        subscriptions.add(api.fetchUserTextJ(RequestEncoder.encode(request)).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onFailure(String message, int code) {
                view.onError(message, code);
            }

            @Override
            public void onSuccess(String token) {
                view.onAuthTokenReceived(token);
            }
        }));
    }

    @Override
    public void sendAuthCode(AuthSendRequest request) {
        // fetchUserTextI sends the code without an image code; its String result reaches
        // onAuthSendSuccess.
        subscriptions.add(api.fetchUserTextI(RequestEncoder.encode(request)).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onFailure(String message, int code) {
                view.onSendError(message, code);
            }

            @Override
            public void onSuccess(String authToken) {
                view.onAuthSendSuccess(authToken);
            }
        }));
    }

    /**
     * Registers the device for push, then loads and stores the profile, also when registration
     * fails or is skipped offline. A reported account (200029) is turned away.
     */
    @Override
    public void afterLogin() {
        // Offline, push registration is skipped and the profile loads at once. With no connection,
        // for example, fetchUserInfoB is the only request made.
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            loadUserInfo();
            return;
        }
        // The registration request is built here with no input from the caller. Its failure
        // message and code are ignored by the view.
        subscriptions.add(HomeApiProxy.getInstance().submitHomeAction(CommonParams.toMap(new RegisterIDRequest()))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        loadUserInfo();
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        loadUserInfo();
                    }
                }));
    }

    /**
     * Loads the profile with a fresh GetUserInfoRequest. On success it stores the profile for the
     * session, writes the isauth and isrisk flags to preferences, binds the push account to the
     * user id and adds the id as a push tag. Nothing here calls the view on success.
     */
    private void loadUserInfo() {
        subscriptions.add(api.fetchUserInfoB(CommonParams.toMap(new GetUserInfoRequest())).subscribe(new ApiSubscriber<UserInfo>() {
            @Override
            public void onFailure(String message, int code) {
                // Only code 200029 reaches the view. Any other failure calls nothing, and
                // setUserInfo is not reached.
                if (code == ErrorCodes.CODE_200029) {
                    view.onLoginRejected("您已被用户举报，涉嫌违规操作，不能进行登录/注册操作");
                }
            }

            @Override
            public void onSuccess(UserInfo info) {
                // The session gets the profile before the preference flags and push binding are
                // written.
                UserSessionProxy.getInstance().setUserInfo(info);
                PreferenceUtil.putBoolean(NorvazaApplication.getAppContext2(), "isauth", info.getIsCard());
                PreferenceUtil.putBoolean(NorvazaApplication.getAppContext2(), "isrisk", info.getIsRisk());
                // The user id is turned into a string by concatenation and used both as the push
                // account and as the single tag. For example, id 1024 binds account "1024" and
                // appends tag "1024".
                PushHelper.getInstance().bindAccount(NorvazaApplication.getAppContext2(), info.getUserid() + "");
                Set<String> tags = new HashSet<>();
                tags.add("" + info.getUserid());
                PushHelper.getInstance().appendTags(NorvazaApplication.getAppContext2(), tags);
            }
        }));
    }

    @Override
    public void verifyApp(AppVerificationRequest request) {
        // submitUserActionG verifies the app. Failures share onSendError with the code-sending
        // calls, and success calls onAppVerificationSuccess.
        subscriptions.add(api.submitUserActionG(RequestEncoder.encode(request)).subscribe(new ApiSubscriber<NormalResponse>() {
            @Override
            public void onFailure(String message, int code) {
                view.onSendError(message, code);
            }

            @Override
            public void onSuccess(NormalResponse response) {
                view.onAppVerificationSuccess();
            }
        }));
    }

    /**
     * The token is stored before the view hands over to the login-success flow; push and profile
     * follow.
     */
    @Override
    public void authCodeLogin(AuthCodeLoginRequest request) {
        // This SMS-code login goes through loginWithPassword with a CommonParams map, not
        // RequestEncoder.
        subscriptions.add(api.loginWithPassword(CommonParams.toMap(request)).subscribe(new ApiSubscriber<LoginResponse>() {
            @Override
            public void onFailure(String message, int code) {
                view.onLoginError(message, code);
            }

            @Override
            public void onSuccess(LoginResponse response) {
                UserSessionProxy.getInstance().saveToken(response.getCentralToken());
                view.onLoginSuccess(response.getCentralToken());
                // afterLogin runs last, after the view has been told. Its calls join the same
                // composite, so unsubscribe during the chain stops it.
                afterLogin();
            }
        }));
    }

    @Override
    public void getImageCode(ImageCodeRequest request) {
        subscriptions.add(api.fetchImageCode(CommonParams.toMap(request)).subscribe(new ApiSubscriber<ImageCodeInfo>() {
            @Override
            public void onFailure(String message, int code) {
                // Unlike the forgotten-password flow, an image code failure here only shows the
                // message, and the code is dropped.
                view.showMessage(message);
            }

            @Override
            public void onSuccess(ImageCodeInfo info) {
                view.showImageCode(info);
            }
        }));
    }

    /**
     * Sends the SMS code once the image code is entered.
     */
    @Override
    public void requestAuthCode(AuthCodeRequest request) {
        // Only success or failure matters; the NormalResponse is not read.
        subscriptions.add(api.submitUserActionC(CommonParams.toMap(request)).subscribe(new ApiSubscriber<NormalResponse>() {
            @Override
            public void onFailure(String message, int code) {
                view.onSendError(message, code);
            }

            @Override
            public void onSuccess(NormalResponse response) {
                view.onSmsSent();
            }
        }));
    }

    @Override
    public void unsubscribe() {
        // clear cancels any call or login chain still running while keeping the composite open for
        // later calls.
        subscriptions.clear();
    }
}
