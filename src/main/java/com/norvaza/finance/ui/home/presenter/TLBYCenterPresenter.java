/*
 * Loads three independent parts of the member centre, each with its own request, and hands each to
 * its own view method. Order info and columns come through HomeApiProxy, the phone through
 * MainApiProxy. Every request joins one composite, so unsubscribe cancels whatever is still
 * pending. All three failure paths toast the server's message, and the three calls share no state,
 * so they may be made in any order.
 */
package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.ColumnInfo;
import com.norvaza.finance.bean.response.TLBYOrderInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.List;

import api.proxy.HomeApiProxy;
import api.proxy.MainApiProxy;
import rx.subscriptions.CompositeSubscription;
import viewpoint.TLBYCenterContract;

/**
 * The TLBY member centre: the user's top order, the product's columns and the account phone.
 */
public class TLBYCenterPresenter implements TLBYCenterContract.Presenter {

    @NonNull
    private final TLBYCenterContract.View2 view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public TLBYCenterPresenter(@NonNull TLBYCenterContract.View2 view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        // The view is bound only after both final fields are set.
        view.setPresenter(this);
    }

    @Override
    public void loadOrderInfo(TokenRequest request) {
        subscriptions.add(HomeApiProxy.getInstance().fetchTlbyOrder(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<TLBYOrderInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.toast(message);
                    }

                    @Override
                    public void onSuccess(TLBYOrderInfo info) {
                        // The order info reaches the view even when null; only the columns and the
                        // phone are checked.
                        view.showOrderInfo(info);
                    }
                }));
    }

    @Override
    public void loadColumns(TokenRequest request) {
        subscriptions.add(HomeApiProxy.getInstance().fetchColumns(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<ColumnInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.toast(message);
                    }

                    @Override
                    public void onSuccess(List<ColumnInfo> columns) {
                        // A null list is dropped; an empty one still reaches showColumns.
                        if (columns != null) {
                            view.showColumns(columns);
                        }
                    }
                }));
    }

    /**
     * The view masks digits 4 to 7, so only an 11-digit number is passed on.
     */
    @Override
    public void loadUserPhone(TokenRequest request) {
        subscriptions.add(MainApiProxy.getInstance().fetchUserText(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.toast(message);
                    }

                    @Override
                    public void onSuccess(String phone) {
                        // A null or empty reply, or one shorter than 11 characters, is dropped
                        // with no call to the view. A 10-character reply, for instance, shows
                        // nothing, while a 12-character one is passed on whole.
                        if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
                            view.showUserName(phone);
                        }
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear() cancels all three kinds of pending request at once and leaves the composite
        // usable for later loads.
        subscriptions.clear();
    }
}
