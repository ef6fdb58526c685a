/*
 * Runs a subclass action at most once per 800 ms window, and only when a login token is stored;
 * otherwise it opens the login dialog.
 */
package com.norvaza.finance;

import android.text.TextUtils;

import com.norvaza.finance.ui.WechatLoginDialogActivity;

import java.util.Calendar;

import rx.functions.Action1;

/**
 * 防抖动工具类 应用场景，用户快速/连续触发相同事件，在一定时间内连续触发，只执行第一次事件
 */
public abstract class DebouncedAction implements Action1<Object> {
    private static final int DEBOUNCE_INTERVAL_MS = 800; // 防抖动时间间隔，单位毫秒
    private long lastCallTime = 0;

    @Override
    public void call(Object o) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strict, so calls at 0 ms and 800 ms run once, while 0 ms and 801 ms
        // run twice. The timestamp is updated before the login check, so repeated taps on the
        // login redirect are also debounced.
        if (currentTime - lastCallTime > DEBOUNCE_INTERVAL_MS) {
            lastCallTime = currentTime;
            if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
                //跳转登录页面
                WechatLoginDialogActivity.start();
            } else {
                //已经登录
                onDebouncedCall(o);
            }
        }
    }

    // 子类实现的防抖动处理逻辑
    public abstract void onDebouncedCall(Object o);
}
