/*
 * Manages the user's stock groups: editing a stock's group membership, adding one stock to a
 * group, listing a group's stocks or a stock's groups, and saving a sort order. Each request runs
 * on the io scheduler and reports on the ui scheduler, writing its result to one LiveData field
 * and any failure message to the inherited errorMessage. saveGroup and addStockToGroup both call
 * editGroupStock; they differ only in how the request is built and what success publishes.
 */
package com.norvaza.finance.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.finance.LoginManager;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.request.StockListSortRequest;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.http.ZxgApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;
import com.norvaza.finance.ui.market.choiceself.ChoiceSelfGroupState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

/**
 * The group and stock requests here go through ZxgApiServiceHolder. Request beans are turned into
 * form maps by CommonParams.toMap.
 */
public class ChoiceSelfViewModel extends BaseViewModel {

    public MutableLiveData<List<ChoiceGroupStockInfo>> groupStocks = new MutableLiveData<>();
    public MutableLiveData<ChoiceSelfGroupState> selfGroupState = new MutableLiveData<>();
    public MutableLiveData<String> saveMessage = new MutableLiveData<>();
    public MutableLiveData<String> sortResult = new MutableLiveData<>();
    public MutableLiveData<Integer> groupAddedResult = new MutableLiveData<>();

    /**
     * Sends a StockGroupRequest built by the caller. flag only chooses the success text: 0 gives
     * the first fixed message, and any other value, such as 1 or -1, gives the second.
     */
    public void saveGroup(StockGroupRequest stockGroupRequest, final int flag) {
        Subscription subscription = ZxgApiServiceHolder.getService().editGroupStock(CommonParams.toMap(stockGroupRequest))
                .map(new HttpResultMapper<String>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (flag == 0)
                            saveMessage.setValue("已添加自选分组");
                        else saveMessage.setValue("自选修改完成");
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Builds the request from only stockCode and groupIdStr, and on success echoes the caller's
     * flag into groupAddedResult, so the observer receives the same value that was passed in.
     */
    public void addStockToGroup(int flag, String stockCode, String groupId) {
        StockGroupRequest groupRequest = new StockGroupRequest();
        groupRequest.stockCode = stockCode;
        groupRequest.groupIdStr = groupId;

        Subscription subscription = ZxgApiServiceHolder.getService().editGroupStock(CommonParams.toMap(groupRequest))
                .map(new HttpResultMapper<String>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        groupAddedResult.setValue(flag);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Builds the map by hand rather than through CommonParams.toMap.
     */
    public void fetchGroupStocks(String groupId) {
        Map<String, String> params = new HashMap<>();
        String token = LoginManager.getInstance().getToken();
        // TextUtils.isEmpty covers both null and "", so without a stored token only groupId is
        // sent.
        if (!TextUtils.isEmpty(token))
            params.put("centralToken", token);
        params.put("groupId", groupId);
        Subscription subscription = ZxgApiServiceHolder.getService().getMarketAppOptionalGroupStockList(params)
                .map(new HttpResultMapper<List<ChoiceGroupStockInfo>>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<List<ChoiceGroupStockInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }

                    @Override
                    public void onSuccess(List<ChoiceGroupStockInfo> result) {
                        groupStocks.setValue(result);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Fetches the groups for one stock. selectedPosition and childCount are captured when the call
     * is made and wrapped with the result in a ChoiceSelfGroupState, so the observer gets the list
     * together with those two values.
     */
    public void fetchSelfGroups(String stockCode, int selectedPosition, int childCount) {
        StockGroupRequest groupRequest = new StockGroupRequest();
        groupRequest.stockCode = stockCode;

        Subscription subScription = ZxgApiServiceHolder.getService().getGroupStockInfo(CommonParams.toMap(groupRequest))
                .map(new HttpResultMapper<List<ChoiceSelfGroupInfo>>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }

                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> result) {
                        selfGroupState.setValue(new ChoiceSelfGroupState(selectedPosition, childCount, result));
                    }
                });
        subscriptions.add(subScription);
    }

    /**
     * Sends the caller's sort request and, on success, publishes the server's string result to
     * sortResult.
     */
    public void saveSortOrder(StockListSortRequest request) {
        Subscription subscription = ZxgApiServiceHolder.getService().sortGroupStock(CommonParams.toMap(request))
                .map(new HttpResultMapper<String>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        sortResult.setValue(result);
                    }
                });
        subscriptions.add(subscription);
    }
}
