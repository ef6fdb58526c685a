/*
 * Sends an account verification request through MainApiProxy.fetchUserTextF, with the request
 * flattened by CommonParams.toMap. On failure the view gets onAccountResult with the server
 * message and code. On success the response text is ignored and onVerifyAccountSuccess is called.
 * The constructor binds this presenter to the view through setPresenter, and unsubscribe cancels
 * pending requests.
 */
package com.norvaza.finance.ui.mine.information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.AccountVerificationRequest;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import app.contract.AccountContracts;
import api.proxy.MainApiProxy;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 账号验证
 */
public class AccountVerificationPresenter implements AccountContracts.AccountVerificationPresenter {

    @NonNull
    AccountContracts.AccountView view;

    @NonNull
    private final CompositeSubscription subscriptions;
    MainApiProxy apiService;

    public AccountVerificationPresenter(@NonNull AccountContracts.AccountView view) {

        this.view = view;
        this.subscriptions = new CompositeSubscription();

        this.apiService = MainApiProxy.getInstance();

        view.setPresenter(this);
    }

    @Override
    public void verifyAccount(AccountVerificationRequest request) {

        Subscription subscription = apiService.fetchUserTextF(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {

                    @Override
                    public void onFailure(String msg, int code) {
                        view.onAccountResult(msg, code);
                    }

                    @Override
                    public void onSuccess(String res) {

                        view.onVerifyAccountSuccess();
                    }
                });

        // Tracked so that unsubscribe can cancel the request if the view goes away first.
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes every held request but, unlike unsubscribe, leaves the container
        // usable for later calls.
        subscriptions.clear();
    }
}
