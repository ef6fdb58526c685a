/*
 * Drives the calls of the ask page, and each call answers through its own view callback.
 * getQuestionCountInfo fetches the question count. isBannedWord checks the text and, on success,
 * tells the view to submitQuestion. askStock sends the question behind a loading dialog.
 * buyProductMakeOrder creates an order whose id and total price open the pay dialog. Apart from
 * the composite holding every subscription, the presenter keeps no state; the only chaining in it
 * is that a passed check calls back submitQuestion.
 */
package com.norvaza.finance.ui.askstock.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.AskStockRequest;
import com.norvaza.finance.bean.request.BuyProductMakeOrderRequest;
import com.norvaza.finance.bean.request.GetQuestionCountInfoRequest;
import com.norvaza.finance.bean.request.IsBannedWordRequest;
import com.norvaza.finance.bean.response.AskCountInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.bean.response.ProductOrderInfo;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.ErrorCodes;
import com.norvaza.finance.http.RxHelper;

import api.proxy.BProductApiProxy;
import contract.AskStockContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Asking an adviser a question: free-question count, banned-word check, the question itself and,
 * when no free question is left, the paid order (the pay dialog then takes over).
 */
public class AskStockPresenterImpl implements AskStockContract.AskStockPresenter {

    @NonNull
    private final AskStockContract.AskStockView view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public AskStockPresenterImpl(@NonNull AskStockContract.AskStockView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    @Override
    public void getQuestionCountInfo(GetQuestionCountInfoRequest request) {
        subscriptions.add(RxHelper.applySchedulers(ProductApiServiceHolder.getService().getAskNumInfo(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<AskCountInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onLoadError(message);
                    }

                    @Override
                    public void onSuccess(AskCountInfo info) {
                        // The info is passed through unchecked, null included.
                        view.showQuestionCount(info);
                    }
                }));
    }

    /**
     * A server refusal means the text holds a banned word; a network failure is only reported.
     */
    @Override
    public void isBannedWord(IsBannedWordRequest request) {
        subscriptions.add(RxHelper.applySchedulers(ProductApiServiceHolder.getService().isBannedWord(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Failure codes of 404 or from CODE_40401 through CODE_40405 are treated
                        // as a failed check and show the message; any code outside that band shows
                        // the banned-word tip.
                        if (code == 404 || (code >= ErrorCodes.CODE_40401 && code <= ErrorCodes.CODE_40405)) {
                            view.onCheckError(message);
                        } else {
                            // The message is dropped here; the tip is the view's own.
                            view.showSensitiveWordTip();
                        }
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        // Only a clean check lets the question go out; the reply body is not read.
                        view.submitQuestion();
                    }
                }));
    }

    @Override
    public void askStock(AskStockRequest request) {
        // Shown before subscribing, and both callbacks hide it first, so it never stays up after a
        // reply.
        view.showLoading("提交中...");
        subscriptions.add(RxHelper.applySchedulers(ProductApiServiceHolder.getService().getAskNote(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.hideLoading();
                        view.onSubmitError(message);
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                        view.hideLoading();
                        view.onAskSuccess();
                    }
                }));
    }

    @Override
    public void buyProductMakeOrder(BuyProductMakeOrderRequest request) {
        // Goes through BProductApiProxy rather than ProductApiServiceHolder, and no loading dialog
        // is shown for it.
        subscriptions.add(BProductApiProxy.getInstance().getProductOrder(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<ProductOrderInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Order failures use their own callback, separate from check and submit
                        // errors.
                        view.onRequestError(message);
                    }

                    @Override
                    public void onSuccess(ProductOrderInfo order) {
                        // Expects a non-null order; the id and total become strings via
                        // String.valueOf, so an order id of 123 is passed as "123".
                        view.showPayDialog(String.valueOf(order.getOrderid()), String.valueOf(order.getTotalPrice()));
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Clearing unsubscribes every pending call while keeping the composite usable.
        subscriptions.clear();
    }
}
