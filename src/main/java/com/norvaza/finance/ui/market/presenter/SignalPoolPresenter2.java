/*
 * Fetches the signal pool. submitSignalPool encodes the request, asks StockApiWrapper for a single
 * NormSignalPoolInfo, and passes it to showSignalPoolItem, or passes the error text to showError.
 * Its subscription joins a composite that unsubscribe clears.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.SignalPoolRequest;
import com.norvaza.finance.bean.response.NormSignalPoolInfo;
import com.norvaza.finance.http.ApiSubscriber;

import ui.contract.SignalPoolContract;
import api.proxy.StockApiWrapper;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SignalPoolPresenter2 implements SignalPoolContract.Presenter {

    StockApiWrapper api;

    @NonNull
    CompositeSubscription subscriptions;

    @NonNull
    SignalPoolContract.View2 mView;

    public SignalPoolPresenter2(@NonNull SignalPoolContract.View2 view) {
        mView = view;
        subscriptions = new CompositeSubscription();
        api = StockApiWrapper.getInstance();
        mView.setPresenter(this);
    }

    @Override
    public void submitSignalPool(SignalPoolRequest request) {
        // Each call adds a new subscription without cancelling the previous one, so repeated calls
        // can each deliver a result to the view.
        Subscription subSignalPool = api.fetchNormSignalPool(RequestEncoder.encode(request)).subscribe(new
                ApiSubscriber<NormSignalPoolInfo>() {
                    @Override
                    public void onFailure(String errorMessage, int code) {
                        mView.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(NormSignalPoolInfo data) {
                        mView.showSignalPoolItem(data);
                    }
                });
        subscriptions.add(subSignalPool);
    }

    @Override
    public void unsubscribe() {
        // clear rather than unsubscribe on the composite keeps it usable, so requests made
        // afterwards are still tracked and cancellable.
        subscriptions.clear();
    }
}
