/*
 * Two independent requests share one composite. getLiveMessages picks which of four view calls
 * ends a load from the request's direct field and the loadingBottom flag. getTeacherInfo feeds the
 * teacher card or, on failure, a warning and a retry. unsubscribe clears both.
 */
package com.norvaza.finance.ui.textlive.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.GetLiveMessageRequest;
import com.norvaza.finance.bean.request.GetTeacherMessageRequest;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.bean.response.TextLiveInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.List;

import api.proxy.LiveApiProxy;
import contract.LiveMsgContract;
import rx.subscriptions.CompositeSubscription;

/**
 * The teacher's live messages (advisorapi/app/newappLiveInfo.htm), newer ones ("up") or older
 * ones ("down"), and the teacher card whose periodical ids they are paged by.
 */
public class TeacherLivingMsgPresenter implements LiveMsgContract.LiveMsgPresenter {

    @NonNull
    private final LiveMsgContract.LiveMsgView view;

    @NonNull
    private final CompositeSubscription subscriptions;

    private final LiveApiProxy api;

    public TeacherLivingMsgPresenter(@NonNull LiveMsgContract.LiveMsgView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.api = LiveApiProxy.getInstance();
        view.setPresenter(this);
    }

    /**
     * An empty older page on the last periodical (loadingBottom) ends loading for good.
     */
    @Override
    public void getLiveMessages(final GetLiveMessageRequest request, final boolean loadingBottom) {
        subscriptions.add(api.fetchTextLives(CommonParams.toMap(request)).subscribe(new ApiSubscriber<List<TextLiveInfo>>() {
            @Override
            public void onFailure(String message, int code) {
                // A failure only reports the message; neither refresh-ending callback is made.
                view.onError(message);
            }

            @Override
            public void onSuccess(List<TextLiveInfo> items) {
                // On an empty or null page, only "down" with loadingBottom true ends with
                // onRefreshFinished. For example, an empty "up" page, or "down" with loadingBottom
                // false, both get onRefreshComplete, and no list callback is made.
                if (items == null || items.isEmpty()) {
                    if ("down".equals(request.direct) && loadingBottom) {
                        view.onRefreshFinished();
                    } else {
                        view.onRefreshComplete();
                    }
                    return;
                }
                // On a non-empty page, "down" appends through onMoreLoaded, and any other direct,
                // "up" included, replaces through onMessagesLoaded; both then get
                // onRefreshComplete.
                if ("down".equals(request.direct)) {
                    view.onMoreLoaded(items, request.direct);
                } else {
                    view.onMessagesLoaded(items);
                }
                view.onRefreshComplete();
            }
        }));
    }

    /**
     * Without the teacher card the view falls back to its retry loop.
     */
    @Override
    public void getTeacherInfo(GetTeacherMessageRequest request) {
        subscriptions.add(api.fetchTeacher(CommonParams.toMap(request)).subscribe(new ApiSubscriber<TeacherInfo>() {
            @Override
            public void onFailure(String message, int code) {
                // onWarning shows the message before onRetry; success needs only the one callback.
                view.onWarning(message);
                view.onRetry();
            }

            @Override
            public void onSuccess(TeacherInfo teacherInfo) {
                view.onTeacherInfo(teacherInfo);
            }
        }));
    }

    @Override
    public void unsubscribe() {
        // Clearing leaves the composite reusable for later requests.
        subscriptions.clear();
    }
}
