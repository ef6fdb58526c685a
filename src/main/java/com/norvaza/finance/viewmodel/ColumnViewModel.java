/*
 * Drives the column screen's network calls: following a column, fetching followed-column news,
 * fetching bound columns by type, and fetching subscribed chat rooms. Each loader fills a fresh
 * parameter map and sends it to a service holder. Three of the four loaders add the login token
 * from LoginManager only when it is non-empty. The typed result is posted to one of the
 * MutableLiveData fields, and postValue hands each value to observers on the main thread.
 */
package com.norvaza.finance.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.finance.LoginManager;
import com.norvaza.finance.bean.BoundColumnInfo;
import com.norvaza.finance.bean.response.ExclusiveNewsInfo;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.http.TouguApiServiceHolder;
import com.norvaza.finance.http.AppComYngpApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.HttpResultMapper;
import com.norvaza.finance.http.RxHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

/**
 * Column screen loaders. Each one hands its Subscription to subscriptions, and failure
 * text goes to errorMessage. The result fields are written only on success, so a failed call
 * leaves them as they were.
 */
public class ColumnViewModel extends BaseViewModel {

    /**
     * Holds the columnId argument of the most recent successful loadColumnInfo call, not a value
     * returned by the server.
     */
    public MutableLiveData<Integer> columnId = new MutableLiveData<>();
    /**
     * typeTwoColumns gets the loadBoundColumns result when type is "2", and otherColumns gets it
     * for every other type.
     */
    public MutableLiveData<List<BoundColumnInfo>> typeTwoColumns = new MutableLiveData<>();
    public MutableLiveData<List<BoundColumnInfo>> otherColumns = new MutableLiveData<>();
    public MutableLiveData<List<ExclusiveNewsInfo>> exclusiveNews = new MutableLiveData<>();
    public MutableLiveData<List<ChatRoomInfoBean>> chatRooms = new MutableLiveData<>();

    /**
     * Sends a setAttention request for the given column; the token is added without the emptiness
     * check the other loaders use, and dr is added as given.
     */
    public void loadColumnInfo(int type, int columnId, String dr) {
        Map<String, String> paramMap = new HashMap<>();
        // Numbers become strings through + "", so type 2 and columnId 15 are stored as "2" and
        // "15".
        paramMap.put("type", type + "");
        paramMap.put("columnId", columnId + "");
        paramMap.put("dr", dr);
        paramMap.put("centralToken", LoginManager.getInstance().getToken());
        Subscription subscription = RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().setAttention(paramMap))
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        if (errorMessage != null) {
                            errorMessage.postValue(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        // The parameter columnId shadows the field of the same name, so the
                        // qualified ColumnViewModel.this form is needed to reach the LiveData; the
                        // value posted is the int the caller passed in.
                        if (ColumnViewModel.this.columnId != null) {
                            ColumnViewModel.this.columnId.postValue(columnId);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    public void loadExclusiveNews() {
        Map<String, String> paramMap = new HashMap<>();
        String token = LoginManager.getInstance().getToken();
        // An empty or missing token leaves centralToken out of the map entirely rather than
        // storing an empty value.
        if (!TextUtils.isEmpty(token)) {
            paramMap.put("centralToken", token);
        }
        Subscription subscription = RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getQueryAttentionColumn(paramMap))
                .subscribe(new ApiSubscriber<List<ExclusiveNewsInfo>>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        if (errorMessage != null) {
                            errorMessage.postValue(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(List<ExclusiveNewsInfo> data) {
                        if (exclusiveNews != null) {
                            exclusiveNews.postValue(data);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * type must not be null, because onSuccess compares it with equals to choose the target field.
     */
    public void loadBoundColumns(final String type) {
        Map<String, String> paramMap = new HashMap<>();
        String token = LoginManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            paramMap.put("centralToken", token);
        }
        paramMap.put("type", type);
        Subscription subscription = RxHelper.applySchedulers(AppComYngpApiServiceHolder.getService().getQueryBoundColumnData(paramMap))
                .subscribe(new ApiSubscriber<List<BoundColumnInfo>>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        if (errorMessage != null) {
                            errorMessage.postValue(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(List<BoundColumnInfo> data) {
                        // Only the exact string "2" goes to typeTwoColumns; "02" or " 2" would
                        // land in otherColumns.
                        if (type.equals("2")) {
                            if (typeTwoColumns != null) {
                                typeTwoColumns.postValue(data);
                            }
                        } else {
                            if (otherColumns != null) {
                                otherColumns.postValue(data);
                            }
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    public void loadChatRooms(int testTag) {
        Map<String, String> paramMap = new HashMap<>();
        String token = LoginManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            paramMap.put("centralToken", token);
        }
        // A testTag of 0 leaves the key out, so passing 0 builds the same map as never setting it,
        // while 5 is stored as "5".
        if (testTag != 0) {
            paramMap.put("testTag", String.valueOf(testTag));
        }
        // This loader builds its chain by hand on TouguApiServiceHolder instead of going through
        // RxHelper.applySchedulers like the loaders above.
        Subscription subscription = TouguApiServiceHolder.getService()
                .getSubscribeChatRoomList(paramMap)
                .map(new HttpResultMapper<List<ChatRoomInfoBean>>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<ChatRoomInfoBean>>() {
                    @Override
                    public void onFailure(String errorMsg, int errorCode) {
                        if (errorMessage != null) {
                            errorMessage.postValue(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(List<ChatRoomInfoBean> data) {
                        chatRooms.postValue(data);
                    }
                });
        subscriptions.add(subscription);
    }

}
