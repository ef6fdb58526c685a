/*
 * Presenter that loads the app's stock list when the device is online, passing the stocks or an
 * error to the view. The network check uses the application context and runs before any request is
 * sent, and unsubscribe cancels a pending call.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.StockDetailRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.ErrorCodes;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;

import api.proxy.HomeApiProxy;
import api.proxy.MainApiProxy;
import api.proxy.StockApiWrapper;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.StockDetailContract;

import java.util.List;

public class MarketStockListPresenter implements StockDetailContract.Presenter  {

    @NonNull
    StockDetailContract.View2 view;

    @NonNull
    CompositeSubscription subscriptions;

    StockApiWrapper stockApi;

    HomeApiProxy userApi;

    private final MainApiProxy configApi;

    public MarketStockListPresenter(@NonNull StockDetailContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        stockApi = StockApiWrapper.getInstance();
        userApi = HomeApiProxy.getInstance();
        configApi = MainApiProxy.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void loadAccessToken(TokenRequest request) {

        // When offline the method returns without calling the view at all, so no error or loading
        // state is shown in this case.
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            return;
        }

        // The TokenRequest is encoded with RequestEncoder and sent to fetchAppStockListB; the
        // result is a list of AppStockInfo, handed to showStocks.
        Subscription subscription =  stockApi
                .fetchAppStockListB(RequestEncoder.encode(request))
                .subscribe(
                        new ApiSubscriber<List<AppStockInfo>>() {

                            @Override
                            public void onFailure(String e, int code) {
                                // CODE_100042 switches the view to its loading state instead of
                                // showing the message; any other code shows the error.
                                if(code==ErrorCodes.CODE_100042){
                                    view.showLoading();
                                }else{
                                    view.showError(e);
                                }

                            }

                            @Override
                            public void onSuccess(List<AppStockInfo> stocks) {
                                view.showStocks(stocks);
                            }
                        }
                );
        this.subscriptions.add(subscription);

    }

    @Override
    public void loadStockDetail(StockDetailRequest request) {

    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
