/*
 * Fetches the preview detail of one live class for a NoticeDetailView and reports the result back
 * to it. The constructor creates the shared CompositeSubscription and registers this presenter
 * with the view, and unsubscribe cancels every request added to it.
 */
package com.norvaza.finance.classroom.ui.presenter;

import androidx.annotation.NonNull;

import api.proxy.ClassroomApiProxy;
import com.norvaza.finance.classroom.bean.request.LiveDetailRequest;
import com.norvaza.finance.classroom.bean.response.ClassNoticeDetailInfo;
import classroom.contract.ClassNoticeDetailContract;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Description 课程预告详情
 */

public class ClassNoticePresenter implements ClassNoticeDetailContract.NoticeDetailPresenter {

    @NonNull
    ClassNoticeDetailContract.NoticeDetailView view;
    @NonNull
    CompositeSubscription subscriptions;
    ClassroomApiProxy dataManager;

    public ClassNoticePresenter(@NonNull ClassNoticeDetailContract.NoticeDetailView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.dataManager = ClassroomApiProxy.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void loadNoticeDetail(String liveId) {
        // liveId is wrapped in LiveDetailRequest and flattened to a map by CommonParams. On
        // failure the view is switched to its empty state before the message is shown; success
        // passes the detail straight through.
        Subscription subscription = dataManager.fetchNoticeDetail(CommonParams.toMap(new LiveDetailRequest(liveId)))
                .subscribe(new ApiSubscriber<ClassNoticeDetailInfo>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.showEmptyState();
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(ClassNoticeDetailInfo classNoticeDetailInfo) {
                        view.showNoticeDetail(classNoticeDetailInfo);
                    }
                });
        subscriptions.add(subscription);
    }


    @Override
    public void unsubscribe() {
        // Any request added after this call is unsubscribed as soon as it is added.
        subscriptions.unsubscribe();
    }
}
