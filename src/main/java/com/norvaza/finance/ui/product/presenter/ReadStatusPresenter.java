/*
 * Sends a mark-as-read request through the message API and reports the outcome to a view. The
 * constructor registers itself with the view. markAsRead turns the request into a parameter map
 * and subscribes, routing failure to showError and success to onReadMarked. Each subscription goes
 * into one shared CompositeSubscription, so unsubscribe cancels every pending call at once.
 */
package com.norvaza.finance.ui.product.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.MessageApiWrapper;

import contract.WebViewContract;
import contract.WebViewContract.ReadStatusViewContract;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ReadStatusPresenter implements WebViewContract.ReadStatusPresenterContract {

    @NonNull
    ReadStatusViewContract view;
    @NonNull
    CompositeSubscription subscriptions;

    private final MessageApiWrapper service;

    /**
     * The field assignments come before setPresenter, so the view receives a presenter whose
     * subscription holder and service are already set.
     */
    public ReadStatusPresenter(@NonNull ReadStatusViewContract readStatusViewContract) {
        this.view = readStatusViewContract;
        this.subscriptions = new CompositeSubscription();
        service = MessageApiWrapper.getInstance();
        this.view.setPresenter(this);
    }

    @Override
    public void unsubscribe() {
        // clear cancels pending requests but leaves the composite usable, so markAsRead still
        // works afterwards; unsubscribing the composite itself would make later additions cancel
        // immediately.
        this.subscriptions.clear();
    }

    @Override
    public void markAsRead(GetIsReadRequest request) {
        Subscription subscription = service.submitMessageAction(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.showError(msg, code);
                    }

                    @Override
                    public void onSuccess(NormalResponse data) {
                        view.onReadMarked();
                    }
                });
        this.subscriptions.add(subscription);
    }
}
