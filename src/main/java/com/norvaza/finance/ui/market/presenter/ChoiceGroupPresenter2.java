/*
 * Presenter for the watchlist groups screen, reporting every result to a
 * ChoiceGroupContract.View2. It sends the reordered stocks of each group to the server, loads the
 * list of self-chosen groups, and loads the stocks of one named group. Each method starts one
 * request on the StockApiWrapper singleton and subscribes an ApiSubscriber whose onSuccess or
 * onFailure calls back into the view. Every subscription goes into one shared
 * CompositeSubscription, which unsubscribe clears.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.DeleteGroupNameRequest;
import com.norvaza.finance.bean.request.SortStockRequest;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import api.proxy.StockApiWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.ChoiceGroupContract;

public class ChoiceGroupPresenter2 implements ChoiceGroupContract.Presenter {

    @NonNull
    ChoiceGroupContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions;
    StockApiWrapper repository;

    public ChoiceGroupPresenter2(@NonNull ChoiceGroupContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        repository = StockApiWrapper.getInstance();
        // setPresenter runs last, after subscriptions and repository are assigned, so a view that
        // calls back into the presenter from inside setPresenter finds both fields ready.
        view.setPresenter(this);
    }

    @Override
    public void saveGroupStocks(HashMap<String, List<ChoiceGroupStockInfo>> groupStockMap) {
        // One SortStockInfo is built per map key, and the whole list is JSON-encoded into a single
        // SortStockRequest. Groups follow HashMap iteration order, which Java leaves unspecified.
        List<SortStockRequest.SortStockInfo> changedGroups = new ArrayList<SortStockRequest.SortStockInfo>();
        for (String key : groupStockMap.keySet()) {
            StringBuffer sb = new StringBuffer();
            // Joins the group's optional ids in list order, with a comma between them and none at
            // the end. For example, ids 11, 12 and 13 give "11,12,13", and an empty list gives "".
            for (int i = 0; i < groupStockMap.get(key).size(); i++) {
                sb.append(groupStockMap.get(key).get(i).getOptionalId());
                if (i != groupStockMap.get(key).size() - 1) {
                    sb.append(",");
                }
            }
            // the "全部" group is sent without a group name
            if (key.equals("全部")) {
                changedGroups.add(new SortStockRequest.SortStockInfo(sb.toString()));

            } else {
                changedGroups
                        .add(new SortStockRequest.SortStockInfo(sb.toString(), key));
            }
        }
        Subscription subscription = repository
                .submitStockNote(CommonParams.toMap(new SortStockRequest(JsonUtils.toJson(changedGroups))))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onSuccess(NormalResponse normalResponse) {

                        // The ChoiceRefreshEvent is posted on the event bus before the view is
                        // called, so any bus subscribers hear about the save whether or not the
                        // view reacts.
                        EventBusUtils.post(new ChoiceRefreshEvent());
                        view.showLoading();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Failures pass only the server message to the view; the error code is
                        // ignored.
                        view.showError(message);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadAllGroups() {
        Subscription subscription = repository
                .fetchChoiceSelfGroupsB(CommonParams.toMap(new TokenRequest()))
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> choiceSelfGroupList) {
                        view.showGroups(choiceSelfGroupList);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 删除分组
     */
    @Override
    public void deleteGroup(final String groupName) {
        // Sends a DeleteGroupNameRequest built from groupName through fetchChoiceGroups. groupName
        // is final so both callbacks can pass it back to the view. Failure calls showGroupName
        // with it, and success calls showGroupStocks with it and the returned list.
        DeleteGroupNameRequest request = new DeleteGroupNameRequest(groupName);
        Subscription subscription = repository
                .fetchChoiceGroups(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<ChoiceGroupStockInfo>>() {

                    @Override public void onFailure(String message, int code) {
                        view.showGroupName(groupName);
                    }

                    @Override
                    public void onSuccess(List<ChoiceGroupStockInfo> list) {
                        view.showGroupStocks(groupName, list);
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // CompositeSubscription.clear unsubscribes every held request and leaves the composite
        // usable, so the same presenter can start new requests afterwards; unsubscribe on the
        // composite would reject later additions.
        subscriptions.clear();
    }
}
