/*
 * Requests one news page through fetchNewsListC, with the request turned into a parameter map, and
 * returns it to the view tagged with the caller's direction. loadMarketNews is a fixed-direction
 * shortcut into the same path.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.List;

import api.proxy.StockApiWrapper;
import rx.subscriptions.CompositeSubscription;
import ui.contract.NewsContract;

/**
 * Presenter of an index's news tab: one page of the stock news list, handed back with its
 * direction ("down" for the newest page, "up" for older ones). A failure reaches toast.
 */
public class NewsPresenter implements NewsContract.Presenter {

    @NonNull
    NewsContract.View view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public NewsPresenter(@NonNull NewsContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadMarketNews(MarketNewListRequest request) {
        // Equal to calling loadNews with "down", so any change to how pages load belongs in
        // loadNews.
        loadNews(request, "down");
    }

    @Override
    public void loadNews(MarketNewListRequest request, final String direction) {
        subscriptions.add(StockApiWrapper.getInstance().fetchNewsListC(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<NewsInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.toast(message);
                    }

                    @Override
                    public void onSuccess(List<NewsInfo> news) {
                        // A null page is skipped, so neither showNews nor toast runs for it.
                        if (news != null) {
                            view.showNews(news, direction);
                        }
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear() rather than unsubscribe(), so the presenter can still load pages afterwards.
        subscriptions.clear();
    }
}
