/*
 * Runs three independent requests for the home classroom card and turns each outcome into a view
 * call. setHomeModule loads one module's home data and ends loading either way. loadMessageNews
 * shows the messages or the no-message state. markMessageRead reports a read without telling the
 * view anything. All three share a CompositeSubscription that unsubscribe clears.
 */
package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import com.norvaza.finance.bean.request.GetIsReadRequest;
import com.norvaza.finance.bean.request.GetMessageNewsRequest;
import com.norvaza.finance.bean.response.MessageInfo;
import com.norvaza.finance.bean.response.NormalResponse;
import com.norvaza.finance.classroom.bean.request.ClassHomeRequest;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;

import java.util.List;

import api.proxy.ClassroomApiProxy;
import api.proxy.MessageApiWrapper;
import contract.HomeClassInfoContract;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the home classroom card: the classroom home data of one module (live timetable and
 * replays) and the latest pushed messages, which are marked read when opened.
 */
public class HomeClassInfoPresenter implements HomeClassInfoContract.Presenter {

    @NonNull
    HomeClassInfoContract.View view;
    @NonNull
    CompositeSubscription subscriptions = new CompositeSubscription();

    public HomeClassInfoPresenter(@NonNull HomeClassInfoContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    /** Loads the classroom home data of the given module. */
    @Override
    public void setHomeModule(int module) {
        // Each call adds a new request, and earlier ones for another module are not cancelled, so
        // their answers still reach the view.
        subscriptions.add(ClassroomApiProxy.getInstance().fetchClassHome(CommonParams.toMap(new ClassHomeRequest(module)))
                .subscribe(new ApiSubscriber<ClassHomeInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // Loading is hidden before the error, as on the success path, so neither
                        // outcome leaves loading shown.
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(ClassHomeInfo info) {
                        view.hideLoading();
                        // A null body counts as empty rather than as an error.
                        if (info == null) {
                            view.showEmpty();
                        } else {
                            view.showClassHomeInfo(info);
                        }
                    }
                }));
    }

    @Override
    public void loadMessageNews(GetMessageNewsRequest request) {
        subscriptions.add(MessageApiWrapper.getInstance().fetchMessages(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<List<MessageInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // To the view, a failed fetch looks the same as an empty or null list: all
                        // of them show the no-message state.
                        view.showNoMessage();
                    }

                    @Override
                    public void onSuccess(List<MessageInfo> messages) {
                        if (messages == null || messages.isEmpty()) {
                            view.showNoMessage();
                        } else {
                            view.showMessageList(messages);
                        }
                    }
                }));
    }

    @Override
    public void markMessageRead(GetIsReadRequest request) {
        // The outcome is ignored, since failure and success both do nothing, so the view never
        // learns whether the read was saved.
        subscriptions.add(MessageApiWrapper.getInstance().submitMessageAction(CommonParams.toMap(request))
                .subscribe(new ApiSubscriber<NormalResponse>() {
                    @Override
                    public void onFailure(String message, int code) {
                    }

                    @Override
                    public void onSuccess(NormalResponse response) {
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        // Pending callbacks are dropped, and the composite stays usable for requests made later.
        subscriptions.clear();
    }
}
