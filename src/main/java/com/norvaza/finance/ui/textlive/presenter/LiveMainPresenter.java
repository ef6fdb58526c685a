/*
 * Each request's subscription goes into one CompositeSubscription, and the view's callbacks are
 * the only output. Success with data shows it, a null or empty list hides that section, and a
 * failure passes the message on. The constructor registers the presenter on the view once its
 * fields are set. getVideoRecordList and getLiveMainData send nothing and only end the view's
 * loading.
 */
package com.norvaza.finance.ui.textlive.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.TextLiveVideoSubscribeRequest;
import com.norvaza.finance.bean.request.TextRoomListRequest;
import com.norvaza.finance.bean.request.VideoLivingListRequest;
import com.norvaza.finance.bean.request.VideoRecordListRequest;
import com.norvaza.finance.bean.response.LiveInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.TeacherLiveLivingInfo;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;

import java.util.List;

import api.proxy.LiveApiProxy;
import contract.LiveMainContract;
import rx.subscriptions.CompositeSubscription;

/**
 * The live main page: text rooms (advisorapi/app/appSortNoRoom.htm), the living and upcoming
 * banner (advisorapi/app/jihuiLiveVideoList.htm) and booking a live. No endpoint of
 * FinanceApiService returns the video records (VideoLiveMainInfo), so the record list only ends
 * its refresh.
 */
public class LiveMainPresenter implements LiveMainContract.Presenter {

    @NonNull
    private final LiveMainContract.View2 view;

    @NonNull
    private final CompositeSubscription subscriptions;

    /**
     * The shared LiveApiProxy instance, fetched once; subscribeVideoLive uses
     * AppSecondApiServiceHolder's service instead.
     */
    private final LiveApiProxy api;

    public LiveMainPresenter(@NonNull LiveMainContract.View2 view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.api = LiveApiProxy.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void getVideoRecordList(VideoRecordListRequest request, String mode) {
        // Request and mode are ignored; the view is only told there is no more data.
        view.onNoMoreData();
    }

    @Override
    public void subscribeVideoLive(final TextLiveVideoSubscribeRequest request, final int roomId) {
        // The raw service observable is wrapped by RxHelper.applySchedulers before subscribing.
        // roomId is not sent; it only comes back on success together with request.liveId, so the
        // view knows which room the booking was for.
        subscriptions.add(RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().orderAdvisorLive(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onRequestError(message);
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        view.onSubscribeSuccess(request.liveId, roomId);
                    }
                }));
    }

    @Override
    public void getTextRoomList(TextRoomListRequest request) {
        subscriptions.add(api.fetchLives(CommonParams.toMap(request)).subscribe(new ApiSubscriber<List<LiveInfo>>() {
            @Override
            public void onFailure(String message, int code) {
                view.onLiveInfoError(message);
            }

            @Override
            public void onSuccess(List<LiveInfo> rooms) {
                // A null or empty room list hides the list rather than showing it empty.
                if (rooms != null && !rooms.isEmpty()) {
                    view.showLiveInfo(rooms);
                } else {
                    view.hideLiveList();
                }
            }
        }));
    }

    @Override
    public void getLiveMainData(TokenRequest request) {
        // No request is sent; this only tells the view its refresh is complete.
        view.onRefreshComplete();
    }

    @Override
    public void getVideoLivingList(VideoLivingListRequest request) {
        subscriptions.add(api.fetchTeacherLivingsPage(CommonParams.toMap(request)).subscribe(new ApiSubscriber<List<TeacherLiveLivingInfo>>() {
            @Override
            public void onFailure(String message, int code) {
                view.onBannerLoadFailed(message);
            }

            @Override
            public void onSuccess(List<TeacherLiveLivingInfo> livings) {
                // Same rule as the room list: the banner is hidden when there is nothing living or
                // upcoming.
                if (livings != null && !livings.isEmpty()) {
                    view.onBannerLoaded(livings);
                } else {
                    view.hideBanner();
                }
            }
        }));
    }

    @Override
    public void unsubscribe() {
        // clear, unlike unsubscribe, leaves the composite usable, so requests made after this are
        // still tracked.
        subscriptions.clear();
    }
}
