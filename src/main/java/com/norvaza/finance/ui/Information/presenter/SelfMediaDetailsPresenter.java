/*
 * Sends the article screen's six requests (comments, read mark, details, like, share and a new
 * comment) to the second API service. It reports each outcome to its own pair of view methods, one
 * for success and one for failure. The requests are independent and none waits for another, so a
 * like can resolve before the details do. Each subscription joins one CompositeSubscription;
 * unsubscribe clears it so pending answers no longer reach the view, and the presenter stays
 * usable. The constructor registers this presenter with the view.
 */
package com.norvaza.finance.ui.Information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.request.LikeSelfMediaRequest;
import com.norvaza.finance.bean.request.SeleMediaCommentListRequest;
import com.norvaza.finance.bean.request.SeleMediaDetailsRequest;
import com.norvaza.finance.bean.request.SelfMediaCommentRequest;
import com.norvaza.finance.bean.request.ShareSelfMediaRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.SeleMediaCommentInfo;
import com.norvaza.finance.bean.response.SeleMediaDetalisInfo;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.FinanceApiService;
import com.norvaza.finance.http.RxHelper;

import java.util.List;

import contract.SelfMediaDetailsContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of a self-media article: its details, comment pages, like, share, comment and the
 * read mark of a pushed article.
 */
public class SelfMediaDetailsPresenter implements SelfMediaDetailsContract.Presenter {

    @NonNull
    private final SelfMediaDetailsContract.View view;
    @NonNull
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public SelfMediaDetailsPresenter(@NonNull SelfMediaDetailsContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * Looked up on each call rather than stored, so every request uses whatever service the holder
     * returns at that moment.
     */
    private static FinanceApiService service() {
        return AppSecondApiServiceHolder.getService();
    }

    /**
     * type is not read here; it comes back unchanged with the page it was sent with.
     */
    @Override
    public void loadComments(SeleMediaCommentListRequest request, final String type) {
        subscriptions.add(RxHelper.applySchedulers(service().getSelfMediaComments(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<List<SeleMediaCommentInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onCommentListFailed(message);
                    }

                    @Override
                    public void onSuccess(List<SeleMediaCommentInfo> comments) {
                        // The list is passed on without a null check, unlike the stream
                        // presenters, which drop a null list.
                        view.showCommentList(comments, type);
                    }
                }));
    }

    @Override
    public void markAsRead(GetIsReadRequest request) {
        subscriptions.add(RxHelper.applySchedulers(service().getMessageIsRead(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onReadFailed(message);
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        // The response body is not read; success alone calls onReadSuccess.
                        view.onReadSuccess();
                    }
                }));
    }

    @Override
    public void loadDetails(SeleMediaDetailsRequest request) {
        subscriptions.add(RxHelper.applySchedulers(service().getSelfMediaDetails(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<SeleMediaDetalisInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onDetailsFailed(message);
                    }

                    @Override
                    public void onSuccess(SeleMediaDetalisInfo info) {
                        // The details go to the view as received, with no null check.
                        view.showDetails(info);
                    }
                }));
    }

    @Override
    public void like(LikeSelfMediaRequest request) {
        subscriptions.add(RxHelper.applySchedulers(service().likeSelfMedia(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onLikeFailed(message);
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        // Only success or failure is reported; the response body is not read.
                        view.onLikeSuccess();
                    }
                }));
    }

    @Override
    public void share(ShareSelfMediaRequest request) {
        subscriptions.add(RxHelper.applySchedulers(service().shareSelfMedia(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onShareFailed(message);
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        // Like like, only the outcome is reported and the response body is
                        // ignored.
                        view.onShareSuccess();
                    }
                }));
    }

    @Override
    public void sendComment(SelfMediaCommentRequest request) {
        subscriptions.add(RxHelper.applySchedulers(service().commentSelfMedia(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<SeleMediaCommentInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onCommentFailed(message);
                    }

                    @Override
                    public void onSuccess(SeleMediaCommentInfo comment) {
                        // Unlike like and share, the comment object the server returns is handed
                        // to the view.
                        view.onCommentSuccess(comment);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Clearing drops every pending request of this screen at once.
        subscriptions.clear();
    }
}
