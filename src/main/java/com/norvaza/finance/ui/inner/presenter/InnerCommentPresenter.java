/*
 * Sends a new comment through LiveApiProxy and reports either success or the server's message to
 * the view. The view is bound in the constructor, and each post joins one composite. unsubscribe
 * clears that composite, so a pending post no longer calls back.
 */
package com.norvaza.finance.ui.inner.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.InnerModelAddCommentRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.LiveApiProxy;
import contract.InnerCommentContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Posts a comment on an inner reference (advisorapi/app/addReferComment.htm).
 */
public class InnerCommentPresenter implements InnerCommentContract.Presenter {

    @NonNull
    private final InnerCommentContract.View view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public InnerCommentPresenter(@NonNull InnerCommentContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    @Override
    public void addComment(InnerModelAddCommentRequest request) {
        subscriptions.add(LiveApiProxy.getInstance().submitLiveComment(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Only the message is shown; the code is dropped.
                        view.showToast(message);
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        // The response body is not read; whatever onSuccess receives counts as a
                        // posted comment.
                        view.onCommentSuccess();
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear() keeps the composite open, so comments can still be posted after this.
        subscriptions.clear();
    }
}
