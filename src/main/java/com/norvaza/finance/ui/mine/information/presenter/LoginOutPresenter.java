/*
 * Handles logout and a token-based request for the account screens. logout sends
 * submitUserActionF. On success it clears the session, clears the push accounts, posts
 * LoginOutEvent and then tells the view; a failure only reports the message and code.
 * logoutWithToken sends fetchUserTextE, routing the failure message to onTokenReceived and the
 * success body to showMessage. The constructor binds this presenter to the view, and unsubscribe
 * cancels pending requests.
 */
package com.norvaza.finance.ui.mine.information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.request.LoginOutRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.tpush.PushHelper;

import app.contract.LoginContracts;
import api.proxy.MainApiProxy;
import api.proxy.UserSessionProxy;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 退出登录
 */

public class LoginOutPresenter implements LoginContracts.LoginOutPresenter {

    @NonNull
    LoginContracts.LoginView view;
    @NonNull
    private final CompositeSubscription subscriptions;
    MainApiProxy apiService;
    UserSessionProxy userSession;

    public LoginOutPresenter(@NonNull LoginContracts.LoginView view) {

        this.view = view;
        this.subscriptions = new CompositeSubscription();

        this.apiService = MainApiProxy.getInstance();
        this.userSession = UserSessionProxy.getInstance();

        view.setPresenter(this);
    }

    @Override
    public void logout(LoginOutRequest request)
    {
        Subscription subscription = apiService.submitUserActionF(CommonParams.toMap(request)).
                subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onSuccess(NormalResponse res) {

                        // Local state is cleared before LoginOutEvent is posted, so subscribers
                        // such as UserMessageFragment, which opens the login dialog, already see
                        // no session; the view is told last.
                        userSession.clear();
                        PushHelper.getInstance().clearAccounts(NorvazaApplication.getAppContext2());
                        EventBusUtils.post(new LoginOutEvent());

                        view.onLogoutSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Nothing is cleared on failure, so the local login stays in place.
                        view.showLoginError(msg, code);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void logoutWithToken(TokenRequest request) {

        Subscription subscription = apiService.fetchUserTextE(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // Only the message reaches the view here; the code is dropped.
                        view.onTokenReceived(msg);
                    }

                    @Override
                    public void onSuccess(String res) {

                        view.showMessage(res);
                    }
                });

        subscriptions.add(subscription);
    }



    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
