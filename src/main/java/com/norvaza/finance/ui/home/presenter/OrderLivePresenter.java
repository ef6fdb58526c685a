/*
 * Requests a page of the user's booked lives and tells the view to show the page, the empty state
 * or an error. The request's direct field decides the empty case once the reply arrives.
 * Subscriptions are kept in a composite that unsubscribe clears.
 */
package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.FlushRequest;
import com.norvaza.finance.bean.response.VideoLiveInfo;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;

import java.util.List;

import contract.OrderLiveContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the user's booked lives (app/myOrder.htm). An empty first page shows the empty
 * state; the request's direction goes back with each page.
 */
public class OrderLivePresenter implements OrderLiveContract.Presenter {

    @NonNull
    OrderLiveContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public OrderLivePresenter(@NonNull OrderLiveContract.View2 view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void requestLiveList(final FlushRequest request) {
        // request is final because the callback reads request.direct when the reply comes, not
        // when the call is made; changing that object in the meantime changes the outcome.
        subscriptions.add(RxHelper.applySchedulers(ProductApiServiceHolder.getService().getMyOrder(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<List<VideoLiveInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Both the message and the code are handed to the view.
                        view.showError(message, code);
                    }

                    @Override
                    public void onSuccess(List<VideoLiveInfo> lives) {
                        // Cases: null or empty with "down" gives the empty state; an empty list
                        // with any other direction still goes to showVideoList; null with any
                        // other direction calls nothing.
                        if ((lives == null || lives.isEmpty()) && "down".equals(request.direct)) {
                            view.showEmptyState();
                        } else if (lives != null) {
                            view.showVideoList(lives, request.direct);
                        }
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear() cancels a pending page and leaves the composite open for later requests.
        subscriptions.clear();
    }
}
