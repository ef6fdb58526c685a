/*
 * Marks messages as read by posting a GetIsReadRequest, flattened by CommonParams.toMap, to the
 * shared MessageApiWrapper. It then reports onMarkReadSuccess or showError to the bound view.
 * Every request joins one CompositeSubscription, so a single unsubscribe call cancels those still
 * running and keeps their callbacks from reaching the view.
 */
package com.norvaza.finance.ui.message.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.MessageApiWrapper;

import contract.MarkReadContract;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MarkReadPresenter implements MarkReadContract.Presenter {
    @NonNull
    private final CompositeSubscription subscriptions;

    @NonNull
    MarkReadContract.View view;
    MessageApiWrapper api;

    public MarkReadPresenter(@NonNull MarkReadContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.api = MessageApiWrapper.getInstance();
        view.setPresenter(this);
    }
    @Override
    public void markAsRead(GetIsReadRequest getIsReadRequest) {
        Subscription subscription =
                api.submitMessageAction(CommonParams.toMap(getIsReadRequest))
                        .subscribe(new ApiSubscriber<NormalResponse>() {
                            @Override
                            public void onFailure(String message, int code) {
                                // The server's message and code go to the view unchanged.
                                view.showError(message,code);
                            }

                            @Override
                            public void onSuccess(NormalResponse normalResponse) {
                                view.onMarkReadSuccess();
                            }
                        });
        // Without this, unsubscribe could not cancel the request, and it could still call back
        // into the view afterwards.
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
