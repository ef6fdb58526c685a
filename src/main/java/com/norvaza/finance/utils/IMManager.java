/*
 * Wraps the Tencent IM SDK behind one shared instance. login saves the credentials and signs in.
 * On success it registers the message listener, pushes the user's nickname and photo as the IM
 * profile, and calls onConnected on every registered listener. joinGroup sets the room whose
 * messages are let through, retries a failed join once, and records the outcome in
 * ChatRoomDataInfo. Incoming messages for that room are parsed from their cloud custom data JSON,
 * get their date reformatted and their image or complex content decoded, and go to listeners
 * through onCustomMessage; messages without a group ID go out unparsed through onNewMessage.
 */
package com.norvaza.finance.utils;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.UserSessionManager;
import com.norvaza.finance.bean.ChatRoomDataInfo;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.bean.tougu.IMComplexContentInfo;
import com.norvaza.finance.bean.tougu.IMImgContentInfo;
import com.norvaza.finance.bean.tougu.IMMessageInfo;
import com.norvaza.finance.listeners.IMEventListener;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.libbase.utils.DateUtils;
import app.prefs.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class IMManager {
    private static IMManager instance;
    /**
     * Null until the first addListener, so every notify method checks for null first. The for-each
     * loops mean a listener that adds or removes a listener from inside a callback makes the
     * iteration throw ConcurrentModificationException.
     */
    private List<IMEventListener> listeners;
    /**
     * Null until the first joinGroup, so every group message is dropped before then: a non-empty
     * group ID never equals null.
     */
    private String groupId;
    private int joinRetryCount = 0;

    /**
     * Lazily creates the single instance; the lock is taken only while the field is still null.
     */
    public static IMManager getInstance() {
        if (instance == null) {
            synchronized (IMManager.class) {
                if (instance == null) {
                    instance = new IMManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reports a join as onDisconnected, on which no screen acts. Not as onConnected: that reports
     * the IM login, on which the chat screens join the room, so each join would start another.
     */
    private void notifyGroupJoined() {
        if (listeners != null && !listeners.isEmpty()) {
            for (IMEventListener listener : listeners) {
                listener.onDisconnected();
            }
        }
    }

    /**
     * Sent both after a successful SDK login and when login finds the SDK already logged in, so
     * listeners may get it more than once.
     */
    private void notifyLoggedIn() {
        if (listeners != null && !listeners.isEmpty()) {
            for (IMEventListener listener : listeners) {
                listener.onConnected();
            }
        }
    }

    /**
     * Receives group messages only after they pass the room filter and are fully decoded.
     */
    private void notifyMessageReceived(IMMessageInfo msg) {
        if (listeners != null && !listeners.isEmpty()) {
            for (IMEventListener listener : listeners) {
                listener.onCustomMessage(msg);
            }
        }
    }

    /**
     * Used only for messages with no group ID, which skip parsing and the room filter.
     */
    private void notifyRawMessageReceived(V2TIMMessage msg) {
        if (listeners != null && !listeners.isEmpty()) {
            for (IMEventListener listener : listeners) {
                listener.onNewMessage(msg);
            }
        }
    }

    /**
     * Builds the nickname as name, space, and the number in parentheses; for example, nickname
     * "abc" with number 42 gives "abc (42)". Without a session user nothing is sent, and an SDK
     * failure is only logged.
     */
    private void updateSelfInfo() {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        UserInfo user = UserSessionManager.getInstance().getUserInfo();
        if (user == null) {
            return;
        }
        info.setNickname(user.getNickName() + " (" + user.getYnNo() + ")");
        info.setFaceUrl(user.getPhoto());
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "setSelfInfo fails.  desc:" + desc);
            }

            @Override
            public void onSuccess() {
                Log.i("imsdk", "setSelfInfo success");
            }
        });
    }

    /**
     * Registered only in login's onSuccess, so group messages reach this class only after a login
     * made through it succeeds.
     */
    private final V2TIMAdvancedMsgListener advancedMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage message) {
            super.onRecvNewMessage(message);
            String groupID = message.getGroupID();
            if (groupID == null || groupID.isEmpty()) {
                notifyRawMessageReceived(message);
                return;
            }
            String userID = message.getUserID();
            String cloudCustomData = message.getCloudCustomData();
            Log.d("IMV2TIMSDKConfig", "addAdvancedMsgListener:   onRecvNewMessage   groupID: " + groupID + "   param: " + groupId + "   cloudCustomData: " + cloudCustomData);
            // Only messages for the group last passed to joinGroup reach listeners.
            if (!TextUtils.equals(groupID, groupId)) {
                //非当前房间消息
                return;
            }
            // The cloud custom data carries the whole message as JSON; a payload that parses to
            // null drops the message with no notice.
            IMMessageInfo msg = JsonUtils.fromJson(cloudCustomData, IMMessageInfo.class);
            if (msg == null) {
                return;
            }
            if (msg.isAppIgnore()) {
                //忽略当前消息
                return;
            }

            // Keeps the raw date in originDate before msgDate is rewritten into the month, day and
            // time display pattern.
            msg.setOriginDate(msg.getMsgDate());
            msg.setMsgDate(DateUtils.convertDateFormat(msg.getMsgDate(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_CN_MONTH_DAY_TIME));

            //如果为带回复消息,处理quoteContent
            if (msg.getMsgType() == 0 && (msg.getReplyFlag() == 1 || msg.getReplyFlag() == 2 || msg.getReplyFlag() == 3)) {
                IMMessageInfo quoteMessageInfo = msg.getQuoteContent();
                if (quoteMessageInfo != null) {
                    // Quoted image content is parsed only when it starts with "{", so other
                    // content leaves the image object null; the check for the message's own type 1
                    // below has no such guard.
                    if (quoteMessageInfo.getMsgType() == 1 && quoteMessageInfo.getMsgContent() != null && quoteMessageInfo.getMsgContent().startsWith("{")) {
                        //处理图片类型被回复的消息
                        IMImgContentInfo imgContentObj = JsonUtils.fromJson(quoteMessageInfo.getMsgContent(), IMImgContentInfo.class);
                        quoteMessageInfo.setImgContentObj(imgContentObj);
                    }
                    if (quoteMessageInfo.getMsgType() == 2 || quoteMessageInfo.getMsgType() == 3 || quoteMessageInfo.getMsgType() == 4) {
                        //处理复杂内容类型被回复的消息
                        IMComplexContentInfo complexContentInfo = JsonUtils.fromJson(quoteMessageInfo.getMsgContent(), IMComplexContentInfo.class);
                        quoteMessageInfo.setComplexContentObj(complexContentInfo);
                    }
                }
                msg.setQuoteContent(quoteMessageInfo);
            }

            // Types outside 1 to 4 keep their raw msgContent with no decoded object.
            if (msg.getMsgType() == 1) {
                //处理图片类型
                IMImgContentInfo imgContentObj = JsonUtils.fromJson(msg.getMsgContent(), IMImgContentInfo.class);
                msg.setImgContentObj(imgContentObj);
            }
            if (msg.getMsgType() == 2 || msg.getMsgType() == 3 || msg.getMsgType() == 4) {
                //处理复杂内容类型
                IMComplexContentInfo complexContentInfo = JsonUtils.fromJson(msg.getMsgContent(), IMComplexContentInfo.class);
                msg.setComplexContentObj(complexContentInfo);
            }
            notifyMessageReceived(msg);
        }

        @Override
        public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
            super.onRecvMessageRevoked(msgID, operateUser, reason);
        }
    };

    /**
     * When the SDK already reports a login, this only re-sends onConnected and does not add the
     * message listener again. Without an app login it returns without a word. The "userId/sign"
     * pair is saved before the SDK call, so it stays stored even when the login fails, and a
     * failure is only logged, with no listener told.
     */
    public void login(String userId, String sign) {
        if (isLoggedIn()) {
            notifyLoggedIn();
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            return;
        }
        AppPrefs.putString(BaseApplication.getAppContext(), "IM_USER_INFO", userId + "/" + sign);
        V2TIMManager.getInstance().login(userId, sign, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("imsdk", "success");
                V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
                updateSelfInfo();
                notifyLoggedIn();
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });
    }

    /**
     * groupId is set before the SDK call, so messages for the new room pass the filter at once and
     * those for the previous room stop, whether or not the join succeeds.
     */
    public void joinGroup(final String roomId) {
        this.groupId = roomId;
        // Counts attempts and resets when the sequence ends. With the check below, one call sequence
        // makes at most two attempts.
        joinRetryCount++;
        V2TIMManager.getInstance().joinGroup(roomId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("imsdk", "success");
                joinRetryCount = 0;
                notifyGroupJoined();
                ChatRoomDataInfo.getInstance().setJoinGroupSuccess(true);
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                // Code 10013 is handled exactly like success: the counter is reset, listeners are
                // notified and the joined flag is set to true.
                if (code == 10013) {
                    joinRetryCount = 0;
                    notifyGroupJoined();
                    ChatRoomDataInfo.getInstance().setJoinGroupSuccess(true);
                } else if (joinRetryCount < 2) {
                    joinGroup(roomId);
                } else {
                    joinRetryCount = 0;
                    // After the final failure no listener is notified; only the flag in
                    // ChatRoomDataInfo records it.
                    ChatRoomDataInfo.getInstance().setJoinGroupSuccess(false);
                }
            }
        });
    }

    /**
     * contains uses equals, so a listener already in the list, or one equal to it, is not added
     * twice.
     */
    public void addListener(IMEventListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    /**
     * Removing a listener that was never added, or removing one before any was added, does
     * nothing.
     */
    public void removeListener(IMEventListener listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Reads the SDK's own status instead of state kept here, so it also reflects a login made
     * outside this class.
     */
    public static boolean isLoggedIn() {
        return V2TIMManager.getInstance().getLoginStatus() == 1;
    }

    /**
     * The parameter hides the groupId field, so this clears the conversation passed in, not the
     * joined room; the result is ignored either way.
     */
    public void clearUnreadCount(String groupId) {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(groupId, 0L, 0L, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Only the SDK session ends here; groupId, the listener list, the message listener and the
     * saved credentials stay as they are.
     */
    public void logout() {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("imsdk", "logout success");
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("imsdk", "logout failure, code:" + code + ", desc:" + desc);
            }
        });
    }

    public boolean isLogin() {
        return isLoggedIn();
    }
}
