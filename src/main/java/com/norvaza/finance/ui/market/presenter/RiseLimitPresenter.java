/*
 * Loads the rise-limit stock analysis. loadRiseLimitAnalysis encodes the request, fetches a list
 * of RiseLimitStockInfo from StockApiWrapper, and hands it to showRiseLimitStocks, or hands the
 * error text to showError. The subscription is tracked in a composite that unsubscribe clears.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.RiseLimitAnalyzeRequest;
import com.norvaza.finance.bean.response.RiseLimitStockInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import ui.contract.RiseLimitAnalyzeContract;
import api.proxy.StockApiWrapper;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RiseLimitPresenter implements RiseLimitAnalyzeContract.Presenter {

    StockApiWrapper api;

    /**
     * Created at declaration rather than in the constructor, so it exists before
     * mView.setPresenter hands this object to the view.
     */
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    @NonNull
    RiseLimitAnalyzeContract.View2 mView;

    public RiseLimitPresenter(@NonNull RiseLimitAnalyzeContract.View2 view) {
        mView = view;
        api = StockApiWrapper.getInstance();
        mView.setPresenter(this);
    }

    @Override
    public void loadRiseLimitAnalysis(RiseLimitAnalyzeRequest request) {
        Subscription subList = api.fetchRiseLimitStocks(RequestEncoder.encode(request)).subscribe(new
                ApiSubscriber<List<RiseLimitStockInfo>>() {


                    @Override
                    public void onFailure(String errorMessage, int code) {
                        mView.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(List<RiseLimitStockInfo> data) {
                        mView.showRiseLimitStocks(data);
                    }
                });
        subscriptions.add(subList);
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
