/*
 * The view builds each request; the presenter fetches it through ClassroomApiProxy and gives the
 * list to view.showVideoList, or the message to view.showMessage. In both cases it then posts
 * WangQiFinishLoadMoreEvent, so the load-more spinner stops whatever the outcome, after the view
 * has been updated. Requests share one CompositeSubscription and are cancelled together by
 * unsubscribe.
 */
package com.norvaza.finance.classroom.ui.presenter;

import androidx.annotation.NonNull;

import api.proxy.ClassroomApiProxy;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.classroom.bean.event.WangQiFinishLoadMoreEvent;
import com.norvaza.finance.classroom.bean.request.RecordLiveRecentRequest;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.List;

import contract.WangQiContract;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Classroom replay tab: pages of past lives. Each answered page posts WangQiFinishLoadMoreEvent,
 * which ends the classroom screen's load-more.
 */
public class WangQiPresenter implements WangQiContract.Presenter {

    @NonNull
    WangQiContract.View view;
    @NonNull
    CompositeSubscription subscriptions;
    ClassroomApiProxy dataManager;

    public WangQiPresenter(@NonNull WangQiContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.dataManager = ClassroomApiProxy.getInstance();
        view.setPresenter(this);
    }

    /**
     * The caller builds the whole request, paging cursor included.
     */
    @Override
    public void loadRecentRecords(RecordLiveRecentRequest request) {
        // The request is turned into parameters as given; for a first page the caller passes an
        // empty start time, as ClassRoomPresenter does.
        Subscription subscription = dataManager.fetchVideoList(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<VideoListInfo>>() {
                    @Override
                    public void onSuccess(List<VideoListInfo> infoList) {
                        view.showVideoList(infoList);
                        // Posted after the list is handed over, so load-more ends only once the
                        // view has the new page.
                        EventBusUtils.post(new WangQiFinishLoadMoreEvent());
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.showMessage(msg);
                        // Posted on failure too, or the spinner would keep running.
                        EventBusUtils.post(new WangQiFinishLoadMoreEvent());
                    }
                });
        // Kept so that unsubscribe can cancel a page request still in flight.
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
