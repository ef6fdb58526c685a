/*
 * Serves the main screens with user, version, activity and hotline data, and runs the WeChat login
 * chain. getWechatToken exchanges the auth code for a token and saves it. registerPushId then
 * reports the device and continues with getUserInfo in every case. getUserInfo hands the user to
 * the view, stores it in the session, binds the push account and tag to the user id, and saves the
 * auth and risk flags. The other requests each call one view method on success; checkVersion skips
 * the request when offline, and getActivities and getBaseInfo ignore failures.
 */
package com.norvaza.finance.ui.mine.information.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.RegisterIDRequest;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.ActivityRequest;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.GetWechatAuthTokenRequest;
import com.norvaza.finance.bean.request.VersionRequest;
import com.norvaza.finance.bean.response.ActivityInfo;
import com.norvaza.finance.bean.response.HotLineInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.bean.response.VersionInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.tpush.PushHelper;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;

import app.contract.MainContracts;
import api.proxy.BProductApiProxy;
import api.proxy.HomeApiProxy;
import api.proxy.IdentityApiProxy;
import api.proxy.MainApiProxy;
import api.proxy.SimulateApiProxy;
import api.proxy.UserSessionProxy;
import app.prefs.PreferenceUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 用户信息及版本、活动等数据请求presenter
 */
public class UserInfoPresenter implements MainContracts.MainPresenter {

    @NonNull
    MainContracts.MainView view;

    @NonNull
    private final CompositeSubscription subscriptions;

    MainApiProxy apiService;
    UserSessionProxy userSession;
    BProductApiProxy pushManager;
    IdentityApiProxy configManager;
    SimulateApiProxy settings;

    private final HomeApiProxy pushApi;

    public UserInfoPresenter(@NonNull MainContracts.MainView view)
    {
        this.view = view;
        this.subscriptions = new CompositeSubscription();

        this.apiService = MainApiProxy.getInstance();
        this.userSession = UserSessionProxy.getInstance();
        this.pushManager = BProductApiProxy.getInstance();
        this.configManager = IdentityApiProxy.getInstance();
        this.settings = SimulateApiProxy.getInstance();
        this.pushApi = HomeApiProxy.getInstance();

        // Creating an instance is enough to connect the view, because the constructor registers
        // this presenter through setPresenter.
        view.setPresenter(this);
    }

    /**
     * Registers for push, then chains getUserInfo, which binds the push account and tags. A
     * failure is only logged and offline no request is made; getUserInfo runs in both cases too.
     */
    private void registerPushId(RegisterIDRequest request) {

        if ( ! NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            getUserInfo(new GetUserInfoRequest());
            return;
        }

        Subscription subscription = pushApi.submitHomeAction(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<NormalResponse>() {

                    @Override
                    public void onSuccess(NormalResponse res) {

                        getUserInfo(new GetUserInfoRequest());

                        Log.e("AccountLogin", "请求成功");
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                        Log.e("AccountLogin", "请求失败");
                        getUserInfo(new GetUserInfoRequest());
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void getWechatToken(GetWechatAuthTokenRequest request) {

        // The token-exchange URL is built from BASE_URL with the request's c and ts fields as
        // query parameters, and the body is the request encoded by RequestEncoder. For example, c
        // "x" and ts "1" give "...authTokenExchangeToken.htm?c=x&ts=1". The values are appended
        // without URL encoding, so they must already be safe to put in a query string.
        Subscription subscription = apiService.fetchUserTextG(
                AppConstants.BASE_URL +
                        "ssoserver/login/xcx/authTokenExchangeToken.htm" +
                        "?c=" + request.c +
                        "&ts=" + request.ts,
                RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<String>() {

                    @Override
                    public void onSuccess(String res) {

                        // The token is saved before registerPushId starts the push and user-info
                        // chain, and the view then gets the same token string through onWarning.
                        userSession.saveToken(res);

                        registerPushId(new RegisterIDRequest());

                        view.onWarning(res);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.onWechatError(msg);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void refreshToken(TokenRequest request) {
        // fetchUserCount returns a number that is passed straight to onErrorCode; a failure shows
        // only the message.
        Subscription subscription = apiService.fetchUserCount(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<Integer>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(Integer res) {
                        view.onErrorCode(res);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void checkVersion(VersionRequest request)
    {
        // When offline, the check is skipped and the view gets no callback at all.
        if ( ! NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) return;

        Subscription subscription = apiService.fetchUserVersion(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<VersionInfo>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.onRefreshError(msg, code);
                    }

                    @Override
                    public void onSuccess(VersionInfo info) {
                        view.onVersionInfo(info);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void getActivities(ActivityRequest request) {

        Subscription subscription = apiService.fetchActivities(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<ActivityInfo>>() {
                    // Failures are swallowed, so the view sees no change when activities cannot be
                    // loaded.
                    @Override
                    public void onFailure(String msg, int code) {

                    }

                    @Override
                    public void onSuccess(List<ActivityInfo> res) {

                        view.onActivities(res);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void getUserInfo(GetUserInfoRequest request) {

        Subscription subscription = apiService.fetchUserInfoB(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<UserInfo>() {

                    @Override
                    public void onSuccess(UserInfo res) {

                        // The view gets the result before it is stored in the session.
                        view.onUserInfo(res);
                        userSession.setUserInfo(res);

                        // The user id becomes the push account and the tag added here, e.g. userid
                        // 42 binds account "42" and appends tag "42".
                        PushHelper.getInstance().bindAccount(NorvazaApplication.getAppContext2(), "" + res.getUserid());
                        Set<String> tags = new HashSet<>();
                        tags.add("" + res.getUserid());
                        PushHelper.getInstance().appendTags(NorvazaApplication.getAppContext2(), tags);
                        // The isauth and isrisk preferences are rewritten on every successful
                        // fetch, from getIsCard and getIsRisk.
                        PreferenceUtil.putBoolean(NorvazaApplication.getAppContext2(),
                                "isauth", Boolean.valueOf(res.getIsCard()));
                        PreferenceUtil.putBoolean(NorvazaApplication.getAppContext2(),
                                "isrisk", Boolean.valueOf(res.getIsRisk()));
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // A failure leaves the session, the push binding and the flags unchanged.
                        view.onRequestError(msg, code);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void getBaseInfo(BaseRequest request) {

        // Loads hotline data only; as with getActivities, failures are ignored.
        Subscription subscription = apiService.fetchHotLine(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<HotLineInfo>() {
                    @Override
                    public void onFailure(String msg, int code) {

                    }

                    @Override
                    public void onSuccess(HotLineInfo res) {
                        view.onHotLineInfo(res);
                    }
                });

        subscriptions.add(subscription);
    }


    @Override
    public void unsubscribe() {
        // Cancels every pending request, including a WeChat login chain that is still in progress.
        subscriptions.clear();
    }
}
