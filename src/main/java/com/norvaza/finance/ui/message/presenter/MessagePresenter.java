/*
 * Loads the message list and submits read-state actions through the shared MessageApiWrapper,
 * sending each result to one of two targets. The first constructor binds a MessageContract.View
 * and registers with it, and loadMessages and markAsRead report only to that view. The second
 * constructor keeps a HomeContract.HomePresenter, and only markAllAsRead reports to it. Each
 * constructor sets just one of the two targets, so callers must use the methods that match the
 * constructor they chose. All requests share one CompositeSubscription, which unsubscribe cancels
 * together.
 */
package com.norvaza.finance.ui.message.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.response.MessageInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.MessageApiWrapper;

import app.mvp.contract.MessageContract;

import contract2.HomeContract;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MessagePresenter implements MessageContract.Presenter  {
    @NonNull
    MessageContract.View view;
    HomeContract.HomePresenter listView;
    @NonNull
    private final CompositeSubscription subscriptions;
    MessageApiWrapper api;

    public MessagePresenter(@NonNull MessageContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.api = MessageApiWrapper.getInstance();
        view.setPresenter(this);
    }

    /**
     * Used from the home screen. No view is set and setPresenter is not called, so only
     * markAllAsRead has a target here.
     */
    public MessagePresenter(HomeContract.HomePresenter listView)    {
        this.listView = listView;
        this.subscriptions = new CompositeSubscription();
        this.api = MessageApiWrapper.getInstance();
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }

    @Override
    public void markAllAsRead(GetIsReadRequest markReadRequest) {
        Subscription subscription =
                api.submitMessageAction(CommonParams.toMap(markReadRequest))
                        .subscribe(new ApiSubscriber<NormalResponse>() {
                            @Override
                            public void onFailure(String message, int code) {
                                listView.showHomeMessage(message, code);
                            }

                            @Override
                            public void onSuccess(NormalResponse normalResponse) {
                                // A successful mark-all asks the home presenter to reload its data
                                // rather than update a message list.
                                listView.loadHomeData();
                            }
                        });
        subscriptions.add(subscription);
    }

    /**
     * Every call fetches with a fresh TokenRequest, and direction only decides how an empty result
     * is shown.
     */
    @Override
    public void loadMessages(Object initiator, final String direction) {
        Subscription subscription =
                api.fetchMessages(
                        CommonParams.toMap(
                                new TokenRequest())
                )
                        .subscribe(new ApiSubscriber<List<MessageInfo>>() {
                            @Override
                            public void onSuccess(List<MessageInfo> messageInfos) {
                                // The literal "down" is compared first, so a null direction falls
                                // to the else branch instead of throwing. For example, direction
                                // "down" with an empty list calls showNoMoreMessages. Any other
                                // direction with an empty or null list calls showEmptyMessages.
                                // Non-empty lists always go to showMessages, with the direction
                                // passed through.
                                if ("down".equals(direction)) {
                                    if (messageInfos == null || messageInfos.isEmpty()) {
                                        view.showNoMoreMessages();
                                    } else {
                                        view.showMessages(messageInfos, direction);
                                    }
                                } else {
                                    if (messageInfos == null || messageInfos.isEmpty()) {
                                        view.showEmptyMessages();
                                    } else {
                                        view.showMessages(messageInfos, direction);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(String message, int code) {
                                // Only the message text reaches the view; the error code is
                                // dropped.
                                view.showLoadError(message);
                            }
                        });
        subscriptions.add(subscription);
    }


    @Override
    public void markAsRead(GetIsReadRequest getIsReadRequest) {
        Subscription subscription =
                api.submitMessageAction(CommonParams.toMap(getIsReadRequest))
                        .subscribe(new ApiSubscriber<NormalResponse>() {
                            @Override
                            public void onFailure(String message, int code) {
                                view.showMarkError(message,code);
                            }

                            @Override
                            public void onSuccess(NormalResponse normalResponse) {
                                view.onMarkReadSuccess();
                            }
                        });
        subscriptions.add(subscription);
    }
}
