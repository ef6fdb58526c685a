/*
 * Sends a message read action and tells the view whether it succeeded. The constructor registers
 * this presenter with the view. markRead posts the request, then calls loadReadStatus on success
 * or clearReadStatus on failure, and unsubscribe cancels any request still pending.
 */
package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import contract2.ReadStatusContract;
import api.proxy.MessageApiWrapper;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MessageReadPresenter implements ReadStatusContract.ReadStatusView {

    ReadStatusContract.ReadStatusPresenter view;

    @NonNull
    CompositeSubscription subscriptions;

    MessageApiWrapper api;

    public MessageReadPresenter(ReadStatusContract.ReadStatusPresenter view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.api = MessageApiWrapper.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void markRead(GetIsReadRequest request) {
        // The request object is turned into a parameter map by CommonParams before it is sent.
        Subscription subscription = api.submitMessageAction(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // The error message and code are discarded; the view only learns that the
                        // call failed.
                        view.clearReadStatus();
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        view.loadReadStatus();
                    }
                });
        this.subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Clearing cancels a pending markRead, so neither view callback runs for it.
        subscriptions.clear();
    }
}
