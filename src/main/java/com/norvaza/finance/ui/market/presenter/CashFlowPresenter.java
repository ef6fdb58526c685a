/*
 * Encodes a MainIndexRequest with RequestEncoder, fetches the list through StockApiWrapper, and
 * passes it to showMainIndex, toasting on failure. getMainIndex only delegates to loadMainIndex,
 * so the two names send the same request. Every subscription goes into one CompositeSubscription,
 * which unsubscribe clears.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.MainIndexRequest;
import com.norvaza.finance.bean.response.MainIndexInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import api.proxy.StockApiWrapper;
import rx.subscriptions.CompositeSubscription;
import ui.contract.MainIndexContract;

/**
 * Presenter of a stock's cash flow and property rows (finance detail by type). Both load calls
 * fetch the same list; the request's type tells the rows apart.
 */
public class CashFlowPresenter implements MainIndexContract.Presenter {

    @NonNull
    MainIndexContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Taken from the shared singleton in the constructor.
     */
    StockApiWrapper repository;

    public CashFlowPresenter(@NonNull MainIndexContract.View2 view) {
        this.view = view;
        repository = StockApiWrapper.getInstance();
        // Registers with the view last, once the repository is set, so a load started from
        // setPresenter finds it ready.
        view.setPresenter(this);
    }

    @Override
    public void loadMainIndex(MainIndexRequest request) {
        subscriptions.add(repository.fetchMainIndexes(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<MainIndexInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.toast(message);
                    }

                    @Override
                    public void onSuccess(List<MainIndexInfo> data) {
                        // The list is passed on as received, with no null or empty check.
                        view.showMainIndex(data);
                    }
                }));
    }

    @Override
    public void getMainIndex(MainIndexRequest request) {
        // Same request and same callbacks as loadMainIndex.
        loadMainIndex(request);
    }

    @Override
    public void unsubscribe() {
        // Stops pending loads and leaves the composite usable for later ones.
        subscriptions.clear();
    }
}
