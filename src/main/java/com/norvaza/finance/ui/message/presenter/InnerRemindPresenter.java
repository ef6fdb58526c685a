/*
 * Holds the list, read-mark and reference requests behind the inner-remind view. Each method turns
 * its request into a parameter map with CommonParams.toMap, subscribes an ApiSubscriber and adds
 * the subscription to one shared CompositeSubscription. The constructor registers this presenter
 * with the view through setPresenter. unsubscribe() ends the composite for good: in RxJava 1, any
 * subscription added after that is unsubscribed at once, so the presenter is not reused after it.
 */
package com.norvaza.finance.ui.message.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.request.GetMessageNewsRequest;
import com.norvaza.finance.bean.request.InnerIntroduceRequest;
import com.norvaza.finance.bean.response.InnerReferenceInfo;
import com.norvaza.finance.bean.response.MessageInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.ErrorCodes;

import java.util.List;

import api.proxy.LiveApiProxy;
import api.proxy.MessageApiWrapper;
import contract.InnerRemindContract;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Inner-reference messages: pages of the list, the read mark and the reference a message opens.
 * An expired login (code 100042) reaches the view as onTokenInvalid.
 */
public class InnerRemindPresenter implements InnerRemindContract.Presenter {

    @NonNull
    InnerRemindContract.ContractView view;
    @NonNull
    private final CompositeSubscription subscriptions;
    MessageApiWrapper api;
    LiveApiProxy liveApi;

    public InnerRemindPresenter(@NonNull InnerRemindContract.ContractView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.api = MessageApiWrapper.getInstance();
        this.liveApi = LiveApiProxy.getInstance();
        view.setPresenter(this);
    }

    /**
     * An empty page ends the list when paging on ("up"), and shows the no-data state otherwise.
     */
    @Override
    public void loadMessages(GetMessageNewsRequest request, final String loadType) {
        // loadType reaches showMessages unchanged; this method only checks whether it equals "up".
        Subscription subscription = api.fetchMessages(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<MessageInfo>>() {
                    @Override
                    public void onSuccess(List<MessageInfo> messages) {
                        // A null list is treated the same as an empty one.
                        if (messages == null || messages.isEmpty()) {
                            if ("up".equals(loadType)) {
                                view.onNoMoreData();
                            } else {
                                view.onNoData();
                            }
                        } else {
                            view.showMessages(messages, loadType);
                        }
                        // Runs after every success, whether or not any rows came back. It is not
                        // called from onFailure.
                        view.onRequestComplete();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // Any other failure reaches the view as the message alone; the code is
                        // dropped.
                        if (code == ErrorCodes.CODE_100042) {
                            view.onTokenInvalid();
                        } else {
                            view.onError(message);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void markRead(GetIsReadRequest request) {
        // Only failures reach the view, through onRequestFailed with the code. Code 100042 gets no
        // special handling here, unlike in the other two requests.
        Subscription subscription = api.submitMessageAction(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onSuccess(NormalResponse response) {
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        view.onRequestFailed(message, code);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadInnerReference(InnerIntroduceRequest request) {
        // Goes through LiveApiProxy rather than the message API wrapper used by the other two
        // calls.
        Subscription subscription = liveApi.fetchInnerReference(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<InnerReferenceInfo>() {
                    @Override
                    public void onSuccess(InnerReferenceInfo info) {
                        view.onInnerReferenceLoaded(info);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        if (code == ErrorCodes.CODE_100042) {
                            view.onTokenInvalid();
                        } else {
                            view.onRequestFailed(message, code);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
