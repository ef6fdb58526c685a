/*
 * Loads the list of main index entries for a MainIndexContract.View2. loadMainIndex encodes the
 * request with RequestEncoder and calls fetchMainIndexes on the StockApiWrapper singleton. It
 * hands the resulting list to showMainIndex, or the failure message to showError.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.MainIndexRequest;
import com.norvaza.finance.bean.response.MainIndexInfo;
import com.norvaza.finance.http.ApiSubscriber;
import api.proxy.StockApiWrapper;

import java.util.List;

import rx.subscriptions.CompositeSubscription;
import ui.contract.MainIndexContract;

public class MainIndexPresenter implements MainIndexContract.Presenter {

    @NonNull
    MainIndexContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions;
    StockApiWrapper repository;

    public MainIndexPresenter(@NonNull MainIndexContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        repository = StockApiWrapper.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void loadMainIndex(MainIndexRequest request) {
        // The subscription is added to the composite as it is created, so a later unsubscribe call
        // cancels it if the response has not arrived yet. That keeps the callbacks from touching a
        // view that has gone.
        subscriptions.add(repository
                .fetchMainIndexes(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<MainIndexInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(List<MainIndexInfo> mainIndexInfoList) {
                        view.showMainIndex(mainIndexInfoList);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
