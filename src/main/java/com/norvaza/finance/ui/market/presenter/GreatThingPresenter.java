/*
 * Encodes a StockDetailRequest, fetches the stock's event list through StockApiWrapper, and hands
 * it to showGreatThings, toasting on failure. requestStockDetail only delegates to
 * loadGreatThingDetail, so both send the same request. All subscriptions sit in one
 * CompositeSubscription that unsubscribe clears.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.response.GreatThingInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import api.proxy.StockApiWrapper;
import rx.subscriptions.CompositeSubscription;
import ui.contract.GreatThingContract;

/**
 * Presenter of a stock's great events list (the event remind list for one stock code).
 */
public class GreatThingPresenter implements GreatThingContract.Presenter {

    @NonNull
    GreatThingContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();
    StockApiWrapper repository;

    public GreatThingPresenter(@NonNull GreatThingContract.View2 view) {
        this.view = view;
        repository = StockApiWrapper.getInstance();
        // Registers last, once the repository is set, so a load started from setPresenter can use
        // it.
        view.setPresenter(this);
    }

    @Override
    public void loadGreatThingDetail(StockDetailRequest request) {
        subscriptions.add(repository.fetchGreatThings(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<GreatThingInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.toast(message);
                    }

                    @Override
                    public void onSuccess(List<GreatThingInfo> data) {
                        // The list is passed on without a null or empty check.
                        view.showGreatThings(data);
                    }
                }));
    }

    @Override
    public void requestStockDetail(StockDetailRequest request) {
        // Same request and callbacks as loadGreatThingDetail.
        loadGreatThingDetail(request);
    }

    @Override
    public void unsubscribe() {
        // Cancels pending loads and keeps the composite ready for later ones.
        subscriptions.clear();
    }
}
