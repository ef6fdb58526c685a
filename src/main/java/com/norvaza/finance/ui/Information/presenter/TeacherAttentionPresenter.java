/*
 * Fetches a list of teachers for a request and hands any non-null result to the view, together
 * with the direction the caller passed in. The constructor registers the presenter with its view.
 * Each request's subscription goes into one composite. Calling unsubscribe clears that composite,
 * and the presenter can still take new requests afterwards.
 */
package com.norvaza.finance.ui.Information.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.InformationStreamTeacherRequest;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.List;

import api.proxy.MainApiProxy;
import contract.TeacherAttentionContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the followed teachers list (advisorapi/app/appAttentionList.htm), each page handed
 * back with its direction.
 */
public class TeacherAttentionPresenter implements TeacherAttentionContract.Presenter {

    @NonNull
    TeacherAttentionContract.View2 view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public TeacherAttentionPresenter(@NonNull TeacherAttentionContract.View2 view) {
        this.view = view;
        // Registering here means the view holds this presenter as soon as it is constructed, so
        // ChooseAdviserActivity can call it on the next lines.
        view.setPresenter(this);
    }

    @Override
    public void getAttentionTeachers(InformationStreamTeacherRequest request, final String direction) {
        subscriptions.add(MainApiProxy.getInstance().fetchTeachers(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<TeacherInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Only the message reaches the view; the error code is dropped.
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(List<TeacherInfo> teachers) {
                        // A null list is dropped silently: the view gets neither data nor an
                        // error.
                        if (teachers != null) {
                            view.showAttentionTeachers(teachers, direction);
                        }
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // RxJava's clear unsubscribes every pending request but keeps the composite usable for
        // later calls.
        subscriptions.clear();
    }
}
