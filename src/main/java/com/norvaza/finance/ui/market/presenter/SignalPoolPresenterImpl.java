/*
 * Loads one signal pool through fetchNormSignalPool with an encoded request. It returns the
 * NormSignalPoolInfo to showSignalPoolInfo, or the message to showError. Its composite of
 * subscriptions is cleared by unsubscribe and stays reusable.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.SignalPoolRequest;
import com.norvaza.finance.bean.response.NormSignalPoolInfo;
import com.norvaza.finance.http.ApiSubscriber;

import api.proxy.StockApiWrapper;
import rx.subscriptions.CompositeSubscription;
import ui.contract.SignalPoolContract;

/**
 * Presenter of a signal pool's detail page: the one pool's description.
 */
public class SignalPoolPresenterImpl implements SignalPoolContract.SignalPoolPresenter {

    /**
     * Used from the callbacks, so the view must stay valid while requests are pending or call
     * unsubscribe first.
     */
    @NonNull
    SignalPoolContract.SignalPoolView view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public SignalPoolPresenterImpl(@NonNull SignalPoolContract.SignalPoolView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadSignalPool(SignalPoolRequest request) {
        subscriptions.add(StockApiWrapper.getInstance().fetchNormSignalPool(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<NormSignalPoolInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Only the message reaches the view; the error code is dropped.
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(NormSignalPoolInfo info) {
                        // There is no null check here, so a null info reaches the view as is.
                        view.showSignalPoolInfo(info);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
