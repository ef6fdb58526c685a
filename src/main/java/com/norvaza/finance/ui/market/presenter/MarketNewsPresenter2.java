/*
 * Loads market news. loadLatestNews encodes the request, fetches the list from StockApiWrapper,
 * and passes it whole to showNews, or passes the error text to showError. Each call's subscription
 * joins a shared composite that unsubscribe clears, which cancels any fetch still in flight.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import ui.contract.NewsListContract;
import api.proxy.StockApiWrapper;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MarketNewsPresenter2 implements NewsListContract.Presenter {

    StockApiWrapper api;

    @NonNull
    CompositeSubscription subscriptions;

    @NonNull
    NewsListContract.View2 mView;

    public MarketNewsPresenter2(@NonNull NewsListContract.View2 view) {
        mView = view;
        subscriptions = new CompositeSubscription();
        api = StockApiWrapper.getInstance();
        mView.setPresenter(this);
    }

    @Override
    public void loadLatestNews(MarketNewListRequest request) {
        // Each call starts a new fetch without cancelling earlier ones, so overlapping calls can
        // each reach showNews, in whatever order they finish.
        Subscription subNews = api.fetchNewsListD(RequestEncoder.encode(request)).subscribe(new
                ApiSubscriber<List<NewsInfo>>() {

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        mView.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(List<NewsInfo> data) {
                        mView.showNews(data);
                    }
                });
        subscriptions.add(subNews);
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
