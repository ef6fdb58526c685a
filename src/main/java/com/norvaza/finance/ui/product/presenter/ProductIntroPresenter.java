/*
 * Answers the product introduction's two questions. requestProductInfo fetches whether the user
 * holds the product, along with the identity and risk-test state, and hands the result to
 * onProductInfoLoaded. requestServicePhone fetches the phone as a raw string. The two calls fail
 * through different view methods, showError and onLoadFailed. Both subscriptions share one
 * composite cleared by unsubscribe.
 */
package com.norvaza.finance.ui.product.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.request.BProductRequest;
import com.norvaza.finance.bean.response.IsBProductInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.BProductApiProxy;
import contract.ProductIntroContract;
import rx.subscriptions.CompositeSubscription;

/**
 * The product introduction: whether the user holds the product, with the identity and risk-test
 * state the page checks before opening it (app/userIsBuyProduct.htm), and the service phone.
 */
public class ProductIntroPresenter implements ProductIntroContract.Presenter {

    @NonNull
    private final ProductIntroContract.IntroView view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public ProductIntroPresenter(@NonNull ProductIntroContract.IntroView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    @Override
    public void requestProductInfo(BProductRequest request) {
        subscriptions.add(BProductApiProxy.getInstance().getIsBProduct(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<IsBProductInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(IsBProductInfo info) {
                        // Passed on as received, with no null check.
                        view.onProductInfoLoaded(info);
                    }
                }));
    }

    @Override
    public void requestServicePhone(BaseRequest request) {
        subscriptions.add(BProductApiProxy.getInstance().getRawString(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Unlike the product request, this failure goes to onLoadFailed, so the
                        // view can handle a missing phone apart from a failed product check.
                        view.onLoadFailed(message);
                    }

                    @Override
                    public void onSuccess(String phone) {
                        // The raw response string is used as the phone number without parsing.
                        view.setServicePhone(phone);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Drops both pending replies, and the composite can still take new requests.
        subscriptions.clear();
    }
}
