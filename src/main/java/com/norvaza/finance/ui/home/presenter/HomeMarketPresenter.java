package com.norvaza.finance.ui.home.presenter;

import android.content.Context;

import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import contract.HomeMarketContract;
import viewpoint.MarketContract;

/**
 * Presenter of the home market section: the plate fund ranking from the quote socket. The older
 * home market screen (MarketContract) asks it for nothing.
 */
public class HomeMarketPresenter implements HomeMarketContract.Presenter, MarketContract.Presenter {

    private HomeMarketContract.View view;

    public HomeMarketPresenter(HomeMarketContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    public HomeMarketPresenter(MarketContract.View view) {
        view.setPresenter(this);
    }

    /**
     * The number goes to the plate fund sort request as is. Results and failures arrive on the
     * socket's thread.
     */
    @Override
    public void requestSortInfo(Context context, int market) {
        SortDataFetcher.loadSortingPlateFound(market, new RequestCallback<SortInfo<SortingPlateFoundInfo>>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.onError(code, msg);
            }

            @Override
            public void onSuccess(SortInfo<SortingPlateFoundInfo> data) {
                super.onSuccess(data);
                view.onSortInfo(data);
            }
        });
    }

    @Override
    public void unsubscribe() {
    }
}
