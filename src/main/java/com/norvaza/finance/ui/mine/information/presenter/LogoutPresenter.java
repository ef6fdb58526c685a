/*
 * Sends a logout request and reports the result to the view. If the server accepts it, the code
 * clears the push bindings and the user session before it tells the view. If the request fails,
 * the message and error code go to the view. Each subscription is kept so that unsubscribe can
 * cancel callbacks that have not yet run.
 */
package com.norvaza.finance.ui.mine.information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.request.LoginOutRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.tpush.PushHelper;

import api.proxy.MainApiProxy;
import api.proxy.UserSessionProxy;

import app.contract.LogoutContracts;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 功能描述：退出登录
 * <p/>
 */
public class LogoutPresenter implements LogoutContracts.LogoutPresenter{

    @NonNull
    LogoutContracts.LogoutView view;
    MainApiProxy apiClient;
    UserSessionProxy userManager;
    @NonNull
    private final CompositeSubscription subscriptions;

    /**
     * All fields are assigned before view.setPresenter(this), so the view never gets a presenter
     * whose API client or session proxy is still null.
     */
    public LogoutPresenter(@NonNull LogoutContracts.LogoutView view) {
        this.view=view;
        subscriptions = new CompositeSubscription();
        apiClient = MainApiProxy.getInstance();
        userManager = UserSessionProxy.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void logout(LoginOutRequest loginOutRequest) {
        Subscription subscription = apiClient.submitUserActionF(CommonParams.toMap(loginOutRequest))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onSuccess(NormalResponse normalResponse) {
                        // 清空
                        if(UserSessionProxy.getInstance().getUserInfo()!=null){
                            // Push tags and accounts are cleared only when a user is on record,
                            // and before userManager.clear(), so the check sees the session as it
                            // stood at logout.
                            PushHelper.getInstance().clearTags(NorvazaApplication.getAppContext2());
                            PushHelper.getInstance().clearAccounts(NorvazaApplication.getAppContext2());
                        }
                        userManager.clear();
                        view.onLogoutSuccess();
                    }

                    @Override
                    public void onFailure(String message, int errorCode) {
                        // On failure the session and push bindings are left as they were.
                        view.onLogoutError(message, errorCode);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes every held subscription but keeps the composite usable, so logout
        // can be called again afterwards.
        subscriptions.clear();
    }
}
