/*
 * Loads trade-date data for a TradeDateContract.View2. loadPlate encodes the DoPlateRequest with
 * RequestEncoder and calls fetchTradeDate on the StockApiWrapper singleton. It passes the
 * TradeDateResponse to showTradeDate, or the failure message to showError. The subscription is
 * held in a CompositeSubscription that unsubscribe clears.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.DoPlateRequest;
import com.norvaza.finance.bean.response.TradeDateResponse;
import com.norvaza.finance.http.ApiSubscriber;
import api.proxy.StockApiWrapper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.TradeDateContract;

public class TradeDatePresenter implements TradeDateContract.Presenter {

    TradeDateContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions;
    StockApiWrapper repository;

    public TradeDatePresenter(TradeDateContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        repository = StockApiWrapper.getInstance();
        // setPresenter is called on the constructor argument with no null check, so passing a null
        // view throws a NullPointerException here, even though the field carries no @NonNull.
        view.setPresenter(this);
    }

    @Override
    public void loadPlate(DoPlateRequest plateRequest) {
        // Each call adds a new subscription without cancelling earlier ones, so overlapping loads
        // each reach showTradeDate in the order their answers arrive.
        Subscription subscription = repository.fetchTradeDate(RequestEncoder.encode(plateRequest))
                .subscribe(new ApiSubscriber<TradeDateResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(TradeDateResponse tradeDateResponse) {
                        view.showTradeDate(tradeDateResponse);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }

}
