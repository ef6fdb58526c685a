/*
 * Submits user feedback through ProductApiProxy.submitNormal, with the request flattened by
 * CommonParams.toMap, and reports the outcome to the view bound in the constructor through
 * setPresenter. A failure passes only the message to onFeedbackResult. A success ignores the
 * NormalResponse body and calls onFeedbackSuccess. Pending requests are held in a
 * CompositeSubscription that unsubscribe clears.
 */
package com.norvaza.finance.ui.mine.information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.FeedbackRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import app.contract.FeedbackContracts;
import api.proxy.ProductApiProxy;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 意见反馈Presenter
 */
public class FeedbackPresenter implements FeedbackContracts.FeedbackPresenter {

    @NonNull
    private final FeedbackContracts.FeedbackView view;

    @NonNull
    private final CompositeSubscription subscriptions;

    private final ProductApiProxy feedbackService;

    public FeedbackPresenter(@NonNull FeedbackContracts.FeedbackView view)
    {
        this.view = view;
        this.subscriptions = new CompositeSubscription();

        this.feedbackService = ProductApiProxy.getInstance();

        view.setPresenter(this);
    }

    @Override
    public void submitFeedback(FeedbackRequest request) {

        Subscription subscription = feedbackService.submitNormal(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<NormalResponse>() {

                    @Override
                    public void onFailure(String msg, int code) {
                        // The error code is dropped; only the message reaches the view.
                        view.onFeedbackResult(msg);
                    }

                    @Override
                    public void onSuccess(NormalResponse res) {
                        view.onFeedbackSuccess();
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Cancels outstanding submissions; the presenter can still submit afterwards because clear
        // keeps the container open.
        subscriptions.clear();
    }
}
