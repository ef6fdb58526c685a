package com.norvaza.finance.ui.Information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.HttpResult;
import com.norvaza.finance.bean.request.InformationStreamRequest;
import com.norvaza.finance.bean.request.InformationStreamTeacherRequest;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;

import contract.InformationStreamContract;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the recommended information stream: pages of the stream by offset, and following
 * the teachers of its recommended-teacher card.
 */
public class InformationStreamPresenter implements InformationStreamContract.Presenter {

    @NonNull
    private final InformationStreamContract.View2 view;
    @NonNull
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public InformationStreamPresenter(@NonNull InformationStreamContract.View2 view) {
        this.view = view;
        view.setPresenter(this);
    }

    /** Sends one of the streams' calls: its answer goes to onAnswer, a failure's message to onError. */
    static <T> Subscription send(Observable<HttpResult<T>> call, Action1<String> onError, Action1<T> onAnswer) {
        return RxHelper.applySchedulers(call).subscribe(new ApiSubscriber<T>() {
            @Override
            public void onFailure(String message, int code) {
                onError.call(message);
            }

            @Override
            public void onSuccess(T answer) {
                onAnswer.call(answer);
            }
        });
    }

    /** Follows the request's teachers, as both streams' teacher cards do. */
    static Observable<HttpResult<NormalResponse>> follow(InformationStreamTeacherRequest request) {
        return AppSecondApiServiceHolder.getService().batchAttentionSelfMedia(CommonParams.toMap(request));
    }

    @Override
    public void getInformationStream(InformationStreamRequest request, final String state) {
        subscriptions.add(send(AppSecondApiServiceHolder.getService().getInformationStream(CommonParams.toMap(request)), view::showError, list -> {
            if (list != null) {
                view.showInformationStream(list, state);
            }
        }));
    }

    @Override
    public void followTeachers(InformationStreamTeacherRequest request) {
        subscriptions.add(send(follow(request), view::showError, response -> view.onFollowSuccess()));
    }

    /** Answers still on their way were asked for under the old login: they are dropped. */
    @Override
    public void onLoginStateChanged() {
        subscriptions.clear();
    }

    /**
     * The recommended teachers come as the stream's teacher card, so the first page is asked for
     * again and replaces the list.
     */
    @Override
    public void getRecommendTeachers(InformationStreamTeacherRequest request) {
        getInformationStream(new InformationStreamRequest(0L, 20), "down");
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
