/*
 * Handles the stock detail screen's watchlist work: reading and writing group membership, creating
 * groups, the watchlist status flag and the feed tips, all through StockApiWrapper. It also loads
 * the competitions list through SimulateApiProxy. Each reply goes to a callback on the single
 * StockDetailView, and most failures are shown by toast. Every request joins one composite that
 * unsubscribe clears. The competitions request is also held on its own so prepareTrade can cancel
 * it before a new one.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.GetOptionalFeedInfoDetailRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.SimulateCompetitionInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.market.bean.OptionalFeedInfoDetail;

import java.util.List;

import api.proxy.SimulateApiProxy;
import api.proxy.StockApiWrapper;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.StockDetailContract;

/**
 * Presenter of a stock's detail screen: watchlist status and groups, the stock's feed tips and the
 * simulated trading competitions. The older detail screen (StockDetailContract.View2) asks it for
 * nothing.
 */
public class StockDetailPresenter implements StockDetailContract.StockDetailPresenterContract,
        StockDetailContract.Presenter {

    /**
     * Null when the View2 constructor is used, since that constructor stores nothing; every reply
     * to the view goes through this field.
     */
    private StockDetailContract.StockDetailView view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();
    StockApiWrapper api = StockApiWrapper.getInstance();
    /** The competitions request in flight, if any. */
    private Subscription competitionCall;

    public StockDetailPresenter(@NonNull StockDetailContract.StockDetailView view) {
        this.view = view;
        view.setPresenter(this);
    }

    public StockDetailPresenter(@NonNull StockDetailContract.View2 view) {
        // view is not assigned here, so setPresenter is the only link between the two.
        view.setPresenter(this);
    }

    /** Takes the stock out of the request's groupIdStr groups. */
    @Override
    public void modifyStockGroups(StockGroupRequest request) {
        // fetchStockNote carries the removal and its String reply is ignored; onDeleteSuccess is
        // the view's only sign of success.
        subscriptions.add(api.fetchStockNote(CommonParams.toMap(request)).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onFailure(String message, int code) {
                view.toast(message);
            }

            @Override
            public void onSuccess(String data) {
                view.onDeleteSuccess();
            }
        }));
    }

    /** Creates the request's groupName group. */
    @Override
    public void addGroup(final StockGroupRequest request) {
        // fetchStockCode carries the creation. Its String reply is taken as the new group's id and
        // handed back with the name from the request.
        subscriptions.add(api.fetchStockCode(CommonParams.toMap(request)).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onFailure(String message, int code) {
                view.toast(message);
            }

            @Override
            public void onSuccess(String groupId) {
                view.onAddGroupSuccess(groupId, request.groupName);
            }
        }));
    }

    @Override
    public void loadFeedInfo(String stockCode) {
        // The code is wrapped in a GetOptionalFeedInfoDetailRequest and encoded, unlike the group
        // calls, which send a parameter map.
        subscriptions.add(api.fetchOptionalDetails(RequestEncoder.encode(new GetOptionalFeedInfoDetailRequest(stockCode)))
                .subscribe(new ApiSubscriber<List<OptionalFeedInfoDetail>>() {
                    // Failures are not shown; the screen simply gets no feed tips.
                    @Override
                    public void onFailure(String message, int code) {
                    }

                    @Override
                    public void onSuccess(List<OptionalFeedInfoDetail> data) {
                        if (data != null) {
                            view.onFeedInfoLoaded(data);
                        }
                    }
                }));
    }

    /** Whether the stock is in the watchlist: "1" when it is. */
    @Override
    public void queryChoiceStatus(StockDetailRequest request) {
        // The raw status string reaches onChoiceStatusLoaded unparsed, so the view decides what it
        // means.
        subscriptions.add(api.fetchStockTextB(CommonParams.toMap(request)).subscribe(new ApiSubscriber<String>() {
            // A failed query leaves the view without any status call.
            @Override
            public void onFailure(String message, int code) {
            }

            @Override
            public void onSuccess(String status) {
                view.onChoiceStatusLoaded(status);
            }
        }));
    }

    /**
     * Drops a competitions request still in flight, so only the newest reply opens the trade
     * choice.
     */
    public void prepareTrade() {
        // remove() on a CompositeSubscription also unsubscribes the removed entry, so the old
        // request's reply never arrives. The field is then nulled so that a second call does
        // nothing.
        if (competitionCall != null) {
            subscriptions.remove(competitionCall);
            competitionCall = null;
        }
    }

    @Override
    public void loadCompetitions(TokenRequest request) {
        // Overwrites any earlier competitionCall. Call prepareTrade first, or the earlier request
        // stays in the composite and its reply can still open the dialog.
        competitionCall = SimulateApiProxy.getInstance().getSimulateCompetitions(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<SimulateCompetitionInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.toast(message);
                    }

                    @Override
                    public void onSuccess(List<SimulateCompetitionInfo> data) {
                        // A null list opens nothing, but an empty one still reaches
                        // showSimulateDialog.
                        if (data != null) {
                            view.showSimulateDialog(data);
                        }
                    }
                });
        subscriptions.add(competitionCall);
    }

    /** Puts the stock into the request's addGroupStr groups and out of its delGroupIdStr ones. */
    @Override
    public void updateStockGroups(StockGroupRequest request) {
        // Same fetchStockTitle call as SearchMarketPresenter.updateStockGroup, but here no refresh
        // event is posted; only onChoiceSelfUpdated runs.
        subscriptions.add(api.fetchStockTitle(CommonParams.toMap(request)).subscribe(new ApiSubscriber<String>() {
            @Override
            public void onFailure(String message, int code) {
                view.toast(message);
            }

            @Override
            public void onSuccess(String data) {
                view.onChoiceSelfUpdated();
            }
        }));
    }

    /** The groups the request's stock is in. */
    @Override
    public void queryStockGroups(StockGroupRequest request) {
        // Both this and loadChoiceGroups reply to onGroupsLoaded, so the view cannot tell from the
        // callback alone which list arrived.
        subscriptions.add(api.fetchChoiceSelfGroups(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.toast(message);
                    }

                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> groups) {
                        view.onGroupsLoaded(groups);
                    }
                }));
    }

    /** All the user's watchlist groups. */
    @Override
    public void loadChoiceGroups(TokenRequest request) {
        subscriptions.add(api.fetchChoiceSelfGroupsB(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<ChoiceSelfGroupInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.toast(message);
                    }

                    @Override
                    public void onSuccess(List<ChoiceSelfGroupInfo> groups) {
                        view.onGroupsLoaded(groups);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear() cancels every pending call, the competitions request included, and keeps the
        // composite usable. competitionCall still holds the dead reference until prepareTrade
        // nulls it.
        subscriptions.clear();
    }
}
