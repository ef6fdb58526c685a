/*
 * Loads a list of historical stock entries and a block-or-stock list through the shared
 * FundChartApiProxy, and shows each result or failure message in the view. The history request
 * goes to the proxy as the request object itself. The block-or-stock request is first turned into
 * its encoded form by RequestEncoder. Subscriptions are kept in one CompositeSubscription that
 * unsubscribe clears, and the constructor's last step registers the presenter with its view.
 */
package com.norvaza.finance.ui.fund.presenter;

import androidx.annotation.NonNull;

import app.finance.contract.HistoryStockContract;

import api.proxy.FundChartApiProxy;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.BlockOrStockRequest;
import com.norvaza.finance.bean.request.HistoryStockRequest;
import com.norvaza.finance.bean.response.BlockOrStockListInfo;
import com.norvaza.finance.bean.response.HistoryStockListInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HistoryStockPresenter implements HistoryStockContract.HistoryStockPresenter {

    @NonNull
    private final HistoryStockContract.HistoryStockView view;

    @NonNull
    private final CompositeSubscription subscriptions;

    private final FundChartApiProxy api;

    public HistoryStockPresenter(@NonNull HistoryStockContract.HistoryStockView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        api = FundChartApiProxy.getInstance();
        this.view.setPresenter(this);
    }

    @Override
    public void requestHistoryStock(HistoryStockRequest historyStockRequest) {
        // Unlike requestBlockOrStock, this request skips RequestEncoder, so fetchHistoryStocks
        // takes the raw HistoryStockRequest.
        Subscription subscription =
                api.fetchHistoryStocks(historyStockRequest)
                        .subscribe(new ApiSubscriber<List<HistoryStockListInfo>>() {
                            @Override
                            public void onFailure(String msg, int code) {
                                // Only the message reaches the view; the code is ignored.
                                view.showError(msg);
                            }

                            @Override
                            public void onSuccess(List<HistoryStockListInfo> result) {
                                view.showHistoryStocks(result);
                            }
                        });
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
                                // Same block-or-stock call as in FundDataPresenter, but here the
                                // result goes to showBlockOrStockInfo.
                                view.showBlockOrStockInfo(result);
                            }
                        });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Cancels pending requests; the composite stays usable for later calls.
        subscriptions.clear();
    }

}
