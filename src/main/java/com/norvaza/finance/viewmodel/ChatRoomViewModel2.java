/*
 * Carries out a chat room screen's actions against the TouguApiServiceHolder service: order
 * permission, a teacher's text, room info, sending a message, subscribing to a teacher and
 * fetching upload info. Each action builds a string map and sends it, mostly after
 * CommonParams.addCommonParams. The reply is mapped through HttpResultMapper, subscribed on the
 * provider's trampoline scheduler and observed on its main-thread scheduler, and the outcome is
 * posted to one LiveData field. Failures post the server message to errorMessage, except that
 * loadChatRoomInfo may post a TouGuExistEvent instead of the message or as well as it. Each
 * Subscription joins the inherited subscriptions list.
 */
package com.norvaza.finance.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.bean.eventmodel.TouGuExistEvent;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.bean.tougu.OrderPermissionBean;
import com.norvaza.finance.bean.tougu.TGUploadFileInfo;
import com.norvaza.finance.http.TouguApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.HttpResultMapper;
import com.norvaza.finance.tpush.PushHelper;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

public class ChatRoomViewModel2 extends BaseViewModel {
    public MutableLiveData<String> teacherText = new MutableLiveData<>();
    public MutableLiveData<OrderPermissionBean> orderPermission = new MutableLiveData<>();
    public MutableLiveData<ChatRoomInfoBean> chatRoomInfo = new MutableLiveData<>();
    /**
     * Receives whatever untyped object sendChatMessage returns.
     */
    public MutableLiveData<Object> sentMessage = new MutableLiveData<>();
    /**
     * Becomes true after a successful call with flag 1, and false after a successful call with any
     * other flag. Nothing is posted here on failure.
     */
    public MutableLiveData<Boolean> subscribeStatus = new MutableLiveData<>();
    public MutableLiveData<TGUploadFileInfo> uploadFileInfo = new MutableLiveData<>();

    /**
     * Sends teacherId with the common parameters to checkIsHasPermission and posts the result into
     * orderPermission.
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

        subscriptions.add(s);
    }

    /**
     * Calls getTeacherCheckCode for the teacher and posts the returned string into teacherText. A
     * failure leaves teacherText unchanged.
     */
    public void loadTeacherText(String teacherId) {
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", teacherId);
        Subscription s = TouguApiServiceHolder.getService()
                .getTeacherCheckCode(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String text) {
                        teacherText.postValue(text);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });
        subscriptions.add(s);
    }

    /**
     * testTag=1 is added only when testFlag is 1. type selects how the two special failure codes
     * are reported.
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
                        // Failure handling depends on type. For type 2, codes 500008 and 500009
                        // post only a TouGuExistEvent, and other codes post only the message. For
                        // any other type the message is always posted, and those two codes also
                        // post the event after it. For example, type 0 with 500008 posts both,
                        // while type 2 with 500008 posts just the event.
                        if (type == 2) {
                            if (code == 500008 || code == 500009) {
                                EventBusUtils.post(new TouGuExistEvent());
                            } else {
                                errorMessage.postValue(response);
                            }
                        } else {
                            errorMessage.postValue(response);
                            if (code == 500008 || code == 500009) {
                                EventBusUtils.post(new TouGuExistEvent());
                            }
                        }
                    }
                });
        subscriptions.add(s);
    }

    /**
     * Sends one chat message with chatRoomId and msgType as decimal strings and bizType fixed at
     * "2". The map goes out without CommonParams.addCommonParams.
     */
    public void sendMessage(int chatRoomId, int msgType, String msgContent, String extra) {
        Map params = new HashMap();
        params.put("chatRoomId", chatRoomId + "");
        params.put("msgType", msgType + "");
        params.put("msgContent", msgContent);
        params.put("bizType", "2");
        Subscription s = TouguApiServiceHolder.getService()
                .sendChatMessage(params)
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        Log.d("ChatRoomDataViewModel", "onSuccess: " + data.toString() + "    ");
                        sentMessage.postValue(data);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });
        subscriptions.add(s);
    }

    /**
     * Sends subscribeFlag as a string, with the device token from PushHelper as registrationID.
     * testTag=1 is added only when testFlag is 1.
     */
    public void subscribeTeacher(String teacherId, final int subscribeFlag, int testFlag) {
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", teacherId);
        params.put("subscribeFlag", String.valueOf(subscribeFlag));
        // The token is read from the application context each time this method is called.
        params.put("registrationID", PushHelper.getInstance().getDeviceToken(NorvazaApplication.getAppContext2()));
        if (testFlag == 1) {
            params.put("testTag", "1");
        }

        Subscription s = TouguApiServiceHolder.getService()
                .subscribeTeacher(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // The status comes from the requested flag, not from the returned Boolean.
                        // subscribeFlag 1 posts true, and 0 or any other value posts false.
                        boolean subscribed = subscribeFlag == 1;
                        subscribeStatus.postValue(subscribed);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });
        subscriptions.add(s);
    }

    /**
     * Asks getOssPolicy for upload info for the fixed directory "privatechat" and posts the reply
     * into uploadFileInfo.
     */
    public void loadUploadInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("directory","privatechat");
        Subscription s = TouguApiServiceHolder.getService()
                .getOssPolicy(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().trampolineScheduler())
                .observeOn(DefaultSchedulerProvider.getInstance().mainThreadScheduler())
                .subscribe(new ApiSubscriber<TGUploadFileInfo>() {
                    @Override
                    public void onSuccess(TGUploadFileInfo data) {
                        uploadFileInfo.postValue(data);
                    }

                    @Override
                    public void onFailure(String response, int code) {
                        errorMessage.postValue(response);
                    }
                });
        subscriptions.add(s);
    }
}
