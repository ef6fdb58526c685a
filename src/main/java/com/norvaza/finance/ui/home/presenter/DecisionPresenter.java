/*
 * Sends two encoded requests for the decision products page and passes each result straight to the
 * view. requestProducts loads the product list, and checkProduct asks whether a product may be
 * opened. Both join one CompositeSubscription, and once unsubscribe clears it, the view hears
 * nothing more from those requests.
 */
package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.BProductRequest;
import com.norvaza.finance.bean.response.BProductInfo;
import com.norvaza.finance.bean.response.IsBProductInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import api.proxy.BProductApiProxy;
import app.finance.contract.ProductContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the decision products page: the product list, and the identity/risk check made
 * before a product opens.
 */
public class DecisionPresenter implements ProductContract.ProductContractPresenter {

    @NonNull
    ProductContract.ProductContractView view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Fetched once in the constructor; both requests go through it.
     */
    BProductApiProxy api;

    public DecisionPresenter(@NonNull ProductContract.ProductContractView view) {
        this.view = view;
        api = BProductApiProxy.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void requestProducts(TokenRequest request) {
        // RequestEncoder encodes the request object before it is sent. A failure shows only the
        // message, and a success hands the list over unchanged.
        subscriptions.add(api.getBProducts(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<List<BProductInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(List<BProductInfo> data) {
                        view.showProducts(data);
                    }
                }));
    }

    @Override
    public void checkProduct(BProductRequest request) {
        // A failure goes to onCheckError, not to showError, so the view can tell a failed check
        // from a failed list.
        subscriptions.add(api.getIsBProduct(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<IsBProductInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onCheckError(message);
                    }

                    @Override
                    public void onSuccess(IsBProductInfo data) {
                        view.onProductInfoLoaded(data);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Unlike unsubscribe on the composite, clear leaves it usable, so requests made afterwards
        // are still tracked.
        subscriptions.clear();
    }
}
