/*
 * Fetches a column's reports for the view. Each requestNewsList call subscribes once to the API
 * proxy and passes the list back with the caller's direction string unchanged; the view uses that
 * string to choose between appending and replacing. A failure reaches the view only as a toast.
 * All subscriptions go into one CompositeSubscription, so unsubscribe drops every pending reply.
 */
package com.norvaza.finance.ui.product.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.BPListRequest;
import com.norvaza.finance.bean.response.BPNewsInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.ArrayList;
import java.util.List;

import api.proxy.BProductApiProxy;
import rx.subscriptions.CompositeSubscription;
import v7.BPNewsContract;

/**
 * Pages a product column's reports (app/product/resReportList.htm).
 */
public class BPNewsListPresenter implements BPNewsContract.BPNewsPresenter {

    @NonNull
    private final BPNewsContract.BPNewsView view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public BPNewsListPresenter(@NonNull BPNewsContract.BPNewsView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    @Override
    public void requestNewsList(BPListRequest request, final String type) {
        subscriptions.add(BProductApiProxy.getInstance().getBNews(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<BPNewsInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.toast(message);
                    }

                    @Override
                    public void onSuccess(List<BPNewsInfo> list) {
                        // The view reads size() of what it gets.
                        view.showNewsList(list == null ? new ArrayList<BPNewsInfo>() : list, type);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes everything but leaves the composite usable, so later requests still
        // work.
        subscriptions.clear();
    }
}
