/*
 * Serves a signal-pool stock screen with two calls on StockApiWrapper. operateSignalPool fetches a
 * list of SignalPoolStockInfo and hands it to the view together with the caller's event string.
 * loadStockDetail sends its request through submitStockStatus and ignores both the outcome and the
 * response. Both subscriptions share one composite that unsubscribe clears.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.SignalPoolOperationRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.SignalPoolStockInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import ui.contract.SignalPoolStockContract;
import api.proxy.StockApiWrapper;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * @desc:信号池股票Presenter
 */
public class SignalPoolStockPresenter implements SignalPoolStockContract.Presenter {

    StockApiWrapper api;

    @NonNull
    CompositeSubscription subscriptions;

    @NonNull
    SignalPoolStockContract.View2 mView;

    public SignalPoolStockPresenter(@NonNull SignalPoolStockContract.View2 view) {
        mView = view;
        subscriptions = new CompositeSubscription();
        api = StockApiWrapper.getInstance();
        mView.setPresenter(this);
    }

    @Override
    public void loadStockDetail(StockDetailRequest request) {
        // Both callbacks are empty, so neither success nor failure reaches the view; the call only
        // sends the request.
        Subscription subscriptionStock = api
                .submitStockStatus(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String errorMessage, int code) {
                    }

                    @Override
                    public void onSuccess(NormalResponse data) {
                    }
                });

        subscriptions.add(subscriptionStock);
    }

    @Override
    public void operateSignalPool(SignalPoolOperationRequest request, String event) {
        Subscription subscriptionPool = api.fetchSignalPoolList(RequestEncoder.encode(request)).subscribe(new ApiSubscriber<List<SignalPoolStockInfo>>() {
            @Override
            public void onFailure(String errorMessage, int code) {
                mView.showError(errorMessage);
            }

            @Override
            public void onSuccess(List<SignalPoolStockInfo> data) {
                // event is the string given to operateSignalPool, captured when the call was made
                // and returned unchanged beside the data.
                mView.showSignalPoolStocks(data, event);
            }
        });
        subscriptions.add(subscriptionPool);
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
