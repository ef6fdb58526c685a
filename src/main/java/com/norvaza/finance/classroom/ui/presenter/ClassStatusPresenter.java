/*
 * Drives the class button state and booking for a NoticeView. markNoticeRead fetches the authority
 * status for one notice's class and hands it to the view together with that notice.
 * submitAppointment sends a booking and announces success on the event bus. Both requests share
 * one CompositeSubscription, created in the constructor along with registering this presenter on
 * the view, and unsubscribe cancels them together.
 */
package com.norvaza.finance.classroom.ui.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.EventBusUtils;
import api.proxy.ClassroomApiProxy;
import com.norvaza.finance.classroom.bean.event.ClassAppointmentEvent;
import com.norvaza.finance.classroom.bean.request.ClassAppointmentRequest;
import com.norvaza.finance.classroom.bean.request.ClassStatusRequest;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.classroom.bean.response.ClassStatusAuthority;
import classroom.contract.ClassNoticeContract;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Description 根据APP状态显示课程按钮
 */

public class ClassStatusPresenter implements ClassNoticeContract.NoticePresenter {

    @NonNull
    ClassNoticeContract.NoticeView view;
    @NonNull
    CompositeSubscription subscriptions;
    ClassroomApiProxy dataManager;

    public ClassStatusPresenter(@NonNull ClassNoticeContract.NoticeView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.dataManager = ClassroomApiProxy.getInstance();
        view.setPresenter(this);
    }

    /**
     * 查询课程的权限状态
     */
    @Override
    public void markNoticeRead(ClassHomeInfo.Notice noticeItem) {
        // noticeItem must be non-null, since its product id and live id are read before the
        // request. The same object is passed back in showAppointmentStatus, so the view can match
        // the answer to the notice it came from.
        Subscription subscription = dataManager.fetchClassAuthority(CommonParams.toMap(new ClassStatusRequest(noticeItem.getProductId(), noticeItem.getLiveId())))
                .subscribe(new ApiSubscriber<ClassStatusAuthority>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(ClassStatusAuthority classStatusAuthority) {
                        view.showAppointmentStatus(classStatusAuthority,noticeItem);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 提交预约课程
     */
    @Override
    public void submitAppointment(ClassAppointmentRequest request) {
        // The request object is sent as given and the returned string is ignored. Success only
        // posts a ClassAppointmentEvent and does not touch the view, leaving any refresh to event
        // listeners.
        Subscription subscription = dataManager.fetchClassText(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        EventBusUtils.post(new ClassAppointmentEvent());
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showError(msg);
                    }
                });
        subscriptions.add(subscription);
    }


    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
