/*
 * Presenter that asks the simulation API to switch the simulated account and passes the returned
 * SimulateChangeAccountInfo or an error message to the view. The request is encoded with
 * RequestEncoder, the call is held in a CompositeSubscription, and unsubscribe cancels it if it is
 * still pending.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.SimulateChangeAccountInfo;
import com.norvaza.finance.http.ApiSubscriber;

import api.proxy.SimulateApiProxy;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import ui.contract.SimulateAccountContract;

public class SimulateAccountPresenter implements SimulateAccountContract.Presenter{

    @NonNull
    SimulateAccountContract.View2 view;

    @NonNull
    CompositeSubscription subscriptions;

    SimulateApiProxy api;

    public SimulateAccountPresenter(@NonNull SimulateAccountContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        api = SimulateApiProxy.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void refreshToken(TokenRequest request) {

        // Although the method is named refreshToken, it calls changeSimulateAccount; every failure
        // code is handled the same way, as a plain error message.
        Subscription subscription =  api
                .changeSimulateAccount(RequestEncoder.encode(request))
                .subscribe(
                        new ApiSubscriber<SimulateChangeAccountInfo>(){

                            @Override
                            public void onSuccess(SimulateChangeAccountInfo info) {
                                view.showAccountChange(info);
                            }

                            @Override
                            public void onFailure(String e, int code) {
                                view.showError(e);
                            }
                        }
                );
        this.subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear() keeps the composite reusable, so refreshToken can be called again after
        // unsubscribe.
        subscriptions.clear();
    }
}
