/*
 * Runs the two real-name authentication requests for AuthContract.View2 and registers itself with
 * the view on construction. Both results go to the view only through callbacks. unsubscribe uses
 * clear(), so the presenter can still send requests after it.
 */
package com.norvaza.finance.ui.mine.information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.AuthInfoRequest;
import com.norvaza.finance.bean.response.VerifiIdcardInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.IdentityApiProxy;
import contract.AuthContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Real-name authentication: the attempts left (advisorapi/app/validateCount.htm; a refusal means
 * none are left) and the name and ID number check (advisorapi/app/verificationIdCard.htm).
 */
public class AuthPresenter implements AuthContract.Presenter {

    @NonNull
    private final AuthContract.View2 view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public AuthPresenter(@NonNull AuthContract.View2 view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    /**
     * Success delivers the hint string to showCountHint; failure passes the message to
     * showVerifyFailure.
     */
    @Override
    public void refreshToken(TokenRequest request) {
        subscriptions.add(IdentityApiProxy.getInstance().submitIdCardQuery(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showVerifyFailure(message);
                    }

                    @Override
                    public void onSuccess(String hint) {
                        view.showCountHint(hint);
                    }
                }));
    }

    /**
     * A failed check is reported and the attempts left are asked for again.
     */
    @Override
    public void submitAuthInfo(AuthInfoRequest request) {
        // The loading dialog is shown before the request is sent.
        view.showLoadingDialog("认证中...");
        subscriptions.add(IdentityApiProxy.getInstance().getVerifiedIdCard(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<VerifiIdcardInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showToast(message);
                        // Called after the toast so the attempt count is asked for again once the
                        // failure has been shown.
                        view.onTokenRetry();
                    }

                    @Override
                    public void onSuccess(VerifiIdcardInfo data) {
                        // The verification result is handed to the view unchanged.
                        view.onAuthSuccess(data);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear() cancels the pending calls but leaves the composite open, so later add() calls
        // still run.
        subscriptions.clear();
    }
}
