/*
 * Loads the class home screen for a ClassHomeView. loadClassHome fetches ten recent videos and
 * broadcasts them on the event bus, while selectTab fetches the home data for one tab and hands it
 * straight to the view. Each request's Subscription goes into one shared CompositeSubscription,
 * and unsubscribe cancels them all in one call. The constructor creates that composite and
 * registers this presenter with the view through setPresenter.
 */
package com.norvaza.finance.classroom.ui.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.EventBusUtils;
import api.proxy.ClassroomApiProxy;
import com.norvaza.finance.classroom.bean.event.HomeWangQiEvent;
import com.norvaza.finance.classroom.bean.request.ClassHomeRequest;
import com.norvaza.finance.classroom.bean.request.RecordLiveRecentRequest;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import classroom.contract.ClassHomeContract;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Description 课堂首页
 */

public class ClassHomePresenter implements ClassHomeContract.ClassHomePresenter {

    @NonNull
    ClassHomeContract.ClassHomeView view;
    @NonNull
    CompositeSubscription subscriptions;

    /**
     * Taken from the proxy's getInstance in the constructor, so every request in this presenter
     * goes through that one proxy object.
     */
    ClassroomApiProxy dataManager;

    public ClassHomePresenter(@NonNull ClassHomeContract.ClassHomeView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.dataManager = ClassroomApiProxy.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void loadClassHome() {
        // The list is not given to the view: success posts it as a HomeWangQiEvent for event-bus
        // listeners. Both outcomes hide the loading indicator, and failure also shows the message.
        Subscription subscriptionLazy = dataManager.fetchVideoList(CommonParams.toMap(new RecordLiveRecentRequest(10)))
                .subscribe(new ApiSubscriber<List<VideoListInfo>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.hideLoading();
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(List<VideoListInfo> response) {
                        EventBusUtils.post(new HomeWangQiEvent(response));
                        view.hideLoading();
                    }
                });
        // add to subscriptions
        subscriptions.add(subscriptionLazy);
    }

    @Override
    public void selectTab(int index) {
        // 无网络时不请求
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            return;
        }
        // index goes into ClassHomeRequest. On success, loading is hidden before the info is
        // shown; failure only shows the message.
        Subscription subscription = dataManager.fetchClassHome(CommonParams.toMap(new ClassHomeRequest(index)))
                .subscribe(new ApiSubscriber<ClassHomeInfo>() {

                    @Override
                    public void onSuccess(ClassHomeInfo classHomeInfo) {
                        view.hideLoading();
                        view.showClassHome(classHomeInfo);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showError(msg);
                    }
                });

        // add to subscriptions
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Once a CompositeSubscription is unsubscribed, RxJava unsubscribes anything added to it
        // later at once, so load calls made after this have their results dropped.
        subscriptions.unsubscribe();
    }
}
