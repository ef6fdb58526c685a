/*
 * Sends the read mark for a news item through MessageApiWrapper and reports the outcome to the
 * view. Requests are tracked in one CompositeSubscription, and unsubscribe empties it, so a late
 * reply no longer calls the view.
 */
package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.MessageApiWrapper;
import rx.subscriptions.CompositeSubscription;
import viewpoint.HomeMessageContract;

/**
 * Presenter of the home news card: marks an opened news item read. A reply reaches onLoadComplete,
 * a failure onRetry.
 */
public class HomeMessagePresenter implements HomeMessageContract.Presenter {

    @NonNull
    HomeMessageContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public HomeMessagePresenter(@NonNull HomeMessageContract.View2 view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void markRead(GetIsReadRequest request) {
        // The request object is flattened to a parameter map by CommonParams; each call adds its
        // own subscription to the composite.
        subscriptions.add(MessageApiWrapper.getInstance().submitMessageAction(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Neither the failure message nor the code is used; onRetry takes no
                        // arguments.
                        view.onRetry();
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        // The response body is not read; only the arrival of a reply matters.
                        view.onLoadComplete();
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear() keeps the composite open, so later markRead calls still work.
        subscriptions.clear();
    }
}
