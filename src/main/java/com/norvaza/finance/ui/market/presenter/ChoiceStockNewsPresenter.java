/*
 * Presenter that loads news items for the user's chosen stocks into a view that pages in a
 * direction. Both methods encode the request with RequestEncoder, call the stock API and hand the
 * list to showNews along with the direction string, except that an empty result when paging "down"
 * calls showLoading instead. The two methods differ in endpoint and in failure handling, and
 * unsubscribe cancels whatever is still pending.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.ChoiceSelfStockInfoListRequest;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.http.ApiSubscriber;

import api.proxy.StockApiWrapper;
import com.norvaza.finance.http.ErrorCodes;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.ChoiceSelfStockContract;

import java.util.List;

public class ChoiceStockNewsPresenter implements ChoiceSelfStockContract.Presenter {

    @NonNull
    ChoiceSelfStockContract.View2 view;

    @NonNull
    CompositeSubscription subscriptions;

    StockApiWrapper stockApi;

    public ChoiceStockNewsPresenter(@NonNull ChoiceSelfStockContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        stockApi = StockApiWrapper.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void loadChoiceStocks(ChoiceSelfStockInfoListRequest request,final String direction) {

        Subscription subscription = stockApi.fetchNewsListB(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<NewsInfo>>() {
                    @Override
                    public void onFailure(String e, int code) {
                        // The error is always shown; for CODE_100042 hideLoading is called as
                        // well.
                        view.showError(e);
                        if(code==ErrorCodes.CODE_100042){
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSuccess(List<NewsInfo> infos) {

                        // An empty page in the down direction calls showLoading rather than
                        // handing showNews an empty list; an empty page in any other direction
                        // still reaches showNews.
                        if ("down".equals(direction) && infos.size() == 0) {
                            view.showLoading();
                        } else {
                            view.showNews(infos, direction);
                        }
                    }
                });
        this.subscriptions.add(subscription);
    }

    @Override
    public void loadMoreChoiceStocks(ChoiceSelfStockInfoListRequest request,final String direction) {
        Subscription subscription =  stockApi
                .fetchNewsListE(RequestEncoder.encode(request))
                .subscribe(
                        new ApiSubscriber<List<NewsInfo>>() {

                            @Override
                            public void onSuccess(List<NewsInfo> newsInfos) {
                                if ("down".equals(direction) && newsInfos.size() == 0) {
                                    view.showLoading();
                                } else {
                                    view.showNews(newsInfos, direction);
                                }
                            }

                            @Override
                            public void onFailure(String e, int code) {
                                view.showError(e);
                            }
                        }
                );
        this.subscriptions.add(subscription);

    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
