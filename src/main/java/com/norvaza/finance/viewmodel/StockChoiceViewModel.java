/*
 * Drives the stock-choice screens: it loads watch-list groups and their stocks, a fund ranking,
 * and per-date and per-fund analysis data from two services, and publishes each result through
 * LiveData. Two loaders cache results in maps held by LiveData: they add the new list under a key,
 * set the map back, then post the key, so an observer of the key field can look up the matching
 * entry. Every request follows the same Rx chain and adds its subscription to the base class's
 * set, and every failure only posts its message to errorMessage.
 */
package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.DeleteGroupNameRequest;
import com.norvaza.finance.bean.request.FundRankRequest;
import com.norvaza.finance.bean.request.XAnalysisDetailsRequest;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.XAnalysisBean;
import com.norvaza.finance.http.QuoteApiServiceHolder;
import com.norvaza.finance.http.ZxgApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;
import com.norvaza.finance.market.bean.AnalysisBean;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockChoiceViewModel extends BaseViewModel {
    public MutableLiveData<List<XAnalysisBean>> xAnalysisList = new MutableLiveData<>();
    public MutableLiveData<List<ChoiceSelfGroupInfo>> selfGroupList = new MutableLiveData<>();
    public MutableLiveData<String> deleteGroupResult = new MutableLiveData<>();
    public MutableLiveData<String> analysisDateResult = new MutableLiveData<>();
    /**
     * Stock lists keyed by group name and filled by deleteGroup; the same map instance is updated
     * in place and set again on each success.
     */
    public MutableLiveData<Map<String, List<ChoiceGroupStockInfo>>> groupStocks = new MutableLiveData<>();
    /**
     * Analysis lists keyed by the caller's date string and filled by loadAnalysis.
     */
    public MutableLiveData<Map<String, List<AnalysisBean>>> analysisMap = new MutableLiveData<>();
    public MutableLiveData<List<Integer>> fundRankIds = new MutableLiveData<>();

    public void deleteGroup(String groupName) {
        DeleteGroupNameRequest deleteGroupNameRequest = new DeleteGroupNameRequest(groupName);
        // Sends the DeleteGroupNameRequest as a parameter map and treats the reply as that group's
        // stock list.
        Subscription subscription = ZxgApiServiceHolder.getService()
                .getMarketAppOptionalGroupStockList(CommonParams.toMap(deleteGroupNameRequest))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<ChoiceGroupStockInfo>>() {
                    @Override
                    public void onSuccess(List<ChoiceGroupStockInfo> choiceGroupStockInfos) {
                        // The map is created on the first success. setValue, which LiveData allows
                        // only on the main thread, updates the map at once, so it is current
                        // before deleteGroupResult is posted.
                        Map<String, List<ChoiceGroupStockInfo>> choiceGroupStockInfoMap = groupStocks.getValue();
                        if (choiceGroupStockInfoMap == null) {
                            choiceGroupStockInfoMap = new HashMap<>();
                        }
                        choiceGroupStockInfoMap.put(groupName, choiceGroupStockInfos);
                        groupStocks.setValue(choiceGroupStockInfoMap);
                        // Observers of deleteGroupResult receive the group name and can read its
                        // list from groupStocks.
                        deleteGroupResult.postValue(groupName);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        errorMessage.postValue(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    public void loadSelfGroups() {
        Subscription subscription = ZxgApiServiceHolder.getService()
                .getMarketAppOptionalGroupList(CommonParams.toMap(new TokenRequest()))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {

                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> choiceSelfGroupInfos) {
                        selfGroupList.postValue(choiceSelfGroupInfos);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        errorMessage.postValue(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    public void loadFundRank() {
        // The request arguments are fixed, so every call asks for the same ranking.
        FundRankRequest request = new FundRankRequest(500, 2);
        Subscription subscription = QuoteApiServiceHolder.getService()
                .getCapFlowDateList(CommonParams.toMap(request))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<Integer>>() {

                    @Override
                    public void onSuccess(List<Integer> ids) {
                        fundRankIds.postValue(ids);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        errorMessage.postValue(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * date serves only as the cache key; the server receives queryDay with every dash removed, so
     * a yyyy-MM-dd value is sent as yyyyMMdd. ids is passed through unchanged as stockIds.
     */
    public void loadAnalysis(String date, String ids, String queryDay) {
        Map<String, String> params = new HashMap<>();
        params.put("stockIds", ids);
        params.put("date", queryDay.replace("-", ""));
        Subscription subscription = QuoteApiServiceHolder.getService()
                .getXAnalysis(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<AnalysisBean>>() {
                    @Override
                    public void onSuccess(List<AnalysisBean> analysisBeans) {
                        Map<String, List<AnalysisBean>> map = analysisMap.getValue();
                        if (map == null) {
                            map = new HashMap<>();
                        }
                        // A later load for the same date replaces the earlier list.
                        map.put(date, analysisBeans);
                        analysisMap.setValue(map);
                        // Posted after setValue, so by the time observers see the date, its list
                        // is already in analysisMap.
                        analysisDateResult.postValue(date);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        errorMessage.postValue(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    public void loadXAnalysis(int fundId, String queryDay) {
        // fundId is turned into a string by concatenation. The result replaces xAnalysisList as a
        // whole; there is no per-fund cache.
        XAnalysisDetailsRequest detailsRequest = new XAnalysisDetailsRequest(fundId + "", queryDay);
        Subscription subscription = QuoteApiServiceHolder.getService()
                .getXAnalysisDetail(CommonParams.toMap(detailsRequest))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<XAnalysisBean>>() {


                    @Override
                    public void onSuccess(List<XAnalysisBean> xAnalysisBeans) {
                        xAnalysisList.postValue(xAnalysisBeans);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        errorMessage.postValue(msg);
                    }
                });
        subscriptions.add(subscription);
    }
}
