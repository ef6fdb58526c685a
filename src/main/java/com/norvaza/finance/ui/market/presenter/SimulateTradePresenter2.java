/*
 * Feeds the simulated-trading home screen from two independent SimulateApiProxy calls. loadBanners
 * fetches banner items for showBanners, and loadSimulateStock fetches a SimulateTradeInfo for
 * showTradeInfo. Neither call waits on the other, so their results may arrive in either order, and
 * a failure in either goes to the same showError. Both subscriptions share one composite that
 * unsubscribe clears.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.BannerRequest;
import com.norvaza.finance.bean.request.SimulateStockRequest;
import com.norvaza.finance.bean.response.BannerInfo;
import com.norvaza.finance.bean.response.SimulateTradeInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import ui.contract.SimulateHomeContract;
import api.proxy.SimulateApiProxy;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SimulateTradePresenter2 implements SimulateHomeContract.Presenter {

    SimulateApiProxy api;

    @NonNull
    CompositeSubscription subscriptions;

    @NonNull
    SimulateHomeContract.View2 mView;

    public SimulateTradePresenter2(@NonNull SimulateHomeContract.View2 view) {
        mView = view;
        // api is set before subscriptions here. Neither field is used until a load method runs, so
        // this order has no effect.
        api = SimulateApiProxy.getInstance();
        subscriptions = new CompositeSubscription();
        mView.setPresenter(this);
    }

    @Override
    public void loadBanners(BannerRequest request) {
        Subscription subscriptionBanner = api.getBanners(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<BannerInfo>>() {
                    @Override
                    public void onFailure(String errorMessage, int code) {
                        mView.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(List<BannerInfo> data) {
                        mView.showBanners(data);
                    }
                });

        subscriptions.add(subscriptionBanner);
    }

    @Override
    public void loadSimulateStock(SimulateStockRequest request) {
        Subscription subStock = api.getSimulateTrade(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<SimulateTradeInfo>() {
                    @Override
                    public void onFailure(String errorMessage, int code) {
                        mView.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(SimulateTradeInfo data) {
                        mView.showTradeInfo(data);
                    }
                });
        subscriptions.add(subStock);
    }

    @Override
    public void unsubscribe() {
        // clear cancels whichever of the two loads is still pending; load calls made afterwards
        // are still tracked.
        subscriptions.clear();
    }

}
