/*
 * Presenter behind a group-management screen: each method builds a request, starts a call on the
 * stock API wrapper, and routes the success or failure result to the view. The view is held only
 * through a WeakReference, so every callback fetches it again and drops the result if the screen
 * has already been collected. All calls go into one CompositeSubscription, which unsubscribe
 * empties so that pending responses stop reaching the view. The constructor registers the
 * presenter with the view, so the view must be ready to accept setPresenter at construction time.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.DeletePreWarningStockRequest;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.DeleteGroupNameRequest;
import com.norvaza.finance.bean.request.EditGroupNameRequest;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.HomeApiProxy;
import api.proxy.StockApiWrapper;
import com.norvaza.finance.http.ErrorCodes;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.PreWarningStockContract;

import java.lang.ref.WeakReference;
import java.util.List;

public class ChoiceGroupPresenter implements PreWarningStockContract.Presenter {

    /**
     * Weak so that a pending network call does not keep a closed screen alive; read it with get()
     * and check for null every time.
     */
    @NonNull
    WeakReference<PreWarningStockContract.View2> viewRef;

    /**
     * Collects every subscription started here so unsubscribe can cancel them together.
     */
    @NonNull
    CompositeSubscription subscriptions;

    StockApiWrapper stockApi;

    HomeApiProxy userApi;

    public ChoiceGroupPresenter(@NonNull PreWarningStockContract.View2 view) {
        this.viewRef = new WeakReference<>(view);
        subscriptions = new CompositeSubscription();
        stockApi = StockApiWrapper.getInstance();
        userApi = HomeApiProxy.getInstance();
        // Registration comes last, after all fields are set, so any call the view makes from
        // setPresenter sees a fully built presenter.
        view.setPresenter(this);
    }

    @Override
    public void loadGroups() {

        // Fetches the group list with a request built from a fresh TokenRequest and turned into a
        // parameter map by CommonParams.
        Subscription subscription = stockApi
                .fetchChoiceSelfGroupsB(CommonParams.toMap(new TokenRequest()))
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {

                    @Override
                    public void onFailure(String e, int code) {
                        PreWarningStockContract.View2 view = viewRef.get();
                        // There are three failure paths: CODE_100042 goes to showStockCount with
                        // both the message and the code, 404 is dropped without telling the view,
                        // and any other code is shown as an error.
                        if (code == ErrorCodes.CODE_100042) {
                            if (view != null)
                                view.showStockCount(e, code);
                        } else if (404 != code){
                            if (view != null)
                                view.showError(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> groups) {
                        PreWarningStockContract.View2 view = viewRef.get();
                        if (view != null)
                            view.showGroups(groups);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void addGroup(final String groupName) {
        EditGroupNameRequest request = new EditGroupNameRequest(groupName);
        // defaultGroup is set to 1 before the request is turned into a map.
        request.defaultGroup=1;
        Subscription subscription = stockApi
                .fetchStockCode(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String e, int code) {
                        PreWarningStockContract.View2 view = viewRef.get();
                        if (view != null)
                            view.showError(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        PreWarningStockContract.View2 view = viewRef.get();
                        if (view != null)
                            view.showDeleteSuccess(groupName);
                    }
                });
        this.subscriptions.add(subscription);
    }

    @Override
    public void loadGroupStocks(final String groupName) {
        // The group name is wrapped in a DeleteGroupNameRequest and sent to fetchChoiceGroups to
        // get that group's stocks.
        DeleteGroupNameRequest request = new DeleteGroupNameRequest(groupName);
        Subscription subscription = stockApi
                .fetchChoiceGroups(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<ChoiceGroupStockInfo>>() {

                    @Override
                    public void onFailure(String e, int code) {
                        PreWarningStockContract.View2 view = viewRef.get();
                        // After a failure the view still receives the group name, even though the
                        // stock list could not be loaded.
                        if (view != null) {
                            view.showError(e);
                            view.showStockName(groupName);
                        }
                    }

                    @Override
                    public void onSuccess(List<ChoiceGroupStockInfo> groupStockInfos) {
                        PreWarningStockContract.View2 view = viewRef.get();
                        if (view != null)
                            view.showGroupStocks(groupName, groupStockInfos);
                    }
                });
        this.subscriptions.add(subscription);
    }

    @Override
    public void deletePreWarningStock(DeletePreWarningStockRequest request) {
        // This request is encoded through RequestEncoder rather than CommonParams.toMap; on
        // success the response list is ignored and the view only switches to its empty state.
        Subscription subscription = stockApi
                .submitNormalList(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<NormalResponse>>() {
                    @Override
                    public void onFailure(String e, int code) {
                        PreWarningStockContract.View2 view = viewRef.get();
                        if (view != null)
                            view.showError(e);
                    }

                    @Override
                    public void onSuccess(List<NormalResponse> o) {
                        PreWarningStockContract.View2 view = viewRef.get();
                        if (view != null)
                            view.showEmptyView();
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes each collected subscription and removes it but keeps the composite
        // usable, so the presenter can start new calls afterwards.
        subscriptions.clear();
    }
}
