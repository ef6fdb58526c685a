/*
 * A single request per getTeacherMessage call is tracked in the composite until unsubscribe. The
 * result, good or bad, reaches the view only through the two callback pairs below, and each pair
 * is called in a fixed order.
 */
package com.norvaza.finance.ui.textlive.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.GetTeacherMessageRequest;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import api.proxy.LiveApiProxy;
import contract.TeacherContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the teacher's profile (advisorapi/app/appTeacherDetail.htm). The activity and the
 * fragment each implement one name of each callback pair, so both names are called.
 */
public class TeacherIntroducePresenter implements TeacherContract.Presenter {

    @NonNull
    private final TeacherContract.TeacherIntroView view;

    @NonNull
    private final CompositeSubscription subscriptions;

    public TeacherIntroducePresenter(@NonNull TeacherContract.TeacherIntroView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        // Registered last, after the view and composite fields are set.
        view.setPresenter(this);
    }

    @Override
    public void getTeacherMessage(GetTeacherMessageRequest request) {
        subscriptions.add(LiveApiProxy.getInstance().fetchTeacher(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<TeacherInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // showError runs before onError, so a view implementing both sees the
                        // message twice.
                        view.showError(message);
                        view.onError(message);
                    }

                    @Override
                    public void onSuccess(TeacherInfo info) {
                        // The info is passed on as received to both callbacks, showTeacherInfo
                        // first.
                        view.showTeacherInfo(info);
                        view.onTeacherLoaded(info);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Clearing keeps the composite usable, so a later getTeacherMessage is still tracked.
        subscriptions.clear();
    }
}
