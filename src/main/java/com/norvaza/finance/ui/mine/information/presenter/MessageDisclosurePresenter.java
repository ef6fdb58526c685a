/*
 * Serves either disclosure view contract from one class. Both request methods call fetchInfoDis
 * with the request's parameter map and pass the caller's type string back with the result.
 * requestDisclosures answers the first view and loadDisclosures answers the list view, so each
 * works only on an instance built with the matching constructor.
 */
package com.norvaza.finance.ui.mine.information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.MessageDisclosureRequest;
import com.norvaza.finance.bean.response.InfoDisInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.MainApiProxy;
import contract.DisclosureContract;
import contract.MessageDisclosureContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Pages the information disclosures (app/infoDisList.htm). Each constructor serves one of the
 * two disclosure views; the other stays null.
 */
public class MessageDisclosurePresenter implements MessageDisclosureContract.DisclosurePresenter,
        DisclosureContract.DisclosurePresenter {

    /**
     * Set only by the MessageDisclosureContract constructor; otherwise null.
     */
    MessageDisclosureContract.DisclosureView view;
    /**
     * Set only by the DisclosureContract constructor; otherwise null.
     */
    DisclosureContract.DisclosureView listView;

    @NonNull
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public MessageDisclosurePresenter(@NonNull MessageDisclosureContract.DisclosureView view) {
        this.view = view;
        view.setPresenter(this);
    }

    public MessageDisclosurePresenter(@NonNull DisclosureContract.DisclosureView listView) {
        this.listView = listView;
        listView.setPresenter(this);
    }

    /**
     * Uses view, so it needs the instance built from a MessageDisclosureContract view.
     */
    @Override
    public void requestDisclosures(MessageDisclosureRequest request, final String type) {
        subscriptions.add(MainApiProxy.getInstance().fetchInfoDis(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<InfoDisInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(InfoDisInfo info) {
                        // type comes back unchanged so the view can tell which load this page
                        // answers.
                        view.showDisclosureInfo(info, type);
                    }
                }));
    }

    /**
     * Same endpoint as above, but the results go to listView.
     */
    @Override
    public void loadDisclosures(MessageDisclosureRequest request, final String type) {
        subscriptions.add(MainApiProxy.getInstance().fetchInfoDis(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<InfoDisInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        listView.showError(message);
                    }

                    @Override
                    public void onSuccess(InfoDisInfo info) {
                        listView.showDisclosures(info, type);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Pending calls are cancelled and the composite stays open for later requests.
        subscriptions.clear();
    }
}
