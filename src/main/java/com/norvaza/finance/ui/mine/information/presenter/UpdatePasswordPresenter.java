/*
 * Changes the password and checks whether the account has one, for the view bound in the
 * constructor through setPresenter. updatePassword clears the local session once the server
 * accepts the change, then calls onPasswordUpdated. checkHasPassword takes its answer from failure
 * codes: CODE_200013 maps to onPasswordChecked and CODE_200014 to onNoPasswordSet, while a success
 * response produces no callback. Both kinds of request are held in a CompositeSubscription that
 * unsubscribe clears.
 */
package com.norvaza.finance.ui.mine.information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.HasPasswordRequest;
import com.norvaza.finance.bean.request.UpdatePasswordRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import app.contract.PasswordContracts;
import api.proxy.MainApiProxy;
import api.proxy.UserSessionProxy;

import com.norvaza.finance.http.ErrorCodes;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 修改密码
 */
public class UpdatePasswordPresenter implements PasswordContracts.PasswordPresenter {

    @NonNull
    PasswordContracts.PasswordView view;
    @NonNull
    private final CompositeSubscription subscriptions;
    MainApiProxy apiService;
    UserSessionProxy userSession;

    public UpdatePasswordPresenter(@NonNull PasswordContracts.PasswordView view) {

        this.view = view;
        this.subscriptions = new CompositeSubscription();

        this.apiService = MainApiProxy.getInstance();
        this.userSession = UserSessionProxy.getInstance();

        view.setPresenter(this);
    }

    @Override
    public void updatePassword(UpdatePasswordRequest request) {
        Subscription subscription = apiService.submitUserActionB(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<NormalResponse>() {

                    @Override
                    public void onSuccess(NormalResponse res) {

                        // The session is cleared before the view callback, so by the time
                        // onPasswordUpdated runs the stored login is already gone.
                        userSession.clear();
                        view.onPasswordUpdated();
                    }

                    // updatePassword failures go to onUpdatePasswordError, while unmatched
                    // checkHasPassword failures go to onCheckPasswordError.
                    @Override
                    public void onFailure(String msg, int code) {
                        view.onUpdatePasswordError(msg,code);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void checkHasPassword(HasPasswordRequest hasPasswordRequest) {
        Subscription subscription = apiService.submitUserAction(CommonParams.toMap(hasPasswordRequest))
                .subscribe(new ApiSubscriber<NormalResponse>() {

                    @Override
                    public void onSuccess(NormalResponse res) {
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // 密码状态通过服务端返回码区分
                        if (code == ErrorCodes.CODE_200013) {
                            view.onPasswordChecked();
                        } else if (code == ErrorCodes.CODE_200014) {
                            view.onNoPasswordSet();
                        }else {
                            // Any code other than the two above goes to onCheckPasswordError with
                            // both the message and the code.
                            view.onCheckPasswordError(msg, code);
                        }
                    }
                });

        subscriptions.add(subscription);
    }


    @Override
    public void unsubscribe() {
        // Cancels pending update and check requests alike.
        subscriptions.clear();
    }

}
