/*
 * Searches stocks through the StockSearchApiServiceHolder service and publishes one merged list.
 * The request bean goes through RequestEncoder.encode before sending, and the reply passes through
 * HttpResultMapper. On success, the stock entries and block entries of the SearchResultInfo are
 * joined into stockResults.
 */
package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.SearchMarketRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.SearchResultInfo;
import com.norvaza.finance.http.StockSearchApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.HttpResultMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

public class StockSearchViewModel extends BaseViewModel {
    public MutableLiveData<List<AppStockInfo>> stockResults = new MutableLiveData<>();

    public void searchStocks(SearchMarketRequest request) {
        Subscription s = StockSearchApiServiceHolder.getService()
                .getAppSearchInfo(RequestEncoder.encode(request))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<SearchResultInfo>() {
                    @Override
                    public void onSuccess(SearchResultInfo data) {
                        // A new list is built on every success, with all entries from getStocks
                        // first and then all from getBlock. With 3 stocks and 2 blocks, the posted
                        // list has 5 items, with the blocks at indexes 3 and 4. Both getters must
                        // return non-null lists for addAll to succeed.
                        List<AppStockInfo> appStockInfos = new ArrayList<>();
                        appStockInfos.addAll(data.getStocks());
                        appStockInfos.addAll(data.getBlock());
                        stockResults.postValue(appStockInfos);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });
        subscriptions.add(s);
    }
}
