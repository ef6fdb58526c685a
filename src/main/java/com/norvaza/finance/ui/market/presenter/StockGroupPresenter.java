/*
 * One presenter class serves two contracts, StockGroupContract and GroupStockContract, with a
 * constructor for each kind of view. The second constructor wraps a GroupStockContract.View2 in an
 * adapter, so every method talks to a single StockGroupContract.View2. The methods load news,
 * delete, add and rename a group, reload and sort the group list, and fetch stock detail. Each
 * builds its parameters with CommonParams.toMap, calls the StockApiWrapper singleton, and adds its
 * subscription to one shared CompositeSubscription. Delete and add post a ChoiceRefreshEvent on
 * success, while rename posts a ChoiceGroupRefreshEvent.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.market.bean.ChoiceGroupRefreshEvent;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import api.proxy.StockApiWrapper;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.GroupStockContract;
import ui.contract.StockGroupContract;

public class StockGroupPresenter implements StockGroupContract.Presenter, GroupStockContract.Presenter {

    @NonNull
    StockGroupContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions;
    private final StockApiWrapper repository;

    public StockGroupPresenter(@NonNull StockGroupContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        repository = StockApiWrapper.getInstance();
        view.setPresenter(this);
    }

    /**
     * Serves the stock page, whose view is GroupStockContract's: the callbacks this presenter makes
     * are passed on to it under the same names.
     */
    public StockGroupPresenter(@NonNull GroupStockContract.View2 view) {
        // The adapter drops showLoading, showAddedGroups and showDeleteResult. No method of this
        // class calls any of them, so nothing is lost for the wrapped view.
        this(new StockGroupContract.View2() {
            @Override public void setPresenter(StockGroupContract.Presenter presenter) {
                // The cast holds because the primary constructor passes this, and this class
                // implements GroupStockContract.Presenter as well.
                view.setPresenter((GroupStockContract.Presenter) presenter);
            }
            @Override public void showGroups(List<ChoiceSelfGroupInfo> groups) { view.showGroups(groups); }
            @Override public void showError(String msg) { view.showError(msg); }
            @Override public void showLoading() { }
            @Override public void hideLoading() { view.hideLoading(); }
            @Override public void showAddedGroups(List<ChoiceSelfGroupInfo> groups) { }
            @Override public void showSortedGroups(List<ChoiceSelfGroupInfo> groups) { view.showSortedGroups(groups); }
            @Override public void showEmptyView() { view.showEmptyView(); }
            @Override public void showRenameResult(String groupId, String groupName) { view.showRenameResult(groupId, groupName); }
            @Override public void showDeleteResult() { }
            @Override public void showNews(List<NewsInfo> list, String tag) { view.showNews(list, tag); }
            @Override public void showMessage(String msg) { view.showMessage(msg); }
        });
    }

    @Override
    public void loadMarketNews(MarketNewListRequest request, final String type) {
        // Same request as NewsListPresenter.loadMarketNews, but the parameters go through
        // CommonParams.toMap instead of RequestEncoder. The type is passed back unchanged to
        // showNews.
        Subscription subscription = repository
                .fetchNewsListC(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<NewsInfo>>() {
                    @Override public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(List<NewsInfo> newsInfoList) {
                        view.showNews(newsInfoList, type);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void deleteGroup(final StockGroupRequest request) {
        // On success the returned string is ignored. The view is switched to its empty state
        // first, and then ChoiceRefreshEvent is posted for any event bus subscribers.
        Subscription subscription = repository
                .fetchStockNote(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String note) {
                        view.showEmptyView();
                        EventBusUtils.post(new ChoiceRefreshEvent());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void addGroup(final StockGroupRequest request) {
        // On success hideLoading runs and ChoiceRefreshEvent is posted; the returned string is not
        // used.
        Subscription subscription = repository
                .fetchStockTitle(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String note) {
                        view.hideLoading();
                        EventBusUtils.post(new ChoiceRefreshEvent());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 分组名修改
     */
    @Override
    public void updateGroup(final StockGroupRequest request) {
        Subscription subscription = repository
                .fetchStockText(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String note) {
                        // The server's returned string is passed as the groupId argument, and the
                        // name comes from the request itself. The event posted here is
                        // ChoiceGroupRefreshEvent, not the ChoiceRefreshEvent used by add and
                        // delete.
                        view.showRenameResult(note, request.groupName);
                        EventBusUtils.post(new ChoiceGroupRefreshEvent());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void refreshToken(TokenRequest request) {
        // Sends the TokenRequest to fetchChoiceSelfGroupsB, the endpoint the other presenters use
        // to load all groups. The list goes to showSortedGroups rather than showGroups.
        Subscription subscription = repository
                .fetchChoiceSelfGroupsB(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> list) {
                        view.showSortedGroups(list);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 对股票分组
     */
    @Override
    public void sortGroup(StockGroupRequest request) {
        // Uses fetchChoiceSelfGroups, not the B variant, with the caller's StockGroupRequest. The
        // returned list goes to showGroups.
        Subscription subscription = repository
                .fetchChoiceSelfGroups(CommonParams.toMap(request))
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

    @Override
    public void loadStockDetail(StockDetailRequest detialRequest) {
        // The detail arrives as a single string and is shown through showMessage, not a dedicated
        // detail method.
        Subscription subscription = repository
                .fetchStockTextB(CommonParams.toMap(detialRequest))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String note) {
                        view.showMessage(note);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Clears every pending request started by any of the methods above.
        subscriptions.clear();
    }
}
