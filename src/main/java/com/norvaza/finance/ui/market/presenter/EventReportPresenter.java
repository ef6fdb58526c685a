/*
 * Reports slow events to the server. submitEventInfo checks connectivity, drops any event whose
 * timeCost is below 10000, and sends the rest as a ReportChangeRequest through HomeApiProxy.
 * Results are only logged and never passed to the view, and unsubscribe cancels any report still
 * pending.
 */
package com.norvaza.finance.ui.market.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.request.ReportChangeRequest;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;

import ui.contract.EventInfoContract;
import api.proxy.HomeApiProxy;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class EventReportPresenter implements EventInfoContract.Presenter {

    HomeApiProxy api;

    @NonNull
    CompositeSubscription subscriptions;

    @NonNull
    EventInfoContract.View2 mView;

    public EventReportPresenter(@NonNull EventInfoContract.View2 view) {
        mView = view;
        subscriptions = new CompositeSubscription();
        api = HomeApiProxy.getInstance();
        mView.setPresenter(this);
    }

    @Override
    public void submitEventInfo(EventInfoRequest request) {
        // With no connection, the event is dropped silently, with no retry and nothing shown to
        // the view.
        boolean netWorkStatus = NetworkUtils.isNetworkConnected(BaseApplication.getAppContext());
        if (!netWorkStatus) {
            return;
        }
        // The threshold is inclusive: a timeCost of 9999 is skipped, while 10000 is sent.
        if (request.timeCost >= 10000L) {
            ReportChangeRequest requestChange = new ReportChangeRequest(request);
            // eventExtra is copied explicitly after construction, so the outgoing request carries
            // it regardless of what the constructor copies.
            requestChange.eventExtra = request.eventExtra;
            Subscription subNews = api.submitReportChange(requestChange).subscribe(new
                    ApiSubscriber<String>() {
                        @Override
                        public void onFailure(String errorMessage, int code) {
                            Log.d("addLog", "" + errorMessage + "    " + code);
                        }

                        @Override
                        public void onSuccess(String data) {
                            Log.d("addLog", "" + data + "    " + request.timeCost);
                        }
                    });
            subscriptions.add(subNews);
        }
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
