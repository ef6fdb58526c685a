/*
 * Backs a simulated-trading delegation screen through SimulateApiProxy. submitOrder fetches a list
 * of SimulateDelegationInfo and passes it to showDelegations. backoutOrder sends a cancelSimulate
 * request and passes the resulting SimulateOperationResultInfo to showOperationResult. Both report
 * failures through showError with the server's message, and both subscriptions go into one
 * composite that unsubscribe clears.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.SimulateBackoutRequest;
import com.norvaza.finance.bean.request.SimulateStockRequest;
import com.norvaza.finance.bean.response.SimulateDelegationInfo;
import com.norvaza.finance.bean.response.SimulateOperationResultInfo;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.List;

import ui.contract.SimulateDelegationContract;
import api.proxy.SimulateApiProxy;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SimulateStockPresenter2 implements SimulateDelegationContract.Presenter {

    SimulateApiProxy api;

    @NonNull
    CompositeSubscription subscriptions;

    @NonNull
    SimulateDelegationContract.View2 mView;

    public SimulateStockPresenter2(@NonNull SimulateDelegationContract.View2 view) {
        mView = view;
        subscriptions = new CompositeSubscription();
        api = SimulateApiProxy.getInstance();
        mView.setPresenter(this);
    }

    @Override
    public void submitOrder(SimulateStockRequest request) {
        // The response of this call is the delegation list itself, shown as received; the view
        // gets no separate confirmation.
        Subscription subTDB = api.getSimulateDelegations(RequestEncoder.encode(request)).subscribe(new
                ApiSubscriber<List<SimulateDelegationInfo>>() {
                    @Override
                    public void onFailure(String errorMessage, int code) {
                        mView.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(List<SimulateDelegationInfo> data) {
                        mView.showDelegations(data);
                    }
                });
        subscriptions.add(subTDB);
    }

    @Override
    public void backoutOrder(SimulateBackoutRequest request) {
        // Only the operation result reaches the view. The delegation list is not reloaded here, so
        // any refresh of it is left to the caller.
        Subscription subNews = api.cancelSimulate(RequestEncoder.encode(request)).subscribe(new
                ApiSubscriber<SimulateOperationResultInfo>() {
                    @Override
                    public void onFailure(String errorMessage, int code) {
                        mView.showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(SimulateOperationResultInfo data) {
                        mView.showOperationResult(data);
                    }
                });
        subscriptions.add(subNews);
    }

    @Override
    public void unsubscribe() {
        // clear cancels whichever of the two requests is still pending and leaves the composite
        // usable for later calls.
        subscriptions.clear();
    }
}
