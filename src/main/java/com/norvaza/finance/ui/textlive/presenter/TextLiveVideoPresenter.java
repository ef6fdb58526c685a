/*
 * Presenter for a teacher's video list screen. It loads pages of recorded videos, reads the WeChat
 * binding that decides whether the push row shows, and books a live. Each call is added to one
 * CompositeSubscription that unsubscribe clears. Results go to the View2 callbacks, and the page
 * direction type is passed back with each loaded list.
 */
package com.norvaza.finance.ui.textlive.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.TeacherLiveVideoListRequest;
import com.norvaza.finance.bean.request.TextLiveVideoSubscribeRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.TeacherLiveVideoInfo;
import com.norvaza.finance.bean.response.WXBindingInfo;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;

import java.util.List;

import api.proxy.LiveApiProxy;
import api.proxy.MainApiProxy;
import contract.TextLiveVideoContract;
import rx.subscriptions.CompositeSubscription;

/**
 * The teacher's recorded videos (advisorapi/app/jihuiLiveRecordedList.htm), the WeChat push
 * binding that decides the push row, and booking a live.
 */
public class TextLiveVideoPresenter implements TextLiveVideoContract.Presenter {

    /**
     * The only receiver of results.
     */
    @NonNull
    private final TextLiveVideoContract.View2 view;

    /**
     * Holds every running call, so unsubscribe can cancel them together.
     */
    @NonNull
    private final CompositeSubscription subscriptions;

    public TextLiveVideoPresenter(@NonNull TextLiveVideoContract.View2 view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    /**
     * An empty first page ends the list; an empty later page means no more data.
     */
    @Override
    public void getVideoList(TeacherLiveVideoListRequest request, final String type) {
        // type is echoed back to the view, so it can tell a refresh from a load-more.
        subscriptions.add(LiveApiProxy.getInstance().fetchTeacherLiveVideoList(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<TeacherLiveVideoInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onLoadError(message);
                    }

                    @Override
                    public void onSuccess(List<TeacherLiveVideoInfo> infos) {
                        // A null list is handled like an empty one.
                        if (infos != null && !infos.isEmpty()) {
                            view.onVideoListLoaded(infos, type);
                        } else if ("down".equals(type)) {
                            view.onLoadEnd();
                        } else {
                            view.autoRefresh();
                        }
                    }
                }));
    }

    @Override
    public void getWxBindingInfo(TokenRequest request) {
        subscriptions.add(MainApiProxy.getInstance().fetchWxBinding(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<WXBindingInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // When the binding lookup fails, the push button is still shown instead of
                        // staying hidden.
                        view.showPushButton();
                    }

                    @Override
                    public void onSuccess(WXBindingInfo info) {
                        view.onWxBindingInfo(info);
                    }
                }));
    }

    @Override
    public void subscribeVideo(final TextLiveVideoSubscribeRequest request) {
        // Booking goes through the direct service call, wrapped by RxHelper.applySchedulers.
        subscriptions.add(RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().orderAdvisorLive(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        // request is final so this callback can read it. The liveId reported is
                        // the one sent, not anything from the response.
                        view.onSubscribeSuccess(request.liveId);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Cancels running calls but keeps the composite usable.
        subscriptions.clear();
    }
}
