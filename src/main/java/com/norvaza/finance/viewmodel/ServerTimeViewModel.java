/*
 * Reads the server's current time from the GatewayApiServiceHolder service and publishes it in
 * serverTime. The request takes no parameters. The reply passes through HttpResultMapper and is
 * observed on the provider's main-thread scheduler, while failures post their message to
 * errorMessage.
 */
package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.finance.bean.response.ServerNowTimeInfo;
import com.norvaza.finance.http.GatewayApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.HttpResultMapper;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

public class ServerTimeViewModel extends BaseViewModel {
    public MutableLiveData<ServerNowTimeInfo> serverTime = new MutableLiveData<>();

    /**
     * Each call starts a new request and adds its subscription, and earlier requests are not
     * cancelled here.
     */
    public void loadServerTime() {
        Subscription s = GatewayApiServiceHolder.getService()
                .getServerNowTimeInfo()
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<ServerNowTimeInfo>() {
                    @Override
                    public void onSuccess(ServerNowTimeInfo data) {
                        serverTime.postValue(data);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });
        subscriptions.add(s);
    }
}
