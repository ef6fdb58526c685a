/*
 * Sends the logout request and wipes local login state before telling the view, but only once the
 * server accepts it. A failure goes to the view with its code and leaves the session and push
 * accounts untouched, so local login state survives a refused logout.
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
import contract.UserSettingContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Logging out from the settings page (yncjsso_server/app/appUserLogout.htm). The local session
 * and push accounts are cleared on success; the view then posts LoginOutEvent itself.
 */
public class UserSettingPresenter implements UserSettingContract.Presenter {

    @NonNull
    private final UserSettingContract.View view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public UserSettingPresenter(@NonNull UserSettingContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    @Override
    public void loginOut(LoginOutRequest request) {
        // The NormalResponse body is never read; only whether submitUserActionF succeeds decides
        // what happens.
        subscriptions.add(MainApiProxy.getInstance().submitUserActionF(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onError(message, code);
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        // Session first, then push accounts, then the view. By the time
                        // onLoginOutSuccess runs, the local user data is already gone.
                        UserSessionProxy.getInstance().clear();
                        PushHelper.getInstance().clearAccounts(NorvazaApplication.getAppContext2());
                        view.onLoginOutSuccess();
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
