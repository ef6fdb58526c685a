/*
 * Presenter that loads a page of market news: the request is encoded with RequestEncoder, sent
 * through the stock API wrapper, and the resulting list or error message is passed to the view.
 * The call is kept in a CompositeSubscription so unsubscribe can cancel it.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.http.ApiSubscriber;

import api.proxy.StockApiWrapper;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.NewsContract;

import java.util.List;

public class MarketNewsPresenter implements NewsContract.Presenter{

    @NonNull
    NewsContract.View2 view;

    @NonNull
    CompositeSubscription subscriptions;

    StockApiWrapper api;

    public MarketNewsPresenter(@NonNull NewsContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        api = StockApiWrapper.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void loadMarketNews(MarketNewListRequest request) {
        // Each call adds a new subscription; an earlier request still in flight is not cancelled,
        // so both results may reach the view.
        Subscription subscription =  api
                .fetchNewsList(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<NewsInfo>>() {
                    @Override
                    public void onFailure(String e, int code) {
                        view.showError(e);
                    }

                    @Override
                    public void onSuccess(List<NewsInfo> newsInfos) {
                        view.showNews(newsInfos);
                    }
                });
        this.subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
