/*
 * Fetches a news list for a MarketNewsContract.View2 by encoding the request with RequestEncoder
 * and calling fetchNewsListC on the StockApiWrapper singleton. The type argument is never sent to
 * the server. The success callback captures it and passes it back unchanged with the list to
 * showNews. Failures pass only the message to showError.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.http.ApiSubscriber;
import api.proxy.StockApiWrapper;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.MarketNewsContract;

/**
 * 资讯列表
 */
public class NewsListPresenter implements MarketNewsContract.Presenter {

    @NonNull
    MarketNewsContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions;
    StockApiWrapper repository;

    public NewsListPresenter(@NonNull MarketNewsContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        repository = StockApiWrapper.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void loadMarketNews(MarketNewListRequest marketNewListRequest, final String type) {
        Subscription subscription = repository
                .fetchNewsListC(RequestEncoder.encode(marketNewListRequest))
                .subscribe(new ApiSubscriber<List<NewsInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(List<NewsInfo> newsInfoList) {
                        view.showNews(newsInfoList, type);
                    }

                });
        // Kept in the shared composite so unsubscribe can cancel the request; several loads may be
        // pending at once, each with its own captured type.
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
