/*
 * Turns the question-list request into a map with CommonParams, sends it through MainApiProxy, and
 * routes the answer to the view: failures as a toast, success to showAnswers. Each request's
 * subscription goes into one CompositeSubscription, so unsubscribe stops every pending call at
 * once.
 */
package com.norvaza.finance.ui.market.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.GetAnswerListInfoRequest;
import com.norvaza.finance.bean.response.QAMessageInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.ArrayList;
import java.util.List;

import api.proxy.MainApiProxy;
import contract.AskStockContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Pages through the user's own questions (app/myNoteList.htm) for the question list.
 */
public class AskStockListPresenter implements AskStockContract.Presenter {

    @NonNull
    private final AskStockContract.View2 view;

    @NonNull
    private final CompositeSubscription subscriptions;

    /**
     * Registers itself with the view right away, so the view can call getAnswerList as soon as
     * this returns.
     */
    public AskStockListPresenter(@NonNull AskStockContract.View2 view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    @Override
    public void getAnswerList(GetAnswerListInfoRequest request, final String type) {
        subscriptions.add(MainApiProxy.getInstance().fetchQaMessageList(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<QAMessageInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // A failure only toasts; showAnswers is not called, so the list keeps its
                        // rows.
                        view.toast(message);
                    }

                    @Override
                    public void onSuccess(List<QAMessageInfo> list) {
                        // The view reads size() of what it gets.
                        view.showAnswers(list == null ? new ArrayList<QAMessageInfo>() : list, type);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // clear() unsubscribes what is pending but keeps the composite usable, so later requests
        // still work on the same presenter.
        subscriptions.clear();
    }
}
