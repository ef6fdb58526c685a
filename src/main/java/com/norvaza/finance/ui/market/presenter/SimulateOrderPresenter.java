/*
 * Loads simulated-trading orders. loadTradeDetail encodes the request, fetches a list of
 * SimulateOrderInfo from SimulateApiProxy, and passes it to showOrders together with the caller's
 * event string, or passes the error text to showError. The subscription joins a composite that
 * unsubscribe clears.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.SimulateTradeDetailRequest;
import com.norvaza.finance.bean.response.SimulateOrderInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import ui.contract.SimulateOrderContract;
import api.proxy.SimulateApiProxy;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SimulateOrderPresenter implements SimulateOrderContract.Presenter {

    SimulateApiProxy api;

    @NonNull
    CompositeSubscription subscriptions;

    @NonNull
    SimulateOrderContract.View2 mView;

    public SimulateOrderPresenter(@NonNull SimulateOrderContract.View2 view) {
        mView = view;
        subscriptions = new CompositeSubscription();
        api = SimulateApiProxy.getInstance();
        mView.setPresenter(this);
    }


    @Override
    public void loadTradeDetail(SimulateTradeDetailRequest request, String event) {
        Subscription sub = api.getSimulateOrders(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<SimulateOrderInfo>>() {
                    @Override
                    public void onFailure(String errorMessage, int code) {
                        mView.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(List<SimulateOrderInfo> data) {
                        // The event string is captured when loadTradeDetail is called and handed
                        // back unchanged with the orders, so the view can match each result to the
                        // call that produced it.
                        mView.showOrders(data, event);
                    }
                });
        subscriptions.add(sub);
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
