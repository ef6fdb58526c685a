/*
 * Each public method sends one request through a singleton API proxy, subscribes an ApiSubscriber,
 * and passes the success or failure to one method on the LoginView. Only loginWithPassword starts
 * further steps, going through callRegisterPushId to registerPushId and then to getUserInfo. Every
 * subscription goes into one shared CompositeSubscription, so unsubscribe cancels all pending
 * calls at once. If that happens partway through the login chain, the cancelled step's callback
 * does not run, so the steps after it never start.
 */
package com.norvaza.finance.ui.mine.login.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import app.auth.LoginContract;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.RegisterIDRequest;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.EditGroupNameRequest;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.PasswordLoginRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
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
 * Presenter for password login. A successful login runs a fixed chain: store the token, register
 * for push, then load the user profile. Each step starts from the callback of the step before
 * it, and the profile is loaded even when push registration fails or is skipped.
 */
public class AccountLoginPresenter implements LoginContract.LoginPresenter {

    /**
     * Receives every result of this presenter; the constructor also hands the presenter to it
     * through setPresenter.
     */
    @NonNull
    LoginContract.LoginView view;
    /**
     * Holds the subscription of each request started here until unsubscribe clears it.
     */
    @NonNull
    private final CompositeSubscription subscriptions;
    /**
     * Singleton proxy used for the login, profile and stock-detail requests.
     */
    MainApiProxy api;

    /**
     * Used only for the push registration request.
     */
    private final HomeApiProxy pushApi;
    /**
     * Session store: saveToken receives the login token, and setUserInfo receives the loaded
     * profile.
     */
    UserSessionProxy session;

    /**
     * Used only by refresh.
     */
    StockApiWrapper groupApi;


    /**
     * All four proxies come from getInstance singletons, and setPresenter runs last, so the view
     * gets a presenter whose fields are already set.
     */
    public AccountLoginPresenter(@NonNull LoginContract.LoginView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        api = MainApiProxy.getInstance();
        pushApi = HomeApiProxy.getInstance();
        session = UserSessionProxy.getInstance();
        groupApi = StockApiWrapper.getInstance();
        this.view.setPresenter(this);
    }


    /**
     * 绑定推送token
     */
    private void registerPushId(RegisterIDRequest request) {
        // When offline, registration is skipped and the user-info step runs directly, so its
        // result or failure still reaches the view.
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            getUserInfo(new GetUserInfoRequest());
            return;
        }
        // The RegisterIDRequest arrives freshly constructed from callRegisterPushId and is sent as
        // the map built by CommonParams.toMap.
        Subscription subscription = pushApi.submitHomeAction(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onSuccess(NormalResponse response) {
                        // The profile is requested once push registration finishes, whether
                        // it succeeds or fails.
                        getUserInfo(new GetUserInfoRequest());
                        Log.e("AccountLogin", "请求成功");
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        Log.e("AccountLogin", "请求失败");
                        getUserInfo(new GetUserInfoRequest());
                    }
                });
        // Tracking this subscription lets unsubscribe cancel the registration; a cancelled
        // registration never reaches getUserInfo.
        subscriptions.add(subscription);
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUserInfo(GetUserInfoRequest param) {
        // Within this file, the only callers pass a fresh GetUserInfoRequest; the request is sent
        // as its CommonParams.toMap map.
        Subscription subscription = api.fetchUserInfoB(CommonParams.toMap(param))
                .subscribe(new ApiSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo response) {
                        // The profile is cached in the session, and its card and risk flags are
                        // stored in preferences under the keys isauth and isrisk.
                        session.setUserInfo(response);
                        PreferenceUtil.putBoolean(NorvazaApplication.getAppContext2(), "isauth", response.getIsCard());
                        PreferenceUtil.putBoolean(NorvazaApplication.getAppContext2(), "isrisk", response.getIsRisk());
                        // The numeric user id is turned into text by string concatenation, so id
                        // 1024 becomes "1024". That text serves as the push account and as the
                        // only tag appended.
                        PushHelper.getInstance().bindAccount(NorvazaApplication.getAppContext2(), response.getUserid() + "");
                        Set<String> tags = new HashSet<>();
                        tags.add("" + response.getUserid());
                        PushHelper.getInstance().appendTags(NorvazaApplication.getAppContext2(), tags);
                        // Dismissing the dialog is the only view call on success.
                        view.dismissDialog();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Code 200029 reaches the view with a fixed message. Any other failure
                        // is shown with its own message.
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
     * 使用密码登录
     */
    @Override
    public void loginWithPassword(PasswordLoginRequest param) {
        // The password request is sent, as its CommonParams.toMap map, to the proxy's
        // loginWithCode endpoint.
        Subscription subscription = api.loginWithCode(CommonParams.toMap(param))
                .subscribe(new ApiSubscriber<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse response) {
                        // 存储token
                        session.saveToken(response.getCentralToken());
                        // Logs, at error level, the registrationID field of a new TokenRequest;
                        // the object is then discarded.
                        Log.e("RegisterId", new TokenRequest().registrationID);
                        // 绑定Token
                        callRegisterPushId(new RegisterIDRequest());

                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A failed login ends here: no token is stored, and neither push
                        // registration nor the profile load runs.
                        view.showCountdown(message, code);
                    }
                });
        subscriptions.add(subscription);

    }

    @Override
    public void getStockDetail(StockDetailRequest param) {
        // Unlike the map-based calls, this request is built by RequestEncoder.encode.
        Subscription subscription = api.submitUserActionE(RequestEncoder.encode(param))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        // Success only calls showLoading; the response is not read.
                        view.showLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void refresh() {
        // refresh always sends the same group request, with groupName set to the fixed text and
        // defaultGroup set to 0.
        EditGroupNameRequest param = new EditGroupNameRequest();
        param.groupName = "默认";
        param.defaultGroup = 0;
        Subscription subscription = groupApi.fetchStockCode(CommonParams.toMap(param))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The String response goes unchanged to showPhone; a failure goes to
                        // showMessage with only the message.
                        view.showPhone(response);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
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
        // clear unsubscribes every held subscription and empties the set. The composite stays
        // usable, so requests started afterwards are still tracked.
        subscriptions.clear();
    }
}
