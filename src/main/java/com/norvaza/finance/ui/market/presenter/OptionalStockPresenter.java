package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.ChoiceSelfNewMsgRequest;
import com.norvaza.finance.bean.request.MyPreWarningListRequest;
import com.norvaza.finance.bean.response.ChoiceSelfNewMsgInfo;
import com.norvaza.finance.bean.response.MyPreWarningInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.market.bean.OptionalSweepStatInfo;

import api.proxy.HomeApiProxy;
import api.proxy.MainApiProxy;
import api.proxy.StockApiWrapper;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.ChoiceSelfNewMsgContract;

import java.util.List;

/**
 * Presenter for the optional-stock screen: unread count, pre-warnings, sweep stats and new
 * messages, each reported to the same view.
 */
public class OptionalStockPresenter implements ChoiceSelfNewMsgContract.Presenter {

    @NonNull
    ChoiceSelfNewMsgContract.View2 view;

    @NonNull
    CompositeSubscription subscriptions;

    StockApiWrapper stockApi;

    HomeApiProxy userApi;

    private final MainApiProxy configApi;

    public OptionalStockPresenter(@NonNull ChoiceSelfNewMsgContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        stockApi = StockApiWrapper.getInstance();
        userApi = HomeApiProxy.getInstance();
        configApi = MainApiProxy.getInstance();
        view.setPresenter(this);
    }


    @Override
    public void loadUnreadCount(TokenRequest request) {

        Subscription subscription = stockApi.
                fetchStockCount(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<Integer>() {

                    @Override
                    public void onFailure(String e, int code) {
                        view.showError(e);
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        // Any positive count turns loading on; zero or a negative count turns it
                        // off.
                        if (integer > 0) {
                            view.setLoading(true);
                        }else{
                            view.setLoading(false);
                        }

                    }
                });
        this.subscriptions.add(subscription);
    }

    @Override
    public void loadPreWarnings(MyPreWarningListRequest request) {
        Subscription subscription = stockApi.
                fetchPreWarnings(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<MyPreWarningInfo>>() {

                    @Override
                    public void onSuccess(List<MyPreWarningInfo> myPreWarningInfos) {

                        // A null list takes the same branch as an empty one.
                        if (myPreWarningInfos != null && !myPreWarningInfos.isEmpty()) {
                            view.showEmptyView();
                        } else {
                            view.hideEmptyView();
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
    public void refreshToken(TokenRequest request) {

        Subscription subscription = stockApi.
                fetchOptionalSweepStat(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<OptionalSweepStatInfo>() {

                    @Override
                    public void onFailure(String e, int code) {
                        // A failed request shows both the network-error state and the message
                        // text.
                        view.showNetworkError();
                        view.showError(e);
                    }

                    @Override
                    public void onSuccess(OptionalSweepStatInfo optionalSweepStatInfo) {
                        // A successful call with no body is shown like a network failure, but
                        // without a message.
                        if (optionalSweepStatInfo == null) {
                            view.showNetworkError();
                        } else {
                            // Only the risk count is passed on; no other field of the stat is read
                            // here.
                            view.showMessage(optionalSweepStatInfo.getRiskCount());
                        }
                    }
                });
        this.subscriptions.add(subscription);
    }

    @Override
    public void loadNewMessages(ChoiceSelfNewMsgRequest request) {

        Subscription subscription = stockApi.
                fetchChoiceSelfNewMsg(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<ChoiceSelfNewMsgInfo>() {

                    @Override
                    public void onFailure(String e, int code) {
                        view.showError(e);
                    }

                    @Override
                    public void onSuccess(ChoiceSelfNewMsgInfo o) {
                        // The message info is passed through as received, with no null check.
                        view.showNewMessages(o);
                    }

                });
        this.subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear() cancels pending calls but keeps the composite open for later requests.
        subscriptions.clear();
    }
}
