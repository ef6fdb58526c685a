package com.norvaza.finance.ui.home.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.bean.vo.SortingPlateFoundInfo;
import com.norvaza.security.business.model.SortDataFetcher;
import com.norvaza.security.listener.RequestCallback;

import viewpoint.ViewpointContract;

/**
 * Presenter of the home plate fund card: the plate fund ranking from the quote socket.
 */
public class FoundPresenter implements ViewpointContract.Presenter {

    @NonNull
    ViewpointContract.ViewpointView view;

    public FoundPresenter(@NonNull ViewpointContract.ViewpointView view) {
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * The number goes to the plate fund sort request as is. Results and failures arrive on the
     * socket's thread.
     */
    @Override
    public void requestData(Context context, int market) {
        SortDataFetcher.loadSortingPlateFound(market, new RequestCallback<SortInfo<SortingPlateFoundInfo>>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.onError(code, msg);
            }

            @Override
            public void onSuccess(SortInfo<SortingPlateFoundInfo> data) {
                super.onSuccess(data);
                view.onDataLoaded(data);
            }
        });
    }

    @Override
    public void unsubscribe() {
    }
}
