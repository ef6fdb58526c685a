/*
 * Loads the data a chat room screen needs from the TouguApiServiceHolder service: order permission
 * for a teacher, a page of chat records, room info for a teacher and the user signature. Each load
 * builds a string map, sends it, passes the reply through HttpResultMapper, subscribes on the
 * provider's trampoline scheduler and observes on its main-thread scheduler. The result is then
 * posted into one of the public LiveData fields. A failure posts its message into the inherited
 * errorMessage, except that loadChatRoomInfo may post a TouGuExistEvent instead. Every
 * Subscription is added to the inherited subscriptions list, and no load waits for another.
 */
package com.norvaza.finance.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.bean.eventmodel.TouGuExistEvent;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.bean.tougu.IMMessageInfo;
import com.norvaza.finance.bean.tougu.IMUserSigInfo;
import com.norvaza.finance.bean.tougu.OrderPermissionBean;
import com.norvaza.finance.http.TouguApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

public class ChatRoomDataViewModel2 extends BaseViewModel {
    /**
     * Holds the last signature received. loadUserSig posts only non-null payloads, so a null reply
     * leaves the earlier value in place.
     */
    public MutableLiveData<IMUserSigInfo> userSig = new MutableLiveData<>();
    public MutableLiveData<List<IMMessageInfo>> messages = new MutableLiveData<>();
    public MutableLiveData<ChatRoomInfoBean> chatRoomInfo = new MutableLiveData<>();
    public MutableLiveData<OrderPermissionBean> orderPermission = new MutableLiveData<>();



    /**
     * Sends teacherId, plus whatever CommonParams.addCommonParams adds, to checkIsHasPermission.
     * The result goes to orderPermission. A failure posts only its message, and its code is
     * ignored.
     */
    public void loadOrderPermission(String teacherId) {
   Map<String, String> params = new HashMap<>();
        params.put("teacherId", teacherId);
        Subscription s = TouguApiServiceHolder.getService()
                .checkIsHasPermission(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<OrderPermissionBean>() {
                    @Override
                    public void onSuccess(OrderPermissionBean data) {
                        orderPermission.postValue(data);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });

        // Holds the subscription together with the others this view model has started. The request
        // itself begins when subscribe is called above.
        subscriptions.add(s);
}

    /**
     * Requests one page of chat records for a room. Unlike the other loads here, the map is sent
     * without CommonParams.addCommonParams. For example, loadMessages("r1", -1, 1, 0) sends
     * chatRoomId=r1, sourceType=1, direction=0 and pageSize=50, with no cursorId.
     */
    public void loadMessages(String chatRoomId, int cursorId, int sourceType, int direction) {
        Map params = new HashMap();
        params.put("chatRoomId", chatRoomId);
        // -1 means no cursor, so the key is left out rather than sent as "-1". Any other value,
        // including 0, is sent as its decimal string.
        if (cursorId!=-1) {
            params.put("cursorId", ""+cursorId);
        }
        params.put("sourceType", ""+sourceType);
        params.put("direction", ""+direction);
        // The page size is fixed at 50, whatever the caller wants.
        params.put("pageSize", "50");
        Subscription s = TouguApiServiceHolder.getService()
                .getChatRecords(params)
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<List<IMMessageInfo>>() {
                    @Override
                    public void onSuccess(List<IMMessageInfo> data) {
                        Log.d("ChatRoomDataViewModel", "onSuccess: ");
                        messages.postValue(data);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });
        subscriptions.add(s);
    }

    /**
     * Fetches the room for a teacher. testFlag matters only when it is exactly 1, which adds
     * testTag=1. type changes only how failures are reported.
     */
    public void loadChatRoomInfo(String teacherId, int testFlag, final int type) {
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", teacherId);
        if (testFlag == 1) {
            params.put("testTag", "1");
        }

        Subscription s = TouguApiServiceHolder.getService()
                .getChatByTeacherID(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<ChatRoomInfoBean>() {
                    @Override
                    public void onSuccess(ChatRoomInfoBean data) {
                        chatRoomInfo.postValue(data);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        // With type 2, codes 500008 and 500009 post a TouGuExistEvent on the event
                        // bus instead of an error message. Every other code, and every code when
                        // type is not 2, goes to errorMessage. For example, type 2 with code
                        // 500009 posts only the event, while type 1 with 500009 posts only the
                        // message.
                        if (type == 2) {
                            if (code == 500008 || code == 500009) {
                                EventBusUtils.post(new TouGuExistEvent());
                            } else {
                                errorMessage.postValue(response);
                            }
                        } else {
                            errorMessage.postValue(response);
                        }
                    }
                });
        subscriptions.add(s);
    }

    public void loadUserSig() {
        Subscription s = TouguApiServiceHolder.getService()
                .getChatRoomUserSig()
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<IMUserSigInfo>() {
                    @Override
                    public void onSuccess(IMUserSigInfo data) {
                        // A null payload is dropped rather than posted, so userSig observers never
                        // receive null from this call.
                        if (data != null) {
                            userSig.postValue(data);
                        }
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });
        subscriptions.add(s);
    }
}
