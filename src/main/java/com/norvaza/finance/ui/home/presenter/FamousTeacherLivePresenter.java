/*
 * Loads the live page and books notices, passing each result to the view. requestLives fills the
 * notices, the on-air card and the history for a first page, and only the history for later pages.
 * orderLives books a set of notices in one call and removes them from the view when it succeeds.
 * Both requests run on the schedulers RxHelper applies and share a CompositeSubscription that
 * unsubscribe clears.
 */
package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.OrderVideoRequest;
import com.norvaza.finance.bean.request.VideoLiveRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.VideoLiveInfo;
import com.norvaza.finance.bean.response.VideoLiveResponse;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.ErrorCodes;
import com.norvaza.finance.http.RxHelper;

import java.util.List;

import rx.subscriptions.CompositeSubscription;
import viewpoint.LiveContract;

/**
 * The famous-teacher live page: today's notices, the live now on air and the replay history
 * (app/product/liveList.htm), and booking notices (app/orderLive.htm).
 */
public class FamousTeacherLivePresenter implements LiveContract.Presenter {

    @NonNull
    private final LiveContract.View2 view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public FamousTeacherLivePresenter(@NonNull LiveContract.View2 view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    /**
     * A first page ("down") also refreshes the notices and the on-air card; later pages only add
     * history.
     */
    @Override
    public void requestLives(final VideoLiveRequest request) {
        subscriptions.add(RxHelper.applySchedulers(ProductApiServiceHolder.getService().getProductLiveList(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<VideoLiveResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // The token error code CODE_200001 goes to its own view call, apart from
                        // every other failure.
                        if (code == ErrorCodes.CODE_200001) {
                            view.onTokenInvalid();
                        } else {
                            view.onRequestError(message);
                        }
                    }

                    @Override
                    public void onSuccess(VideoLiveResponse response) {
                        // The view is told of every success first, a null response included,
                        // before any section is filled.
                        view.onLiveLoaded(response);
                        if (response == null) {
                            // With no response, the history call still runs, with a null list and
                            // the request's direction.
                            view.showHistory(null, request.direct);
                            return;
                        }
                        if ("down".equals(request.direct)) {
                            // Null and empty timetables both hide the notices section; the on-air
                            // list and the live card follow the same rule.
                            if (response.getTimetables() != null && !response.getTimetables().isEmpty()) {
                                view.showLiveList(response.getTimetables());
                            } else {
                                view.hideLiveSection();
                            }
                            if (response.getCurrenTLivetables() != null && !response.getCurrenTLivetables().isEmpty()) {
                                view.showLiveInfo(response);
                            } else {
                                view.hideLive();
                            }
                        }
                        // Runs on every non-null response, after the first page's sections, and
                        // passes the direction so the view knows whether this is a first page.
                        view.showHistory(response.getVideos(), request.direct);
                    }
                }));
    }

    /**
     * Books every given notice in one request (live ids joined by commas); booked ones leave the
     * list.
     */
    @Override
    public void orderLives(final List<VideoLiveInfo> list) {
        // A null or empty list sends nothing and calls nothing on the view.
        if (list == null || list.isEmpty()) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (VideoLiveInfo live : list) {
            // The comma goes before every id but the first, so ids 12, 15 and 20 give "12,15,20".
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(live.getLiveId());
        }
        subscriptions.add(RxHelper.applySchedulers(ProductApiServiceHolder.getService().orderLive(CommonParams.toMap(new OrderVideoRequest(ids.toString()))))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onRequestError(message);
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        // The whole list passed in is removed; the response body is not read.
                        view.removeLives(list);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
