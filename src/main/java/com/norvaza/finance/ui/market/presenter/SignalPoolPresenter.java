/*
 * Loads the signal pool list for a NormSignalPoolContract.View2. loadSignalPool encodes the
 * ListRequest with RequestEncoder and calls fetchNormSignalPoolList on the StockApiWrapper
 * singleton. On success it passes the list of NormSignalPoolInfo to showSignalPool. The
 * subscription is kept in a CompositeSubscription that unsubscribe clears.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.ListRequest;
import com.norvaza.finance.bean.response.NormSignalPoolInfo;
import com.norvaza.finance.http.ApiSubscriber;
import api.proxy.StockApiWrapper;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.NormSignalPoolContract;

public class SignalPoolPresenter implements NormSignalPoolContract.Presenter {

    @NonNull
    NormSignalPoolContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions;
    StockApiWrapper repository;

    public SignalPoolPresenter(@NonNull NormSignalPoolContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        repository = StockApiWrapper.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void loadSignalPool(ListRequest listRequest) {
        // Each call starts its own request and does not cancel an earlier one. If two loads
        // overlap, showSignalPool runs once for each answer in the order they arrive.
        Subscription subscription = repository
                .fetchNormSignalPoolList(RequestEncoder.encode(listRequest))
                .subscribe(new ApiSubscriber<List<NormSignalPoolInfo>>() {
                    @Override public void onFailure(String message, int code) {
                    }

                    @Override
                    public void onSuccess(List<NormSignalPoolInfo> normSignalPoolInfoList) {
                        view.showSignalPool(normSignalPoolInfoList);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // After clearing, a pending load no longer reaches showSignalPool, and the composite still
        // accepts new subscriptions.
        subscriptions.clear();
    }

}
