/*
 * Fetches one page of the product live list and hands it to the view, together with the direction
 * of the request that asked for it. Failures pass only the message. Requests share a
 * CompositeSubscription that unsubscribe clears.
 */
package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.VideoLiveRequest;
import com.norvaza.finance.bean.response.VideoLiveResponse;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;

import contract.FreeLessonContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the free lessons page: the product live list (app/product/liveList.htm), each
 * page handed back with the request's direction.
 */
public class FreeLessonPresenter implements FreeLessonContract.Presenter {

    @NonNull
    FreeLessonContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public FreeLessonPresenter(@NonNull FreeLessonContract.View2 view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void requestVideoLive(final VideoLiveRequest request) {
        // The request is final so the callback can read its direction; several pages may be in
        // flight, and each is answered with its own direction.
        subscriptions.add(RxHelper.applySchedulers(ProductApiServiceHolder.getService().getProductLiveList(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<VideoLiveResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onLoadError(message);
                    }

                    @Override
                    public void onSuccess(VideoLiveResponse response) {
                        // The response goes over as it is, with no null or empty check here.
                        view.onVideosLoaded(response, request.direct);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
