/*
 * Built with its view, it registers itself through view.setPresenter and keeps every request in
 * one CompositeSubscription, so unsubscribe cancels them together. Neither method hands data to
 * the view directly: success posts an event through EventBusUtils for whatever subscribes to it,
 * and the view only gets finishRefresh, plus a toast on failure. The two refreshes are independent
 * requests, and each one ends the spinner on its own.
 */
package com.norvaza.finance.classroom.ui.presenter;

import androidx.annotation.NonNull;

import api.proxy.ClassroomApiProxy;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.classroom.bean.event.HomeNoticeEvent;
import com.norvaza.finance.classroom.bean.event.HomeWangQiEvent;
import com.norvaza.finance.classroom.bean.request.ClassHomeRequest;
import com.norvaza.finance.classroom.bean.request.RecordLiveRecentRequest;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.List;

import contract.ClassRoomContract;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Classroom screen's pull-down refresh: the home tab's data goes out as HomeNoticeEvent and the
 * replay tab's first page as HomeWangQiEvent, with the same requests the tabs send themselves.
 */
public class ClassRoomPresenter implements ClassRoomContract.Presenter {

    @NonNull
    ClassRoomContract.View view;
    @NonNull
    CompositeSubscription subscriptions;
    ClassroomApiProxy dataManager;

    public ClassRoomPresenter(@NonNull ClassRoomContract.View view) {
        this.view = view;
        // One container per presenter; RxJava unsubscribes at once any subscription added after
        // unsubscribe, so the presenter cannot be reused after that.
        this.subscriptions = new CompositeSubscription();
        this.dataManager = ClassroomApiProxy.getInstance();
        // Called last, once the fields are set, so the view can use the presenter straight away.
        view.setPresenter(this);
    }

    @Override
    public void refreshJiaoShi() {
        // 4 is the timetable limit of the home request, the same parameter JiaoShiPresenter passes
        // as limit.
        Subscription subscription = dataManager.fetchClassHome(CommonParams.toMap(new ClassHomeRequest(4)))
                .subscribe(new ApiSubscriber<ClassHomeInfo>() {
                    @Override
                    public void onSuccess(ClassHomeInfo classHomeInfo) {
                        // Both callbacks end the refresh, so the spinner closes whether the
                        // request succeeds or fails.
                        view.finishRefresh();
                        EventBusUtils.post(new HomeNoticeEvent(classHomeInfo));
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.finishRefresh();
                        view.toast(msg);
                    }
                });
        // Kept so that unsubscribe can cancel a request still running when the screen goes away.
        subscriptions.add(subscription);
    }

    @Override
    public void refreshWangQi() {
        // The two-argument request carries a page size of 10 and an empty cursor, which asks for
        // the first page.
        Subscription subscription = dataManager.fetchVideoList(CommonParams.toMap(new RecordLiveRecentRequest(10, "")))
                .subscribe(new ApiSubscriber<List<VideoListInfo>>() {
                    @Override
                    public void onSuccess(List<VideoListInfo> infoList) {
                        view.finishRefresh();
                        EventBusUtils.post(new HomeWangQiEvent(infoList));
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.finishRefresh();
                        view.toast(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
