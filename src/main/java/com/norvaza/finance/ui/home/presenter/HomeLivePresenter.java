/*
 * Loads the live-section home data and a paged article list through singleton service proxies, and
 * passes each result or error message to the contract object held in view. The constructor
 * registers this presenter with view through setPresenter, so the view can call back into it. When
 * the network is unavailable, each load returns early with no callback at all. Otherwise its Rx
 * subscription is added to one shared CompositeSubscription, which unsubscribe clears to cancel
 * any request still pending.
 */
package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.HomeZhiBoRequest;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.information.bean.request.InformationArticleRequest;
import com.norvaza.finance.information.bean.response.InformationArticleBean;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;

import contract2.LiveHomeContract;

import java.util.List;

import api.proxy.ClassroomApiProxy;
import api.proxy.HomeApiProxy;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import app.information.api.InformationRepository;

public class HomeLivePresenter implements LiveHomeContract.LiveHomeView {

    HomeApiProxy homeService;
    InformationRepository articleService;
    ClassroomApiProxy classService;

    @NonNull
    LiveHomeContract.LiveHomePresenter view;
    @NonNull
    CompositeSubscription subscriptions;

    public HomeLivePresenter(@NonNull LiveHomeContract.LiveHomePresenter view) {
        this.view = view;
        subscriptions = new CompositeSubscription();

        homeService = HomeApiProxy.getInstance();
        articleService = InformationRepository.getInstance();
        classService = ClassroomApiProxy.getInstance();
        //设置View中Present的实例
        view.setPresenter(this);
    }

    @Override
    public void loadLiveHome(HomeZhiBoRequest request) {
        // When offline, the method returns without calling view, so the caller gets neither data
        // nor an error message.
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.getAppContext())) return;
        Subscription subscription = classService
                .fetchClassHome(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<ClassHomeInfo>() {
                    @Override
                    public void onSuccess(ClassHomeInfo classHomeInfo) {
                        // The whole response object goes to view unchanged; no field of it is read
                        // here.
                        view.showClassHome(classHomeInfo);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Both loaders report failures through showLiveError, so the callback
                        // alone doesn't tell the view which request failed.
                        view.showLiveError(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadLiveList(int page) {
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.getAppContext())) return;
        // The page number goes into the request object, and CommonParams.toMap turns that object
        // into the parameter map sent with the call.
        InformationArticleRequest request = new InformationArticleRequest(page);
        Subscription subscription = articleService
                .getArticles(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<InformationArticleBean>>() {
                    @Override
                    public void onSuccess(List<InformationArticleBean> articleBeanList) {
                        view.showLiveArticles(articleBeanList);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showLiveError(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Cancels pending home and article requests. Results of cancelled calls never reach view.
        subscriptions.clear();
    }
}
