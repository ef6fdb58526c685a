/*
 * Drives the followed-teachers stream view with four calls to the second API service. Each call
 * goes through InformationStreamPresenter.send, which sends a failure's message to view.showError
 * and an answer to a view method. The two teacher lists share teachers, which picks the view
 * method by a flag; a null list is dropped without telling the view. Following a batch reuses
 * InformationStreamPresenter.follow. All requests are held in one CompositeSubscription, which
 * unsubscribe clears.
 */
package com.norvaza.finance.ui.Information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.bean.HttpResult;
import com.norvaza.finance.bean.eventmodel.TeacherAttentionStateChangeEvent;
import com.norvaza.finance.bean.request.InformationStreamRequest;
import com.norvaza.finance.bean.request.InformationStreamTeacherRequest;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.http.AppSecondApiServiceHolder;
import com.norvaza.finance.http.CommonParams;

import java.util.List;

import contract.InformationStreamAttentionContract;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the followed-teachers stream: the followed teachers (advisorapi attention list),
 * their content by offset, teachers to follow when there are none, and following a batch of them.
 */
public class InformationStreamAttentionPresenter implements InformationStreamAttentionContract.Presenter {

    @NonNull
    private final InformationStreamAttentionContract.View view;
    @NonNull
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public InformationStreamAttentionPresenter(@NonNull InformationStreamAttentionContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    /** A followed batch changes the other streams too, so the change is posted, then all reloads. */
    @Override
    public void batchAttentionTeachers(InformationStreamTeacherRequest request) {
        // The response body is not read; any success counts. The event is posted before
        // requestData is called.
        subscriptions.add(InformationStreamPresenter.send(InformationStreamPresenter.follow(request), view::showError, response -> {
            EventBusUtils.post(new TeacherAttentionStateChangeEvent());
            view.requestData();
        }));
    }

    @Override
    public void getStreamInfo(InformationStreamRequest request, final String type) {
        // type is passed back unchanged with the list; a null list makes no call to the view at
        // all.
        subscriptions.add(InformationStreamPresenter.send(AppSecondApiServiceHolder.getService().getAttentionStream(CommonParams.toMap(request)), view::showError, list -> {
            if (list != null) {
                view.showStreamInfo(list, type);
            }
        }));
    }

    @Override
    public void getAttentionTeachers(InformationStreamTeacherRequest request) {
        // true sends the answer to showAttentionTeachers.
        teachers(AppSecondApiServiceHolder.getService().appAttentionList(CommonParams.toMap(request)), true);
    }

    @Override
    public void getRecommendTeachers(InformationStreamTeacherRequest request) {
        // false sends the answer to showRecommendTeachers.
        teachers(AppSecondApiServiceHolder.getService().getRecommendTeachers(CommonParams.toMap(request)), false);
    }

    /**
     * Both endpoints answer the same list type, so one subscriber serves both, and followed picks
     * which view method receives it.
     */
    private void teachers(Observable<HttpResult<List<TeacherInfo>>> call, final boolean followed) {
        subscriptions.add(InformationStreamPresenter.send(call, view::showError, list -> {
            // A null list returns without calling the view, so it keeps what it last showed.
            if (list == null) {
                return;
            }
            if (followed) {
                view.showAttentionTeachers(list);
            } else {
                view.showRecommendTeachers(list);
            }
        }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.clear();
    }
}
