/*
 * Each request goes through ClassroomApiProxy, is kept in the shared CompositeSubscription and
 * reaches the view only from its callbacks. loadHomeData ends the view's loading state in both
 * outcomes, then either shows the home info or switches to the no-data look. openNotice asks for
 * the live's status and hands it back together with the original notice, so the view can choose
 * what to open. Nothing is cached, so each call makes a new request.
 */
package com.norvaza.finance.classroom.ui.presenter;

import androidx.annotation.NonNull;

import api.proxy.ClassroomApiProxy;
import classroom.contract.ClassHomeContract;
import com.norvaza.finance.classroom.bean.request.ClassHomeRequest;
import com.norvaza.finance.classroom.bean.request.ClassStatusRequest;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.classroom.bean.response.ClassStatusAuthority;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.utils.NetworkUtils;
import com.norvaza.libbase.BaseApplication;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Classroom home tab: the home data (banner, timetable, featured videos) and a timetable notice's
 * live status.
 */
public class JiaoShiPresenter implements ClassHomeContract.Presenter {

    @NonNull
    ClassHomeContract.View view;
    @NonNull
    CompositeSubscription subscriptions;
    ClassroomApiProxy dataManager;

    public JiaoShiPresenter(@NonNull ClassHomeContract.View view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.dataManager = ClassroomApiProxy.getInstance();
        view.setPresenter(this);
    }

    /**
     * Loads the home data with up to limit timetable entries. Offline, nothing is requested. A
     * failure leaves the banner hidden and the no-data layout shown.
     */
    @Override
    public void loadHomeData(int limit) {
        // Offline, the method returns before any request, so onLoadingEnd is not called for this
        // attempt.
        if (!NetworkUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            return;
        }
        Subscription subscription = dataManager.fetchClassHome(CommonParams.toMap(new ClassHomeRequest(limit)))
                .subscribe(new ApiSubscriber<ClassHomeInfo>() {
                    @Override
                    public void onSuccess(ClassHomeInfo classHomeInfo) {
                        // Loading ends before the data is shown, on success and failure alike.
                        view.onLoadingEnd();
                        view.showHomeInfo(classHomeInfo);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        view.onLoadingEnd();
                        // On failure the banner is hidden and the no-data layout shown before the
                        // toast, so the screen never keeps a half-loaded look.
                        view.hideBanner();
                        view.showNoData();
                        view.toast(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Asks for the notice's live status; the view opens the notice or the live with it.
     */
    @Override
    public void openNotice(ClassHomeInfo.Notice notice) {
        // Product id and live id both come from the notice, so notice must not be null; its
        // getters run before any request is made.
        Subscription subscription = dataManager.fetchClassAuthority(CommonParams.toMap(new ClassStatusRequest(notice.getProductId(), notice.getLiveId())))
                .subscribe(new ApiSubscriber<ClassStatusAuthority>() {
                    @Override
                    public void onSuccess(ClassStatusAuthority statusAuthority) {
                        // The same notice object is passed back, so the view knows which timetable
                        // entry this status belongs to.
                        view.openLiveNotice(statusAuthority, notice);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // On failure nothing opens; only the message is shown.
                        view.toast(msg);
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        // Cancels every request still running from both methods.
        subscriptions.unsubscribe();
    }
}
