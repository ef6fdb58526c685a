/*
 * Encodes the request, asks StockApiWrapper for the counts, and routes the answer to the view:
 * counts to showChoiceSelfNewMsg, an expired login to onLoginRequired, other failures to
 * showError. Subscriptions collect in one CompositeSubscription, cleared by unsubscribe.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.request.ChoiceSelfNewMsgRequest;
import com.norvaza.finance.bean.response.ChoiceSelfNewMsgInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.ErrorCodes;
import com.norvaza.finance.ui.market.contract.ChoiceSelfNewContract;

import api.proxy.StockApiWrapper;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the watchlist page's new-message counts (news, announcements, reports since the
 * ids the page last saw). An expired login (200001) reaches onLoginRequired.
 */
public class ChoiceSelfNewPresenter implements ChoiceSelfNewContract.Presenter {

    @NonNull
    ChoiceSelfNewContract.View view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public ChoiceSelfNewPresenter(@NonNull ChoiceSelfNewContract.View view) {
        this.view = view;
        // Uses bindPresenter rather than setPresenter, as this contract's View declares it.
        view.bindPresenter(this);
    }

    @Override
    public void requestChoiceSelfNewMsg(ChoiceSelfNewMsgRequest request) {
        subscriptions.add(StockApiWrapper.getInstance().fetchChoiceSelfNewMsg(RequestEncoder.encode(request))
                .subscribe(new ApiSubscriber<ChoiceSelfNewMsgInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Only 200001 counts as an expired login; every other code goes to
                        // showError with the server's message.
                        if (code == ErrorCodes.CODE_200001) {
                            view.onLoginRequired();
                        } else {
                            view.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(ChoiceSelfNewMsgInfo info) {
                        // Passed on as received, without a null check, so the view must handle a
                        // null answer.
                        view.showChoiceSelfNewMsg(info);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Pending count requests are dropped; new ones can still be made afterwards.
        subscriptions.clear();
    }
}
