/*
 * Loads video data for a VideoView: a product's video config, a video list to append, and a list
 * fetched with play time, category and video id that replaces what is shown. Each call builds a
 * RecordLiveRecentRequest through a different constructor, flattens it with CommonParams, and puts
 * the Subscription into one shared CompositeSubscription that unsubscribe cancels. Each call
 * routes its failure message to a different view method.
 */
package com.norvaza.finance.classroom.ui.presenter;

import androidx.annotation.NonNull;

import api.proxy.ClassroomApiProxy;
import com.norvaza.finance.classroom.bean.request.RecordLiveRecentRequest;
import com.norvaza.finance.classroom.bean.response.VideoConfigByIdInfo;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import classroom.contract.VideoContract;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Description 视频配置与视频列表
 */

public class LiveVideoPresenter implements VideoContract.VideoPresenter {

    @NonNull
    VideoContract.VideoView view;
    @NonNull
    CompositeSubscription subscriptions;
    ClassroomApiProxy dataManager;

    public LiveVideoPresenter(@NonNull VideoContract.VideoView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.dataManager = ClassroomApiProxy.getInstance();
        view.setPresenter(this);
    }


    @Override
    public void loadVideoConfig(String productId) {
        // Uses the single-argument request carrying only the product id. Failures go to
        // showPlayError rather than to a general error display.
        Subscription subscription = dataManager.fetchVideoConfig(CommonParams.toMap(new RecordLiveRecentRequest(productId))).subscribe(new ApiSubscriber<VideoConfigByIdInfo>() {
            @Override
            public void onFailure(String msg, int code) {
                view.showPlayError(msg);
            }

            @Override
            public void onSuccess(VideoConfigByIdInfo videoConfigByIdInfo) {
                view.showVideoConfig(videoConfigByIdInfo);
            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void loadVideoList(String productId, int categoryId) {

        // Results go to appendVideoList, so each call's list is added after what the view already
        // holds instead of replacing it. Failures only show a toast.
        Subscription subscription = dataManager.fetchVideoList(CommonParams.toMap(new RecordLiveRecentRequest(productId, categoryId)))
                .subscribe(new ApiSubscriber<List<VideoListInfo>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.showToast(msg);
                    }

                    @Override
                    public void onSuccess(List<VideoListInfo> response) {

                        view.appendVideoList(response);
                    }
                });
        // add to subscriptions
        subscriptions.add(subscription);
    }

    @Override
    public void reportPlayProgress(String playTimeParam, int categoryId, String videoId) {
        // Calls the same fetchVideoList endpoint as loadVideoList, but the three-argument request
        // carries playTimeParam and videoId. The answer replaces the shown list through
        // showVideoList, and failures go to showNotice.
        Subscription subscription = dataManager.fetchVideoList(CommonParams.toMap(new RecordLiveRecentRequest(playTimeParam, categoryId, videoId)))
                .subscribe(new ApiSubscriber<List<VideoListInfo>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.showNotice(msg);
                    }

                    @Override
                    public void onSuccess(List<VideoListInfo> response) {
                        view.showVideoList(response);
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
