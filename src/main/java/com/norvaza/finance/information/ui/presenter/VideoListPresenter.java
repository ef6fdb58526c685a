/*
 * Loads one page of recorded videos for a config id through the classroom proxy and hands it back,
 * with the caller's direction, to whichever of two view kinds built the presenter. Each
 * constructor sets just one view field, and every callback checks videoView to pick the target.
 * Requests join one subscription set that unsubscribe clears.
 */
package com.norvaza.finance.information.ui.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.classroom.bean.request.RecordLiveRecentRequest;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.List;

import api.proxy.ClassroomApiProxy;
import contract.VideoListContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of an information column's replay videos: one page of recorded lives, older than
 * startTime (empty for the newest), handed back with the request's direction. The list activity
 * (VideoView) and the list fragment (View) each build it with their own view.
 */
public class VideoListPresenter implements VideoListContract.Presenter {

    /**
     * Set only by the VideoView constructor; null otherwise.
     */
    private VideoListContract.VideoView videoView;
    /**
     * Set only by the View constructor; callbacks use it when videoView is null.
     */
    private VideoListContract.View listView;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public VideoListPresenter(@NonNull VideoListContract.VideoView view) {
        this.videoView = view;
        view.setPresenter(this);
    }

    public VideoListPresenter(@NonNull VideoListContract.View view) {
        this.listView = view;
        view.setPresenter(this);
    }

    /**
     * getVideoList and loadVideoList are two contract names for the same request; both pass their
     * arguments to load unchanged.
     */
    @Override
    public void getVideoList(String configId, int limit, String startTime, String direction) {
        load(configId, limit, startTime, direction);
    }

    @Override
    public void loadVideoList(String configId, int limit, String startTime, String direction) {
        load(configId, limit, startTime, direction);
    }

    /**
     * direction is final so the callbacks can return it with the page, untouched.
     */
    private void load(String configId, int limit, String startTime, final String direction) {
        subscriptions.add(ClassroomApiProxy.getInstance()
                .fetchVideoList(CommonParams.toMap(new RecordLiveRecentRequest(configId, limit, startTime)))
                .subscribe(new ApiSubscriber<List<VideoListInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // The branch on videoView relies on exactly one constructor having run,
                        // which leaves the other field null.
                        if (videoView != null) {
                            videoView.finishRefreshing();
                            videoView.toast(message);
                        } else {
                            listView.finishRefreshing();
                            listView.toast(message);
                        }
                    }

                    @Override
                    public void onSuccess(List<VideoListInfo> videos) {
                        if (videoView != null) {
                            videoView.finishRefreshing();
                            // A null page ends the refresh without handing anything to the view.
                            if (videos != null) {
                                videoView.showVideoList(videos, direction);
                            }
                        } else {
                            listView.finishRefreshing();
                            if (videos != null) {
                                // The list view receives the page through onVideoListLoaded, the
                                // activity view through showVideoList.
                                listView.onVideoListLoaded(videos, direction);
                            }
                        }
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Cancels pending requests; the set stays usable for later loads.
        subscriptions.clear();
    }
}
