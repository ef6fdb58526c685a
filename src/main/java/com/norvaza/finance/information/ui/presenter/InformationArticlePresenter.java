/*
 * Fetches one page of articles of a given type from the information repository and passes it to
 * the article type page's view, together with the caller's direction value. Requests are tracked
 * in one subscription set, which unsubscribe empties.
 */
package com.norvaza.finance.information.ui.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.information.bean.request.InformationArticleRequest;
import com.norvaza.finance.information.bean.response.InformationArticleBean;

import java.util.List;

import app.information.api.InformationRepository;
import contract.InformationArticleContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of an information article type's list page: one page of articles of a type, older than publishTime (empty for the newest),
 * handed back with the request's direction.
 */
public class InformationArticlePresenter implements InformationArticleContract.Presenter {

    @NonNull
    InformationArticleContract.View view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Binds both ways on construction: the view gets this presenter through setPresenter before
     * any request is made.
     */
    public InformationArticlePresenter(@NonNull InformationArticleContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getArticleList(String articleType, int limit, String publishTime, final String direction) {
        // The type, page size and cut-off time go into an InformationArticleRequest, which
        // CommonParams.toMap flattens into a parameter map.
        subscriptions.add(InformationRepository.getInstance()
                .getArticles(CommonParams.toMap(new InformationArticleRequest(articleType, limit, publishTime)))
                .subscribe(new ApiSubscriber<List<InformationArticleBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // The error code is not passed on; the view sees only the message.
                        view.finishRefreshing();
                        view.toast(message);
                    }

                    @Override
                    public void onSuccess(List<InformationArticleBean> articles) {
                        view.finishRefreshing();
                        // When the reply carries no list, only the refresh ends and showArticles
                        // is skipped.
                        if (articles != null) {
                            view.showArticles(articles, direction);
                        }
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Cancels pending replies while keeping the set open for further requests.
        subscriptions.clear();
    }
}
