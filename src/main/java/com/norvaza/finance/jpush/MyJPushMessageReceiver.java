/*
 * Receives JPush SDK callbacks by extending JPushMessageService. Most events are only logged.
 * Registration and custom pass-through messages are re-sent as local broadcasts, and the message
 * text travels in the "msg" extra. Alias, tag, tag-check and mobile-number results defer entirely
 * to the superclass. For command results, only command 10000 is examined: it logs the vendor push
 * token together with a vendor name mapped from its platform code.
 */
package com.norvaza.finance.jpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

public class MyJPushMessageReceiver extends JPushMessageService {

    private static final String TAG = "PushMessageService";

    @Override
    public void onRegister(Context context, String s) {
        // The registration id s is only logged; the broadcast sent next carries no extras, so
        // receivers learn only that registration happened.
        Log.e(TAG, "[onRegister] " + s);
        Intent registrationIntent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(registrationIntent);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        //透传消息
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        // setPackage restricts delivery of this broadcast to receivers inside this app.
        msgIntent.setPackage(context.getPackageName());
        // customMessage.message is the pass-through payload text, which listeners read back from
        // the "msg" extra.
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        //通知到达
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The extra names which notification button was tapped; a null value ends the handler
        // after a debug log.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        //开发者根据不同Action携带的extra字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Only three values are told apart, and every branch just logs; any other value reaches
        // the "undefined button" log.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        //通知移除
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        Log.d("JPUSH", "[onCommandResult] " + cmdMessage);
        if (cmdMessage != null) {
            // Command 10000 carries an extra bundle with a "token" string and an int "platform"
            // code; other commands and a null extra are only logged above.
            if (cmdMessage.cmd == 10000) {
                if (cmdMessage.extra != null) {
                    String token = cmdMessage.extra.getString("token");
                    String platfrom;
                    // Codes 1 to 6 and 8 map to vendor names; for example, code 4 logs "OPPO".
                    // Code 7, any unlisted code, or a missing key (Bundle.getInt returns 0) yields
                    // "unkown".
                    switch (cmdMessage.extra.getInt("platform")) {
                        case 1:
                            platfrom = "小米";
                            break;
                        case 2:
                            platfrom = "华为";
                            break;
                        case 3:
                            platfrom = "魅族";
                            break;
                        case 4:
                            platfrom = "OPPO";
                            break;
                        case 5:
                            platfrom = "VIVO";
                            break;
                        case 6:
                            platfrom = "ASUS";
                            break;
                        case 8:
                            platfrom = "FCM";
                            break;
                        default:
                            platfrom = "unkown";
                    }
                    Log.d("JPUSH", "获取到 " + platfrom + " 的token:" + token);
                }
            }
        }
    }
}
