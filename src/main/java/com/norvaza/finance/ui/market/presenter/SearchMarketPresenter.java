/*
 * Routes search, watchlist and group requests through StockApiWrapper and sends each reply to
 * whichever of its two views is set. searchMarket passes its result to showResult, which picks the
 * part named by searchType and forwards it to the matching view method. Group updates also post a
 * ChoiceRefreshEvent on the event bus. All subscriptions share one composite: resetPage clears it
 * for a new keyword, and unsubscribe ends it for good.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.AddStockRequest;
import com.norvaza.finance.bean.request.SearchMarketRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.SearchResultInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import api.proxy.StockApiWrapper;
import contract.SearchMarketContract;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * The search pages: market search by searchType (0 stocks with indexes and blocks, 1 counselors,
 * 2 articles, 3 references, as the search pages number their tabs), adding a stock to the watchlist and its groups, and the user's
 * groups. Each constructor serves one of the contract's two views; the other stays null.
 */
public class SearchMarketPresenter implements SearchMarketContract.Presenter {

    /**
     * Only the view passed to the constructor is non-null; callbacks test one view and then fall
     * back to the other or skip it.
     */
    SearchMarketContract.View view;
    SearchMarketContract.View2 view2;
    /**
     * Holds every request this presenter makes, so cancelling it drops all pending replies at
     * once.
     */
    @NonNull
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    StockApiWrapper api = StockApiWrapper.getInstance();

    public SearchMarketPresenter(@NonNull SearchMarketContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    public SearchMarketPresenter(@NonNull SearchMarketContract.View2 view2) {
        this.view2 = view2;
        view2.setPresenter(this);
    }

    @Override
    public void searchMarket(SearchMarketRequest request, String loadType) {
        // Only View2 has a load-start call; the first view just hides its loading in the
        // callbacks.
        if (view2 != null) {
            view2.onLoadStart();
        }
        Subscription subscription = api.fetchSearchResults(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<SearchResultInfo>() {
                    @Override
                    public void onSuccess(SearchResultInfo data) {
                        // request.searchType is read when the reply arrives, so changing the
                        // request object before then changes which part is shown.
                        showResult(request.searchType, data, loadType);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        if (view != null) {
                            view.hideLoading();
                            view.showMessage(message);
                        } else {
                            view2.onLoadEnd();
                            view2.onError(message);
                        }
                    }
                });
        // Joins the shared composite so that resetPage and unsubscribe can cancel it.
        subscriptions.add(subscription);
    }

    /** A search for a new keyword starts afresh: replies still pending for the last one are dropped. */
    public void resetPage() {
        // clear() unsubscribes each pending search and every other pending call too, but the
        // composite stays usable, so the next searchMarket still runs.
        subscriptions.clear();
    }

    /** The same search as {@link #searchMarket}. */
    @Override
    public void search(SearchMarketRequest request, String loadType) {
        searchMarket(request, loadType);
    }

    /**
     * Hands the part of the result that searchType asks for to the view; an empty part is the
     * first view's no-data state, while the search pages (View2) show their own on an empty list.
     */
    private void showResult(int searchType, SearchResultInfo data, String loadType) {
        List<?> part;
        // For type 0 the lists are joined in the order index, stocks, block, so indexes lead the
        // results. Each getter must return a non-null list here because addAll is called on it.
        // Example: 0 indexes, 0 stocks and 0 blocks give an empty part, which sends the first view
        // to onNoData.
        if (searchType == 0) {
            List<AppStockInfo> stocks = new ArrayList<>();
            stocks.addAll(data.getIndex());
            stocks.addAll(data.getStocks());
            stocks.addAll(data.getBlock());
            part = stocks;
        } else if (searchType == 1) {
            part = data.getCounselors();
        } else if (searchType == 2) {
            part = data.getArticles();
        } else if (searchType == 3) {
            part = data.getReferences();
        } else {
            // Any other searchType returns without a view call, so neither view leaves its loading
            // state.
            return;
        }
        if (view != null) {
            view.hideLoading();
            // Example: searchType 2 with an empty articles list calls onNoData and not
            // showNewsResult.
            if (part == null || part.isEmpty()) {
                view.onNoData();
            } else if (searchType == 0) {
                // Types 1 to 3 pass the getter's list again instead of part; it is the same list,
                // already checked above for null and empty.
                view.showStockResult(castStocks(part), loadType);
            } else if (searchType == 1) {
                view.showInvestResult(data.getCounselors(), loadType);
            } else if (searchType == 2) {
                view.showNewsResult(data.getArticles(), loadType);
            } else {
                view.showReferenceResult(data.getReferences(), loadType);
            }
            return;
        }
        // This path has no null or empty check: for types 1 to 3 a null list reaches View2's
        // method as is.
        view2.onLoadEnd();
        if (searchType == 0) {
            view2.showSearchStocks(castStocks(part), loadType);
        } else if (searchType == 1) {
            view2.showInvestCounselors(data.getCounselors(), loadType);
        } else if (searchType == 2) {
            view2.showNews(data.getArticles(), loadType);
        } else {
            view2.showInnerReferences(data.getReferences(), loadType);
        }
    }

    /**
     * Unchecked cast. Callers pass part only for searchType 0, where it is the AppStockInfo list
     * built in showResult, so the cast holds.
     */
    @SuppressWarnings("unchecked")
    private static List<AppStockInfo> castStocks(List<?> stocks) {
        return (List<AppStockInfo>) stocks;
    }

    /** Adds the stock to the watchlist; the optional list is then refreshed. */
    @Override
    public void addStock(AddStockRequest request) {
        Subscription subscription = api.submitStockStatus(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onSuccess(NormalResponse response) {
                        // Only View2 is told; with the first view, a successful add shows nothing.
                        if (view2 != null) {
                            view2.onOptionalSortChanged();
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        toast(message);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Puts the stock into the request's addGroupStr groups and out of its delGroupIdStr ones; the
     * watchlist reloads on the ChoiceRefreshEvent naming the groups added to.
     */
    @Override
    public void updateStockGroup(StockGroupRequest request) {
        Subscription subscription = api.fetchStockTitle(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ChoiceRefreshEvent event = new ChoiceRefreshEvent();
                        // Example: addGroupStr "3,7" gives groupID {"3","7"}. addGroupStr must be
                        // non-null, since split is called on it.
                        event.groupID = request.addGroupStr.split(",");
                        // The event is posted before the view calls, so subscribers elsewhere
                        // refresh even when view2 is null.
                        EventBusUtils.post(event);
                        if (view2 != null) {
                            view2.onStockAddedToGroup();
                            view2.onOptionalSortChanged();
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        toast(message);
                    }
                });
        subscriptions.add(subscription);
    }

    /** Creates the request's groupName group. */
    @Override
    public void saveGroup(StockGroupRequest request) {
        // fetchStockText carries the group creation, and its String reply is what onGroupCreated
        // receives for the new group.
        Subscription subscription = api.fetchStockText(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (view2 != null) {
                            view2.onGroupCreated(data);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        toast(message);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadSelfGroups(TokenRequest request) {
        // The same group list goes to showGroupResult on the first view or to showSelfGroups on
        // View2, null included.
        Subscription subscription = api.fetchChoiceSelfGroupsB(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {
                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> groups) {
                        if (view != null) {
                            view.showGroupResult(groups);
                        } else {
                            view2.showSelfGroups(groups);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        toast(message);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Shared failure path for the watchlist and group calls. It needs one view to be set, which
     * each constructor provides from its non-null argument.
     */
    private void toast(String message) {
        if (view != null) {
            view.toast(message);
        } else {
            view2.toast(message);
        }
    }

    @Override
    public void unsubscribe() {
        // unsubscribe() rather than clear(): the composite is finished, and in RxJava 1 any
        // subscription added afterwards is unsubscribed at once, so this presenter cannot load
        // again after this call.
        subscriptions.unsubscribe();
    }
}
