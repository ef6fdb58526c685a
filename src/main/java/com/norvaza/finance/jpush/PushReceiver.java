/*
 * Dispatches JPush broadcast intents by their action: notification received, notification opened
 * and custom message received. Received notifications and custom messages become EventBus events
 * for parts of the app already running. An opened notification is first reported for click
 * statistics when it has a pId, then routed to an activity or URL scheme chosen by the "pushType"
 * field of its JSON extra. Taps are dropped unless AppStateUtils.isReady reports the app ready.
 * The static notificationReceived flag is set on several kinds of arrival and is shared through
 * the class. The open helpers read fields with JsonUtils.optValue and start activities with
 * NEW_TASK and CLEAR_TOP.
 */
package com.norvaza.finance.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.finance.bean.eventmodel.DeleteMessageEvent;
import com.norvaza.finance.bean.eventmodel.HomeLiveModel;
import com.norvaza.finance.bean.eventmodel.LiveDynamicEvent;
import com.norvaza.finance.bean.eventmodel.LiveReceverModel;
import com.norvaza.finance.bean.eventmodel.LiveRoomMessageEvent;
import com.norvaza.finance.bean.eventmodel.ReceiveMessageEvent;
import com.norvaza.finance.bean.eventmodel.StockPreWarningEvent;
import com.norvaza.finance.bean.eventmodel.TextLiveLivingEvent;
import com.norvaza.finance.statistics.bean.JPushClickRequest;
import com.norvaza.finance.statistics.utils.StatisticsReporter;
import com.norvaza.finance.ui.Information.activity.SelfMediaDetailsActivity;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.X5WebViewActivity;
import com.norvaza.finance.ui.askstock.activity.AskStockDetailsActivity;
import com.norvaza.finance.ui.inner.activity.InnerInfoActivity;
import com.norvaza.finance.ui.message.activity.MessageNewsActivity;
import com.norvaza.finance.ui.textlive.activity.TextLiveActivity;
import com.norvaza.finance.utils.AppStateUtils;
import com.norvaza.finance.utils.SchemeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {

    /**
     * Set to true when inner-info, self-media, message-news or ask-stock notifications arrive, and
     * when live-room messages arrive; this class never sets it back to false.
     */
    public static boolean notificationReceived;

    /**
     * These codes are compared with the integer body of a custom message in handleMessageReceived;
     * WEB_HIDDEN_NAV_CODE is instead matched as a pushType when a notification is opened.
     */
    public static final int LIVE_RECEIVER_CODE = 1000;
    public static final int DELETE_MESSAGE_CODE = 1002;
    public static final int TEXT_LIVE_END_CODE = 1004;
    public static final int TEXT_LIVE_START_CODE = 1005;
    public static final int STOCK_WARNING_CODE = 10026;
    public static final int LIVE_ROOM_MESSAGE_CODE = 10027;
    public static final int WEB_HIDDEN_NAV_CODE = 10028;
    public static final int MESSAGE_IGNORED_CODE = 10029;

    /**
     * Push types are values of the "pushType" field in the notification extra and select a screen
     * on open or an event on arrival; MESSAGE_NEWS_PUSH_TYPE is also accepted as a custom message
     * body.
     */
    public static final int TEXT_LIVE_PUSH_TYPE = 1;
    public static final int WEB_LINK_PUSH_TYPE = 2;
    public static final int INNER_INFO_PUSH_TYPE = 6;
    public static final int WEB_URL_PUSH_TYPE = 10001;
    public static final int MESSAGE_NEWS_PUSH_TYPE = 10002;
    public static final int X5_WEB_PUSH_TYPE = 10008;
    public static final int WEB_ARTICLE_PUSH_TYPE = 10011;
    public static final int SELF_MEDIA_PUSH_TYPE = 10013;
    public static final int WEB_EXTRA_PUSH_TYPE = 10014;
    public static final int WEB_BLACK_NAV_PUSH_TYPE = 10017;
    public static final int STOCK_MONITOR_PUSH_TYPE = 10018;
    public static final int HOME_LIVE_PUSH_TYPE = 10019;
    public static final int ASK_STOCK_PUSH_TYPE = 20002;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Intents with any other action are ignored.
        if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            handleNotificationReceived(bundle, context);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            // When the app isn't ready, the tap is dropped entirely: no click statistic is sent
            // and nothing is opened.
            if (AppStateUtils.isReady(context)) {
                handleNotificationOpened(bundle, context);
            }
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            handleMessageReceived(bundle, context);
        }
    }

    private void handleMessageReceived(Bundle bundle, Context context) {
        // Defaults to "" so a missing or malformed extra still lets the message body be handled;
        // only the delete code reads this value.
        String delInteractionId = "";
        try {
            JSONObject extra = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
            delInteractionId = extra.getString("delInteractionId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = bundle.getString("cn.jpush.android.MESSAGE");
        // The body must be a decimal integer code such as "1002"; an empty or missing body returns
        // before any event is posted.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        int action = Integer.valueOf(json);
        // Codes not listed below post nothing.
        switch (action) {
            case LIVE_RECEIVER_CODE:
                EventBusUtils.post(new LiveReceverModel());
                break;
            // For example, body "1002" with extra {"delInteractionId":"42"} posts
            // DeleteMessageEvent("42"); without that id, a generic LiveDynamicEvent is posted
            // instead.
            case DELETE_MESSAGE_CODE: {
                if (!TextUtils.isEmpty(delInteractionId)) {
                    EventBusUtils.post(new DeleteMessageEvent(delInteractionId));
                } else {
                    EventBusUtils.post(new LiveDynamicEvent());
                }
                break;
            }
            // Code 1004 posts TextLiveLivingEvent(0) and code 1005 posts TextLiveLivingEvent(1).
            case TEXT_LIVE_END_CODE: {
                EventBusUtils.post(new TextLiveLivingEvent(0));
                break;
            }
            case TEXT_LIVE_START_CODE: {
                EventBusUtils.post(new TextLiveLivingEvent(1));
                break;
            }
            // Both 10002 and 10029 post the same event, tagged with MESSAGE_NEWS_PUSH_TYPE.
            case MESSAGE_NEWS_PUSH_TYPE:
            case MESSAGE_IGNORED_CODE: {
                EventBusUtils.post(new ReceiveMessageEvent(MESSAGE_NEWS_PUSH_TYPE));
                break;
            }
            // Arrival posts StockPreWarningEvent(true); openMonitorLink posts false when a tapped
            // alert carries a monitorMsg.
            case STOCK_WARNING_CODE: {
                EventBusUtils.post(new StockPreWarningEvent(true));
                break;
            }
            case HOME_LIVE_PUSH_TYPE: {
                EventBusUtils.post(new HomeLiveModel());
                break;
            }
            case LIVE_ROOM_MESSAGE_CODE: {
                // The flag is set before the extra is parsed, so it stays true even when parsing
                // fails and no event is posted.
                notificationReceived = true;
                String linkPath = "";
                String imgUrl = "";
                String logId = "";
                String linkType = "";
                String programOriginalId = "";
                try {
                    JSONObject jsonObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    linkPath = jsonObject.getString("linkPath");
                    imgUrl = jsonObject.getString("imgUrl");
                    logId = jsonObject.getString("logId");
                    linkType = jsonObject.getString("linkType");
                    // programOriginalId is required only when linkType parses to 2. Any required
                    // key that is missing throws JSONException, which skips the event.
                    if (Integer.parseInt(linkType) == 2) {
                        programOriginalId = jsonObject.getString("programOriginalId");
                    }
                    EventBusUtils.post(new LiveRoomMessageEvent(notificationReceived, action, linkPath, logId,
                            linkType, programOriginalId, imgUrl, "", "", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    private void handleNotificationOpened(Bundle bundle, Context context) {
        JSONObject extra = null;
        // type stays -1 when the extra or its pushType is missing or not numeric; -1 matches no
        // case, so the default branch runs.
        int type = -1;
        try {
            extra = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
            type = Integer.valueOf(extra.getString("pushType"));
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        // The click is reported whenever pId is non-empty, before and regardless of the navigation
        // chosen below.
        String pId = (String) JsonUtils.optValue(extra, "pId");
        if (!TextUtils.isEmpty(pId)) {
            StatisticsReporter.report(new JPushClickRequest(pId));
        }
        switch (type) {
            case 0:
                // push type 0 opens nothing
                break;
            case TEXT_LIVE_PUSH_TYPE:
                openTextLive(extra, context);
                break;
            case WEB_LINK_PUSH_TYPE:
                openLinkUrlDirect(extra, context);
                break;
            case INNER_INFO_PUSH_TYPE:
                openInnerInfo(extra, context);
                break;
            case STOCK_MONITOR_PUSH_TYPE:
                openMonitorLink(extra, context);
                break;
            case WEB_BLACK_NAV_PUSH_TYPE:
                openBlackNavWeb(extra, context);
                break;
            case WEB_URL_PUSH_TYPE:
                openLinkUrl(extra, context);
                break;
            case WEB_ARTICLE_PUSH_TYPE:
                openWebWithMessage(extra, context);
                break;
            case WEB_HIDDEN_NAV_CODE:
                openHiddenNavWeb(extra, context);
                break;
            case X5_WEB_PUSH_TYPE:
                openX5WebView(extra, context);
                break;
            case MESSAGE_NEWS_PUSH_TYPE:
                openMessageNews(extra, context);
                break;
            case SELF_MEDIA_PUSH_TYPE:
                openSelfMedia(extra, context);
                break;
            case WEB_EXTRA_PUSH_TYPE:
                openWebWithExtraPath(extra, context);
                break;
            case ASK_STOCK_PUSH_TYPE:
                openAskStockDetails(extra, context);
                break;
            // Unlisted push types, including -1 from a parse failure, are handled exactly like
            // WEB_LINK_PUSH_TYPE and open "linkUrl".
            default:
                openLinkUrlDirect(extra, context);
                break;
        }
    }

    /**
     * Only four push types react on arrival: each sets notificationReceived and posts a
     * ReceiveMessageEvent tagged with its own type. Other types, including -1 from a parse
     * failure, do nothing.
     */
    private void handleNotificationReceived(Bundle bundle, Context context) {
        JSONObject json = null;
        int type = -1;
        try {
            json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
            type = Integer.valueOf(json.getString("pushType"));
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        switch (type) {
            case INNER_INFO_PUSH_TYPE:
                notificationReceived = true;
                EventBusUtils.post(new ReceiveMessageEvent(INNER_INFO_PUSH_TYPE));
                break;
            case SELF_MEDIA_PUSH_TYPE:
                notificationReceived = true;
                EventBusUtils.post(new ReceiveMessageEvent(SELF_MEDIA_PUSH_TYPE));
                break;
            case MESSAGE_NEWS_PUSH_TYPE:
                notificationReceived = true;
                EventBusUtils.post(new ReceiveMessageEvent(MESSAGE_NEWS_PUSH_TYPE));
                break;
            case ASK_STOCK_PUSH_TYPE:
                notificationReceived = true;
                EventBusUtils.post(new ReceiveMessageEvent(ASK_STOCK_PUSH_TYPE));
                break;
        }
    }

    /**
     * Starts MessageNewsActivity without checking linkPath; "pushTitle" is passed on as "title",
     * and the message id key here is "message_id", not the "messageid" used by openInnerInfo and
     * openAskStockDetails.
     */
    private void openMessageNews(JSONObject jsonObject, Context context) {
        String linkPath = (String) JsonUtils.optValue(jsonObject, "linkPath");
        String articleId = (String) JsonUtils.optValue(jsonObject, "articleId");
        String title = (String) JsonUtils.optValue(jsonObject, "pushTitle");
        String message_id = (String) JsonUtils.optValue(jsonObject, "message_id");
        Intent intent = new Intent(context, MessageNewsActivity.class);
        intent.putExtra("url", linkPath);
        intent.putExtra("articleId", articleId);
        intent.putExtra("title", title);
        intent.putExtra("isJPush", true);
        intent.putExtra("messageId", message_id);
        // NEW_TASK is required to start an activity from a receiver's non-activity context;
        // CLEAR_TOP brings an existing instance forward and removes activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Reads the lowercase keys "noteid" and "messageid" and starts the activity even when both are
     * empty.
     */
    public static void openAskStockDetails(JSONObject jsonObject, Context context) {
        String noteId = (String) JsonUtils.optValue(jsonObject, "noteid");
        String messageId = (String) JsonUtils.optValue(jsonObject, "messageid");
        Intent intent = new Intent(context, AskStockDetailsActivity.class);
        intent.putExtra("noteId", noteId);
        intent.putExtra("messageId", messageId);
        intent.putExtra("isJPush", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Opens only when linkPath is non-empty; this helper flags the push with the extra "jPush"
     * rather than "isJPush".
     */
    private void openWebWithMessage(JSONObject jsonObject, Context context) {
        String linkPath = (String) JsonUtils.optValue(jsonObject, "linkPath");
        String message_id = (String) JsonUtils.optValue(jsonObject, "message_id");
        if (!TextUtils.isEmpty(linkPath)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", linkPath);
            intent.putExtra("messageId", message_id);
            intent.putExtra("jPush", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * URL schemes that SchemeUtils supports are opened through it; other paths go to
     * WebViewActivity with hiddenNav "1" and isBlackNav "0", both passed as strings.
     */
    private void openHiddenNavWeb(JSONObject jsonObject, Context context) {
        String linkPath = (String) JsonUtils.optValue(jsonObject, "linkPath");
        if (!TextUtils.isEmpty(linkPath)) {
            if (SchemeUtils.isSupportedScheme(linkPath)) {
                SchemeUtils.openSchemeWithFlags(context, linkPath, true);
            } else {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", linkPath);
                intent.putExtra("hiddenNav", "1");
                intent.putExtra("isBlackNav", "0");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
    }

    private void openInnerInfo(JSONObject jsonObject, Context context) {
        String referid = (String) JsonUtils.optValue(jsonObject, "referid");
        String message_id = (String) JsonUtils.optValue(jsonObject, "messageid");
        Intent intent = new Intent();
        intent.setClass(context, InnerInfoActivity.class);
        // referid must parse as a decimal long, because the activity receives it as a Long extra.
        intent.putExtra("referenceId", Long.valueOf(referid));
        intent.putExtra("messageId", message_id);
        intent.putExtra("toPage", 0);
        intent.putExtra("isJPush", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Reads "linkUrl", not "linkPath", and follows the same scheme-or-web routing as
     * openLinkUrlDirect.
     */
    private void openLinkUrl(JSONObject jsonObject, Context context) {
        String linkUrl = (String) JsonUtils.optValue(jsonObject, "linkUrl");
        if (!TextUtils.isEmpty(linkUrl)) {
            if (SchemeUtils.isSupportedScheme(linkUrl)) {
                SchemeUtils.openSchemeWithFlags(context, linkUrl, true);
            } else {
                WebViewActivity.start(context, linkUrl);
            }
        }
    }

    private void openTextLive(JSONObject jsonObject, Context context) {
        String teacherid = (String) JsonUtils.optValue(jsonObject, "teacherid");
        Intent intent = new Intent(context, TextLiveActivity.class);
        // teacherid must parse as a decimal long, because TextLiveActivity receives it as a Long
        // "teacherID".
        intent.putExtra("teacherID", Long.valueOf(teacherid));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openSelfMedia(JSONObject jsonObject, Context context) {
        String articleId = (String) JsonUtils.optValue(jsonObject, "articleId");
        String message_id = (String) JsonUtils.optValue(jsonObject, "message_id");
        // The empty check runs before Long.valueOf, so a missing articleId opens nothing.
        if (!TextUtils.isEmpty(articleId)) {
            Intent intent = new Intent(context, SelfMediaDetailsActivity.class);
            intent.putExtra("articleId", Long.valueOf(articleId));
            intent.putExtra("messageId", message_id);
            intent.putExtra("isJPush", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    private void openX5WebView(JSONObject jsonObject, Context context) {
        String path = (String) JsonUtils.optValue(jsonObject, "linkPath");
        if (!TextUtils.isEmpty(path)) {
            Intent intent = new Intent(context, X5WebViewActivity.class);
            // The path is passed under "live_url", with live_type fixed at 0.
            intent.putExtra("live_url", path);
            intent.putExtra("live_type", 0);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    private void openMonitorLink(JSONObject jsonObject, Context context) {
        String path = (String) JsonUtils.optValue(jsonObject, "linkPath");
        String monitorMsg = (String) JsonUtils.optValue(jsonObject, "monitorMsg");
        if (!TextUtils.isEmpty(path)) {
            // The warning event is posted only when both linkPath and monitorMsg are non-empty,
            // and before navigation.
            if (!TextUtils.isEmpty(monitorMsg)) {
                EventBusUtils.post(new StockPreWarningEvent(false));
            }
            if (SchemeUtils.isSupportedScheme(path)) {
                SchemeUtils.openSchemeWithFlags(context, path, true);
            } else {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", path);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
    }

    private void openWebWithExtraPath(JSONObject jsonObject, Context context) {
        String linkPath = (String) JsonUtils.optValue(jsonObject, "linkPath");
        String extraPath = (String) JsonUtils.optValue(jsonObject, "extraPath");
        // Unlike openHiddenNavWeb, there is no scheme check here, so any non-empty linkPath goes
        // straight to WebViewActivity with the same hiddenNav and isBlackNav extras.
        if (!TextUtils.isEmpty(linkPath)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", linkPath);
            intent.putExtra("hiddenNav", "1");
            intent.putExtra("isBlackNav", "0");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Reached for WEB_LINK_PUSH_TYPE and for every unlisted push type.
     */
    private void openLinkUrlDirect(JSONObject jsonObject, Context context) {
        String linkUrl = (String) JsonUtils.optValue(jsonObject, "linkUrl");
        if (!TextUtils.isEmpty(linkUrl)) {
            if (SchemeUtils.isSupportedScheme(linkUrl)) {
                SchemeUtils.openSchemeWithFlags(context, linkUrl, true);
            } else {
                WebViewActivity.start(context, linkUrl);
            }
        }
    }

    private void openBlackNavWeb(JSONObject jsonObject, Context context) {
        String linkPath = (String) JsonUtils.optValue(jsonObject, "linkPath");
        if (TextUtils.isEmpty(linkPath)) {
            return;
        }
        if (SchemeUtils.isSupportedScheme(linkPath)) {
            SchemeUtils.openSchemeWithFlags(context, linkPath, true);
        } else {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", linkPath);
            intent.putExtra("hiddenNav", "1");
            // isBlackNav "1" is the only difference from the fallback in openHiddenNavWeb.
            intent.putExtra("isBlackNav", "1");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }
}
