/*
 * Loads an order list from the TouguApiServiceHolder service into orderList. The request carries
 * only what CommonParams.addCommonParams adds, and the reply passes through HttpResultMapper
 * before it is posted.
 */
package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.finance.bean.tougu.OrderListBean;
import com.norvaza.finance.http.TouguApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;

import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

public class OrderListViewModel extends BaseViewModel {
    public MutableLiveData<List<OrderListBean>> orderList = new MutableLiveData<>();

    /**
     * The map starts empty, so the request holds only the common parameters.
     */
    public void loadOrderList() {
        HashMap<String, String> params = new HashMap<>();

        Subscription s = TouguApiServiceHolder.getService()
                .getOrderList(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<OrderListBean>>() {
                    @Override
                    public void onSuccess(List<OrderListBean> data) {
                        orderList.postValue(data);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        // After the message, orderList is set to null, so observers of the list
                        // also get an update on failure, not just errorMessage observers.
                        errorMessage.postValue(response);
                        orderList.postValue(null);
                    }
                });
        subscriptions.add(s);
    }
}
