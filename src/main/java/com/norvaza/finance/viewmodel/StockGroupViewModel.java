/*
 * Edits and reads stock groups through the ZxgApiServiceHolder service. It can change which groups
 * hold a stock, remove a stock from groups, list groups, rename a group, check a stock and load a
 * group's stock info. Most requests turn a request bean into a string map with CommonParams.toMap,
 * but loadSelfGroups sends only the login token. Replies pass through HttpResultMapper into one
 * LiveData field each. The three editing calls also post ChoiceRefreshEvent or
 * ChoiceGroupRefreshEvent on the event bus for its subscribers.
 */
package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.http.ZxgApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;
import com.norvaza.finance.market.bean.ChoiceGroupRefreshEvent;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

/**
 * View model for stock groups. Every request here follows one pattern: build a parameter map, call
 * the service, and on failure pass the server's message to the inherited errorMessage. Each
 * subscription is added to the inherited subscriptions.
 */
public class StockGroupViewModel extends BaseViewModel {
    /**
     * Holds the name from the last successful rename, taken from the request rather than from the
     * reply.
     */
    public MutableLiveData<String> groupName = new MutableLiveData<>();
    /**
     * Holds the string from getIsAddOptional as returned, unparsed.
     */
    public MutableLiveData<String> stockDetailResult = new MutableLiveData<>();
    public MutableLiveData<String> addGroupResult = new MutableLiveData<>();
    public MutableLiveData<String> updateGroupResult = new MutableLiveData<>();
    /**
     * selfGroups is filled by loadSelfGroups and groupList by loadGroupList, so the two lists
     * never overwrite each other.
     */
    public MutableLiveData<List<ChoiceSelfGroupInfo>> selfGroups = new MutableLiveData<>();
    public MutableLiveData<List<ChoiceSelfGroupInfo>> groupList = new MutableLiveData<>();


    /**
     * Puts the request's stock into its addGroupStr groups and out of its delGroupIdStr ones.
     */
    public void addGroup(StockGroupRequest stockGroupRequest) {
        // The request bean is flattened by CommonParams.toMap and sent to editGroupStock as it is.
        HashMap<String, String> params = CommonParams.toMap(stockGroupRequest);
        Subscription s = ZxgApiServiceHolder.getService()
                .editGroupStock(params)
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        addGroupResult.postValue(data);
                        // The event goes out only on success and only after addGroupResult is
                        // posted. A failure posts neither.
                        EventBusUtils.post(new ChoiceRefreshEvent());
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });
        subscriptions.add(s);
    }


    /**
     * Same flow as addGroup: takes the request's stock out of its groupIdStr groups. Success also
     * posts ChoiceRefreshEvent.
     */
    public void updateGroup(StockGroupRequest stockGroupRequest) {
        HashMap<String, String> params = CommonParams.toMap(stockGroupRequest);
        Subscription s = ZxgApiServiceHolder.getService()
                .removeGroupStock(params)
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The server string goes to updateGroupResult, and addGroupResult is left
                        // as it was, so observers can tell the two edits apart.
                        updateGroupResult.postValue(data);
                        EventBusUtils.post(new ChoiceRefreshEvent());
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });
        subscriptions.add(s);
    }

    /**
     * Sends only centralToken, read from LoginManager each time this method is called, without
     * CommonParams.addCommonParams. The returned list goes into selfGroups.
     */
    public void loadSelfGroups() {
        Map<String, String> params = new HashMap<>();
        params.put("centralToken", LoginManager.getInstance().getToken());
        Subscription s = ZxgApiServiceHolder.getService()
                .getMarketAppOptionalGroupList(params)
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {
                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> data) {
                        selfGroups.postValue(data);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });
        subscriptions.add(s);
    }


    /**
     * Renames through getEditGroup. The reply string itself is not posted.
     */
    public void renameGroup(StockGroupRequest stockGroupRequest) {
        HashMap<String, String> params = CommonParams.toMap(stockGroupRequest);
        Subscription s = ZxgApiServiceHolder.getService()
                .getEditGroup(params)
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The posted name is the one the caller asked for, read from the request
                        // bean once the server accepts it. The event that follows is
                        // ChoiceGroupRefreshEvent, not ChoiceRefreshEvent.
                        groupName.postValue(stockGroupRequest.groupName);
                        EventBusUtils.post(new ChoiceGroupRefreshEvent());
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });
        subscriptions.add(s);
    }

    /**
     * Checks a stock through getIsAddOptional and posts the raw reply into stockDetailResult.
     * Nothing goes to the event bus.
     */
    public void loadStockDetail(StockDetailRequest stockDetailRequest) {
        HashMap<String, String> params = CommonParams.toMap(stockDetailRequest);
        Subscription s = ZxgApiServiceHolder.getService()
                .getIsAddOptional(params)
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        stockDetailResult.postValue(data);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });
        subscriptions.add(s);
    }


    /**
     * Flattens the request with CommonParams.toMap, calls getGroupStockInfo and posts the list
     * into groupList. A failure leaves groupList unchanged.
     */
    public void loadGroupList(StockGroupRequest shareInfoRequest) {
        HashMap<String, String> params = CommonParams.toMap(shareInfoRequest);
        Subscription s = ZxgApiServiceHolder.getService()
                .getGroupStockInfo(params)
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {
                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> data) {
                        groupList.postValue(data);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });
        subscriptions.add(s);
    }
}
