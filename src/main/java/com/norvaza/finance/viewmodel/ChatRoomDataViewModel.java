/*
 * Backs a private chat room screen by fetching data over the network and publishing each result to
 * its own LiveData field. Most failure messages go to the inherited errorMessage, and certain
 * failure codes also post a TouGuExistEvent through EventBusUtils. Each Rx request builds a string
 * parameter map, sometimes passed through CommonParams.addCommonParams, runs the call on the io
 * scheduler, converts the response with HttpResultMapper, and delivers it to an ApiSubscriber on
 * the ui scheduler. Image upload is two steps: loadUploadInfo publishes a TGUploadFileInfo, the
 * caller hands it to uploadFile, and the resulting object key arrives in uploadedUrl.
 */
package com.norvaza.finance.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.bean.eventmodel.TouGuExistEvent;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.bean.tougu.CheckPermissionBean;
import com.norvaza.finance.bean.tougu.IMMessageInfo;
import com.norvaza.finance.bean.tougu.IMPinnedMsgInfo;
import com.norvaza.finance.bean.tougu.IMUserSigInfo;
import com.norvaza.finance.bean.tougu.LiveBean;
import com.norvaza.finance.bean.tougu.OrderPermissionBean;
import com.norvaza.finance.bean.tougu.PrivateChatTeacherInfoBean;
import com.norvaza.finance.bean.tougu.TGUploadFileInfo;
import com.norvaza.finance.http.TouguApiServiceHolder;
import com.norvaza.finance.http.ApiSubscriber;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.FileUploader;
import com.norvaza.finance.http.HttpResultMapper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import rx.Subscription;
import rx.scheduler.DefaultSchedulerProvider;

public class ChatRoomDataViewModel extends BaseViewModel {

    public MutableLiveData<IMUserSigInfo> imUserSig = new MutableLiveData<>();
    /**
     * Set only with non-null pages from loadMessages; each page replaces the previous value rather
     * than being appended to it.
     */
    public MutableLiveData<List<IMMessageInfo>> imMessages = new MutableLiveData<>();
    public MutableLiveData<OrderPermissionBean> orderPermission = new MutableLiveData<>();
    public MutableLiveData<ChatRoomInfoBean> chatRoomInfo = new MutableLiveData<>();
    public MutableLiveData<PrivateChatTeacherInfoBean> privateChatTeacher = new MutableLiveData<>();
    public MutableLiveData<LiveBean> liveInfo = new MutableLiveData<>();
    /**
     * Set only on a successful send, so any value arriving here, whatever its content, marks a
     * message that went through.
     */
    public MutableLiveData<Object> sendResult = new MutableLiveData<>();
    public MutableLiveData<CheckPermissionBean> checkPermission = new MutableLiveData<>();
    /**
     * Holds the upload policy that uploadFile needs; uploadFile takes it as a parameter of the
     * same name, which shadows this field.
     */
    public MutableLiveData<TGUploadFileInfo> uploadInfo = new MutableLiveData<>();
    /**
     * Receives the object key that uploadFile built, not a full URL with the host.
     */
    public MutableLiveData<String> uploadedUrl = new MutableLiveData<>();
    public MutableLiveData<List<IMPinnedMsgInfo>> pinnedMessages = new MutableLiveData<>();
    /**
     * Asks checkIsHasPermission about one teacher, sending teacherId together with the common
     * parameters.
     */
    public void loadOrderPermission(String teacherId) {
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", teacherId);

        // HttpResultMapper turns the response into an OrderPermissionBean, and the network work
        // runs on the io scheduler. The subscriber runs on the ui scheduler, which
        // MutableLiveData.setValue requires; every request below follows the same chain.
        Subscription subscription = TouguApiServiceHolder.getService().checkIsHasPermission(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<OrderPermissionBean>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<OrderPermissionBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                        // Code 500009 also posts a TouGuExistEvent after the error is set; unlike
                        // loadChatRoomInfo, 500008 is not checked here.
                        if(code == 500009){
                            EventBusUtils.post(new TouGuExistEvent());
                        }
                    }

                    @Override
                    public void onSuccess(OrderPermissionBean bean) {
                        orderPermission.setValue(bean);
                    }
                });
        // Added to the inherited subscriptions collection, as every Rx request in this class is.
        subscriptions.add(subscription);
    }

    /**
     * Sends the same teacherId request as loadOrderPermission but to getPermissionByTeacherId,
     * with no failure code handling, so every failure only sets errorMessage.
     */
    public void loadCheckPermission(String teacherId) {
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", teacherId);

        Subscription subscription = TouguApiServiceHolder.getService().getPermissionByTeacherId(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<CheckPermissionBean>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<CheckPermissionBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }

                    @Override
                    public void onSuccess(CheckPermissionBean bean) {
                        checkPermission.setValue(bean);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Requests an upload policy for the fixed directory "privatechat". Its result in uploadInfo
     * supplies the host, dir, policy, accessId and signature that uploadFile reads, so this must
     * finish before uploadFile is called.
     */
    public void loadUploadInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("directory", "privatechat");

        Subscription subscription = TouguApiServiceHolder.getService().getOssPolicy(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<TGUploadFileInfo>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<TGUploadFileInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }

                    @Override
                    public void onSuccess(TGUploadFileInfo bean) {
                        uploadInfo.setValue(bean);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Posts a private chat message with msgType sent as its decimal string; the map goes to
     * getPrivateChat without CommonParams.addCommonParams.
     */
    public void sendMessage(String teacherId, int msgType, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", teacherId);
        params.put("msgType", String.valueOf(msgType));
        params.put("content", content);

        Subscription subscription = TouguApiServiceHolder.getService().getPrivateChat(params)
                .map(new HttpResultMapper<Object>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        Log.d("ChatRoomDataViewModel", "onSuccess: ");
                        sendResult.setValue(result);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Uploads the file directly to uploadInfo.host as a form post, under a random name inside
     * uploadInfo.dir. FileUploader's callbacks, not an Rx chain, set uploadedUrl or errorMessage.
     */
    public void uploadFile(TGUploadFileInfo uploadInfo, File file) {
        // The extension is the text after the last dot: "photo.png" gives ".png" and "a.tar.gz"
        // gives ".gz". "photo" has no dot and falls back to ".jpg", and so does "photo.", because
        // split drops trailing empty parts and leaves one element.
        String[] nameArr = file.getName().split("\\.");
        String fileType = ".jpg";
        if (nameArr.length >= 2)
            fileType = "." + nameArr[nameArr.length - 1];
        // A UUID string has 36 characters including four dashes; removing them leaves 32 hex
        // characters, so each upload gets a new name.
        String uuid = UUID.randomUUID().toString().replace("-", "");

        FileUploader uploader = new FileUploader();
        Map<String, String> formData = new HashMap<>();
        formData.put("success_action_status", "200");
        formData.put("name", uuid + fileType);
        // The policy, access id and signature are copied from the given TGUploadFileInfo, so a
        // null uploadInfo throws a NullPointerException here before any upload starts.
        formData.put("policy", uploadInfo.policy);
        formData.put("OSSAccessKeyId", uploadInfo.accessId);
        formData.put("signature", uploadInfo.signature);

        // dir and the file name are joined with no separator added, so any slash has to be part of
        // dir. With dir "chat/" and a PNG, the key is "chat/" plus 32 hex characters plus ".png".
        String path = uploadInfo.dir + uuid + fileType;
        formData.put("key", path);

        uploader.upload(file, formData, uploadInfo.host, new FileUploader.UploadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(String message) {
                // Publishes the key built above, and only on success.
                uploadedUrl.setValue(path);
            }

            @Override
            public void onError(String message) {
                errorMessage.setValue(message);
            }
        });
    }

    /**
     * Loads one page of up to 50 chat records for a room. A cursorID of -1 leaves cursorId out of
     * the request, while any other value, including 0, is sent. sourceType and direction pass
     * through as decimal strings, and the map is sent without common parameters.
     */
    public void loadMessages(String chatRoomID, int cursorID, int sourceType, int direction) {
        Map<String, String> params = new HashMap<>();
        params.put("chatRoomId", chatRoomID);
        if(cursorID!=-1) {
            params.put("cursorId", cursorID + "");
        }
        params.put("sourceType", sourceType+"");
        params.put("direction", direction+"");
        params.put("pageSize", "50");

        Subscription subscription = TouguApiServiceHolder.getService().getChatRecords(params)
                .map(new HttpResultMapper<List<IMMessageInfo>>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<List<IMMessageInfo>>() {
                    @Override
                    public void onSuccess(List<IMMessageInfo> result) {
                        Log.d("ChatRoomDataViewModel", "onSuccess: ");
                        // A null page is ignored, so imMessages keeps its previous value.
                        if(result != null)
                            imMessages.setValue(result);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * Fetches the room for a teacher. testTag is sent as "1" only when it equals 1, and any other
     * value leaves the key out; mode only changes how failures are reported.
     */
    public void loadChatRoomInfo(String teacherId, int testTag, int mode) {
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", teacherId);
        if(testTag == 1){
            params.put("testTag", "1");
        }

        Subscription subscription = TouguApiServiceHolder.getService().getChatByTeacherID(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<ChatRoomInfoBean>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<ChatRoomInfoBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // in mode 2 these two codes only post the event, without an error message
                        if(mode == 2){
                            if(code == 500008 || code == 500009){
                                EventBusUtils.post(new TouGuExistEvent());
                            } else {
                                errorMessage.setValue(message);
                            }
                        } else {
                            errorMessage.setValue(message);
                            if(code == 500008 || code == 500009){
                                EventBusUtils.post(new TouGuExistEvent());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(ChatRoomInfoBean result) {
                        chatRoomInfo.setValue(result);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Looks up the teacher behind a private chat by sending roomName as toAccount. Failures are
     * handled as in loadChatRoomInfo outside mode 2: the error is always set, and 500008 or 500009
     * also post the event.
     */
    public void loadPrivateChatTeacher(String roomName) {
        Map<String, String> params = new HashMap<>();
        params.put("toAccount", roomName);

        Subscription subscription = TouguApiServiceHolder.getService().getPrivateChatTeacherInfo(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<PrivateChatTeacherInfoBean>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<PrivateChatTeacherInfoBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                        if(code == 500008 || code == 500009){
                            EventBusUtils.post(new TouGuExistEvent());
                        }
                    }

                    @Override
                    public void onSuccess(PrivateChatTeacherInfoBean result) {
                        privateChatTeacher.setValue(result);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Loads the pinned messages of a room, sending the map without common parameters; a null
     * result leaves pinnedMessages unchanged.
     */
    public void loadPinnedMessages(String chatRoomId) {
        Map<String, String> params = new HashMap<>();
        params.put("chatRoomId", chatRoomId);

        Subscription subscription = TouguApiServiceHolder.getService().getPinnedMsgList(params)
                .map(new HttpResultMapper<List<IMPinnedMsgInfo>>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<List<IMPinnedMsgInfo>>() {
                    @Override
                    public void onSuccess(List<IMPinnedMsgInfo> result) {
                        Log.d("ChatRoomDataViewModel", "onSuccess: ");
                        if(result != null)
                            pinnedMessages.setValue(result);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Fetches the recent live preview for a teacher into liveInfo; failures only set errorMessage.
     */
    public void loadLiveInfo(String teacherId) {
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", teacherId);

        Subscription subscription = TouguApiServiceHolder.getService().getRecentLivePreview(CommonParams.addCommonParams(params))
                .map(new HttpResultMapper<LiveBean>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<LiveBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }

                    @Override
                    public void onSuccess(LiveBean result) {
                        liveInfo.setValue(result);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Fetches the chat user signature with no parameters at all; a null result is skipped, so
     * imUserSig only ever receives non-null values.
     */
    public void loadImUserSig() {
        Subscription subscription = TouguApiServiceHolder.getService().getPrivateChatUserSig()
                .map(new HttpResultMapper<IMUserSigInfo>())
                .subscribeOn(DefaultSchedulerProvider.getInstance().io())
                .observeOn(DefaultSchedulerProvider.getInstance().ui())
                .subscribe(new ApiSubscriber<IMUserSigInfo>() {
                    @Override
                    public void onFailure(String message, int code) {
                        errorMessage.setValue(message);
                    }

                    @Override
                    public void onSuccess(IMUserSigInfo result) {
                        if(result!= null) {
                            imUserSig.setValue(result);
                        }
                    }
                });
        subscriptions.add(subscription);
    }
}
