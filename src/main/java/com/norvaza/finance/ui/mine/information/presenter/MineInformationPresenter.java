/*
 * Each method turns its request into a parameter map, subscribes and adds the subscription to one
 * shared CompositeSubscription that unsubscribe clears. getUserInfo and checkVersion report
 * failures through showErrorMessage. The balance, VIP address and hotline requests do nothing on
 * failure. Only getUserInfo acts beyond the view: it stores the profile in UserSessionProxy, binds
 * push to the user id and saves two preference flags.
 */
package com.norvaza.finance.ui.mine.information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.VersionRequest;
import com.norvaza.finance.bean.response.BalanceInfo;
import com.norvaza.finance.bean.response.HotLineInfo;
import com.norvaza.finance.bean.response.MineVIPAddressInfo;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.bean.response.VersionInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.tpush.PushHelper;
import com.norvaza.finance.ui.mine.information.contract.MineInformationContract;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;

import java.util.HashSet;
import java.util.Set;

import api.proxy.MainApiProxy;
import api.proxy.SimulateApiProxy;
import api.proxy.UserSessionProxy;
import app.prefs.PreferenceUtil;
import rx.subscriptions.CompositeSubscription;

/**
 * The mine page: the profile (stored in the session with the push binding, as UserInfoPresenter
 * does), the account balance, the VIP address, the service hotline and the version check.
 */
public class MineInformationPresenter implements MineInformationContract.Presenter {

    @NonNull
    private final MineInformationContract.View2 view;

    @NonNull
    private final CompositeSubscription subscriptions;

    private final MainApiProxy api;

    public MineInformationPresenter(@NonNull MineInformationContract.View2 view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.api = MainApiProxy.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void getUserInfo(GetUserInfoRequest request) {
        // Uses fetchUserInfoB from MainApiProxy.
        subscriptions.add(api.fetchUserInfoB(CommonParams.toMap(request)).subscribe(new ApiSubscriber<UserInfo>() {
            @Override
            public void onFailure(String message, int code) {
                view.showErrorMessage(message, code);
            }

            @Override
            public void onSuccess(UserInfo info) {
                // The view gets the profile first; the session, push and preference updates
                // follow.
                view.showUserInfo(info);
                UserSessionProxy.getInstance().setUserInfo(info);
                // "" + getUserid() turns the id into a string. The same string is used as the push
                // account and as the push tag.
                PushHelper.getInstance().bindAccount(NorvazaApplication.getAppContext2(), "" + info.getUserid());
                Set<String> tags = new HashSet<>();
                tags.add("" + info.getUserid());
                PushHelper.getInstance().appendTags(NorvazaApplication.getAppContext2(), tags);
                // The "isauth" and "isrisk" preferences follow the latest profile on every
                // successful fetch.
                PreferenceUtil.putBoolean(NorvazaApplication.getAppContext2(), "isauth", info.getIsCard());
                PreferenceUtil.putBoolean(NorvazaApplication.getAppContext2(), "isrisk", info.getIsRisk());
            }
        }));
    }

    /**
     * The account balance (advisorapi/app/userAccountDetail.htm).
     */
    @Override
    public void requestTokenInfo(TokenRequest request) {
        subscriptions.add(api.fetchBalance(CommonParams.toMap(request)).subscribe(new ApiSubscriber<BalanceInfo>() {
            @Override
            public void onFailure(String message, int code) {
            }

            @Override
            public void onSuccess(BalanceInfo balance) {
                // A null balance is ignored, so the last one shown stays.
                if (balance != null) {
                    view.showBalance(balance);
                }
            }
        }));
    }

    /**
     * The address of the user's VIP page, kept by the view for its entry.
     */
    @Override
    public void requestTokenStatus(TokenRequest request) {
        // This comes from SimulateApiProxy, not the MainApiProxy held in api.
        subscriptions.add(SimulateApiProxy.getInstance().getVipAddress(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<MineVIPAddressInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                    }

                    @Override
                    public void onSuccess(MineVIPAddressInfo info) {
                        view.showVipAddress(info);
                    }
                }));
    }

    @Override
    public void requestBaseInfo(BaseRequest request) {
        subscriptions.add(api.fetchHotLine(CommonParams.toMap(request)).subscribe(new ApiSubscriber<HotLineInfo>() {
            @Override
            public void onFailure(String message, int code) {
            }

            @Override
            public void onSuccess(HotLineInfo info) {
                // The hotline is handed to the view to keep; nothing is stored here.
                view.saveHotLine(info);
            }
        }));
    }

    @Override
    public void checkVersion(VersionRequest request) {
        // When offline, the method returns without any callback, so the view hears nothing.
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            return;
        }
        subscriptions.add(api.fetchUserVersion(CommonParams.toMap(request)).subscribe(new ApiSubscriber<VersionInfo>() {
            @Override
            public void onFailure(String message, int code) {
                view.showErrorMessage(message, code);
            }

            @Override
            public void onSuccess(VersionInfo info) {
                view.showVersionInfo(info);
            }
        }));
    }

    @Override
    public void unsubscribe() {
        // clear() leaves the composite open, so the presenter can still be used after this.
        subscriptions.clear();
    }
}
