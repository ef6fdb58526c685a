/*
 * Sends three kinds of market-data requests (fund charts, a block-or-stock list and fund rank ids)
 * through one shared FundChartApiProxy, and hands each result or failure message to the view. Each
 * request object goes through RequestEncoder.encode before the call, and each resulting RxJava
 * subscription is kept in one CompositeSubscription. The constructor registers the presenter with
 * its view, so the view can call the request methods from then on. unsubscribe cancels whatever is
 * still pending.
 */
package com.norvaza.finance.ui.fund.presenter;

import androidx.annotation.NonNull;

import app.finance.contract.MarketDataContract;

import api.proxy.FundChartApiProxy;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.BlockOrStockRequest;
import com.norvaza.finance.bean.request.FundChartRequest;
import com.norvaza.finance.bean.request.FundRankRequest;
import com.norvaza.finance.bean.response.BlockOrStockListInfo;
import com.norvaza.finance.bean.response.FundChartInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class FundDataPresenter implements MarketDataContract.MarketDataPresenter {

    @NonNull
    private final MarketDataContract.MarketDataView view;

    @NonNull
    private final CompositeSubscription subscriptions;

    /**
     * Obtained once through getInstance and used for all three requests.
     */
    private final FundChartApiProxy api;

    public FundDataPresenter(@NonNull MarketDataContract.MarketDataView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        api = FundChartApiProxy.getInstance();
        // Runs last, after every field is assigned, so the view never receives a presenter with
        // unset fields.
        this.view.setPresenter(this);
    }


    @Override
    public void requestFundChart(FundChartRequest fundReviewRequest) {
        // Each request method follows the same steps: encode the request, subscribe with an
        // ApiSubscriber that maps failure to showError and success to one show method, then keep
        // the subscription.
        Subscription subscription =
                api.fetchFundCharts(RequestEncoder.encode(fundReviewRequest))
                        .subscribe(new ApiSubscriber<List<FundChartInfo>>() {
                            @Override
                            public void onFailure(String msg, int code) {
                                // Only the message reaches the view; the numeric code is dropped
                                // here and in the other two requests.
                                view.showError(msg);
                            }

                            @Override
                            public void onSuccess(List<FundChartInfo> result) {
                                view.showFundCharts(result);
                            }
                        });
        // Without this add, unsubscribe could not cancel the request, and the callback could still
        // reach the view later.
        subscriptions.add(subscription);
    }

    @Override
    public void requestBlockOrStock(BlockOrStockRequest blockOrStockRequest) {
        Subscription subscription =
                api.fetchBlockOrStocks(RequestEncoder.encode(blockOrStockRequest))
                        .subscribe(new ApiSubscriber<BlockOrStockListInfo>() {
                            @Override
                            public void onFailure(String msg, int code) {
                                view.showError(msg);
                            }

                            @Override
                            public void onSuccess(BlockOrStockListInfo result) {
                                view.showBlockOrStockList(result);
                            }
                        });
        subscriptions.add(subscription);
    }

    @Override
    public void requestFundRank(FundRankRequest fundRankRequest) {
        Subscription subscription =
                api.fetchFundIds(RequestEncoder.encode(fundRankRequest))
                        .subscribe(new ApiSubscriber<List<Integer>>() {
                            @Override
                            public void onFailure(String msg, int code) {
                                view.showError(msg);
                            }

                            @Override
                            public void onSuccess(List<Integer> result) {
                                view.showFundIds(result);
                            }
                        });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes and removes the held subscriptions but leaves the composite usable,
        // so request methods called afterwards still work.
        subscriptions.clear();
    }

}
