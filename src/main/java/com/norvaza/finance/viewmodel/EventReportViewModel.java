/*
 * Sends analytics events to the statistics service without waiting for them. With no network the
 * call returns silently; otherwise the event is wrapped in a ReportChangeRequest and sent, and
 * only failures are surfaced through errorMessage.
 */
package com.norvaza.finance.viewmodel;

import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.request.ReportChangeRequest;
import com.norvaza.finance.http.StatApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.HttpResultMapper;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

public class EventReportViewModel extends BaseViewModel {

    public void reportEvent(EventInfoRequest eventInfo) {
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            // Offline events are dropped, not queued for later.
            return;
        }

        ReportChangeRequest request = new ReportChangeRequest(eventInfo);
        // eventExtra is copied onto the request explicitly after construction.
        request.eventExtra = eventInfo.eventExtra;
        Subscription subscription = StatApiServiceHolder.getService()
                .getAddReportChangeLog(request)
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        errorMessage.postValue(msg);
                    }
                });
        subscriptions.add(subscription);
    }
}
