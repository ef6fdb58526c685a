/*
 * Presenter for choosing which of the user's groups a stock belongs to, and for adding, renaming
 * and reloading those groups. It keeps a strong reference to the view, and results are reported to
 * that view or, for additions and renames, broadcast through EventBusUtils so other subscribers
 * refresh. loadGroup and saveGroupOrder chain a second request: they first fetch all groups, then
 * loadGroupsForStock fetches the groups tied to the stock and merges the two lists by group name.
 * Every subscription, chained ones included, goes into one CompositeSubscription, so unsubscribe
 * stops a chain at whichever stage it has reached.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.request.StockListSortRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.ErrorCodes;
import com.norvaza.finance.market.bean.ChoiceGroupRefreshEvent;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;

import api.proxy.HomeApiProxy;
import api.proxy.MainApiProxy;
import api.proxy.StockApiWrapper;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.StockGroupContract;

import java.util.List;

public class ChoiceSelfGroupPresenter implements StockGroupContract.Presenter {

    @NonNull
    StockGroupContract.View2 view;

    @NonNull
    CompositeSubscription subscriptions;

    StockApiWrapper stockApi;

    HomeApiProxy userApi;

    private final MainApiProxy configApi;


    /**
     * The last list returned for the stock's own groups, stored by loadGroupsForStock on success
     * or written by setGroupList.
     */
    private List<ChoiceSelfGroupInfo> groupList;

    public ChoiceSelfGroupPresenter(@NonNull StockGroupContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        stockApi = StockApiWrapper.getInstance();
        userApi = HomeApiProxy.getInstance();
        configApi = MainApiProxy.getInstance();
        // setPresenter is called only after all fields are assigned.
        view.setPresenter(this);
    }

    @Override
    public void loadGroupsForStockCodeSelf(String stockCode) {

        // The request carries stockCode; every group it returns is marked as checked below.
        StockGroupRequest request = new StockGroupRequest();
        request.stockCode = stockCode;
        Subscription subscription = stockApi
                .fetchChoiceSelfGroups(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {
                    @Override
                    public void onFailure(String e, int code) {
                        // CODE_100042 is treated as an empty result and shows the empty view
                        // rather than an error message; the other group loads in this class split
                        // failures the same way.
                        if(code==ErrorCodes.CODE_100042){
                            view.showEmptyView();
                        }else{
                            view.showError(e);
                        }

                    }

                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> groups) {
                        // An empty list skips the loop, and showAddedGroups receives the empty
                        // list.
                        for (int i = 0; i < groups.size(); i++) {
                            groups.get(i).setChecked(1);
                            groups.get(i).setGroupChecked(true);
                        }
                        view.showAddedGroups(groups);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Merges the full group list with the groups returned for stockCode and shows the merged full
     * list via showGroups. groups is changed in place, so the caller's objects carry the new
     * flags.
     */
    private void loadGroupsForStock(List<ChoiceSelfGroupInfo> groups, String stockCode) {
        StockGroupRequest request = new StockGroupRequest();
        request.stockCode = stockCode;
        Subscription subscription = stockApi
                .fetchChoiceSelfGroups(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {
                    @Override
                    public void onFailure(String e, int code) {
                        if(code==ErrorCodes.CODE_100042){
                            view.showEmptyView();
                        }else{
                            view.showError(e);
                        }

                    }

                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> stockGroups) {
                        groupList = stockGroups;
                        for (int i = 0; i < groups.size(); i++) {
                            ChoiceSelfGroupInfo info = groups.get(i);
                            // Default state: a group flagged isMaxQuantity gets checked 0, and any
                            // other group gets 1. For example, with groups A (max), B and C and
                            // the stock only in A, A ends with checked 1 and groupChecked true
                            // while B and C stay at checked 1; if the stock were in none of them,
                            // A would stay at 0.
                            if (info.isMaxQuantity()){
                                info.setChecked(0);
                            } else{
                                info.setChecked(1);
                            }

                            for (int j = 0; j < stockGroups.size(); j++) {
                                // Names are compared with equals, so only the exact same string
                                // counts as a match; in this loop groupChecked is only set to
                                // true, never reset to false.
                                if (stockGroups.get(j).getGroupName().equals(groups.get(i).getGroupName())) {
                                    info.setChecked(1);
                                    groups.get(i).setGroupChecked(true);
                                }
                            }
                        }
                        view.showGroups(groups);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadGroup(String stockId) {
        // Fetches all groups first; stockId is used only afterwards, when the second request for
        // the stock's groups is made.
        TokenRequest request = new TokenRequest();
        Subscription subscription = stockApi
                .fetchChoiceSelfGroupsB(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {
                    @Override
                    public void onFailure(String e, int code) {
                        if(code==ErrorCodes.CODE_100042){
                            view.showEmptyView();
                        }else{
                            view.showError(e);
                        }

                    }

                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> groups) {
                        // The second request starts only after this one succeeds; a failure here
                        // ends the chain and nothing is merged.
                        loadGroupsForStock(groups, stockId);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void addGroup(StockGroupRequest request) {
        // On success the view hides its loading state and a ChoiceRefreshEvent is posted for
        // subscribers elsewhere; the response string is ignored.
        Subscription subscription = stockApi
                .fetchStockTitle(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String info) {
                        view.hideLoading();
                        EventBusUtils.post(new ChoiceRefreshEvent());
                    }

                    @Override
                    public void onFailure(String e, int code) {
                        view.showError(e);
                    }
                });
        this.subscriptions.add(subscription);
    }

    @Override
    public void updateGroup(StockGroupRequest request) {
        Subscription subscription = stockApi
                .fetchStockText(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String info) {
                    // The response string and the requested groupName go to the view, then a
                    // ChoiceGroupRefreshEvent is posted so subscribers know the groups changed.
                    view.showRenameResult(info, request.groupName);
                    EventBusUtils.post(new ChoiceGroupRefreshEvent());

                    }

                    @Override
                    public void onFailure(String e, int code) {
                        view.showError(e);
                    }
                });
        this.subscriptions.add(subscription);
    }

    @Override
    public void saveGroupOrder(List<ChoiceSelfGroupInfo> group, TokenRequest request, String stockCode) {
        // The groups are fetched again with the given token request; the caller's list is not
        // sent, and the list shown keeps the order the server returned.
        Subscription subscription = stockApi
                .fetchChoiceSelfGroupsB(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {
                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> datas) {

                        // With a caller list, the checked default follows the same isMaxQuantity
                        // rule as loadGroupsForStock, but a group matched by name copies its
                        // groupChecked value, true or false, from the caller's list instead of
                        // being forced to true.
                        if (group != null) {
                            for (int i = 0; i < datas.size(); i++) {
                                ChoiceSelfGroupInfo datainfo = datas.get(i);
                                if (datainfo.isMaxQuantity()){
                                    datas.get(i).setChecked(0);
                                }else{
                                    datas.get(i).setChecked(1);
                                }

                                for (int j = 0; j < group.size(); j++) {
                                    ChoiceSelfGroupInfo groupinfo = group.get(j);
                                    if (groupinfo.getGroupName().equals(datainfo.getGroupName())) {
                                        datas.get(i).setChecked(1);
                                        datainfo.setGroupChecked(groupinfo.isGroupChecked());
                                    }
                                }

                            }
                            view.showSortedGroups(datas);
                        } else {
                            // Without a caller list, the stock's groups are fetched and the result
                            // goes to showGroups instead of showSortedGroups.
                            loadGroupsForStock(datas, stockCode);
                        }
                    }

                    @Override
                    public void onFailure(String e, int code) {
                        view.showError(e);
                    }
                });
        this.subscriptions.add(subscription);
    }

    @Override
    public void sortStockList(StockListSortRequest request) {
        Subscription subscription = stockApi
                .fetchStockCodeB(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String e, int code) {
                        view.showError(e);
                    }

                    @Override
                    public void onSuccess(String info) {
                    // A successful sort only triggers showLoading; a failure is shown through showError.
                    view.showLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void renameGroup(String stockCode, String groupIdStr) {
        // stockCode and groupIdStr are sent together; on success the view gets showDeleteResult
        // and the response string is ignored.
        StockGroupRequest request = new StockGroupRequest();
        request.stockCode = stockCode;
        request.groupIdStr = groupIdStr;
        Subscription subscription = stockApi
                .fetchStockNote(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String e, int code) {
                        if(code==ErrorCodes.CODE_100042){
                            view.showEmptyView();
                        }else{
                            view.showError(e);
                        }
                    }

                    @Override
                    public void onSuccess(String info) {
                        view.showDeleteResult();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Static helpers that write groupList and run loadGroupsForStock on a given instance, giving
     * code outside the instance access to these private members.
     */
    static void setGroupList(ChoiceSelfGroupPresenter $this, List groupList) {
        $this.groupList = groupList;
    }

    static void loadGroupsForStockCode(ChoiceSelfGroupPresenter $this, List groups, String stockCode) {
        $this.loadGroupsForStock(groups, stockCode);
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
