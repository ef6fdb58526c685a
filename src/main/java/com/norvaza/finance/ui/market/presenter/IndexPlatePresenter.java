package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.StockApiWrapper;
import contract.IndexPlateContract;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the index/plate detail screens' watchlist actions. The screens' view hears only
 * commitSuccess, so only the writes (create a group, put the stock into or take it out of groups)
 * go to the server; the group list, the stock's groups and its watchlist status have no callback
 * to land in and are not requested.
 */
public class IndexPlatePresenter implements IndexPlateContract.Presenter {

    @NonNull
    IndexPlateContract.View view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();
    StockApiWrapper api = StockApiWrapper.getInstance();

    public IndexPlatePresenter(@NonNull IndexPlateContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    /** Creates the request's groupName group. */
    @Override
    public void createGroup(StockGroupRequest request) {
        commit(api.fetchStockCode(CommonParams.toMap(request)));
    }

    @Override
    public void fetchToken(TokenRequest request) {
    }

    @Override
    public void loadStockGroups(StockGroupRequest request) {
    }

    /** Takes the stock out of the request's groupIdStr groups. */
    @Override
    public void removeStockGroups(StockGroupRequest request) {
        commit(api.fetchStockNote(CommonParams.toMap(request)));
    }

    /** Puts the stock into the request's addGroupStr groups and out of its delGroupIdStr ones. */
    @Override
    public void setStockGroups(StockGroupRequest request) {
        commit(api.fetchStockTitle(CommonParams.toMap(request)));
    }

    @Override
    public void loadStockDetail(StockDetailRequest request) {
    }

    private void commit(Observable<String> call) {
        subscriptions.add(call.subscribe(new ApiSubscriber<String>() {
            @Override
            public void onFailure(String message, int code) {
            }

            @Override
            public void onSuccess(String data) {
                view.commitSuccess();
            }
        }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
