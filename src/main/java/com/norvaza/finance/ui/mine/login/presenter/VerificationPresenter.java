/*
 * Serves the forgot-password screen: it fetches a captcha image, sends and checks an SMS code,
 * runs an app check, fetches a token and submits the password reset. Each method sends one request
 * through the MainApiProxy singleton, and its ApiSubscriber passes the outcome to one
 * ForgetPasswordView method. No method here calls another, so the order of the steps is left to
 * the view. Every subscription goes into a single CompositeSubscription that unsubscribe clears.
 */
package com.norvaza.finance.ui.mine.login.presenter;

import androidx.annotation.NonNull;

import app.auth.ForgetPasswordContract;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.AppVerificationRequest;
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

import com.norvaza.finance.http.ErrorCodes;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class VerificationPresenter implements ForgetPasswordContract.ForgetPasswordPresenter {

    /**
     * Receives every result; the constructor hands the presenter to it through setPresenter.
     */
    @NonNull
    ForgetPasswordContract.ForgetPasswordView view;
    /**
     * Holds each pending request's subscription until unsubscribe.
     */
    @NonNull
    private final CompositeSubscription subscriptions;
    /**
     * The only proxy this presenter uses.
     */
    MainApiProxy api;

    /**
     * The proxy is fetched before setPresenter, so the view gets a fully set-up presenter.
     */
    public VerificationPresenter(@NonNull ForgetPasswordContract.ForgetPasswordView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        api = MainApiProxy.getInstance();
        this.view.setPresenter(this);
    }

    /**
     * 获取token
     * param: GetAuthTokenRequest
     */
    @Override
    public void getAuthToken(GetAuthTokenRequest param) {
        // The token request is encoded by RequestEncoder.encode. The String returned on success
        // goes unchanged to showVerifyError, and a failure passes its message to showSendError.
        Subscription subscription = api.fetchUserTextJ(RequestEncoder.encode(param))
                .subscribe(new ApiSubscriber<String>() {

                    @Override
                    public void onSuccess(String response) {
                        view.showVerifyError(response);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.showSendError(message);
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * 忘记密码
     * param: ForgetPasswordRequest
     */
    @Override
    public void forgetPassword(ForgetPasswordRequest param) {
        // The reset request is sent as a CommonParams.toMap map; success calls onForgetSuccess
        // without reading the response.
        Subscription subscription = api.submitUserActionH(CommonParams.toMap(param))
                .subscribe(new ApiSubscriber<NormalResponse>() {

                    @Override
                    public void onSuccess(NormalResponse response) {
                        view.onForgetSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A failed reset passes both the message and the code to
                        // showResendCountdown.
                        view.showResendCountdown(message, code);
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * 获取图形验证码
     * param: ImageCodeRequest
     */
    @Override
    public void getImageCode(ImageCodeRequest param) {
        // The captcha object goes unchanged to showImageCode; a failure passes its message and
        // code to showRetryCountdown.
        Subscription subscription = api.fetchImageCode(CommonParams.toMap(param))
                .subscribe(new ApiSubscriber<ImageCodeInfo>() {
                    @Override
                    public void onSuccess(ImageCodeInfo response) {
                        view.showImageCode(response);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.showRetryCountdown(message, code);
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * 校验验证码
     * param: AuthCodeRequest
     */
    @Override
    public void verifyAuthCode(AuthCodeRequest param) {
        Subscription subscription = api.submitUserActionC(CommonParams.toMap(param))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onSuccess(NormalResponse response) {
                        // Success here calls showLoading, whereas the same request in
                        // AuthCodeLoginPresenter calls hideLoading.
                        view.showLoading();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A failure passes its message and code to showPhoneSent.
                        view.showPhoneSent(message, code);
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * app校验
     * param: AppVerificationRequest
     */
    @Override
    public void verifyApp(AppVerificationRequest param) {
        // The app-check request is encoded by RequestEncoder.encode; success only calls
        // hideLoading.
        Subscription subscription = api.submitUserActionG(RequestEncoder.encode(param))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onSuccess(NormalResponse response) {
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // For code 200030, showPhoneError gets an empty string, while
                        // AuthCodeLoginPresenter calls onLoginSuccess for the same code; any other
                        // code passes its message to showImageError.
                        if (code == ErrorCodes.CODE_200030) {
                            view.showPhoneError("");
                        } else {
                            view.showImageError(message);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 发送验证码
     * param: AuthSendRequest
     */
    @Override
    public void sendAuthCode(AuthSendRequest param) {
        // Encoded by RequestEncoder.encode; the String returned on success goes unchanged to
        // showAuthError.
        Subscription subscription = api.fetchUserTextI(RequestEncoder.encode(param))
                .subscribe(new ApiSubscriber<String>() {

                    @Override
                    public void onSuccess(String response) {
                        view.showAuthError(response);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // For code 200030, the server message is replaced by a fixed retry prompt
                        // shown through showPhoneError.
                        if (code == ErrorCodes.CODE_200030) {
                            view.showPhoneError("获取短信验证码失败，请重新获取");
                        } else {
                            view.showCodeError(message);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes every held subscription but leaves the composite usable for later
        // requests.
        subscriptions.clear();
    }
}
