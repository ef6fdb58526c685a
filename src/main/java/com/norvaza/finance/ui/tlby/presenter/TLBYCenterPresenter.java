/*
 * Presenter for the TLBY centre page. Any request event triggers one call for the whole page and
 * sends the ClassHomeInfo result to the view. Calls are held in a CompositeSubscription that
 * unsubscribe clears.
 */
package com.norvaza.finance.ui.tlby.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.http.AppComYngpApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;

import contract.TLBYContract;
import event.TLBYRequestEvent;
import rx.subscriptions.CompositeSubscription;

/**
 * The TLBY centre page's whole content (products, banners, lives, replays) from
 * app/common/queryTlby.htm.
 */
public class TLBYCenterPresenter implements TLBYContract.Presenter {

    /**
     * Receives the page data or an error message.
     */
    @NonNull
    private final TLBYContract.View view;

    /**
     * Holds each page load. Repeated events add overlapping loads.
     */
    @NonNull
    private final CompositeSubscription subscriptions;

    public TLBYCenterPresenter(@NonNull TLBYContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    /**
     * Every request type reloads the page; the page sends only type 3.
     */
    @Override
    public void sendEvent(TLBYRequestEvent event) {
        // The event is never read. Each load sends a fresh, empty TokenRequest, whose map comes
        // from CommonParams.toMap.
        subscriptions.add(RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getTlbyStroll(CommonParams.toMap(new TokenRequest())))
                .subscribe(new ApiSubscriber<ClassHomeInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.onDataError(message);
                    }

                    @Override
                    public void onSuccess(ClassHomeInfo info) {
                        // The result is passed as returned, without a null check.
                        view.showClassHomeInfo(info);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Cancels any page load still running.
        subscriptions.clear();
    }
}
