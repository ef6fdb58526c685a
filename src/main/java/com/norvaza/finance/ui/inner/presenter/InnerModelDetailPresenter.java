/*
 * Loads a page of a reference's posts and picks one of three view calls, based on what comes back
 * and the direction the page was asked for. The mode passed to loadDetail is only carried to the
 * callbacks and is never put into the request. Subscriptions live in one composite that
 * unsubscribe clears.
 */
package com.norvaza.finance.ui.inner.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.InnerModelDetailRequest;
import com.norvaza.finance.bean.response.InnerDetailInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.ErrorCodes;

import java.util.List;

import api.proxy.LiveApiProxy;
import contract.InnerModelDetailContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Pages an inner reference's posts (advisorapi/app/referDetail.htm); an expired login sends the
 * reader back through the info page.
 */
public class InnerModelDetailPresenter implements InnerModelDetailContract.Presenter {

    @NonNull
    private final InnerModelDetailContract.View view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public InnerModelDetailPresenter(@NonNull InnerModelDetailContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    @Override
    public void loadDetail(InnerModelDetailRequest request, final String mode) {
        subscriptions.add(LiveApiProxy.getInstance().fetchInnerDetails(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<InnerDetailInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // CODE_200001 alone goes to onLoginInvalid; every other code shows the
                        // message.
                        if (code == ErrorCodes.CODE_200001) {
                            view.onLoginInvalid();
                        } else {
                            view.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(List<InnerDetailInfo> details) {
                        // A non-empty page is shown with its mode. A null or empty page ends
                        // loading: with mode "down" it calls onLoadFinished, and with "up" or
                        // anything else it calls onLoadEnd.
                        if (details != null && !details.isEmpty()) {
                            view.showDetails(details, mode);
                        } else if ("down".equals(mode)) {
                            view.onLoadFinished();
                        } else {
                            view.onLoadEnd();
                        }
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Pending page requests are cancelled; the composite remains usable for further loads.
        subscriptions.clear();
    }
}
