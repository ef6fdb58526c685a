/*
 * Loads a home stock list and sends a stock group request, passing list results and error messages
 * to the contract object in view. The constructor takes the singleton proxies and registers itself
 * with view through setPresenter. loadStockList skips the request, with no callback, when offline,
 * and passes request.type back together with the response. loadStockGroup does no network check,
 * and on success it only posts a ChoiceRefreshEvent to the event bus. Both subscriptions are
 * collected and cancelled together by unsubscribe.
 */
package com.norvaza.finance.ui.home.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.bean.request.HomeStockListRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.response.HomeSanBuQinLongResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.market.bean.ChoiceRefreshEvent;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;

import contract2.StockListContract;

import api.proxy.HomeApiProxy;
import api.proxy.StockApiWrapper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HomeStockPresenter implements StockListContract.StockListView {

    HomeApiProxy homeService;
    StockApiWrapper stockGroupService;

    @NonNull
    StockListContract.StockListPresenter view;
    @NonNull
    CompositeSubscription subscriptions;

    public HomeStockPresenter(@NonNull StockListContract.StockListPresenter view) {
        this.view = view;
        subscriptions = new CompositeSubscription();

        homeService = HomeApiProxy.getInstance();
        stockGroupService = StockApiWrapper.getInstance();//组合接口
        //设置View中Present的实例
        view.setPresenter(this);
    }

    @Override
    public void loadStockList(final HomeStockListRequest request) {
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.getAppContext())) return;
        Subscription subscription = homeService
                .fetchSanBuQinLong(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<HomeSanBuQinLongResponse>() {
                    @Override
                    public void onSuccess(HomeSanBuQinLongResponse distinctionDataInfo) {
                        // The response object is passed on as is, paired with the type taken from
                        // the original request.
                        view.showSanBuQinLong(distinctionDataInfo, request.type);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Failure is logged and passed on to the view.
                        Log.e("===============", "getHomeStockList  onFails===============");
                        view.showStockListError(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadStockGroup(StockGroupRequest request) {
        // This request has no network check, unlike loadStockList, so offline it fails through
        // onFailure.
        Subscription subscription = stockGroupService
                .fetchStockTitle(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String distinctionDataInfo) {
                        // The response string is ignored; success only posts a refresh event for
                        // subscribers on the bus.
                        EventBusUtils.post(new ChoiceRefreshEvent());
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Group failures reuse showStockListError, the same callback list failures
                        // use.
                        view.showStockListError(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear() cancels pending requests and leaves the composite usable for later loads.
        subscriptions.clear();
    }
}
