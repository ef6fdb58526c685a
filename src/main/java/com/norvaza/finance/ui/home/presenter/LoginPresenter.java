/*
 * Runs the login flows for an account login view. A token from an account login or a WeChat
 * auth-token exchange is saved in the session. A device registration request follows, and its
 * success starts the user-info fetch that completes the login. That fetch stores the user in the
 * session, binds push to the user id, saves two flags in preferences, hands the user to the view
 * and posts LoginInEvent. loginWithWechat only passes its response to the view and does not start
 * this chain. Each request's Subscription goes into one CompositeSubscription, so unsubscribe
 * cancels whatever is still pending.
 */
package com.norvaza.finance.ui.home.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.RegisterIDRequest;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.request.AccountLoginRequest;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.GetWechatAuthTokenRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.tpush.PushHelper;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;

import app.contract.AccountLoginContracts;
import app.prefs.PreferenceUtil;

import api.proxy.BProductApiProxy;
import api.proxy.HomeApiProxy;
import api.proxy.IdentityApiProxy;
import api.proxy.MainApiProxy;
import api.proxy.SimulateApiProxy;
import api.proxy.UserSessionProxy;

import java.util.HashSet;
import java.util.Set;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements AccountLoginContracts.AccountLoginPresenter {

    /**
     * Receives every result, and each failure path here calls exactly one of its error methods.
     */
    @NonNull
    AccountLoginContracts.AccountLoginView view;
    /**
     * Collects the subscription of every request started here; it is emptied only by unsubscribe.
     */
    @NonNull
    private final CompositeSubscription subscriptions;
    /**
     * All proxies are taken as singletons in the constructor; userService carries the login and
     * user-info calls, and httpService carries device registration.
     */
    MainApiProxy userService;
    UserSessionProxy session;
    BProductApiProxy preferenceStore;
    IdentityApiProxy accountStore;
    SimulateApiProxy tokenStore;
    private final HomeApiProxy httpService;

    public LoginPresenter(@NonNull AccountLoginContracts.AccountLoginView view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        userService = MainApiProxy.getInstance();
        session = UserSessionProxy.getInstance();
        preferenceStore = BProductApiProxy.getInstance();
        accountStore = IdentityApiProxy.getInstance();
        tokenStore = SimulateApiProxy.getInstance();
        httpService = HomeApiProxy.getInstance();
        // Registering with the view comes last, after every field is set, so the view can call
        // back into a fully built presenter.
        view.setPresenter(this);
    }

    /**
     * When offline registration is skipped and getUserInfo runs directly, so any failure reaches
     * the view through its error callback.
     */
    private void registerDevice(RegisterIDRequest request) {
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            getUserInfo(new GetUserInfoRequest());
            return;
        }
        Subscription subscription = httpService.submitHomeAction(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String msg, int code) {

                        // A registration failure ends the chain: getUserInfo is not called, so no
                        // LoginInEvent is posted.
                        view.onLoginError(msg, code);
                        Log.e("AccountLogin", "请求失败");
                    }

                    @Override
                    public void onSuccess(NormalResponse result) {
                        // A successful registration goes on to fetch user info, which is what
                        // finally posts LoginInEvent.
                        getUserInfo(new GetUserInfoRequest());
                        Log.e("AccountLogin", "请求成功");
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void getWechatToken(final GetWechatAuthTokenRequest params) {

        // c and ts are put into the query string as they are, and the whole request is
        // also passed through RequestEncoder.
        Subscription subscription = userService.fetchUserTextG(AppConstants.BASE_URL + "ssoserver/login/xcx/authTokenExchangeToken.htm?c=" + params.c + "&ts=" + params.ts, RequestEncoder.encode(params))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The token is saved first, so the session holds it before registration or
                        // the user-info fetch begins.
                        session.saveToken(result);
                        registerDevice(new RegisterIDRequest());
                        // registerDevice only starts a request, so the view gets this response
                        // string before registration or the user-info fetch has finished.
                        view.onWarning(result);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Failures of the token exchange go to onRegisterError rather than
                        // onLoginError.
                        view.onRegisterError(msg, code);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loginWithAccount(final AccountLoginRequest request) {
        // The whole request is encoded with RequestEncoder.encode, and the response string is kept
        // as the session token.
        Subscription subscription = userService.loginByAccount(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        session.saveToken(result);
                        // Same continuation as getWechatToken, except the view is not shown the
                        // token; its next callback comes from registration or the user-info fetch.
                        registerDevice(new RegisterIDRequest());
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.onLoginError(msg, code);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loginWithWechat(final GetWechatAuthTokenRequest params) {
        // Unlike the other logins, nothing is saved to the session here; the response reaches the
        // view only through onTokenReceived.
        Subscription subscription = userService.fetchUserTextC(RequestEncoder.encode(params))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // Only the message is passed on; the error code is dropped.
                        view.onWechatError(msg);
                    }

                    @Override
                    public void onSuccess(String res) {
                        view.onTokenReceived(res);

                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void getUserInfo(final GetUserInfoRequest request) {
        Subscription subscription = userService.fetchUserInfoB(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo result) {
                        // The session gets the user first, and the view and LoginInEvent come only
                        // after the push settings and preferences are updated.
                        session.setUserInfo(result);
                        // The user id is turned into text by string concatenation, e.g. 1024
                        // becomes "1024". It is used both as the push account and as the single
                        // tag in the set below.
                        PushHelper.getInstance().bindAccount(NorvazaApplication.getContext(), result.getUserid() + "");
                        Set<String> set = new HashSet<>();
                        set.add(result.getUserid() + "");
                        PushHelper.getInstance().appendTags(NorvazaApplication.getContext(), set);
                        // Stored under the keys "isauth" and "isrisk", from getIsCard and
                        // getIsRisk.
                        PreferenceUtil.putBoolean(NorvazaApplication.getContext(), "isauth", result.getIsCard());
                        PreferenceUtil.putBoolean(NorvazaApplication.getContext(), "isrisk", result.getIsRisk());//风险测评是否通过的字段
                        view.onUserInfo(result);
                        EventBusUtils.post(new LoginInEvent());
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.onRequestError(msg, code);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes every pending request. Unlike unsubscribe() on the composite, it
        // leaves the composite usable, so requests started later are still tracked.
        subscriptions.clear();
    }
}
