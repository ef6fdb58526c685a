/*
 * Asks the server how many indicator unlocks the user has left and passes the reply to the card.
 * The constructor registers the presenter with its view. requestIndicatorCount adds each call to
 * one CompositeSubscription, and unsubscribe empties it so no pending reply reaches the view
 * afterwards.
 */
package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.IndexIndicatorCountRequest;
import com.norvaza.finance.bean.response.IndexIndicatorCountInfo;
import com.norvaza.finance.http.AppApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;

import contract.HomeIndexContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the home indicator unlock card: the user's unlock chances left today for the
 * indicators the request names (ynstock/app/mergeIndicators/getIndicatorsCount.htm). A failure
 * leaves the counts the card holds.
 */
public class HomeIndexPresenter implements HomeIndexContract.Presenter {

    @NonNull
    HomeIndexContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public HomeIndexPresenter(@NonNull HomeIndexContract.View2 view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void requestIndicatorCount(IndexIndicatorCountRequest request) {
        // Each call keeps its own subscription, so two quick requests both stay live and each
        // reply calls showIndicatorCount when it lands; the reply that arrives last is what the
        // card ends up showing.
        subscriptions.add(RxHelper.applySchedulers(AppApiServiceHolder.getService().getIndicatorsCount(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<IndexIndicatorCountInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                    }

                    @Override
                    public void onSuccess(IndexIndicatorCountInfo info) {
                        view.showIndicatorCount(info);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes pending calls but leaves the composite usable, so the presenter can
        // still request again after this.
        subscriptions.clear();
    }
}
