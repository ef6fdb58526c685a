/*
 * Presenter for a simulated-trading screen built on the SimulateApiProxy singleton, not
 * StockApiWrapper. It reports to a SimulateStockContract.View2. Each method encodes a
 * SimulateStockRequest with RequestEncoder, calls one proxy method, and hands the typed result to
 * a matching view method. Every failure goes to showError with the server message. All
 * subscriptions share one CompositeSubscription, which unsubscribe clears.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.SimulateStockRequest;
import com.norvaza.finance.bean.response.SimulateRepertoryInfo;
import com.norvaza.finance.bean.response.SimulateStockInfo;
import com.norvaza.finance.http.ApiSubscriber;
import api.proxy.SimulateApiProxy;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.SimulateStockContract;

public class SimulateStockPresenter implements SimulateStockContract.Presenter {

    @NonNull
    SimulateStockContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions;
    SimulateApiProxy repository;

    public SimulateStockPresenter(@NonNull SimulateStockContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        repository = SimulateApiProxy.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void buyStock(SimulateStockRequest request) {
        // buyStock requests the full list through getSimulateRepertoryList and passes the list of
        // SimulateRepertoryInfo to showRepertory.
        Subscription subscription = repository
                .getSimulateRepertoryList(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<SimulateRepertoryInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(List<SimulateRepertoryInfo> list) {
                        view.showRepertory(list);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadRepertory(SimulateStockRequest request) {
        // Unlike buyStock, this asks getSimulateRepertory for a single SimulateRepertoryInfo and
        // shows it with showRepertoryItem.
        Subscription subscription = repository
                .getSimulateRepertory(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<SimulateRepertoryInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(SimulateRepertoryInfo stockInfo) {
                        view.showRepertoryItem(stockInfo);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void cancelOrder(SimulateStockRequest request) {
        // cancelOrder calls getSimulateStock and passes the single SimulateStockInfo it returns to
        // showStockInfo.
        Subscription subscription = repository
                .getSimulateStock(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<SimulateStockInfo>() {
                    @Override public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(SimulateStockInfo simulateRepertoryInfo) {
                        view.showStockInfo(simulateRepertoryInfo);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Clearing cancels whichever of the three requests are still pending, so none of their
        // view callbacks run afterwards.
        subscriptions.clear();
    }
}
