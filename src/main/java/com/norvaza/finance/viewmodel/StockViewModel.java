/*
 * Fetches the list returned by queryAllOptionalList from the Zxg service into the stocks LiveData.
 * loadStocks sends only the common parameters, unwraps the list with HttpResultMapper, posts it on
 * success and hands the Subscription to subscriptions.
 */
package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.http.ZxgApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;

import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

public class StockViewModel extends BaseViewModel {

    public MutableLiveData<List<AppStockInfo>> stocks = new MutableLiveData<>();

    public void loadStocks() {
        // The map starts empty, so the request holds only what CommonParams.addCommonParams puts
        // in.
        HashMap<String, String> paramMap = new HashMap<>();
        Subscription subscription = ZxgApiServiceHolder.getService()
                .queryAllOptionalList(CommonParams.addCommonParams(paramMap))
                .map(new HttpResultMapper<List<AppStockInfo>>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<AppStockInfo>>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        // Failure posts only the error text; stocks keeps its previous list rather
                        // than being reset to null.
                        errorMessage.postValue(errorMsg);
                    }

                    @Override
                    public void onSuccess(List<AppStockInfo> data) {
                        stocks.postValue(data);
                    }
                });
        subscriptions.add(subscription);
    }
}
