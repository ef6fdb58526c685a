/*
 * Loads lists of WangQi videos for a RecentLiveView, with the caller building the
 * RecordLiveRecentRequest and so deciding what is fetched. Each Subscription joins one
 * CompositeSubscription made in the constructor, which also registers this presenter on the view;
 * unsubscribe cancels all of them.
 */
package com.norvaza.finance.classroom.ui.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.EventBusUtils;
import api.proxy.ClassroomApiProxy;
import com.norvaza.finance.classroom.bean.event.WangQiFinishLoadMoreEvent;
import com.norvaza.finance.classroom.bean.request.RecordLiveRecentRequest;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import classroom.contract.RecentLiveContract;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Description 往期视频列表presenter
 */

public class WangQiListPresenter implements RecentLiveContract.RecentLivePresenter {

    @NonNull
    RecentLiveContract.RecentLiveView view;
    @NonNull
    CompositeSubscription subscriptions;
    ClassroomApiProxy dataManager;

    public WangQiListPresenter(@NonNull RecentLiveContract.RecentLiveView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.dataManager = ClassroomApiProxy.getInstance();

        view.setPresenter(this);
    }

    @Override
    public void loadRecentLives(RecordLiveRecentRequest request) {
        // On failure the error is shown, then a WangQiFinishLoadMoreEvent is posted on the event
        // bus. Success posts nothing and only passes the list to showRecentLives, so listeners of
        // that event hear only about failed loads.
        Subscription subscription = dataManager.fetchVideoList(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<VideoListInfo>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.showError(msg);
                        EventBusUtils.post(new WangQiFinishLoadMoreEvent());
                    }

                    @Override
                    public void onSuccess(List<VideoListInfo> videoLisInfoList) {
                        view.showRecentLives(videoLisInfoList);
                    }
                });
        // add to subscriptions
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
