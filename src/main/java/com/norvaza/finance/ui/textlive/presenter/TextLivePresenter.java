/*
 * Sends the video details request on each requestVideoDetails call and tracks it in one composite
 * that unsubscribe clears. Success hands the TeacherLiveVideoInfo to showTeacherLiveInfo as
 * received; failure shows only a toast.
 */
package com.norvaza.finance.ui.textlive.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.TeacherLiveVideoDetailsRequest;
import com.norvaza.finance.bean.response.TeacherLiveVideoInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.LiveApiProxy;
import contract.TextLiveContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads one recorded or live video's details (advisorapi/app/queryRecordDetail.htm) for the
 * living page.
 */
public class TextLivePresenter implements TextLiveContract.Presenter {

    @NonNull
    private final TextLiveContract.View view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public TextLivePresenter(@NonNull TextLiveContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        // Registered last, so the view gets its presenter once both fields are set.
        view.setPresenter(this);
    }

    @Override
    public void requestVideoDetails(TeacherLiveVideoDetailsRequest request) {
        subscriptions.add(LiveApiProxy.getInstance().fetchTeacherLiveVideo(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<TeacherLiveVideoInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Only a toast: the view gets no separate error callback, so any loading
                        // state it shows is left for it to end.
                        view.showToast(message);
                    }

                    @Override
                    public void onSuccess(TeacherLiveVideoInfo info) {
                        view.showTeacherLiveInfo(info);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear rather than unsubscribe, so the presenter can still send later requests.
        subscriptions.clear();
    }
}
