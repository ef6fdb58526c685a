/*
 * Creates a stock group and lists the user's groups, publishing the new group's name to
 * createdGroupName and the list to groups, while any failure message goes to the inherited
 * errorMessage.
 */
package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.EditGroupNameRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.http.ZxgApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;

import java.util.List;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

/**
 * Both requests go through ZxgApiServiceHolder, with request beans converted by CommonParams.toMap.
 */
public class ChoiceSelfGroupViewModel extends BaseViewModel {

    public MutableLiveData<List<ChoiceSelfGroupInfo>> groups = new MutableLiveData<>();
    public MutableLiveData<String> createdGroupName = new MutableLiveData<>();

    /**
     * defaultGroup is set to 1 on the request before CommonParams.toMap converts it, so the flag
     * travels with every created group.
     */
    public void createGroup(String groupName) {
        EditGroupNameRequest request = new EditGroupNameRequest(groupName);
        request.defaultGroup = 1;

        Subscription subscription = ZxgApiServiceHolder.getService().getAddGroup(CommonParams.toMap(request))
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
                        // Publishes the name the caller passed, not the server's string result,
                        // and only after the call succeeds.
                        createdGroupName.setValue(groupName);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Lists groups using a new TokenRequest as the only input; the result goes to groups
     * unchecked, so a null result is published as null.
     */
    public void fetchGroups() {
        Subscription subscription = ZxgApiServiceHolder.getService().getMarketAppOptionalGroupList(CommonParams.toMap(new TokenRequest()))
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
                        groups.setValue(result);
                    }
                });
        subscriptions.add(subscription);
    }
}
