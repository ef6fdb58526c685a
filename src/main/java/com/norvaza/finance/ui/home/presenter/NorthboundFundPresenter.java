/*
 * Loads the northbound minute flow by asking the home page data endpoint for only the block named
 * snNorthFundNetValMinute. It then passes that block to the view, or tells the view nothing is
 * there. loadData's subscription lives in a composite that unsubscribe clears.
 */
package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.HomePageDataRequest;
import com.norvaza.finance.bean.response.HomeCommentInfoV2;
import com.norvaza.finance.http.ApiSubscriber;

import api.proxy.HomeApiProxy;
import contract.NorthboundFundContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the home northbound fund card: today's minute flow, taken from the home page data
 * filtered to that one block.
 */
public class NorthboundFundPresenter implements NorthboundFundContract.Presenter {

    @NonNull
    NorthboundFundContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public NorthboundFundPresenter(@NonNull NorthboundFundContract.View2 view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadData() {
        // The block name inside HomePageDataRequest selects what is asked for, and the request is
        // encoded by RequestEncoder rather than by CommonParams.toMap.
        subscriptions.add(HomeApiProxy.getInstance()
                .fetchHomeComments(RequestEncoder.encode(new HomePageDataRequest("snNorthFundNetValMinute")))
                .subscribe(new ApiSubscriber<HomeCommentInfoV2>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // A failure carries no message to the view; it shows as an empty card.
                        view.onDataEmpty();
                    }

                    @Override
                    public void onSuccess(HomeCommentInfoV2 info) {
                        // A null reply, or one without the minute block, takes the same path as a
                        // failure, so onMinuteFlowLoaded never receives null.
                        if (info == null || info.getSnNorthFundNetValMinute() == null) {
                            view.onDataEmpty();
                        } else {
                            view.onMinuteFlowLoaded(info.getSnNorthFundNetValMinute());
                        }
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Clearing cancels a pending load; the composite stays usable for the next loadData.
        subscriptions.clear();
    }
}
