/*
 * Loads two kinds of content for the exclusive news area and reports back through the view object
 * given to the constructor. loadExclusiveNewsToken fetches the news list and retries once on
 * failure, tracked by pageIndex. loadExclusiveNews fetches articles and, instead of calling the
 * view, broadcasts them on the event bus and caches them as JSON in preferences. Every
 * subscription is kept in one CompositeSubscription that unsubscribe clears.
 */
package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.eventmodel.ArticleEvent;
import com.norvaza.finance.bean.response.ExclusiveNewsInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.information.bean.request.InformationArticleRequest;
import com.norvaza.finance.information.bean.response.InformationArticleBean;

import java.util.List;

import contract2.ExclusiveNewsContract;
import api.proxy.HomeApiProxy;
import app.prefs.AppPrefs;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import app.information.api.InformationRepository;

public class ExclusiveNewsPresenter implements ExclusiveNewsContract.ExclusiveNewsView {

    @NonNull
    private final ExclusiveNewsContract.ExclusiveNewsPresenter view;

    @NonNull
    CompositeSubscription subscriptions;

    HomeApiProxy api;

    InformationRepository infoApi;

    /**
     * Counts failures of loadExclusiveNewsToken and is never reset, not even on success.
     */
    private int pageIndex = 0;

    public ExclusiveNewsPresenter(@NonNull ExclusiveNewsContract.ExclusiveNewsPresenter view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.api = HomeApiProxy.getInstance();
        this.infoApi = InformationRepository.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void loadExclusiveNewsToken(TokenRequest request) {
        Subscription subscription = api.fetchExclusiveNews(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<ExclusiveNewsInfo>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // Worked case: the first failure sets pageIndex to 1 and retries with the
                        // same request; the next failure makes it 2 and shows the error. Since the
                        // counter persists, only the first failure in this presenter's lifetime
                        // gets a retry.
                        pageIndex++;
                        if (pageIndex < 2) {
                            // Each retry adds its own subscription to the composite, so
                            // unsubscribe also cancels a pending retry.
                            loadExclusiveNewsToken(request);
                        } else {
                            view.showExclusiveNewsError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(List<ExclusiveNewsInfo> response) {
                        view.showExclusiveNews(response);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadExclusiveNews(int type) {
        Subscription subscription = infoApi.getArticles(CommonParams.toMap(new InformationArticleRequest(type, 1)))
                .subscribe(new ApiSubscriber<List<InformationArticleBean>>() {
                    @Override
                    public void onSuccess(List<InformationArticleBean> informationArticleBeans) {
                        // Listeners receive the articles on the event bus; the view itself is not
                        // called on success.
                        EventBusUtils.post(new ArticleEvent(informationArticleBeans));
                        // Stores the same list as JSON under the key "InformationArticleList",
                        // overwriting the previous cache.
                        AppPrefs.putString(NorvazaApplication.getAppContext(), "InformationArticleList", JsonUtils.toJson(informationArticleBeans));
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showExclusiveNewsError(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
