/*
 * Loads and updates the user profile through the API proxy and reports each result to the view. A
 * loaded profile is stored in the user session before the view sees it, while an updated profile
 * goes only to the view. Both calls turn their request object into a parameter map with
 * CommonParams.toMap. Both keep their subscription so that unsubscribe can cancel callbacks that
 * have not yet run.
 */
package com.norvaza.finance.ui.mine.information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.UpdateUserInfoRequest;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.MainApiProxy;
import api.proxy.UserSessionProxy;

import app.contract.UserInfoContracts;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UserInfoPresenter2 implements UserInfoContracts.UserInfoPresenter {

    @NonNull
    UserInfoContracts.UserInfoView view;
    MainApiProxy apiClient;
    UserSessionProxy userManager;
    @NonNull
    private final CompositeSubscription subscriptions;

    /**
     * Fields are assigned before view.setPresenter(this), so the view receives a presenter that is
     * fully set up.
     */
    public UserInfoPresenter2(@NonNull UserInfoContracts.UserInfoView view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        apiClient = MainApiProxy.getInstance();
        userManager = UserSessionProxy.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void getUserInfo(GetUserInfoRequest getUserInfoRequest) {
        Subscription subscription = apiClient.fetchUserInfoB(CommonParams.toMap(getUserInfoRequest))
                .subscribe(new ApiSubscriber<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // The profile is saved to the session first, so anything the view does in
                        // onUserInfo already reads the new profile.
                        userManager.setUserInfo(userInfo);
                        view.onUserInfo(userInfo);
                    }

                    @Override
                    public void onFailure(String message, int errorCode) {
                        view.onRequestError(message, errorCode);
                    }
                });
        subscriptions.add(subscription);

    }

    @Override
    public void updateUserInfo(UpdateUserInfoRequest updateUserInfoRequest) {
        Subscription subscription = apiClient.fetchUserInfo(CommonParams.toMap(updateUserInfoRequest))
                .subscribe(new ApiSubscriber<UserInfo>() {
                    @Override
                    public void onFailure(String message, int errorCode) {
                        view.onUpdateError(message, errorCode);
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // The session is left unchanged here, and a later getUserInfo call is what
                        // refreshes it.
                        view.onUserInfoUpdated(userInfo);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes all pending requests but keeps the composite usable for later
        // calls.
        subscriptions.clear();
    }
}
