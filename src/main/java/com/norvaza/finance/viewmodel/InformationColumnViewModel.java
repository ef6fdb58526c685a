/*
 * Loads data for an information column screen: checking and setting a column's attention state,
 * the column's articles and videos, and two kinds of column detail. Every call goes through
 * AppComYngpApiServiceHolder with a hand-built string map, runs on the io scheduler and sets its
 * LiveData on the ui scheduler. Any failure only sets the inherited errorMessage. Calls made for
 * the user add centralToken whenever a login token is present.
 */
package com.norvaza.finance.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.finance.LoginManager;
import com.norvaza.finance.bean.ColumnDetailInfo;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.finance.http.AppComYngpApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.HttpResultMapper;
import com.norvaza.finance.information.bean.response.InformationArticleBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

public class InformationColumnViewModel extends BaseViewModel {

    /**
     * Receives the columnId argument of the last successful subscribeColumn call, not the server
     * response.
     */
    public MutableLiveData<Integer> columnSubscribedId = new MutableLiveData<>();
    /**
     * Holds "1" or "0" as text and is set only by checkSubscribed.
     */
    public MutableLiveData<String> subscriptionStatus = new MutableLiveData<>();
    public MutableLiveData<List<VideoListInfo>> videoList = new MutableLiveData<>();
    public MutableLiveData<List<InformationArticleBean>> articleList = new MutableLiveData<>();
    /**
     * configColumnDetail and columnDetail share a type but are filled from different endpoints,
     * getLiveVideoConfig and getQueryArticleTypeInfo, so observers must pick the matching field.
     */
    public MutableLiveData<ColumnDetailInfo> configColumnDetail = new MutableLiveData<>();
    public MutableLiveData<ColumnDetailInfo> columnDetail = new MutableLiveData<>();

    /**
     * ducuType and columnId are sent as decimal strings under type and columnId; centralToken is
     * added only for a non-empty token.
     */
    public void checkSubscribed(int ducuType, int columnId) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "" + ducuType);
        params.put("columnId", "" + columnId);
        String token = LoginManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token))
            params.put("centralToken", token);

        Subscription subscription = AppComYngpApiServiceHolder.getService().getIsAttention(params)
                .map(new HttpResultMapper<Boolean>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<Boolean>() {

                    @Override
                    public void onSuccess(Boolean result) {
                        // A true result gives "1", while false and null both give "0", so this
                        // call never publishes null.
                        if(result!=null)
                            subscriptionStatus.setValue(result?"1":"0");
                        else subscriptionStatus.setValue("0");
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * The configId argument is sent under the key articleType, with no token added.
     */
    public void fetchArticles(String configId) {
        Map<String, String> params = new HashMap<>();
        params.put("articleType", configId);

        Subscription subscription = AppComYngpApiServiceHolder.getService().getQueryArticleByType(params)
                .map(new HttpResultMapper<List<InformationArticleBean>>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<List<InformationArticleBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }

                    @Override
                    public void onSuccess(List<InformationArticleBean> result) {
                        articleList.setValue(result);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Sends configId, plus centralToken when a token is present, and publishes the list as
     * returned.
     */
    public void fetchVideoList(String configId) {
        Map<String, String> params = new HashMap<>();
        String token = LoginManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token))
            params.put("centralToken", token);
        params.put("configId", configId);

        Subscription subscription = AppComYngpApiServiceHolder.getService().getQueryRecordLiveList(params)
                .map(new HttpResultMapper<List<VideoListInfo>>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<List<VideoListInfo>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }

                    @Override
                    public void onSuccess(List<VideoListInfo> result) {
                        videoList.setValue(result);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * The same configId value goes out as articleTypeId here, while fetchConfigColumnDetail sends
     * it as configId to another endpoint.
     */
    public void fetchColumnDetail(String configId) {
        Map<String, String> params = new HashMap<>();
        params.put("articleTypeId", configId);

        Subscription subscription = AppComYngpApiServiceHolder.getService().getQueryArticleTypeInfo(params)
                .map(new HttpResultMapper<ColumnDetailInfo>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<ColumnDetailInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }

                    @Override
                    public void onSuccess(ColumnDetailInfo result) {
                        columnDetail.setValue(result);
                    }
                });
        subscriptions.add(subscription);
    }

    public void fetchConfigColumnDetail(String configId) {
        Map<String, String> params = new HashMap<>();
        params.put("configId", configId);

        Subscription subscription = AppComYngpApiServiceHolder.getService().getLiveVideoConfig(params)
                .map(new HttpResultMapper<ColumnDetailInfo>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<ColumnDetailInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }

                    @Override
                    public void onSuccess(ColumnDetailInfo result) {
                        configColumnDetail.setValue(result);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Sends dr set to subscribeType unchanged, along with type, columnId and an optional
     * centralToken. On success the columnId captured from the call is published instead of the
     * response string, so an observer learns which column changed.
     */
    public void subscribeColumn(int ducuType, int columnId, String subscribeType) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "" + ducuType);
        params.put("columnId", "" + columnId);
        params.put("dr", subscribeType);
        String token = LoginManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token))
            params.put("centralToken", token);

        Subscription subscription = AppComYngpApiServiceHolder.getService().setAttention(params)
                .map(new HttpResultMapper<String>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<String>() {

                    @Override
                    public void onSuccess(String result) {
                        columnSubscribedId.setValue(columnId);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }
                });
        subscriptions.add(subscription);
    }
}
