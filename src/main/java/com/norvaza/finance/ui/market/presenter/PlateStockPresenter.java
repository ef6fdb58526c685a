/*
 * Loads the stocks listed on a plate detail page for a PlateDetailStockContract.View2.
 * loadPlateStocks encodes the request with RequestEncoder and calls fetchAppStockList on the
 * StockApiWrapper singleton. It hands the list of AppStockInfo to showStocks, or the failure
 * message to showError. The subscription is held in a CompositeSubscription that unsubscribe
 * clears.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.PlateDetailStockListRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.http.ApiSubscriber;
import api.proxy.StockApiWrapper;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.PlateDetailStockContract;

public class PlateStockPresenter implements PlateDetailStockContract.Presenter {

    @NonNull
    PlateDetailStockContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions;
    StockApiWrapper repository;

    public PlateStockPresenter(@NonNull PlateDetailStockContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        repository = StockApiWrapper.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void loadPlateStocks(PlateDetailStockListRequest request) {
        // Each call starts an independent request, so calling it again before the first answer
        // leaves both pending. Each answer then reaches showStocks as it arrives.
        Subscription subscription = repository
                .fetchAppStockList(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<AppStockInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(List<AppStockInfo> stockInfoList) {
                        view.showStocks(stockInfoList);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }

}
