/*
 * Base RxJava Observer for API calls: onNext forwards each value to onSuccess, and onError turns
 * the throwable into a message and a numeric code and passes both to onFailure. Code 200001 first
 * ends the local session when a token is stored: logout, two preference entries blanked, push
 * accounts cleared and a LoginOutEvent posted. With no token stored, onFailure is not called for
 * that code. Subclasses supply onSuccess and onFailure.
 */
package com.norvaza.finance.http;

import android.text.TextUtils;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.UserSessionManager;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.tpush.PushHelper;
import com.norvaza.libbase.utils.AppLogger;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.prefs.PreferenceUtil;
import retrofit2.adapter.rxjava.HttpException;
import rx.Observer;

public abstract class ApiSubscriber<T> implements Observer<T> {

    @Override
    public void onError(Throwable e) {
        // Message and code are worked out separately, so an exception can get a specific message
        // but the fallback code; for example, JsonSyntaxException yields the parse message with
        // code 404.
        String errorMessage = getErrorMessage(e);
        final int errorCode = getErrorCode(e);
        if (errorCode == ErrorCodes.CODE_200001) {
            // Only a logged-in user is logged out locally and notified
            String token = LoginManager.getInstance().getToken();
            if (!TextUtils.isEmpty(token)) {
                UserSessionManager.getInstance().logout();
                PreferenceUtil.putString(NorvazaApplication.getAppContext2(), "simulateSign", "");
                PreferenceUtil.putString(NorvazaApplication.getAppContext2(), "simulateMoney", "");
                final PushHelper helper = PushHelper.getInstance();
                helper.clearAccounts(NorvazaApplication.getAppContext2());
                EventBusUtils.post(new LoginOutEvent());
                // Runs after the cleanup and the event, so the subclass already sees the
                // logged-out state.
                onFailure(errorMessage, errorCode);
            }
        } else {
            onFailure(errorMessage, errorCode);
        }

    }

    /**
     * Checks run in order and the first match wins; each call also logs e.getMessage() as an error
     * before matching.
     */
    public static String getErrorMessage(Throwable e) {
        AppLogger.instance.logError("LogInterceptor.java", "HttpException:" + e.getMessage());
        if (e instanceof ApiException) {
            // Prefer the exception message, fall back to the server message
            return TextUtils.isEmpty(e.getMessage()) ? ((ApiException) e).message : e.getMessage();
        } else if (e instanceof SocketTimeoutException) {
            return "连接超时，请稍后重试";
        } else if (e instanceof HttpException) {

            return "连接异常，请稍后重试";
        } else if (e instanceof UnknownHostException) {
            return "网络连接异常，请检查网络";
        } else if (e instanceof ConnectException) {

            return "连接异常，请稍后重试";
        } else if (e instanceof EOFException) {
            return "数据异常，请稍后重试";
        } else if (e instanceof com.google.gson.JsonSyntaxException) {
            return "数据解析异常";
        } else {
            return "异常，请稍后重试";
        }
    }

    /**
     * Only ErrorCodeException supplies a server code; the listed network failures map to 40401 to
     * 40405, and anything else gets 404.
     */
    public int getErrorCode(Throwable e) {
        if (e instanceof ErrorCodeException) {
            return ((ErrorCodeException) e).code;
        } else if (e instanceof java.net.SocketTimeoutException) {
            return ErrorCodes.CODE_40401;
        } else if (e instanceof HttpException) {
            return ErrorCodes.CODE_40402;
        } else if (e instanceof UnknownHostException) {
            return ErrorCodes.CODE_40403;
        } else if (e instanceof ConnectException) {

            return ErrorCodes.CODE_40404;
        } else if (e instanceof EOFException) {
            return ErrorCodes.CODE_40405;
        } else {
            return 404;
        }
    }

    @Override
    public void onCompleted() {

    }

    /**
     * onCompleted does nothing, so onSuccess is the only success hook subclasses get.
     */
    @Override
    public void onNext(T t) {
        onSuccess(t);

    }

    public abstract void onFailure(String message, int code);

    public abstract void onSuccess(T t);


}
