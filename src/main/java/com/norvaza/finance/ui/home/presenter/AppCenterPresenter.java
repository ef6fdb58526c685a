/*
 * Runs the network calls behind the app center screen and hands each result or error back to the
 * object passed in as view. The constructor takes that object, gets the two API proxy singletons
 * and registers itself with view.setPresenter. Each request's subscription goes into one
 * CompositeSubscription, so unsubscribe cancels every call still in flight. All three requests
 * report failures through the same onAppCenterError.
 */
package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.response.AppCenterResponse;
import com.norvaza.finance.http.ApiSubscriber;

import java.util.Map;

import contract2.AppCenterContract;
import api.proxy.AppCenterApiProxy;
import api.proxy.HomeApiProxy;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AppCenterPresenter implements AppCenterContract.AppCenterView {

    @NonNull
    AppCenterContract.AppCenterPresenter view;

    @NonNull
    CompositeSubscription subscriptions;

    AppCenterApiProxy appApi;

    HomeApiProxy userApi;

    public AppCenterPresenter(@NonNull AppCenterContract.AppCenterPresenter view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.appApi = AppCenterApiProxy.getInstance();
        this.userApi = HomeApiProxy.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void showAppCenterMenu(Map<String, String> map) {
        Subscription subscription = appApi.fetchAppCenter(map)
                .subscribe(new ApiSubscriber<AppCenterResponse>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.onAppCenterError(msg);
                    }

                    @Override
                    public void onSuccess(AppCenterResponse appCenterResponse) {
                        view.onAppCenterLoaded(appCenterResponse);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void hideLoading() {
        // Despite the name, this fetches the home flag and forwards the Boolean to
        // setAppCenterRefreshing.
        Subscription subscription = userApi.fetchHomeFlag()
                .subscribe(new ApiSubscriber<Boolean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.onAppCenterError(msg);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        view.setAppCenterRefreshing(result);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void showAppCenterBanner(Map<String, String> map) {
        Subscription subscription = appApi.fetchAppCenterText(map)
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        view.onAppCenterError(msg);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The returned text is not used; success only asks the view to request the
                        // app center again.
                        view.requestAppCenter();
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // clear() cancels pending requests but keeps the composite usable, so requests can still
        // be made after this call.
        subscriptions.clear();
    }
}
