/*
 * Drives a market search and watchlist screen: each public method encodes its request, calls the
 * shared StockApiWrapper, and routes either the success payload or the error message back to the
 * View2 it was built with. Every call's Subscription goes into one CompositeSubscription, so
 * unsubscribe cancels all pending work at once. searchMarket also keeps its latest call in
 * searchCall, so cancelSearch can stop just that one. Group changes are reported outward as
 * EventBusUtils events rather than returned, so other listeners can reload.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.OptionalStockSortEvent;
import com.norvaza.finance.bean.request.AddStockRequest;
import com.norvaza.finance.bean.request.SearchMarketRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.SearchResultInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.market.bean.ChoiceGroupRefreshEvent;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import ui.contract.ChoiceSelfSearchContract;
import api.proxy.StockApiWrapper;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChoiceStockPresenter implements ChoiceSelfSearchContract.Presenter {
    StockApiWrapper api;
    @NonNull
    CompositeSubscription subscriptions;

    @NonNull
    ChoiceSelfSearchContract.View2 mView;

    /**
     * Holds only the most recent search. Each searchMarket call overwrites it, so cancelSearch
     * reaches only the latest request, while earlier ones stay reachable only through
     * subscriptions.
     */
    private Subscription searchCall;

    public ChoiceStockPresenter(@NonNull ChoiceSelfSearchContract.View2 view) {
        mView = view;
        subscriptions = new CompositeSubscription();
        api = StockApiWrapper.getInstance();
        // Hands this presenter to the view as the last step, after api and subscriptions are set,
        // so the view can call straight back into it.
        mView.setPresenter(this);
    }

    @Override
    public void searchMarket(SearchMarketRequest request, String simpleInfoList) {
        searchCall = api.fetchSearchResults(RequestEncoder.encode(request)).subscribe(new ApiSubscriber<SearchResultInfo>() {
            @Override
            public void onSuccess(SearchResultInfo data) {
                // The category is read from the request captured by the callback, not from the
                // response, so the view method chosen matches what was asked. A searchType outside
                // 1 to 4 leaves the response unused.
                int type = request.searchType;
                // 1: stocks, 2: counselors, 3: articles, 4: references
                if (type == 1) {
                    // Merges three result groups into one list in a fixed order: indices, then
                    // stocks, then blocks. For example, 2 indices, 3 stocks and 1 block give a
                    // list of 6 with the indices at positions 0 and 1.
                    List<AppStockInfo> searchMarkets = new ArrayList<>();
                    searchMarkets.addAll(data.getIndex());
                    searchMarkets.addAll(data.getStocks());
                    searchMarkets.addAll(data.getBlock());
                    // simpleInfoList is passed unchanged to whichever show method runs.
                    mView.showStocks(searchMarkets, simpleInfoList);
                } else if (type == 2) {
                    mView.showCounselors(data.getCounselors(), simpleInfoList);
                } else if (type == 3) {
                    mView.showNews(data.getArticles(), simpleInfoList);
                } else if (type == 4) {
                    mView.showReferences(data.getReferences(), simpleInfoList);
                }
            }

            @Override
            public void onFailure(String errorMessage, int code) {
                mView.showError(errorMessage);
            }
        });
        subscriptions.add(searchCall);
    }

    @Override
    public void addStock(AddStockRequest request) {
        // Both outcomes hide the loading indicator, so the view is expected to have shown it
        // before calling. Only a failure also shows the message, and the response body is never
        // read.
        Subscription subDeletAddStock = api.submitStockStatus(RequestEncoder.encode(request)).subscribe(new ApiSubscriber<NormalResponse>() {
            @Override
            public void onFailure(String errorMessage, int code) {
                mView.hideLoading();
                mView.showError(errorMessage);
            }

            @Override
            public void onSuccess(NormalResponse data) {
                mView.hideLoading();
            }
        });
        subscriptions.add(subDeletAddStock);
    }

    public void cancelSearch() {
        // Does nothing when no search has run yet or when the last one is already unsubscribed.
        if (searchCall != null && !searchCall.isUnsubscribed()) {
            searchCall.unsubscribe();
        }
    }

    @Override
    public void addGroup(StockGroupRequest request) {
        // The response string is ignored; success alone triggers the empty view and the two
        // events.
        Subscription subList = api.fetchStockTitle(CommonParams.toMap(request)).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                mView.showEmptyView();
                ChoiceRefreshEvent event = new ChoiceRefreshEvent();
                // Splits the comma-separated addGroupStr into the group IDs the event carries, so
                // "3,7" becomes ["3", "7"]. A string without a comma yields a single-element
                // array.
                event.groupID = request.addGroupStr.split(",");
                EventBusUtils.post(event);
                // Posted after the refresh event, so listeners receive the refresh first and the
                // sort request second.
                EventBusUtils.post(new OptionalStockSortEvent());
            }

            @Override
            public void onFailure(String errorMessage, int code) {
                mView.showError(errorMessage);
            }
        });
        subscriptions.add(subList);
    }

    @Override
    public void updateGroup(StockGroupRequest request) {
        Subscription subNews = api.fetchStockText(CommonParams.toMap(request)).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                mView.showMessage(data);
                // Shows the server's reply text as a message, then broadcasts
                // ChoiceGroupRefreshEvent so listeners reload group data.
                EventBusUtils.post(new ChoiceGroupRefreshEvent());

            }

            @Override
            public void onFailure(String errorMessage, int code) {
                mView.showError(errorMessage);
            }
        });
        subscriptions.add(subNews);
    }

    @Override
    public void refreshToken(TokenRequest request) {
        // Sends the token request as a parameter map and passes the returned group list unchanged
        // to showGroups.
        Subscription subNews = api.fetchChoiceSelfGroups(CommonParams.toMap(request)).subscribe(new
                ApiSubscriber<List<ChoiceSelfGroupInfo>>() {


                    @Override
                    public void onFailure(String errorMessage, int code) {
                        mView.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> data) {
                        mView.showGroups(data);
                    }
                });
        subscriptions.add(subNews);
    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes and removes every pending call but leaves the composite usable, so
        // later calls on this presenter still get tracked.
        subscriptions.clear();
    }
}
