/*
 * Fetches the watchlist risk-scan data for the home card and hands it to the view. getHomeDemining
 * turns the request into a parameter map and sends it with RxHelper's schedulers applied. It keeps
 * the subscription in a composite that unsubscribe clears, which cancels any reply still pending.
 */
package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.HomeDeminingRequest;
import com.norvaza.finance.bean.response.HomeDeminingInfo;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;

import contract.HomeDeminingContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the home watchlist risk-scan card (app/optional/sweep/list.htm): the scan's counts
 * and a page of the user's risky stocks; a failure is shown as a message.
 */
public class HomeSelfSelectedDeminingPresenter implements HomeDeminingContract.Presenter {

    @NonNull
    HomeDeminingContract.HomeDeminingView view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public HomeSelfSelectedDeminingPresenter(@NonNull HomeDeminingContract.HomeDeminingView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getHomeDemining(HomeDeminingRequest request) {
        subscriptions.add(RxHelper.applySchedulers(ProductApiServiceHolder.getService().getOptionalSweepList(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<HomeDeminingInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Only the server's message is shown; the failure code is dropped, so the
                        // view cannot tell kinds of failure apart.
                        view.showMessage(message);
                    }

                    @Override
                    public void onSuccess(HomeDeminingInfo info) {
                        // The info goes to the view as received, with no null check here.
                        view.showHomeDeminingInfo(info);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear() rather than unsubscribe() keeps the composite open, so a later getHomeDemining
        // still works.
        subscriptions.clear();
    }
}
