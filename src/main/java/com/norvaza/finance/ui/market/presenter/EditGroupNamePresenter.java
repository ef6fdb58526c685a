/*
 * Presenter for editing watchlist group names, reporting to an EditGroupNameContract.View2. It
 * saves a batch of group-name entries, removes a group by name, and loads the group list, each
 * through the StockApiWrapper singleton. Each subscription goes into one shared
 * CompositeSubscription. All three failure handlers treat ErrorCodes.CODE_100042 apart from other
 * codes: they call showLoading instead of showing the message. A UserSessionProxy singleton is
 * also fetched and held in sortRepository.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.EditAllGroupNameRequest;
import com.norvaza.finance.bean.request.SortGroupNameRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.ErrorCodes;
import com.norvaza.finance.market.bean.ChoiceGroupRefreshEvent;
import api.proxy.StockApiWrapper;
import api.proxy.UserSessionProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.EditGroupNameContract;

public class EditGroupNamePresenter implements EditGroupNameContract.Presenter {

    @NonNull
    private final EditGroupNameContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions;
    StockApiWrapper repository;
    UserSessionProxy sortRepository;

    public EditGroupNamePresenter(@NonNull EditGroupNameContract.View2 view) {
        this.view = view;
        // The view is handed the presenter here, before subscriptions and repository are assigned.
        // A view must not call presenter methods from inside setPresenter, or it would reach those
        // fields while they are still null.
        this.view.setPresenter(this);
        subscriptions = new CompositeSubscription();
        repository = StockApiWrapper.getInstance();
        sortRepository = UserSessionProxy.getInstance();
    }


    @Override
    public void saveGroupNames(HashMap<String, EditAllGroupNameRequest.EditAllGroupNameInfo> groupMap) {
        // Only the map's values are sent; the keys serve just to iterate. The values are
        // JSON-encoded as one list inside a single EditAllGroupNameRequest, in HashMap iteration
        // order, which Java leaves unspecified.
        List<EditAllGroupNameRequest.EditAllGroupNameInfo> list = new ArrayList<>();
        for (String key : groupMap.keySet()) {
            list.add(groupMap.get(key));
        }
        Subscription subscription = repository.fetchStockLabel(CommonParams
                .toMap(new EditAllGroupNameRequest(JsonUtils.toJson(list))))
                .subscribe(new ApiSubscriber<String>() {
                    @Override public void onSuccess(String s) {
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Code CODE_100042 calls showLoading and drops the message; any other code
                        // shows the server message through showError.
                        if (code == ErrorCodes.CODE_100042) {
                            view.showLoading();
                        }
                        else
                            view.showError(message);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void deleteGroup(final String groupName) {
        // Sends a SortGroupNameRequest built from groupName through submitStockChange; the
        // NormalResponse body itself is not read.
        Subscription subscription = repository
                .submitStockChange(CommonParams.toMap(new SortGroupNameRequest(groupName)))
                .subscribe(new ApiSubscriber<NormalResponse>() {

                    @Override public void onSuccess(NormalResponse normalResponse) {

                        // The ChoiceGroupRefreshEvent is posted before showSaveSuccess, so event
                        // bus subscribers learn of the change even if the view closes on success.
                        EventBusUtils.post(new ChoiceGroupRefreshEvent());
                        view.showSaveSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        if (code == ErrorCodes.CODE_100042) {
                            view.showLoading();
                        }
                        else
                            view.showError(message);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadGroupNames() {
        // Sends only a TokenRequest to fetchChoiceSelfGroupsB, the same call
        // ChoiceGroupPresenter2.loadAllGroups makes. Here the list goes to showGroupNames.
        Subscription subscription = repository
                .fetchChoiceSelfGroupsB(CommonParams.toMap(new TokenRequest()))
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        if (code == ErrorCodes.CODE_100042) {
                            view.showLoading();
                        }
                        else
                            view.showError(message);
                    }

                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> list) {
                        view.showGroupNames(list);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
    }
}
