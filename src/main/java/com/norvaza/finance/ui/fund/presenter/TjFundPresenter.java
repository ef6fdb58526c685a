/*
 * Sends the two requests of the fund ranking tab and passes each result to the matching view
 * method; every failure goes to showError with its code dropped. Both subscriptions are kept in
 * one CompositeSubscription, so unsubscribe cancels whatever is still pending.
 */
package com.norvaza.finance.ui.fund.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.BlockOrStockRequest;
import com.norvaza.finance.bean.request.HistoryStockRequest;
import com.norvaza.finance.bean.response.BlockOrStockListInfo;
import com.norvaza.finance.bean.response.HistoryStockListInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import api.proxy.FundChartApiProxy;
import contract.FundSortContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the fund ranking tab: the history stock list and the plate-or-stock list, both
 * through FundChartApiProxy. Errors pass only the message to the view.
 */
public class TjFundPresenter implements FundSortContract.FundSortPresenter {

    @NonNull
    FundSortContract.FundSortView view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Taken once when the presenter is built and used for both requests.
     */
    FundChartApiProxy api = FundChartApiProxy.getInstance();

    public TjFundPresenter(@NonNull FundSortContract.FundSortView view) {
        this.view = view;
        // Registers with the view as soon as it is built.
        view.setPresenter(this);
    }

    @Override
    public void requestHistoryStocks(HistoryStockRequest request) {
        // The history request goes to the proxy as the object itself.
        subscriptions.add(api.fetchHistoryStocks(request).subscribe(new ApiSubscriber<List<HistoryStockListInfo>>() {
            @Override
            public void onFailure(String message, int code) {
                view.showError(message);
            }

            @Override
            public void onSuccess(List<HistoryStockListInfo> list) {
                view.showHistoryStocks(list);
            }
        }));
    }

    @Override
    public void requestBlockOrStocks(BlockOrStockRequest request) {
        // The plate-or-stock request is encoded by RequestEncoder first, unlike the history
        // request.
        subscriptions.add(api.fetchBlockOrStocks(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<BlockOrStockListInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(BlockOrStockListInfo info) {
                        view.showBlockOrStocks(info);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear() cancels pending requests but keeps the set usable for later ones.
        subscriptions.clear();
    }
}
