/*
 * Fetches the verified identity through IdentityApiProxy and passes it to AuthContract2.View2,
 * registering with the view on construction. clear() in unsubscribe cancels pending calls but
 * leaves the presenter usable.
 */
package com.norvaza.finance.ui.mine.information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.UserIdCardInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.IdentityApiProxy;
import contract.AuthContract2;
import rx.subscriptions.CompositeSubscription;

/**
 * The verified identity shown after real-name authentication (advisorapi/app/userIdCard.htm).
 * The view has no error callback, so a failure leaves the page as it is.
 */
public class AuthSuccessPresenter implements AuthContract2.Presenter {

    @NonNull
    private final AuthContract2.View2 view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public AuthSuccessPresenter(@NonNull AuthContract2.View2 view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    @Override
    public void getUserInfo(TokenRequest request) {
        // Only a success has any effect; the result goes straight to showUserInfo.
        subscriptions.add(IdentityApiProxy.getInstance().getUserIdCard(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<UserIdCardInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                    }

                    // The info is passed unchanged, with no null check.
                    @Override
                    public void onSuccess(UserIdCardInfo info) {
                        view.showUserInfo(info);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
