/*
 * Each of the three load methods picks a news endpoint on StockApiWrapper, encodes its request and
 * hands the Observable to show, which subscribes and routes the result. loadLatestNews always
 * passes "down", so its empty answer always shows the empty view. Every subscription joins one
 * CompositeSubscription cleared by unsubscribe.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.ChoiceSelfStockInfoListRequest;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import api.proxy.StockApiWrapper;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import ui.contract.NewsListContract;

/**
 * Presenter of the watchlist news list: the logged-in user's watchlist news, or the news of the
 * locally kept stocks when no one is logged in. An empty first page shows the empty view.
 */
public class ChoiceSelfStockInformationPresenter implements NewsListContract.Presenter {

    @NonNull
    NewsListContract.View view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();
    StockApiWrapper api = StockApiWrapper.getInstance();

    public ChoiceSelfStockInformationPresenter(@NonNull NewsListContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadLatestNews(MarketNewListRequest request) {
        // Latest news always loads as a first page ("down").
        show(api.fetchNewsListC(RequestEncoder.encode(request)), "down");
    }

    @Override
    public void loadNews(ChoiceSelfStockInfoListRequest request, String direction) {
        // direction comes from the caller and decides how show treats an empty answer.
        show(api.fetchNewsListB(RequestEncoder.encode(request)), direction);
    }

    @Override
    public void loadLocalNews(ChoiceSelfStockInfoListRequest request, String direction) {
        // Same handling as loadNews, through the endpoint for locally kept stocks.
        show(api.fetchNewsListE(RequestEncoder.encode(request)), direction);
    }

    /**
     * Shared by all three loads, so failure and empty handling are the same whichever endpoint
     * answered.
     */
    private void show(Observable<List<NewsInfo>> news, final String direction) {
        subscriptions.add(news.subscribe(new ApiSubscriber<List<NewsInfo>>() {
            @Override
            public void onFailure(String message, int code) {
                // Failures only toast; the list is left as it was.
                view.toast(message);
            }

            @Override
            public void onSuccess(List<NewsInfo> data) {
                // With "down", null or empty shows the empty view; with any other direction an
                // empty list still reaches onNewsLoaded and a null answer is dropped, so a paging
                // call never blanks the list.
                if ((data == null || data.isEmpty()) && "down".equals(direction)) {
                    view.showEmptyView();
                } else if (data != null) {
                    view.onNewsLoaded(data, direction);
                }
            }
        }));
    }

    @Override
    public void unsubscribe() {
        // Stops pending loads; the composite can take new ones afterwards.
        subscriptions.clear();
    }
}
