/*
 * Loads the indicator signal pool list with an encoded ListRequest and passes each non-null list
 * to the view's showSignalPoolList. Requests are kept in one composite that unsubscribe clears.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.ListRequest;
import com.norvaza.finance.bean.response.NormSignalPoolInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import api.proxy.StockApiWrapper;
import contract.NormSignalContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the indicator signal pools list.
 */
public class NormSignalPresenter implements NormSignalContract.Presenter {

    /**
     * Typed as View2, so this presenter only works with that view of the contract.
     */
    @NonNull
    NormSignalContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public NormSignalPresenter(@NonNull NormSignalContract.View2 view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void requestSignalPoolList(ListRequest request) {
        subscriptions.add(StockApiWrapper.getInstance().fetchNormSignalPoolList(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<NormSignalPoolInfo>>() {
                    // The view gets no error call, so a failed load leaves the list as it was.
                    @Override
                    public void onFailure(String message, int code) {
                    }

                    @Override
                    public void onSuccess(List<NormSignalPoolInfo> list) {
                        // A null list is dropped in the same silent way.
                        if (list != null) {
                            view.showSignalPoolList(list);
                        }
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
