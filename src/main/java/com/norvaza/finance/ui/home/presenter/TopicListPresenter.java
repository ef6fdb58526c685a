/*
 * Fetches one page of topics with RxHelper's schedulers and passes it to the view together with
 * the caller's flag. Failures are split by code: the session-expired code goes to showLoginExpired
 * and every other code to showError. Each request joins a composite that unsubscribe clears.
 */
package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.TopicListRequest;
import com.norvaza.finance.bean.response.TopicInfoV2;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.ErrorCodes;
import com.norvaza.finance.http.RxHelper;

import java.util.List;

import rx.subscriptions.CompositeSubscription;
import viewpoint.TopicListContract;

/**
 * Presenter of the round-table topic list (advisorapi/app/topicList.htm): each page is handed
 * back with the request's direction; an ended session and other failures go to their own views.
 */
public class TopicListPresenter implements TopicListContract.Presenter {

    @NonNull
    TopicListContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public TopicListPresenter(@NonNull TopicListContract.View2 view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadTopics(TopicListRequest request, final String flag) {
        // flag is not put into the request; it is only carried through to showTopics so the view
        // knows where the page belongs.
        subscriptions.add(RxHelper.applySchedulers(AppSecondApiServiceHolder.getService().getTopicList(CommonParams.toMap(request)))
                .subscribe(new ApiSubscriber<List<TopicInfoV2>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Only ErrorCodes.CODE_200001 is told apart; any other code shows the
                        // message.
                        if (code == ErrorCodes.CODE_200001) {
                            view.showLoginExpired();
                        } else {
                            view.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(List<TopicInfoV2> topics) {
                        // The list is passed on without a null or empty check, so the view decides
                        // what an empty page means.
                        view.showTopics(topics, flag);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Clearing drops a pending page reply; later loadTopics calls still subscribe normally.
        subscriptions.clear();
    }
}
