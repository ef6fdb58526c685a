/*
 * Presenter for a simulated trading screen: it searches stocks, loads trade data for one stock and
 * sends two kinds of simulated orders, reporting each result to the view. Each call is encoded
 * with RequestEncoder and tracked in one CompositeSubscription; the most recent search is also
 * kept separately so it alone can be cancelled while other calls keep running. loadTrades and
 * cancelTrade share the same result handling and differ only in the endpoint they call.
 */
package com.norvaza.finance.ui.market.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.SearchMarketRequest;
import com.norvaza.finance.bean.request.SimulateStockRequest;
import com.norvaza.finance.bean.request.SimulateTradeRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.SimulateOperationResultInfo;
import com.norvaza.finance.bean.response.SimulateTradeInfo;
import com.norvaza.finance.http.ApiSubscriber;

import api.proxy.SimulateApiProxy;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.SimulateTradeContract;

import java.util.List;

public class SimulateTradePresenter implements SimulateTradeContract.Presenter{

    @NonNull
    SimulateTradeContract.View2 view;

    @NonNull
    CompositeSubscription subscriptions;

    SimulateApiProxy api;

    /**
     * The latest subscription started by searchMarket; only searches are stored here, so
     * cancelLastRequest never touches trade or load calls.
     */
    private Subscription lastSubscription;

    public SimulateTradePresenter(@NonNull SimulateTradeContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        api = SimulateApiProxy.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void searchMarket(SearchMarketRequest request,String word) {

        Subscription subscription =  api
                .getAppStocks(RequestEncoder.encode(request))
                .subscribe(
                        new ApiSubscriber<List<AppStockInfo>>(){

                            @Override
                            public void onSuccess(List<AppStockInfo> list) {
                                // The view receives the word that was searched along with its
                                // results.
                                view.showStocks(list,word);
                            }

                            @Override
                            public void onFailure(String e, int code) {

                            }
                        }
                );
        // Overwritten by each search, so only the latest one can be cancelled; earlier searches
        // still in flight run to completion.
        lastSubscription = subscription;
        this.subscriptions.add(subscription);
    }

    /**
     * Unsubscribes the latest search if it is still active; calling it when no search was made, or
     * after that search finished, does nothing. The subscription stays in the composite, which
     * unsubscribe clears later.
     */
    public void cancelLastRequest(){
        if (lastSubscription != null && !lastSubscription.isUnsubscribed()) {
            lastSubscription.unsubscribe();
        }
    }


    @Override
    public void loadTrades(SimulateTradeRequest request) {
        // Sends the request to sellSimulate; cancelTrade below sends the same request type to
        // buySimulate, and both show the result through showOperationResult.
        Subscription subscription =  api
                .sellSimulate(RequestEncoder.encode(request))
                .subscribe(
                        new ApiSubscriber<SimulateOperationResultInfo>(){

                            @Override
                            public void onSuccess(SimulateOperationResultInfo info) {
                                view.showOperationResult(info);
                            }

                            @Override
                            public void onFailure(String e, int code) {
                                view.showError(e);
                            }
                        }
                );
        this.subscriptions.add(subscription);
    }

    @Override
    public void cancelTrade(SimulateTradeRequest request) {
        Subscription subscription =  api
                .buySimulate(RequestEncoder.encode(request))
                .subscribe(
                        new ApiSubscriber<SimulateOperationResultInfo>(){

                            @Override
                            public void onSuccess(SimulateOperationResultInfo info) {
                                view.showOperationResult(info);
                            }

                            @Override
                            public void onFailure(String e, int code) {
                                view.showError(e);
                            }
                        }
                );
        this.subscriptions.add(subscription);
    }

    @Override
    public void loadStock(SimulateStockRequest request) {

        // Fetches SimulateTradeInfo for the stock and hands it to showTradeInfo.
        Subscription subscription =  api
                .getSimulateTrade(RequestEncoder.encode(request))
                .subscribe(
                        new ApiSubscriber<SimulateTradeInfo>() {

                            @Override
                            public void onSuccess(SimulateTradeInfo simulateTradeInfo) {
                                view.showTradeInfo(simulateTradeInfo);
                            }

                            @Override
                            public void onFailure(String e, int code) {
                                // Load failures are logged and also reported to the view.
                                Log.e("QQQQQQQ",code+"     "+e);
                                view.showError(e);
                            }
                        }
                );
        this.subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Clearing also ends the search held in lastSubscription, so a later cancelLastRequest
        // finds it already unsubscribed and does nothing.
        subscriptions.clear();
    }
}
