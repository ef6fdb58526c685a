/*
 * Fetches a product list from the TouguApiServiceHolder service through getTGProductList and
 * publishes it in serverList. After any failure message, null is posted there.
 */
package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.finance.bean.tougu.TGServerResponse;
import com.norvaza.finance.http.TouguApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

public class ServerListViewModel extends BaseViewModel {
    public MutableLiveData<List<TGServerResponse>> serverList = new MutableLiveData<>();

    public void loadServers(int testFlag) {
        Map<String, String> params = new HashMap<>();
        // The other loads add testTag only for 1, but this one always sends the flag's decimal
        // string. So testFlag 0 sends testTag=0, and 1 sends testTag=1.
        params.put("testTag", String.valueOf(testFlag));
        Subscription s = TouguApiServiceHolder.getService()
                .getTGProductList(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<TGServerResponse>>() {
                    @Override
                    public void onSuccess(List<TGServerResponse> data) {
                        serverList.postValue(data);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                        // Posting null after the error lets list observers react to the failure as
                        // well.
                        serverList.postValue(null);
                    }
                });
        subscriptions.add(s);
    }
}
