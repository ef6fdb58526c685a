/*
 * Reports soft-keyboard show and hide by watching the visible window frame of an activity's decor
 * view. The constructor registers a global-layout listener at once. install creates a helper and
 * then sets its KeyboardListener, and three other static methods just forward to install. On each
 * layout pass the listener compares the visible height with the last recorded one and fires a
 * callback when the change is more than 200 px.
 */
package com.norvaza.finance.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * @description: 键盘监听助手
 */
public class KeyboardHeightHelper {

    /**
     * Zero means no height has been recorded yet, so the first layout pass only stores the height
     * and reports nothing.
     */
    int lastVisibleHeight = 0;

    private final View decorView;

    private KeyboardListener listener;

    public KeyboardHeightHelper(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        addOnGlobalLayoutListener();
    }

    /**
     * 安装一个键盘监听器
     *
     * @param activity 目标Activity
     * @param listener 监听器
     */
    public static void install(Activity activity, KeyboardListener listener) {
        new KeyboardHeightHelper(activity).setListener(listener);
    }

    public static void setKeyboardListener(Activity activity, KeyboardListener listener) {
        install(activity, listener);
    }

    public static void register(Activity activity, KeyboardListener listener) {
        install(activity, listener);
    }

    public static void observe(Activity activity, KeyboardListener listener) {
        install(activity, listener);
    }

    private void addOnGlobalLayoutListener() {
        // The view tree observer holds this helper through the anonymous listener, and nothing
        // here removes it. Every install call therefore adds one more live listener for as long as
        // the view tree lasts.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.height();
                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                if (lastVisibleHeight == visibleHeight) {
                    return;
                }
                // Example: last height 1800 and visible height 1000 give onKeyboardShown(800).
                // Changes of 200 px or less fall through without updating lastVisibleHeight, so
                // small changes are measured against the old baseline.
                if (lastVisibleHeight - visibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(lastVisibleHeight - visibleHeight);
                    }
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                // Example: last height 1000 and visible height 1800 give onKeyboardHidden(800),
                // and the baseline moves to 1800.
                if (visibleHeight - lastVisibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(visibleHeight - lastVisibleHeight);
                    }
                    lastVisibleHeight = visibleHeight;
                    return;
                }
            }
        });
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        /**
         * 显示键盘
         *
         * @param keyboardHeight 键盘高度
         */
        void onKeyboardShown(int keyboardHeight);

        /**
         * 隐藏键盘
         *
         * @param keyboardHeight 键盘高度
         */
        void onKeyboardHidden(int keyboardHeight);
    }

}
