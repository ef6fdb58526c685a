/*
 * Fetches recommended news through HomeApiProxy and passes each result to a NewsContract view. The
 * constructor registers this presenter with that view. Each loadNews call adds one subscription,
 * and unsubscribe clears them all.
 */
package com.norvaza.finance.ui.Information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.HomeNewsRequest;
import com.norvaza.finance.bean.response.RecommendedNewsListInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.ErrorCodes;

import api.proxy.HomeApiProxy;
import rx.subscriptions.CompositeSubscription;
import ui.contract.NewsContract;

/**
 * Presenter of the information recommend page (app/queryRecommendedNews.htm): a first page
 * ("down") brings the banners and top news with the list; later pages add to the list. An expired
 * login (200001) reaches onTokenExpired.
 */
public class InformationRecommendPresenter implements NewsContract.NewsPresenter {

    @NonNull
    NewsContract.NewsView view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public InformationRecommendPresenter(@NonNull NewsContract.NewsView view) {
        this.view = view;
        // Registering here lets the view call back into this presenter as soon as the presenter is
        // constructed.
        view.setPresenter(this);
    }

    @Override
    public void loadNews(HomeNewsRequest request, final String direction) {
        subscriptions.add(HomeApiProxy.getInstance().fetchRecommendedNews(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<RecommendedNewsListInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        if (code == ErrorCodes.CODE_200001) {
                            view.onTokenExpired();
                        } else {
                            // Any other failure code shows the server's message as it is.
                            view.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(RecommendedNewsListInfo info) {
                        // A null answer still reaches showNewsList, with a null list, so the view
                        // is told about the page even when nothing came back.
                        if (info == null) {
                            view.showNewsList(null, direction);
                            return;
                        }
                        // For any other direction the header part of info is ignored and only its
                        // list is passed on.
                        if ("down".equals(direction)) {
                            view.showNewsListInfo(info);
                        }
                        view.showNewsList(info.getRecommendedNews(), direction);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
