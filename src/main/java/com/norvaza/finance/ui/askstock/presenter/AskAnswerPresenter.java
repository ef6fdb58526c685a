/*
 * Serves two list screens from the same newNoteList request. load builds the scheduled request,
 * and requestAnswerList and getAnswerList each subscribe with their own handling of the reply. A
 * reply carries a recommendation list and an answered-question list, and either may be null. The
 * type string is compared with "down" to choose how empty results are handled, and it is handed
 * back to the view unchanged. Every subscription joins one composite that unsubscribe clears.
 */
package com.norvaza.finance.ui.askstock.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.GetAnswerListInfoRequest;
import com.norvaza.finance.bean.response.AnswerListInfo;
import com.norvaza.finance.bean.response.QAMessageInfo;
import com.norvaza.finance.bean.response.StockRecommendInfo;
import com.norvaza.finance.http.ProductApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;

import java.util.List;

import b8.AskAnswerContract;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the latest answered questions with the stock recommendations (app/newNoteList.htm) for
 * the ask-stock list and the home answer stream.
 */
public class AskAnswerPresenter implements AskAnswerContract.Presenter {

    @NonNull
    private final AskAnswerContract.View2 view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public AskAnswerPresenter(@NonNull AskAnswerContract.View2 view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        // Registers with the view, so the view can use the presenter as soon as it is built.
        view.setPresenter(this);
    }

    private Observable<AnswerListInfo> load(GetAnswerListInfoRequest request) {
        return RxHelper.applySchedulers(ProductApiServiceHolder.getService().getNewNoteList(CommonParams.toMap(request)));
    }

    /**
     * For the ask-stock list: recommendations are shown on "down" only; an empty page ends
     * loading ("up") or shows the empty state when nothing at all came back.
     */
    @Override
    public void requestAnswerList(GetAnswerListInfoRequest request, final String type) {
        subscriptions.add(load(request).subscribe(new ApiSubscriber<AnswerListInfo>() {
            @Override
            public void onFailure(String message, int code) {
                // Both methods report failures the same way, with only the message.
                view.showError(message);
            }

            @Override
            public void onSuccess(AnswerListInfo info) {
                // A null reply is treated as both lists missing.
                List<StockRecommendInfo> recommends = info == null ? null : info.getSortNoTeacherList();
                List<QAMessageInfo> notes = info == null ? null : info.getNewNoteList();
                boolean hasRecommends = recommends != null && !recommends.isEmpty();
                // Recommendations are only shown on "down"; for any other type they are dropped
                // even when present.
                if (hasRecommends && "down".equals(type)) {
                    view.showRecommendList(recommends, type);
                }
                // Empty or missing notes lead to one of three outcomes: a non-"down" type gives
                // setNoMoreData; "down" with no recommendations gives showEmptyState; "down" with
                // recommendations gives finishRefresh. For example, "up" with no notes ends paging
                // even if recommendations came back.
                if (notes != null && !notes.isEmpty()) {
                    view.showQaList(notes, type);
                } else if (!"down".equals(type)) {
                    view.setNoMoreData();
                } else if (!hasRecommends) {
                    view.showEmptyState();
                } else {
                    view.finishRefresh();
                }
            }
        }));
    }

    /**
     * For the home answer stream: the view sorts out empty pages itself.
     */
    @Override
    public void getAnswerList(GetAnswerListInfoRequest request, final String type) {
        subscriptions.add(load(request).subscribe(new ApiSubscriber<AnswerListInfo>() {
            @Override
            public void onFailure(String message, int code) {
                view.showError(message);
            }

            @Override
            public void onSuccess(AnswerListInfo info) {
                List<QAMessageInfo> notes = info == null ? null : info.getNewNoteList();
                // Unlike requestAnswerList, recommendations reach the view for any type and even
                // when empty; only null is skipped.
                if (info != null && info.getSortNoTeacherList() != null) {
                    view.onRecommendLoaded(info.getSortNoTeacherList(), type);
                }
                // On "down", a null or empty list also triggers onDataEmpty, before the list is
                // shown.
                if ((notes == null || notes.isEmpty()) && "down".equals(type)) {
                    view.onDataEmpty();
                }
                // Called on every success, so the view receives null, empty or full lists alike
                // and must cope with null.
                view.showAnswerList(notes, type);
            }
        }));
    }

    @Override
    public void unsubscribe() {
        // Clearing unsubscribes both kinds of pending request, and the presenter can still make
        // new ones.
        subscriptions.clear();
    }
}
