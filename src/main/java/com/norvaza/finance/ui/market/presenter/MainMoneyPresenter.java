/*
 * Fetches one page of plates for a request and hands the list to the view together with the
 * request's index, while failures go to the view's toast. Every request's subscription joins one
 * composite so that unsubscribe can cancel them all.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.MainMoneyStockListRequest;
import com.norvaza.finance.bean.response.PlateInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import api.proxy.StockApiWrapper;
import contract.MainMoneyContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the main money page: one page of the fund flow list (app/getFundFlowShowList.htm).
 */
public class MainMoneyPresenter implements MainMoneyContract.Presenter {

    @NonNull
    MainMoneyContract.View view;
    /**
     * clear() unsubscribes pending requests but leaves the composite usable, so the presenter can
     * fetch again after unsubscribe.
     */
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public MainMoneyPresenter(@NonNull MainMoneyContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void requestMainMoneyStockList(MainMoneyStockListRequest request) {
        subscriptions.add(StockApiWrapper.getInstance().fetchPlateList(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<PlateInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.toast(message);
                    }

                    @Override
                    public void onSuccess(List<PlateInfo> list) {
                        // A null list is dropped without telling the view, so the view keeps
                        // whatever it showed before.
                        if (list != null) {
                            view.showPlateList(request.index, list);
                        }
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
