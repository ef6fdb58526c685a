/*
 * Requests an author's intro page and follow changes from the second API service and routes each
 * result to the view. The constructor registers this presenter with the view. Each request joins
 * one CompositeSubscription, which unsubscribe clears.
 */
package com.norvaza.finance.ui.Information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.AttentionYueniuhaoRequest;
import com.norvaza.finance.bean.request.SelfMediaIntroRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.SeleMediaIntroInfo;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;

import contract.SelfMediaIntroContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of a self-media author's page: the author with a page of articles, and follow/unfollow.
 */
public class SelfMediaIntroPresenter implements SelfMediaIntroContract.Presenter {

    @NonNull
    private final SelfMediaIntroContract.View view;
    @NonNull
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public SelfMediaIntroPresenter(@NonNull SelfMediaIntroContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void attention(AttentionYueniuhaoRequest request) {
        // Whether this follows or unfollows is set by the request; the presenter keeps no follow
        // state and only reports success through onAttentionChanged.
        subscriptions.add(RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().attentionSelfMedia(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // A failed follow change goes to showToast, not onLoadFailed.
                        view.showToast(message);
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        view.onAttentionChanged();
                    }
                }));
    }

    @Override
    public void getSelfMediaIntro(SelfMediaIntroRequest request) {
        // The direction is read before the request is sent, so the answer carries the direction of
        // its own request even if the request object is later changed or reused.
        final String direct = request.direct;
        subscriptions.add(RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getSelfMediaIntro(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<SeleMediaIntroInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onLoadFailed(message);
                    }

                    @Override
                    public void onSuccess(SeleMediaIntroInfo info) {
                        // The intro is passed as received, with no null check, together with the
                        // direction of its request.
                        view.onTeacherIntroLoaded(info, direct);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Clearing drops both kinds of pending request, so no answer reaches the view afterwards.
        subscriptions.clear();
    }
}
