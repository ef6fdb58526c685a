/*
 * Fetches pages of chat rooms from two endpoints and publishes the result in chatRooms. Both
 * loaders send the same parameters, namely the page number, a fixed page size of 20 and testTag,
 * and differ only in the service method they call. On failure the error text goes to errorMessage
 * and chatRooms is set to null, which observers can treat as a failed load.
 */
package com.norvaza.finance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.http.TouguApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatRoomViewModel extends BaseViewModel {

    /**
     * Holds the page from whichever loader finished last; a null value marks a failed request.
     */
    public MutableLiveData<List<ChatRoomInfoBean>> chatRooms = new MutableLiveData<>();

    /** Rooms split into pages for the community circle pager, keyed by page index ("0", "1"...). */
    public MutableLiveData<Map<String, List<ChatRoomInfoBean>>> chatRoomsByPage = new MutableLiveData<>();

    public void loadChatRooms(int pageNum, int testTag) {
        Map<String, String> params = new HashMap<>();
        // Example: loadChatRooms(2, 1) sends pageNo "2", pageSize "20" and testTag "1", plus the
        // common parameters.
        params.put("pageNo", String.valueOf(pageNum));
        params.put("pageSize", "20");
        params.put("testTag", String.valueOf(testTag));
        Subscription subscription = TouguApiServiceHolder.getService()
                .getChatRoomList(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<ChatRoomInfoBean>>() {
                    @Override
                    public void onSuccess(List<ChatRoomInfoBean> bean) {
                        chatRooms.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        errorMessage.postValue(msg);
                        // Posting null after the error lets an observer of chatRooms react to the
                        // failure, even though no rooms arrived.
                        chatRooms.postValue(null);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 加载聊天室列表
     */
    public void loadChatRoomsByTag(int pageNum, int testTag) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNum));
        params.put("pageSize", "20");
        params.put("testTag", String.valueOf(testTag));
        // Same request as loadChatRooms, but sent to getCommunityChatRoomList. Results still land
        // in chatRooms, so the two loaders overwrite each other's value.
        Subscription subscription = TouguApiServiceHolder.getService()
                .getCommunityChatRoomList(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<ChatRoomInfoBean>>() {
                    @Override
                    public void onSuccess(List<ChatRoomInfoBean> bean) {
                        chatRooms.postValue(bean);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        errorMessage.postValue(msg);
                        chatRooms.postValue(null);
                    }
                });
        subscriptions.add(subscription);
    }
}
