/*
 * Fetches the limit-up stock list with an encoded request. The result goes to showRiseLimitStocks,
 * or the message goes to showError on failure. requestRiseLimitStocks only forwards to loadStocks,
 * so both entry points share one path and one composite of subscriptions.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.RiseLimitAnalyzeRequest;
import com.norvaza.finance.bean.response.RiseLimitStockInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import api.proxy.StockApiWrapper;
import rx.subscriptions.CompositeSubscription;
import ui.contract.RiseLimitAnalyzeContract;

/**
 * Presenter of the limit-up analysis screens: the limit-up stock list. Both load calls send the
 * same request.
 */
public class RiseLimitAnalyzePresenter implements RiseLimitAnalyzeContract.RiseLimitAnalyzePresenterContract {

    @NonNull
    RiseLimitAnalyzeContract.RiseLimitAnalyzeViewContract view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public RiseLimitAnalyzePresenter(@NonNull RiseLimitAnalyzeContract.RiseLimitAnalyzeViewContract view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadStocks(RiseLimitAnalyzeRequest request) {
        subscriptions.add(StockApiWrapper.getInstance().fetchRiseLimitStocks(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<RiseLimitStockInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(List<RiseLimitStockInfo> data) {
                        // Unlike the other presenters here, there is no null check: any list that
                        // arrives, null included, reaches the view, which must handle it.
                        view.showRiseLimitStocks(data);
                    }
                }));
    }

    @Override
    public void requestRiseLimitStocks(RiseLimitAnalyzeRequest request) {
        loadStocks(request);
    }

    /**
     * clear() cancels pending loads and keeps the composite usable for later ones.
     */
    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
