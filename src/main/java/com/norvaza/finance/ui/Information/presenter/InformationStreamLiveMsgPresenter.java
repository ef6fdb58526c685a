/*
 * Fetches pages of text live messages through LiveApiProxy and hands each non-null page to the
 * view together with the direction it was asked with. The constructor registers this presenter
 * with its view. Each request joins one CompositeSubscription, which unsubscribe clears.
 */
package com.norvaza.finance.ui.Information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.InformationStreamLiveMsgRequest;
import com.norvaza.finance.bean.response.TextLiveInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.List;

import api.proxy.LiveApiProxy;
import contract.InformationStreamLiveMsgContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the information stream's live messages (advisorapi/app/newappLiveInfo.htm), each
 * page handed back with its direction.
 */
public class InformationStreamLiveMsgPresenter implements InformationStreamLiveMsgContract.Presenter {

    @NonNull
    InformationStreamLiveMsgContract.View view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public InformationStreamLiveMsgPresenter(@NonNull InformationStreamLiveMsgContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getLiveMsgs(InformationStreamLiveMsgRequest request, final String direction) {
        // The direction is captured per call, so each answer is labelled with its own request's
        // direction even when several pages are pending.
        subscriptions.add(LiveApiProxy.getInstance().fetchTextLives(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<TextLiveInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // The failure code is not checked: every failure shows its message.
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(List<TextLiveInfo> messages) {
                        // A null page makes no call to the view.
                        if (messages != null) {
                            view.showLiveMsgs(messages, direction);
                        }
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
