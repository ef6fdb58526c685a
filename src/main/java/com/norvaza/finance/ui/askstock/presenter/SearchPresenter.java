/*
 * Runs stock searches and hands the results to one view. Each request is encoded with
 * RequestEncoder and sent through StockApiWrapper. Its subscription is kept in one shared
 * CompositeSubscription, so unsubscribe can cancel any search still pending. A failure passes the
 * message to both error callbacks, and a success clears the list before refilling it.
 */
package com.norvaza.finance.ui.askstock.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.SearchRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.SearchResultInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import api.proxy.StockApiWrapper;
import b8.SearchContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Stock search for picking a stock (ask-stock question, PK): the stocks part of the market
 * search. The two screens each implement one name of each callback pair, so both are called.
 */
public class SearchPresenter implements SearchContract.Presenter {

    @NonNull
    private final SearchContract.View2 view;

    @NonNull
    private final CompositeSubscription subscriptions;

    /**
     * Registers itself with the view at construction, so the view can start searches as soon as
     * the presenter exists.
     */
    public SearchPresenter(@NonNull SearchContract.View2 view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    @Override
    public void search(SearchRequest request) {
        subscriptions.add(StockApiWrapper.getInstance().fetchSearchResults(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<SearchResultInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                        view.showToast(message);
                    }

                    @Override
                    public void onSuccess(SearchResultInfo data) {
                        // Scroll reset and clearing come before the empty check, so a null or
                        // empty result leaves an empty list rather than the previous results.
                        view.resetScroll();
                        view.clearSearchResults();
                        // A null response and a null stock list both count as no results.
                        List<AppStockInfo> stocks = data == null ? null : data.getStocks();
                        if (stocks != null && !stocks.isEmpty()) {
                            view.showSearchResults(stocks);
                            view.showStockList(stocks);
                        }
                    }
                }));
    }

    /** The same search as {@link #search}. */
    @Override
    public void searchStock(SearchRequest request) {
        search(request);
    }

    @Override
    public void unsubscribe() {
        // clear cancels pending searches but keeps the composite usable, so search can be called
        // again afterwards.
        subscriptions.clear();
    }
}
