/*
 * Handles callbacks from the push SDK and turns incoming pushes into app actions. A text message
 * carries a JSON custom content whose "pushType" selects a handler in onTextMessage. Each handler
 * either posts an event through EventBusUtils, opens a screen from the "linkPath" or "linkUrl"
 * field, hands a scheme link to SchemeUtils, or shows a dialog over the top activity. A tapped
 * notification is routed by its notification action type in openByActionType. Registration,
 * unregistration and click results are otherwise only logged.
 */
package com.norvaza.finance.tpush;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.HomeLiveModel;
import com.norvaza.finance.bean.eventmodel.LiveReceverModel;
import com.norvaza.finance.bean.eventmodel.ReceiveMessageEvent;
import com.norvaza.finance.bean.eventmodel.StockPreWarningEvent;
import com.norvaza.finance.bean.eventmodel.TextLiveLivingEvent;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.X5WebViewActivity;
import com.norvaza.finance.ui.message.activity.MessageNewsActivity;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.jpush.PushReceiver;
import com.norvaza.libbase.utils.ActivityStack;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTPushReceiver extends XGPushBaseReceiver {

    public static boolean pushEnabled;

    /**
     * Values of "pushType" matched by the switch in onTextMessage. A value with no case, such as
     * PUSH_TYPE_1002 or PUSH_TYPE_10027, falls to the default branch and is handled like
     * PUSH_TYPE_2.
     */
    public static final int PUSH_TYPE_LIVE_RECEIVER = 1000;
    public static final int PUSH_TYPE_1002 = 1002;
    public static final int PUSH_TYPE_TEXT_LIVE_STOP = 1004;
    public static final int PUSH_TYPE_TEXT_LIVE_START = 1005;
    public static final int PUSH_TYPE_STOCK_WARNING_ON = 10026;
    public static final int PUSH_TYPE_10027 = 10027;
    public static final int PUSH_TYPE_10028 = 10028;
    public static final int PUSH_TYPE_10029 = 10029;
    public static final int PUSH_TYPE_1 = 1;
    public static final int PUSH_TYPE_2 = 2;
    public static final int PUSH_TYPE_6 = 6;
    public static final int PUSH_TYPE_10001 = 10001;
    /**
     * 接收到通知消息-跳转news浏览器页面
     */
    public static final int PUSH_TYPE_10002 = 10002;
    public static final int PUSH_TYPE_10008 = 10008;
    public static final int PUSH_TYPE_10011 = 10011;
    public static final int PUSH_TYPE_10013 = 10013;
    /**
     * H5页面 - NO NAV BAR
     */
    public static final int PUSH_TYPE_10014 = 10014;
    /**
     * H5页面 - BLACK NAV BAR
     */
    public static final int PUSH_TYPE_10017 = 10017;
    public static final int PUSH_TYPE_10018 = 10018;
    public static final int PUSH_TYPE_10019 = 10019;
    public static final int PUSH_TYPE_20002 = 20002;
    public static final int PUSH_TYPE_10030 = 10030;
    public static final int PUSH_TYPE_70 = 70;

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        // Without a context or result there is nothing to log. On success the token is only logged
        // here, not stored.
        if (context == null || message == null) return;
        String text = "";
        if (errorCode == 0) {
            // 在这里拿token
            String token = message.getToken();
            text = "注册成功，token：" + token;
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }
        Log.d("TPush", text);
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) return;
        String text = "";
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        Log.d("TPush", text);
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        String text;
        // The title, content and custom content are joined only for the log line written after
        // dispatch.
        String content = message.getContent();
        String customContent = message.getCustomContent();
        String title = message.getTitle();
        text = "内推接收到通知:" + content + "          " + title + "             " + customContent;


        // If customContent is not valid JSON, the error is printed and jsonObject stays null. That
        // null is still passed to JsonUtils.getValue and to the handlers below.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(customContent);
        } catch (JSONException e) {
            System.err.println("try-catch:" + e);
        }
        // The cast expects "pushType" as a JSON string such as "10002", which is parsed to an int
        // below.
        String skipType = (String) JsonUtils.getValue(jsonObject, "pushType");
        int typeId;
        try {
            // A missing, empty or non-numeric type throws NumberFormatException and returns.
            // Nothing is dispatched and the final log line is skipped. For example, "10002" parses
            // to 10002 and reaches the openMessageNews case.
            typeId = Integer.parseInt(skipType);
        } catch (NumberFormatException e) {
            System.err.println("try-catch:" + e);
            return;
        }
        switch (typeId) {
            // Type 0, like PUSH_TYPE_10029 below, is accepted but triggers no action.
            case 0:
                break;
            case PUSH_TYPE_1:
                ignorePushC(jsonObject, context);
                break;
            case PUSH_TYPE_2:
                openLink(jsonObject, context);
                break;
            case PUSH_TYPE_6:
                ignorePushB(jsonObject, context);
                break;
            case PUSH_TYPE_70:
                openWebPage(jsonObject, context);
                break;
            case PUSH_TYPE_LIVE_RECEIVER:
                EventBusUtils.post(new LiveReceverModel());
                break;
            case PUSH_TYPE_STOCK_WARNING_ON:
                EventBusUtils.post(new StockPreWarningEvent(true));
                break;
            case PUSH_TYPE_TEXT_LIVE_STOP:
                EventBusUtils.post(new TextLiveLivingEvent(0));
                break;
            case PUSH_TYPE_TEXT_LIVE_START:
                EventBusUtils.post(new TextLiveLivingEvent(1));
                break;
            case PUSH_TYPE_10001:
                openLinkUrl(jsonObject, context);
                break;
            // The news screen opens first. The event then tells subscribers that a message of this
            // type arrived.
            case PUSH_TYPE_10002:
                openMessageNews(jsonObject, context);
                EventBusUtils.post(new ReceiveMessageEvent(PUSH_TYPE_10002));
                break;
            case PUSH_TYPE_10011:
                openWebViewJPush(jsonObject, context);
                break;
            case PUSH_TYPE_10013:
                PushReceiver.openSelfMedia(jsonObject, context);
                break;
            case PUSH_TYPE_10014:
                openWebViewNoNav(jsonObject, context);
                break;
            case PUSH_TYPE_10008:
                openLiveX5Page(jsonObject, context);
                break;
            case PUSH_TYPE_10017:
                openWebPageBlackNav(jsonObject, context);
                break;
            case PUSH_TYPE_10018:
                openStockWarning(jsonObject, context);
                break;
            case PUSH_TYPE_10019:
                EventBusUtils.post(new HomeLiveModel());
                break;
            case PUSH_TYPE_20002:
                PushReceiver.openAskStockDetails(jsonObject, context);
                break;
            case PUSH_TYPE_10028:
                openWebPageHiddenNav(jsonObject, context);
                break;
            case PUSH_TYPE_10029:
                break;
            case PUSH_TYPE_10030:
                showPushDialog(jsonObject, context);
                break;
            // Any other number, for example 1002, goes through openLink: linkUrl is tried first,
            // then linkPath.
            default:
                openLink(jsonObject, context);
        }
        // Reached only when pushType parsed to an int, whichever branch ran.
        Log.e("TPush", text);
    }


    /**
     * Called for PUSH_TYPE_6. Its body is empty, so that type produces no action, and the same
     * holds for ignorePushC with PUSH_TYPE_1.
     */
    private void ignorePushB(JSONObject jsonObject, Context context) {
    }

    private void ignorePushC(JSONObject jsonObject, Context context) {
    }

    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String accountName) {
    }

    @Override
    public void onSetAttributeResult(Context context, int errorCode, String attributeName) {
    }

    @Override
    public void onDeleteAttributeResult(Context context, int errorCode, String attributeName) {

    }

    @Override
    public void onSetAccountResult(Context context, int errorCode, String accountName) {
    }

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
        String text = "";
        // A null context or result is ignored before any logging.
        if (context == null || message == null) {
            return;
        }
        // Only a click leads to navigation. A cleared notification is only logged.
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            // 通知在通知栏被点击
            text = "通知被打开 :" + message;

            long msgId = message.getMsgId();
            String title = message.getTitle();
            String content = message.getContent();
            String customContent = message.getCustomContent();

            // The notification action type chooses how activityName is opened. In
            // openByActionType, activityName is treated as a URL or a scheme link.
            int actionType = message.getNotificationActionType();
            // This is the same click/delete action type tested above. It is used only in the log
            // line.
            long count = message.getActionType();
            String activityName = message.getActivityName();
            openByActionType(actionType, activityName, context);
            //渠道
            int push_channe = message.getPushChannel();

            String channel = "";
            // Maps the delivery channel number to a readable label for the log. An unlisted number
            // leaves the label empty.
            switch (push_channe) {
                case 100:
                    channel = "移动推送自建通道";
                    break;
                case 101:
                    channel = "FCM 通道";
                    break;
                case 102:
                    channel = "华为通道";
                    break;
                case 103:
                    channel = "小米通道";
                    break;
                case 104:
                    channel = "vivo 通道";
                    break;
                case 105:
                    channel = "OPPO 通道";
                    break;
                case 106:
                    channel = "魅族通道";
                    break;
            }

            Log.e("TPush", "广播接收到通知:" + content + "          " + msgId + "          " + title + "             " + count + "    " + channel + "     " + customContent);
            Log.e("TPush", "广播接收到通知: actionType：" + actionType + "          actionContent:   " + activityName);
        } else if (message.getActionType() == NotificationAction.delete.getType()) {
            // 通知被清除
            text = "通知被清除 :" + message;
        }
        Log.d("TPush", "广播接收到通知:" + text);
    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult message) {
    }

    @Override
    public void onQueryTagsResult(Context context, int errorCode, String data, String operateName) {
    }

    /**
     * Does nothing when activityName is empty. Type 2 always opens it as a web page. Type 3 first
     * checks SchemeUtils.isScheme and routes accepted links through the scheme handler, otherwise
     * to the web page. Any other type opens nothing.
     */
    private void openByActionType(long actionType, String activityName, Context context) {
        if (TextUtils.isEmpty(activityName)) {
            return;
        }
        if (actionType == 2) {
            WebViewActivity.openUrl(context, activityName);
        } else if (actionType == 3) {
            if (SchemeUtils.isScheme(activityName)) {
                SchemeUtils.handleScheme(context, activityName, true);
            } else {
                WebViewActivity.openUrl(context, activityName);
            }

        }
    }

    /**
     * Without a linkPath nothing happens at all, not even the event. StockPreWarningEvent(false)
     * is posted only when monitorMsg is also non-empty, and before navigation. By contrast,
     * PUSH_TYPE_STOCK_WARNING_ON posts true without opening anything.
     */
    private void openStockWarning(JSONObject jsonObject, Context context) {
        String linkPath = (String) JsonUtils.getValue(jsonObject, "linkPath");
        String monitorMsg = (String) JsonUtils.getValue(jsonObject, "monitorMsg");
        if (!TextUtils.isEmpty(linkPath)) {
            if (!TextUtils.isEmpty(monitorMsg)) {
                StockPreWarningEvent event = new StockPreWarningEvent(false);
                EventBusUtils.post(event);
            }

            if (SchemeUtils.isScheme(linkPath)) {
                SchemeUtils.handleScheme(context, linkPath, true);
            } else {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", linkPath);
                // Android requires NEW_TASK when starting an activity from a non-Activity context
                // such as this receiver's. CLEAR_TOP brings back an existing instance of the
                // target by finishing the activities above it. The same flag pair is used for
                // every Intent in this class.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 打开消息浏览器页面
     */
    private void openMessageNews(JSONObject jsonObject, Context context) {
        // Unlike the other handlers, there is no emptiness check. The news screen starts even if
        // "linkPath", "articleId" or "message_id" are absent, and the extras are then whatever
        // JsonUtils.getValue returned.
        String url = (String) JsonUtils.getValue(jsonObject, "linkPath");
        String articleId = (String) JsonUtils.getValue(jsonObject, "articleId");
        String pushTitle = (String) JsonUtils.getValue(jsonObject, "pushTitle");
        String messageId = (String) JsonUtils.getValue(jsonObject, "message_id");

        Intent newsIntent = new Intent(context, MessageNewsActivity.class);
        newsIntent.putExtra("url", url);
        newsIntent.putExtra("articleId", articleId);
        newsIntent.putExtra("title", pushTitle);
        // The true value under "isJPush" marks this screen as opened from a push.
        newsIntent.putExtra("isJPush", true);
        newsIntent.putExtra("messageId", messageId);
        newsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(newsIntent);
    }

    /**
     * 打开webview
     */
    private void openWebViewJPush(JSONObject jsonObject, Context context) {
        // Opens only when "linkPath" is non-empty. The message id and the "jPush" flag travel with
        // it. There is no scheme check, so every link goes to WebViewActivity.
        String url = (String) JsonUtils.getValue(jsonObject, "linkPath");
        String messageId = (String) JsonUtils.getValue(jsonObject, "message_id");
        if (!TextUtils.isEmpty(url)) {
            Intent webViewIntent = new Intent(context, WebViewActivity.class);
            webViewIntent.putExtra("url", url);
            webViewIntent.putExtra("messageId", messageId);
            webViewIntent.putExtra("jPush", true);
            webViewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(webViewIntent);
        }
    }

    /**
     * 打开webview页面，隐藏导航栏
     */
    private void openWebViewNoNav(JSONObject jsonObject, Context context) {
        String url = (String) JsonUtils.getValue(jsonObject, "linkPath");
        String extraPath = (String) JsonUtils.getValue(jsonObject, "extraPath");
        if (!TextUtils.isEmpty(url)) {
            Intent webViewIntent = new Intent(context, WebViewActivity.class);
            webViewIntent.putExtra("url", url);
            // Nav flags are passed as the strings "1" and "0", not booleans. The same extras
            // appear in openWebPageHiddenNav and openWebPage.
            webViewIntent.putExtra("hiddenNav", "1");
            webViewIntent.putExtra("isBlackNav", "0");
            webViewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(webViewIntent);
        }
    }

    /**
     * 打开webview页面，黑色状态栏
     */
    private void openWebPageBlackNav(JSONObject jsonObject, Context context) {
        String linkPath = (String) JsonUtils.getValue(jsonObject, "linkPath");
        if (!TextUtils.isEmpty(linkPath)) {
            // Scheme links are handled in-app and never reach the web view. Only ordinary URLs get
            // the hidden nav and black nav extras.
            if (SchemeUtils.isScheme(linkPath)) {
                SchemeUtils.handleScheme(context, linkPath, true);
            } else {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", linkPath);
                intent.putExtra("hiddenNav", "1");
                intent.putExtra("isBlackNav", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 打开webview页面，没有导航栏
     */
    private void openWebPageHiddenNav(JSONObject jsonObject, Context context) {
        String linkPath = (String) JsonUtils.getValue(jsonObject, "linkPath");
        if (!TextUtils.isEmpty(linkPath)) {
            // Same flow as openWebPageBlackNav, except that "isBlackNav" is "0".
            if (SchemeUtils.isScheme(linkPath)) {
                SchemeUtils.handleScheme(context, linkPath, true);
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


    /**
     * 打开link，linkUrl 为空时使用 linkPath
     */
    private void openLink(JSONObject jsonObject, Context context) {
        String link = (String) JsonUtils.getValue(jsonObject, "linkUrl");
        if (TextUtils.isEmpty(link)) {
            link = (String) JsonUtils.getValue(jsonObject, "linkPath");
        }
        if (!TextUtils.isEmpty(link)) {
            if (SchemeUtils.isScheme(link)) {
                SchemeUtils.handleScheme(context, link, true);
            } else {
                WebViewActivity.openUrl(context, link);
            }
        }
    }


    /**
     * 打开直播间
     */
    private void openLiveX5Page(JSONObject jsonObject, Context context) {
        String linkPath = (String) JsonUtils.getValue(jsonObject, "linkPath");
        if (!TextUtils.isEmpty(linkPath)) {
            // Live pages use X5WebViewActivity with their own extra keys, "live_url" and
            // "live_type" fixed at 0, instead of "url".
            Intent intent = new Intent(context, X5WebViewActivity.class);
            intent.putExtra("live_url", linkPath);
            intent.putExtra("live_type", 0);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }


    /**
     * 打开link
     */
    private void openLinkUrl(JSONObject jsonObject, Context context) {
        // Reads only "linkUrl", with no fallback to "linkPath" as in openLink.
        String link = (String) JsonUtils.getValue(jsonObject, "linkUrl");
        if (!TextUtils.isEmpty(link)) {
            if (SchemeUtils.isScheme(link)) {
                SchemeUtils.handleScheme(context, link, true);
            } else {
                WebViewActivity.openUrl(context, link);
            }
        }
    }

    /**
     * 打开webview
     */
    public void openWebPage(JSONObject jsonObject, Context context) {
        // Public, and behaves exactly like openWebPageHiddenNav: scheme links are handled in-app,
        // other links open with the nav hidden and not black.
        String linkPath = (String) JsonUtils.getValue(jsonObject, "linkPath");
        if (!TextUtils.isEmpty(linkPath)) {
            if (SchemeUtils.isScheme(linkPath)) {
                SchemeUtils.handleScheme(context, linkPath, true);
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

    public void showPushDialog(JSONObject jsonObject, Context context) {
        final Dialog dialog;
        // The layout is inflated without a parent. Its size comes from the LayoutParams passed to
        // setContentView below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_push_simu, null);
        TextView tv_text = contentView.findViewById(R.id.tv_text);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        // The dialog is owned by the activity on top of ActivityStack rather than by the
        // receiver's context, because a Dialog window must attach to an Activity.
        dialog = new Dialog(ActivityStack.getInstance().peek(), R.style.CustomDialog);
        dialog.setCancelable(true);
        // Back dismisses the dialog, but touching outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Margins in LayoutParams are pixels, so this offset varies with screen density.
        layoutParams.bottomMargin = 350;
        dialog.setContentView(contentView, layoutParams);
        dialog.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Dismisses first, then opens through openLink with the current top activity. The
                // same linkUrl-then-linkPath rule applies to the jsonObject captured when the
                // dialog was built.
                openLink(jsonObject, ActivityStack.getInstance().peek());
            }
        });

    }
}
