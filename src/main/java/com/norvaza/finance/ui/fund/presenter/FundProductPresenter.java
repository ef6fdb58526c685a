/*
 * Requests fund product data and product id lists through FundProductApiProxy and passes each
 * result or failure message to the view. It also reports slow events through HomeApiProxy. Product
 * requests are encoded with RequestEncoder, while the event report is sent as a
 * ReportChangeRequest object without encoding. All subscriptions share one CompositeSubscription
 * that unsubscribe clears. The constructor registers the presenter with the view once both proxies
 * are set.
 */
package com.norvaza.finance.ui.fund.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import app.finance.contract.ProductContract;

import api.proxy.FundProductApiProxy;
import api.proxy.HomeApiProxy;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.request.FundRankRequest;
import com.norvaza.finance.bean.request.ProductInfoRequest;
import com.norvaza.finance.bean.request.ReportChangeRequest;
import com.norvaza.finance.bean.response.FundProductInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class FundProductPresenter implements ProductContract.ProductPresenter {

    @NonNull
    private final ProductContract.ProductView view;

    @NonNull
    private final CompositeSubscription subscriptions;

    /**
     * Serves the product info and product id requests.
     */
    private final FundProductApiProxy api;
    /**
     * Used only for event reports, whose outcome is logged and never shown in the view.
     */
    private final HomeApiProxy logApi;

    public FundProductPresenter(@NonNull ProductContract.ProductView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        api = FundProductApiProxy.getInstance();
        logApi = HomeApiProxy.getInstance();
        this.view.setPresenter(this);
    }


    @Override
    public void requestProductInfo(ProductInfoRequest productInfoRequest) {
        Subscription subscription =
                api.fetchFundProduct(RequestEncoder.encode(productInfoRequest))
                        .subscribe(new ApiSubscriber<FundProductInfo>() {
                            @Override
                            public void onFailure(String msg, int code) {
                                view.showError(msg);
                            }

                            @Override
                            public void onSuccess(FundProductInfo result) {
                                view.showProductInfo(result);
                            }
                        });
        subscriptions.add(subscription);
    }

    @Override
    public void requestEventInfo(EventInfoRequest event) {
        // With no network connection the event is dropped silently; nothing is kept to be sent
        // later.
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            return;
        }
        // Only events whose timeCost is 10000 or more are reported: 9999 is ignored and 10000 is
        // sent.
        if (event.timeCost >= 10000) {
            ReportChangeRequest request = new ReportChangeRequest(event);
            // eventExtra is set again after construction, so the request carries the event's value
            // whatever the constructor does with it.
            request.eventExtra = event.eventExtra;
            Subscription subscription = logApi.submitReportChange(request)
                    .subscribe(new ApiSubscriber<String>() {
                        @Override
                        public void onFailure(String msg, int code) {
                            // Failures are only logged under the tag addLog; the view is not told.
                            Log.d("addLog", msg + "    " + code);
                        }

                        @Override
                        public void onSuccess(String result) {
                            // The success log pairs the server reply with the event's timeCost,
                            // which the callback captures from the parameter.
                            Log.d("addLog", result + "    " + event.timeCost);
                        }
                    });
            subscriptions.add(subscription);
        }
    }

    /**
     * flag plays no part in the request; the callback captures it and hands it back to the view
     * together with the ids.
     */
    @Override
    public void requestFundRankFlagged(FundRankRequest fundRankRequest, boolean flag) {
        Subscription subscription =
                api.fetchProductIds(RequestEncoder.encode(fundRankRequest))
                        .subscribe(new ApiSubscriber<List<Integer>>() {
                            @Override
                            public void onFailure(String msg, int code) {
                                view.showError(msg);
                            }

                            @Override
                            public void onSuccess(List<Integer> result) {
                                view.showProductIds(result, flag);
                            }
                        });
        subscriptions.add(subscription);
    }


    @Override
    public void unsubscribe() {
        // Cancels pending product and report requests; the composite stays usable for later calls.
        subscriptions.clear();
    }

}
