/*
 * Loads the app's stock list and passes the result, an error or a hide-loading signal to the view.
 * The constructor registers this presenter with the view. loadAppStocks checks connectivity first,
 * encodes the request with RequestEncoder and subscribes to the API, keeping the subscription so
 * unsubscribe can cancel it.
 */
package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.ErrorCodes;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;

import java.util.List;

import contract2.AppStockContract;
import api.proxy.StockApiWrapper;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class StockListPresenter implements AppStockContract.AppStockView {

    @NonNull
    AppStockContract.AppStockPresenter view;

    @NonNull
    CompositeSubscription subscriptions;

    StockApiWrapper api;

    public StockListPresenter(@NonNull AppStockContract.AppStockPresenter view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.api = StockApiWrapper.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void loadAppStocks(TokenRequest request) {
        // Without a connection the method returns silently: no request is made and no view
        // callback runs, so any loading state the view shows stays as it was.
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            return;
        }
        // Unlike the other presenters, this request is built with RequestEncoder.encode rather
        // than CommonParams.toMap.
        Subscription subscription = api.fetchAppStockListB(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<AppStockInfo>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // This one error code only hides the loading state and shows no message;
                        // every other code passes its message to showAppStockError.
                        if (code == ErrorCodes.CODE_100042) {
                            view.hideAppStockLoading();
                        } else {
                            view.showAppStockError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(List<AppStockInfo> appStockInfos) {
                        view.showAppStocks(appStockInfos);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Cancels a pending request so none of the view callbacks above run after this.
        subscriptions.clear();
    }
}
