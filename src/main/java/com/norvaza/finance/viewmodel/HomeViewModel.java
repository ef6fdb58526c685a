/*
 * Runs the home screen's startup and refresh calls against several service holders: an app-start
 * event log, a Boolean check posted as tokenValid, creation of a default group, the home message
 * info, a rank order map and a version check. Every call follows the same chain: build a request,
 * convert it to a map with CommonParams where needed, unwrap the response with HttpResultMapper,
 * move the callbacks to the main-thread scheduler and add the Subscription to subscriptions.
 * Failures mostly go unreported. Only checkVersion reports its error, and it does so through
 * versionError rather than errorMessage. The other LiveData fields are left untouched when a call
 * fails.
 */
package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.finance.LoginManager;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.EditGroupNameRequest;
import com.norvaza.finance.bean.request.EventInfoRequest;
import com.norvaza.finance.bean.request.ReportChangeRequest;
import com.norvaza.finance.bean.request.VersionRequest;
import com.norvaza.finance.bean.response.HomeMsgInfo;
import com.norvaza.finance.bean.response.TLBYOrderInfo;
import com.norvaza.finance.bean.response.VersionInfo;
import com.norvaza.finance.http.AppApiServiceHolder;
import com.norvaza.finance.http.ZxgApiServiceHolder;
import com.norvaza.finance.http.AppComYngpApiServiceHolder;
import com.norvaza.finance.http.StatApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.finance.utils.LocalChoiceSyncHelper;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.libbase.utils.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

public class HomeViewModel extends BaseViewModel {

    /**
     * order, tokenValid and homeMsg change only on success, so a failed refresh keeps their
     * previous values.
     */
    public MutableLiveData<TLBYOrderInfo> order = new MutableLiveData<>();
    public MutableLiveData<Boolean> tokenValid = new MutableLiveData<>();
    public MutableLiveData<HomeMsgInfo> homeMsg = new MutableLiveData<>();
    public MutableLiveData<VersionInfo> versionInfo = new MutableLiveData<>();
    /**
     * versionError carries checkVersion's failure text apart from errorMessage, so a failed
     * version check can be handled separately from other errors.
     */
    public MutableLiveData<String> versionError = new MutableLiveData<>();

    /**
     * Logs an app-start event to the statistics service; nothing is sent when no user is logged
     * in.
     */
    public void reportAppStart() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            return;
        }

        EventInfoRequest eventInfoRequest = new EventInfoRequest();
        eventInfoRequest.moduleCode = "user";
        eventInfoRequest.eventCode = "online";
        eventInfoRequest.eventType = "start";
        eventInfoRequest.pageName = MainActivity.class.getSimpleName();
        // pageUrl joins the package name and the simple class name, giving <package>.MainActivity.
        eventInfoRequest.pageUrl = BaseApplication.getAppContext().getPackageName() + "." + MainActivity.class.getSimpleName();
        eventInfoRequest.pageElement = "eventStr";
        ReportChangeRequest request = new ReportChangeRequest(eventInfoRequest);
        // A JSONException here only prints a stack trace; the request still goes out, without
        // eventExtra having been set.
        try {
            JSONObject jsonObject = new JSONObject();
            // replace strips every "-debug" occurrence from the version name, so a version name of
            // the form x-debug is reported as x.
            jsonObject.put("app_version", AppUtils.getVersionName(NorvazaApplication.getAppContext2(),
                    NorvazaApplication.getAppContext2().getPackageName()).replace("-debug", ""));
            request.eventExtra = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Subscription subscription = StatApiServiceHolder.getService().addLog(request)
                .map(new HttpResultMapper<String>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        // Failures are only written to the app log under a fixed tag, and success
                        // is ignored; no LiveData changes either way, making this call
                        // fire-and-forget.
                        AppLogger.logger.log("LogInterceptor.java", errorMsg);
                    }

                    @Override
                    public void onSuccess(String data) {

                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Posts the Boolean returned by isRiskPop to tokenValid; the request is built from a new
     * TokenRequest passed through CommonParams.toMap.
     */
    public void refreshToken() {
        Subscription subscription = AppApiServiceHolder.getService().isRiskPop(CommonParams.toMap(new TokenRequest()))
                .map(new HttpResultMapper<Boolean>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<Boolean>() {

                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        tokenValid.postValue(data);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Creates a group with a fixed name and defaultGroup 0, then hands the returned string and the
     * app context to LocalChoiceSyncHelper.syncIfLocalChoiceExists.
     */
    public void createDefaultGroup() {
        EditGroupNameRequest editGroupNameRequest = new EditGroupNameRequest();
        editGroupNameRequest.groupName = "默认";
        editGroupNameRequest.defaultGroup = 0;
        Subscription subscription = ZxgApiServiceHolder.getService().getAddGroup(CommonParams.toMap(editGroupNameRequest))
                .map(new HttpResultMapper<String>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The sync runs only after the server confirms the group, and a failure
                        // skips it silently, so no sync is attempted without a created group.
                        new LocalChoiceSyncHelper().syncIfLocalChoiceExists(BaseApplication.getAppContext(), data);
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode) {

                    }
                });
        subscriptions.add(subscription);
    }

    public void loadHomeMsg() {
        // As in loadOrder, the request map comes from a new TokenRequest through
        // CommonParams.toMap.
        Subscription subscription = AppComYngpApiServiceHolder.getService().getMessageInfo(CommonParams.toMap(new TokenRequest()))
                .map(new HttpResultMapper<HomeMsgInfo>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<HomeMsgInfo>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {

                    }

                    @Override
                    public void onSuccess(HomeMsgInfo data) {
                        homeMsg.postValue(data);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Fetches the rank order map; the result replaces order only on success, and errors are
     * dropped without touching errorMessage.
     */
    public void loadOrder() {
        Subscription subscription = AppComYngpApiServiceHolder.getService().getTopRankOrderMap(CommonParams.toMap(new TokenRequest()))
                .map(new HttpResultMapper<TLBYOrderInfo>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<TLBYOrderInfo>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {

                    }

                    @Override
                    public void onSuccess(TLBYOrderInfo data) {
                        order.postValue(data);
                    }
                });
        subscriptions.add(subscription);

    }

    /**
     * request is supplied by the caller and converted with CommonParams.toMap; success posts to
     * versionInfo and failure posts to versionError.
     */
    public void checkVersion(VersionRequest request) {
        Subscription subscription = AppApiServiceHolder.getService().getVersionData(CommonParams.toMap(request))
                .map(new HttpResultMapper<VersionInfo>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<VersionInfo>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        versionError.postValue(errorMsg);
                    }

                    @Override
                    public void onSuccess(VersionInfo data) {
                        versionInfo.postValue(data);
                    }
                });
        subscriptions.add(subscription);

    }
}
