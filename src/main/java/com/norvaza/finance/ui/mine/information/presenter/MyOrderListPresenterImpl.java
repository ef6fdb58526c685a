/*
 * Asks the order service for one page of the user's orders and routes the answer to the view. A
 * page with orders is shown together with the request's direction; an empty page either ends
 * loading more or reports that nothing is left. Each call's subscription goes into one
 * CompositeSubscription, so unsubscribe cancels any call still running.
 */
package com.norvaza.finance.ui.mine.information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.MyTipOrderListRequest;
import com.norvaza.finance.bean.response.TipOrderInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.List;

import api.proxy.MainApiProxy;
import contract.TipOrderContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Pages the user's product orders of one type (advisorapi/app/myProductOrder.htm).
 */
public class MyOrderListPresenterImpl implements TipOrderContract.TipOrderPresenter {

    @NonNull
    private final TipOrderContract.TipOrderView view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public MyOrderListPresenterImpl(@NonNull TipOrderContract.TipOrderView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        // The fields are set before the view gets this presenter, so the view can call back into
        // it at once.
        view.setPresenter(this);
    }

    @Override
    public void loadTipOrders(final MyTipOrderListRequest request) {
        subscriptions.add(MainApiProxy.getInstance().fetchTipOrders(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<TipOrderInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(List<TipOrderInfo> orders) {
                        // Null and empty pages are treated alike. With direct "down" only
                        // load-more stops. Any other value shows no more data, including null,
                        // since equals is called on the literal.
                        if (orders != null && !orders.isEmpty()) {
                            view.showOrders(orders, request.direct);
                        } else if ("down".equals(request.direct)) {
                            view.stopLoadMore();
                        } else {
                            view.showNoMoreData();
                        }
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear, not unsubscribe, cancels running calls but leaves the composite open, so later
        // loads are still added and run.
        subscriptions.clear();
    }
}
