/*
 * Wraps the push SDK's XGPushManager and XGPushConfig calls for account binding, phone number
 * binding, tags, token lookup and unregistration. Each operation is asynchronous, and most
 * callbacks only log success or failure. Accounts are always written and cleared with the UNKNOWN
 * account type, so clearAccounts removes what bindAccount added. The shared instance is created
 * lazily by getInstance. The static methods need no instance.
 */
package com.norvaza.finance.tpush;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PushHelper {


    private PushHelper() {
    }

    /**
     * Lazily created by getInstance and never reset.
     */
    private static PushHelper instance;

    /**
     * 单例模式
     */
    public static PushHelper getInstance() {
        // 单例模式，双重检查
        if (instance == null) {
            // The lock is taken only while instance is still null. The second null check stops two
            // threads that both passed the first check from each creating an instance.
            synchronized (PushHelper.class) {
                if (instance == null) {
                    instance = new PushHelper();
                }
            }
        }
        return instance;

    }

    /**
     * 绑定用户电话号码
     *
     * @param context     上下文
     * @param phonenumber 用户电话号码
     */
    public static void bindPhoneNumber(Context context, String phonenumber) {
        // The SDK reports the outcome through the callback, which only logs it. Callers learn
        // nothing about success.
        XGPushManager.upsertPhoneNumber(context, phonenumber, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.i("TPush", "onSuccess, data:" + data + ", flag:" + flag);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.w("TPush", "onFail, data:" + data + ", code:" + errCode + ", msg:" + msg);
            }
        });
    }


    /**
     * 清空已设置的所有账号。
     */
    public void clearAccounts(Context context) {
        // 清空自定义类型的账号
        XGIOperateCallback callback = new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.i("TPush", "onSuccess, data:" + data + ", flag:" + flag);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.w("TPush", "onFail, data:" + data + ", code:" + errCode + ", msg:" + msg);
            }
        };
        // The UNKNOWN type is the one bindAccount uses, so this deletes the user id bound there.
        Set<Integer> accountTypes = new HashSet<>();
        accountTypes.add(XGPushManager.AccountType.UNKNOWN.getValue());
        XGPushManager.delAccounts(context, accountTypes, callback);
    }


    /**
     * 清空已设置的 tag。
     */
    public void clearTags(Context context) {
        // A fixed ticket labels every clear-tags request the same way, unlike appendTags, which
        // stamps its ticket with the time.
        String ticket = "delTags";
        XGIOperateCallback xgCallback = new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.e("TPush", "onSuccess delete, data:" + data + ", flag:" + flag);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.e("TPush", "onFail, data:" + data + ", code:" + errCode + ", msg:" + msg);
            }
        };
        XGPushManager.clearTags(context, ticket, xgCallback);
    }


    /**
     * 获取手机注册的accessId。
     */
    public long getAccessId(Context context) {
        // Read from the SDK's stored configuration and logged before it is returned.
        long accessId = XGPushConfig.getAccessId(context);
        Log.e("TPush", "获取注册的 AccessId " + accessId);
        return accessId;
    }

    /**
     * The registration ID the requests send: the device token (see getDeviceToken).
     */
    public String getRegistrationId(Context context) {
        // Because it delegates to getDeviceToken, the value may be the ANDROID_ID fallback rather
        // than a push token.
        return getDeviceToken(context);
    }

    /**
     * 获取设备 Token，获取不到时返回 ANDROID_ID。
     */
    public String getDeviceToken(Context context) {
        String token = XGPushConfig.getToken(context);
        Log.e("TPush", TextUtils.isEmpty(token) ? "未获取到Token" : token);
        // An empty or null token is replaced by the device's ANDROID_ID, so callers still get a
        // device-specific string when no push token is available.
        if (TextUtils.isEmpty(token)) {
            token = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return token;
        }
        return token;
    }

    /**
     * 为当前设备绑定账号。
     */
    public void bindAccount(Context context, String userId) {
        //友盟
        MobclickAgent.onProfileSignIn("userId", userId);

        XGIOperateCallback callback = new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                // Logs the userId captured from the outer call instead of the callback's data.
                Log.e("TPush", "onSuccess, data:" + userId + ", flag:" + flag);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.e("TPush", "onFail, data:" + data + ", code:" + errCode + ", msg:" + msg);
            }
        };

        // 设置自定义类型的账号
        List<XGPushManager.AccountInfo> accounts = new ArrayList<>();
        // One account entry, typed UNKNOWN, keyed by userId and upserted so that an existing
        // binding is updated rather than duplicated.
        accounts.add(new XGPushManager.AccountInfo(XGPushManager.AccountType.UNKNOWN.getValue(), userId));
        XGPushManager.upsertAccounts(context, accounts, callback);
    }


    /**
     * 为设备解绑账号。
     */
    public static void unbindAccount(Context context, String userId) {
        // Removes the binding by the account string alone. The result is only logged.
        XGPushManager.delAccount(context, userId, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.i("TPush", "onSuccess, data:" + data + ", flag:" + flag);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.w("TPush", "onFail, data:" + data + ", code:" + errCode + ", msg:" + msg);
            }
        });
    }


    /**
     * 增量设置 tag。
     */
    public void appendTags(Context context, Set<String> sets) {
        // The current time makes each ticket distinct. No callback is passed, so this method never
        // reports the outcome.
        String ticket = "appendTags:" + System.currentTimeMillis();
        XGPushManager.appendTags(context, ticket, sets);

    }

    /**
     * 反注册。
     */
    public void unregister(Context context) {
        // Stops push delivery for this device. Success or failure is only logged.
        XGPushManager.unregisterPush(context, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.d("TPush", "反注册成功");

            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.d("TPush",
                        "反注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });

    }
}
