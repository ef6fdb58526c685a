/*
 * Backs the pay centre with two calls. loadProductMenu passes the price list, or the failure
 * message and code, straight to the view. createOrder turns on loading and then hands the created
 * order to startPayment, or the failure to showFailure. Both requests go into one composite, so
 * after unsubscribe late replies no longer reach the view.
 */
package com.norvaza.finance.ui.product.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.CreateProductOderRequest;
import com.norvaza.finance.bean.request.ProductMenuRequest;
import com.norvaza.finance.bean.response.ProductOrderInfo;
import com.norvaza.finance.bean.ProductPriceInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.List;

import api.proxy.BProductApiProxy;
import contract.PayCenterContract;
import rx.subscriptions.CompositeSubscription;

/**
 * The pay centre: a product's service periods and prices (app/findProductAct.htm) and the order
 * (app/createProductOrder.htm) that the chosen payment then pays.
 */
public class PayCenterPresenter implements PayCenterContract.Presenter {

    @NonNull
    private final PayCenterContract.View2 view;

    @NonNull
    private final CompositeSubscription subscriptions;

    private final BProductApiProxy api;

    public PayCenterPresenter(@NonNull PayCenterContract.View2 view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.api = BProductApiProxy.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void loadProductMenu(ProductMenuRequest request) {
        subscriptions.add(api.getProductPrices(CommonParams.toMap(request)).subscribe(new ApiSubscriber<List<ProductPriceInfo>>() {
            @Override
            public void onFailure(String message, int code) {
                view.showFailureMessage(message, code);
            }

            @Override
            public void onSuccess(List<ProductPriceInfo> prices) {
                // Passed on as received, with no null or empty check.
                view.showProductPrices(prices);
            }
        }));
    }

    @Override
    public void createOrder(CreateProductOderRequest request) {
        // This presenter never hides the loading state, so the view's startPayment and showFailure
        // must end it.
        view.showLoading();
        subscriptions.add(api.getProductOrder(CommonParams.toMap(request)).subscribe(new ApiSubscriber<ProductOrderInfo>() {
            @Override
            public void onFailure(String message, int code) {
                view.showFailure(message, code);
            }

            @Override
            public void onSuccess(ProductOrderInfo order) {
                view.startPayment(order);
            }
        }));
    }

    @Override
    public void unsubscribe() {
        // Drops pending price and order replies, and the composite stays usable for later calls.
        subscriptions.clear();
    }
}
