/*
 * Sends a message action built from a GetIsReadRequest through the shared MessageApiWrapper and
 * calls the view's onClearSuccess when the server call succeeds. Each clearMessage subscription
 * joins one CompositeSubscription, and unsubscribe cancels all of them at once. In RxJava 1 a
 * composite stays unsubscribed, so any request added to it after that is unsubscribed immediately.
 */
package com.norvaza.finance.ui.message.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.MessageApiWrapper;

import contract.ClearMessageContract;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ClearMessagePresenter implements ClearMessageContract.Presenter {
    @NonNull
    private final CompositeSubscription subscriptions;

    @NonNull
    ClearMessageContract.View view;
    MessageApiWrapper api;

    public ClearMessagePresenter(@NonNull ClearMessageContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.api = MessageApiWrapper.getInstance();
        // Hands this presenter to the view during construction, so the view already holds it
        // before it can issue any clearMessage call.
        view.setPresenter(this);
    }

    @Override
    public void clearMessage(GetIsReadRequest getIsReadRequest) {
        Subscription subscription =
                api.submitMessageAction(CommonParams.toMap(getIsReadRequest))
                        .subscribe(new ApiSubscriber<NormalResponse>() {
                            @Override
                            public void onFailure(String message, int code) {
                            }

                            @Override
                            public void onSuccess(NormalResponse normalResponse) {
                                view.onClearSuccess();
                            }
                        });
        // Kept here so that unsubscribe can cancel the request while it is still running.
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
