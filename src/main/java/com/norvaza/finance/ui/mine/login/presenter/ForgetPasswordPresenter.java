/*
 * Runs each step of the forgotten-password flow as one server call whose result goes to a matching
 * view callback: the auth token, the image code, sending or verifying the SMS code, and the reset.
 * The presenter keeps no token or step between calls, so any order among them is up to the caller.
 * Token and code-sending requests are encoded with RequestEncoder, the rest go as CommonParams
 * maps. Every subscription lands in one CompositeSubscription.
 */
package com.norvaza.finance.ui.mine.login.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.AuthCodeRequest;
import com.norvaza.finance.bean.request.AuthSendRequest;
import com.norvaza.finance.bean.request.ForgetPasswordRequest;
import com.norvaza.finance.bean.request.GetAuthTokenRequest;
import com.norvaza.finance.bean.request.ImageCodeRequest;
import com.norvaza.finance.bean.response.ImageCodeInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.MainApiProxy;
import app.auth.ForgetPasswordContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Resetting a forgotten password: auth token, image code, the SMS code (sent directly or after
 * the image code) and the reset itself (yncjsso_server/app/appForgetPassword.htm).
 */
public class ForgetPasswordPresenter implements ForgetPasswordContract.Presenter {

    @NonNull
    private final ForgetPasswordContract.LoginView view;

    @NonNull
    private final CompositeSubscription subscriptions;

    /**
     * The API proxy singleton is fetched once at construction and used by every call.
     */
    private final MainApiProxy api;

    public ForgetPasswordPresenter(@NonNull ForgetPasswordContract.LoginView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.api = MainApiProxy.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void getAuthToken(GetAuthTokenRequest request) {
        // fetchUserTextJ takes the RequestEncoder output rather than a CommonParams map. Its
        // String result is the token handed to onAuthTokenReceived.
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
        // This path sends the code without an image code. Failures go to onSendError, the same
        // callback verifyAuthCode uses, so the view handles both send paths alike.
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
     * A refused reset drops the auth token; the view asks for a new one.
     */
    @Override
    public void resetPassword(ForgetPasswordRequest request) {
        // submitUserActionH performs the reset. On failure only the message reaches
        // onResetPasswordFailed; the code is dropped.
        subscriptions.add(api.submitUserActionH(CommonParams.toMap(request)).subscribe(new ApiSubscriber<NormalResponse>() {
            @Override
            public void onFailure(String message, int code) {
                view.onResetPasswordFailed(message);
            }

            @Override
            public void onSuccess(NormalResponse response) {
                view.onPasswordResetSuccess();
            }
        }));
    }

    @Override
    public void getImageCode(ImageCodeRequest request) {
        subscriptions.add(api.fetchImageCode(CommonParams.toMap(request)).subscribe(new ApiSubscriber<ImageCodeInfo>() {
            @Override
            public void onFailure(String message, int code) {
                // Image code failures use onErrorWithCode, unlike the token step, which uses
                // onError.
                view.onErrorWithCode(message, code);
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
    public void verifyAuthCode(AuthCodeRequest request) {
        // The NormalResponse is not read; success alone triggers onSmsSent.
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
        // clear cancels every step still running but keeps the composite open for the next one.
        subscriptions.clear();
    }
}
