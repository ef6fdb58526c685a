/*
 * Handles taps on push notifications: it reads the push payload from the launching intent, reports
 * the open, and starts the screen that the payload's pushType selects, then closes itself. The
 * payload is the intent's data URI as a string or, failing that, the "JMessageExtra" extra; its
 * "n_extras" object carries pushType and the target fields. handlePushClick runs from both
 * onCreate and onNewIntent, and only when AppStateUtils reports the app alive. Each open method
 * reads its fields through JsonUtils.getValue, starts the target with NEW_TASK and CLEAR_TOP, and
 * calls finish, so this activity does not stay in the back stack.
 */
package com.norvaza.finance.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.norvaza.common.utils.JsonUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.statistics.bean.JPushClickRequest;
import com.norvaza.finance.statistics.utils.StatisticsReporter;
import com.norvaza.finance.ui.Information.activity.SelfMediaDetailsActivity;
import com.norvaza.finance.ui.askstock.activity.AskStockDetailsActivity;
import com.norvaza.finance.ui.base.CustomerActivity;
import com.norvaza.finance.ui.inner.activity.InnerInfoActivity;
import com.norvaza.finance.ui.message.activity.MessageNewsActivity;
import com.norvaza.finance.ui.textlive.activity.TextLiveActivity;
import com.norvaza.finance.utils.AppStateUtils;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.utils.SchemeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理通知栏点击的页面
 */

public class PushOpenClickActivity extends CustomerActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_open_click;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("JPUSH", "------------------极光推送跳转目标页面--------onCreate：" + DateUtils.formatTime(System.currentTimeMillis()) + "----------------");
        // When the app is not reported alive, no payload is handled and nothing in this method
        // finishes the activity.
        boolean appAlive = AppStateUtils.isAppAlive(getApplicationContext());
        if (appAlive) {
            Log.e("JPUSH", "极光推送跳转目标页面--------" + AppStateUtils.isAppAlive(getApplicationContext()) + "---------------" + DateUtils.formatTime(System.currentTimeMillis()) + "----------------");
            handlePushClick();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("JPUSH", "------------------极光推送跳转目标页面--------onDestory：" + DateUtils.formatTime(System.currentTimeMillis()) + "----------------");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handlePushClick reads getIntent(), so the new intent must replace the stored one or the
        // earlier payload would be handled again.
        setIntent(intent);
        Log.e("JPUSH", "------------------极光推送跳转目标页面--------onNewIntent：" + DateUtils.formatTime(System.currentTimeMillis()) + "----------------");
        boolean appAlive = AppStateUtils.isAppAlive(getApplicationContext());
        if (appAlive) {
            handlePushClick();
        }
    }

    @Override
    protected void onStatusBarHeightResolved(int curState) {

    }

    @Override
    protected void onStatusBarHeightFallback(int restoreToState) {

    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * 处理推送的跳转
     */
    private void handlePushClick() {  //点击推送的统计
        // The data URI wins; the JMessageExtra extra is read only when there is no URI or its
        // string is empty.
        String intentString = null;
        Uri uri = getIntent().getData();
        if (uri != null) {
            intentString = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(intentString)) {
            if (getIntent().getExtras() != null) {
                intentString = getIntent().getExtras().getString("JMessageExtra");
            }
        }
        // With no payload at all the method returns without choosing a target and without calling
        // finish.
        if (TextUtils.isEmpty(intentString)) {
            return;
        }
        // Stays -1 if any parse step below fails, which sends the switch to its default branch and
        // finishes the activity.
        int pushType = -1;
        JSONObject jsonObject = null;
        try {
            // optString returns "" when n_extras is missing, and parsing "" throws JSONException,
            // which the catch below absorbs.
            JSONObject object = new JSONObject(intentString);
            String n_extras = object.optString("n_extras");
            jsonObject = new JSONObject(n_extras);
            // getString throws when pushType is absent and Integer.valueOf throws for text like
            // "abc"; both leave pushType at -1 and skip both reports below.
            String pushTypeString = jsonObject.getString("pushType");
            pushType = Integer.valueOf(pushTypeString);
            // The click is counted only when pId is present and non-empty, and before the open is
            // reported to JPush.
            String pId = (String) JsonUtils.getValue(jsonObject, "pId");
            if (!TextUtils.isEmpty(pId)) {
                StatisticsReporter.report(new JPushClickRequest(pId));//被点击数
            }
            // optString gives "" and optInt gives 0 for missing msg_id or rom_type; the int is
            // narrowed to a byte for the JPush call.
            JPushInterface.reportNotificationOpened(this, jsonObject.optString("msg_id"), (byte) jsonObject.optInt("rom_type"));
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        //根据type类型识别extra数据，得到Link链接，进行页面跳转操作
        switch (pushType) {
            // Each case passes the parsed n_extras object; for example a payload with pushType
            // "10002" yields 10002 and opens the news detail screen.
            case 1: //打开文字直播页面
                openTextLive(jsonObject, this);
                break;
            case 6: //机构观点详情页
                openInnerInfo(jsonObject, this);
                break;
            case 10001://跳转指定链接
                openWebViewLinkUrl(jsonObject, this);
                break;
            case 10002://跳到详情
                openMessageNews(jsonObject, this);
                break;
            case 10008://跳转到直播间
                openX5WebView(jsonObject, this);
                break;
            case 10011:  //跳到对应网址
                openWebViewMessage(jsonObject, this);
                break;
            case 10013: //自媒体
                openSelfMedia(jsonObject, this);
                break;
            case 10014: //跳到h5并且隐藏导航条
                openWebViewHidden(jsonObject, this);
                break;
            case 20002://问股详情
                openAskStockDetails(jsonObject, this);
                break;
            case 10028://跳HTML5
                openWebViewOrLink(jsonObject, this);
                break;
            case 10017://跳转网页黑色导航条
                openWebViewBlackNav(jsonObject, this);
                break;
            case 10018://跳转简约网页
                openWebViewSimple(jsonObject, this);
                break;
            // Reached for -1 after a parse failure and for any code not listed, so the activity
            // closes without opening anything.
            default:
                finish();
                break;
        }
    }

    /**
     * Starts MessageNewsActivity without checking linkPath, so url, articleId and title may be
     * null extras; the message id comes from the "message_id" key.
     */
    private void openMessageNews(JSONObject jsonObject, Context context) {
        Log.e("JPUSH", "------------------极光推送跳转目标页面：" + DateUtils.formatTime(System.currentTimeMillis()) + "----------------");
        String url = (String) JsonUtils.getValue(jsonObject, "linkPath");
        String articleId = (String) JsonUtils.getValue(jsonObject, "articleId");
        String title = (String) JsonUtils.getValue(jsonObject, "pushTitle");
        String messageId = (String) JsonUtils.getValue(jsonObject, "message_id");
        Intent intent = new Intent(context, MessageNewsActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("articleId", articleId);
        intent.putExtra("title", title);
        intent.putExtra("isJPush", true);
        intent.putExtra("messageId", messageId);
        // CLEAR_TOP closes any activities above an existing instance of the target in its task,
        // and NEW_TASK lets the start happen even without a task to join.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        // Closing here leaves only the target screen, not this routing activity, on the back
        // stack.
        finish();
    }

    private void openAskStockDetails(JSONObject jsonObject, Context context) {
        Log.e("JPUSH", "------------------极光推送跳转目标页面：" + DateUtils.formatTime(System.currentTimeMillis()) + "----------------");
        // This payload type uses the lowercase keys "noteid" and "messageid", unlike the
        // "message_id" key read by the news and web handlers.
        String noteId = (String) JsonUtils.getValue(jsonObject, "noteid");
        String messageId = (String) JsonUtils.getValue(jsonObject, "messageid");
        Intent intent = new Intent();
        intent.setClass(context, AskStockDetailsActivity.class);
        intent.putExtra("noteId", noteId);
        intent.putExtra("messageId", messageId);
        intent.putExtra("isJPush", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        finish();
    }

    /**
     * 跳到对应网址
     */
    private void openWebViewMessage(JSONObject jsonObject, Context context) {
        Log.e("JPUSH", "------------------极光推送跳转目标页面：" + DateUtils.formatTime(System.currentTimeMillis()) + "----------------");
        String url = (String) JsonUtils.getValue(jsonObject, "linkPath");
        String messageId = (String) JsonUtils.getValue(jsonObject, "message_id");
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("hiddenNav", "0");
            intent.putExtra("messageId", messageId);
            intent.putExtra("jPush", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
        finish();
    }

    /**
     * 路由链接走路由，否则打开隐藏导航条的网页
     */
    private void openWebViewOrLink(JSONObject jsonObject, Context context) {
        String linkPath = (String) JsonUtils.getValue(jsonObject, "linkPath");
        if (!TextUtils.isEmpty(linkPath)) {
            if (SchemeUtils.isSupportedScheme(linkPath)) {
                SchemeUtils.openSchemeWithFlags(context, linkPath, true);
            } else {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", linkPath);
                intent.putExtra("hiddenNav", "1");  // 设置是否隐藏导航条
                intent.putExtra("isBlackNav", "0");  // 设置是否是黑色导航条
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
        finish();
    }


    //跳转机构观点
    private void openInnerInfo(JSONObject jsonObject, Context context) {
        Log.e("JPUSH", "------------------极光推送跳转目标页面：" + DateUtils.formatTime(System.currentTimeMillis()) + "----------------");
        String referenceId = (String) JsonUtils.getValue(jsonObject, "referid");
        String messageId = (String) JsonUtils.getValue(jsonObject, "messageid");
        Intent intent = new Intent();
        intent.setClass(context, InnerInfoActivity.class);
        intent.putExtra("referenceId", Long.valueOf(referenceId));
        intent.putExtra("messageId", messageId);
        // Tells InnerInfoActivity to start on its first page.
        intent.putExtra("toPage", 0);
        intent.putExtra("isJPush", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        finish();
    }

    //跳转指定链接，非路由链接走WebView页
    private void openWebViewLinkUrl(JSONObject jsonObject, Context context) {
        Log.e("JPUSH", "------------------极光推送跳转目标页面：" + DateUtils.formatTime(System.currentTimeMillis()) + "----------------");
        String linkUrl = (String) JsonUtils.getValue(jsonObject, "linkUrl");
        if (!TextUtils.isEmpty(linkUrl)) {
            if (SchemeUtils.isSupportedScheme(linkUrl)) {
                SchemeUtils.openSchemeWithFlags(context, linkUrl, true);
            } else {
                WebViewActivity.launch(context, linkUrl);
            }
        }
        finish();
    }


    //跳转文字直播
    private void openTextLive(JSONObject jsonObject, Context context) {
        Log.e("JPUSH", "------------------极光推送跳转目标页面：" + DateUtils.formatTime(System.currentTimeMillis()) + "----------------");
        String teacherId = (String) JsonUtils.getValue(jsonObject, "teacherid");
        Intent intent = new Intent(context, TextLiveActivity.class);
        intent.putExtra("teacherID", Long.valueOf(teacherId));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        finish();
    }

    //跳转自媒体
    private void openSelfMedia(JSONObject jsonObject, Context context) {
        Log.e("JPUSH", "------------------极光推送跳转目标页面：" + DateUtils.formatTime(System.currentTimeMillis()) + "----------------");
        String articleId = (String) JsonUtils.getValue(jsonObject, "articleId");
        String messageId = (String) JsonUtils.getValue(jsonObject, "message_id");
        if (!TextUtils.isEmpty(articleId)) {
            Intent intent = new Intent(context, SelfMediaDetailsActivity.class);
            intent.putExtra("articleId", Long.valueOf(articleId));
            intent.putExtra("messageId", messageId);
            intent.putExtra("isJPush", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
        finish();
    }

    /**
     * 直播间
     */
    private void openX5WebView(JSONObject jsonObject, Context context) {
        Log.e("JPUSH", "------------------极光推送跳转目标页面：" + DateUtils.formatTime(System.currentTimeMillis()) + "----------------");
        String url = (String) JsonUtils.getValue(jsonObject, "linkPath");
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, X5WebViewActivity.class);
            intent.putExtra("live_url", url);
            intent.putExtra("live_type", 0);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
        finish();
    }

    /**
     * 跳转简洁网页
     */
    private void openWebViewSimple(JSONObject jsonObject, Context context) {
        String linkPath = (String) JsonUtils.getValue(jsonObject, "linkPath");
        if (!TextUtils.isEmpty(linkPath)) {
            if (SchemeUtils.isSupportedScheme(linkPath)) {
                SchemeUtils.openSchemeWithFlags(context, linkPath, true);
            } else {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", linkPath);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
        finish();
    }

    /**
     * 跳到h5并且隐藏导航条
     */
    private void openWebViewHidden(JSONObject jsonObject, Context context) {
        Log.e("JPUSH", "------------------极光推送跳转目标页面：" + DateUtils.formatTime(System.currentTimeMillis()) + "----------------");
        String url = (String) JsonUtils.getValue(jsonObject, "linkPath");
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("hiddenNav", "1");
            intent.putExtra("isBlackNav", "0");  // 设置是否是黑色导航条
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
        finish();
    }

    /**
     * 跳转黑色导航条网页，路由链接走路由
     */
    private void openWebViewBlackNav(JSONObject jsonObject, Context context) {
        String linkPath = (String) JsonUtils.getValue(jsonObject, "linkPath");
        if (!TextUtils.isEmpty(linkPath)) {
            if (SchemeUtils.isSupportedScheme(linkPath)) {
                SchemeUtils.openSchemeWithFlags(context, linkPath, true);
            } else {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", linkPath);
                intent.putExtra("hiddenNav", "1");  // 设置是否隐藏导航条
                intent.putExtra("isBlackNav", "1");  // 设置是否是黑色导航条
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
        finish();
    }
}
