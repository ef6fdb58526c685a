/*
 * Shows short messages as Android Toasts in two styles. The custom methods inflate
 * layout_custom_toast, put the text into tv_toast_message and show a new Toast on every call,
 * optionally centered or moved by offsets. The single methods share one static Toast: the first
 * call creates it from the application context, and later calls only change its text and duration
 * and show it again, until dismiss cancels it and clears the field. The remaining show methods
 * forward to showSingle or showSingleFor, and showResource first loads its text from a string
 * resource.
 */
package com.norvaza.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norvaza.common.R;

/**
 * 显示Toast的工具类
 * <p/>
 * <ul>
 * <strong>显示单例的Toast</strong>
 * <li>{@link #showSingle(Context, String)}</li>
 * </ul>
 * <ul>
 * <strong>显示可控制持续时间的单例Toast</strong>
 * <li>{@link #showSingleFor(Context, String, int)}</li>
 * </ul>
 * <ul>
 * <strong>显示自定义样式的Toast</strong>
 * <li>{@link #showCustomShort(Context, String)}</li>
 * <li>{@link #showCustomFor(Context, String, int)}</li>
 * </ul>
 * <ul>
 * <strong>显示自定义样式且位置居中的Toast</strong>
 * <li>{@link #showCentered(Context, String)}</li>
 * <li>{@link #showCenteredFor(Context, String, int)}</li>
 * </ul>
 * <ul>
 * <strong>显示自定义样式且位置有偏移的Toast</strong>
 * <li>{@link #showOffset(Context, String, int, int)}</li>
 * </ul>
 */
public class ToastUtils {
    /**
     * Shared by showSingle and showSingleFor; it is null before the first single call and again
     * after dismiss.
     */
    static private Toast currentToast;

    /**
     * Throws even when reached through reflection, so the class only ever serves its static
     * methods.
     */
    private ToastUtils() {
        throw new AssertionError();
    }

    /**
     * 显示自定义样式且位置居中的Toast
     *
     * @param context 上下文
     * @param msg     显示的内容
     */
    static public void showCentered(Context context, String msg) {
        // A null context returns silently instead of throwing.
        if (context == null) {
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so neither shows anything.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        LayoutInflater inflate = LayoutInflater.from(context);
        // With no parent view, the inflated root is detached; only the Toast attaches it when
        // shown.
        View layout = inflate.inflate(R.layout.layout_custom_toast, null);
        // The cast relies on the layout declaring tv_toast_message as a TextView.
        TextView text = (TextView) layout.findViewById(R.id.tv_toast_message);
        text.setText(msg);
        // A new Toast is made on each call, so back-to-back calls show separate toasts one after
        // another instead of replacing one another.
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Zero offsets place the toast exactly at screen center.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 显示自定义样式且位置居中Toast，且可控制持续时间
     *
     * @param context  上下文
     * @param msg      显示的内容
     * @param duration 持续时间
     */
    static public void showCenteredFor(Context context, String msg, int duration) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        LayoutInflater inflate = LayoutInflater.from(context);
        View layout = inflate.inflate(R.layout.layout_custom_toast, null);
        TextView text = (TextView) layout.findViewById(R.id.tv_toast_message);
        text.setText(msg);
        Toast toast = new Toast(context);
        toast.setView(layout);
        // duration goes straight to the Toast, which expects Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 显示自定义样式且有偏移控制位置的Toast
     *
     * @param context 上下文
     * @param msg     显示的内容
     * @param xOffset 横向偏移
     * @param yOffset 纵向偏移
     */
    static public void showOffset(Context context, String msg, int xOffset, int yOffset) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        LayoutInflater inflate = LayoutInflater.from(context);
        View layout = inflate.inflate(R.layout.layout_custom_toast, null);
        TextView text = (TextView) layout.findViewById(R.id.tv_toast_message);
        text.setText(msg);
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        // The offsets are pixels measured from the center position, so (0, 200) puts the toast 200
        // pixels below center.
        toast.setGravity(Gravity.CENTER, xOffset, yOffset);
        toast.show();
    }

    /**
     * 显示自定义样式的Toast
     *
     * @param context 上下文
     * @param msg     显示的内容
     */
    static public void showCustomShort(Context context, String msg) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        LayoutInflater inflate = LayoutInflater.from(context);
        View layout = inflate.inflate(R.layout.layout_custom_toast, null);
        TextView text = (TextView) layout.findViewById(R.id.tv_toast_message);
        text.setText(msg);
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Without setGravity, the toast appears at the platform's default position.
        toast.show();
    }

    /**
     * 显示自定义样式的Toast且可控制持久时间
     *
     * @param context  上下文
     * @param msg      显示的内容
     * @param duration 持续时间
     */
    static public void showCustomFor(Context context, String msg, int duration) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        LayoutInflater inflate = LayoutInflater.from(context);
        View layout = inflate.inflate(R.layout.layout_custom_toast, null);
        TextView text = (TextView) layout.findViewById(R.id.tv_toast_message);
        text.setText(msg);
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(duration);
        toast.show();
    }

    /**
     * 显示单例的Toast
     *
     * @param context 上下文
     * @param msg     显示的内容
     */
    static public void showSingle(Context context, String msg) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The first call creates the shared Toast; after that, context is used only for the null
        // check above.
        if (currentToast == null) {
            // The application context keeps the static field from holding on to an Activity.
            currentToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            // Reusing the existing Toast changes what is on screen in place, instead of queueing a
            // new toast for each message.
            currentToast.setText(msg);
            currentToast.setDuration(Toast.LENGTH_SHORT);
        }
        // Calling show on the already visible shared Toast refreshes it with the new text.
        currentToast.show();
    }

    /**
     * 显示可控制持续时间的单例Toast
     *
     * @param context  上下文
     * @param msg      显示的内容
     * @param duration 持续时间
     */
    static public void showSingleFor(Context context, String msg, int duration) {
        if (context == null) {
            return;
        }
        // Only context is checked here; msg goes to the Toast unchecked, unlike in showSingle.
        if (currentToast == null) {
            currentToast = Toast.makeText(context.getApplicationContext(), msg, duration);
        } else {
            currentToast.setText(msg);
            // A duration set here stays on the shared Toast until the next single call sets its
            // own.
            currentToast.setDuration(duration);
        }
        currentToast.show();
    }

    /**
     * 销毁Toast显示
     */
    static public void dismiss() {
        // Does nothing when no single toast exists; the custom-layout toasts are never tracked, so
        // they cannot be cancelled here.
        if (currentToast != null) {
            currentToast.cancel();
            // Clearing the field makes the next single call build a fresh Toast instead of reusing
            // the cancelled one.
            currentToast = null;
        }
    }

    /**
     * 显示Toast
     *
     * @param context 上下文
     * @param resId   资源id
     */
    static public void showResource(Context context, int resId) {
        // context is dereferenced before showSingle's null check, so it must be non-null here; an
        // unknown resId throws Resources.NotFoundException.
        String msg = context.getResources().getString(resId);
        showSingle(context, msg);
    }

    /**
     * 用一个Toast简单显示消息
     *
     * @param context 上下文
     * @param message 自定义消息内容
     */
    static public void showMessage(Context context, String message) {
        // Same rules as showSingle: null context or empty message shows nothing.
        showSingle(context, message);
    }

    // Other names the screens call: one short single toast, a long one, or one of a given duration.

    static public void show(Context context, String msg) {
        // Like every one-argument alias in this block, it gives a short single toast and skips
        // null or empty text.
        showSingle(context, msg);
    }

    static public void showToast(Context context, String msg) {
        showSingle(context, msg);
    }

    static public void showText(Context context, String msg) {
        showSingle(context, msg);
    }

    static public void showShort(Context context, String msg) {
        showSingle(context, msg);
    }

    static public void showShortToast(Context context, String msg) {
        showSingle(context, msg);
    }

    static public void showTip(Context context, String msg) {
        showSingle(context, msg);
    }

    static public void showHint(Context context, String msg) {
        showSingle(context, msg);
    }

    static public void showError(Context context, String msg) {
        showSingle(context, msg);
    }

    static public void showErrorToast(Context context, String msg) {
        showSingle(context, msg);
    }

    static public void showWarning(Context context, String msg) {
        showSingle(context, msg);
    }

    static public void showSuccess(Context context, String msg) {
        showSingle(context, msg);
    }

    static public void showLong(Context context, String msg) {
        // The long variants reuse the shared Toast with Toast.LENGTH_LONG and, through
        // showSingleFor, do not skip empty text.
        showSingleFor(context, msg, Toast.LENGTH_LONG);
    }

    static public void showLongToast(Context context, String msg) {
        showSingleFor(context, msg, Toast.LENGTH_LONG);
    }

    static public void showToast(Context context, String msg, int duration) {
        // Overloads showToast(Context, String); the extra int picks showSingleFor and its
        // duration.
        showSingleFor(context, msg, duration);
    }

    static public void showTimed(Context context, String msg, int duration) {
        showSingleFor(context, msg, duration);
    }

    static public void showDuration(Context context, String msg, int duration) {
        showSingleFor(context, msg, duration);
    }

    static public void showWithDuration(Context context, String msg, int duration) {
        showSingleFor(context, msg, duration);
    }

    static public void show(Context context, String msg, int duration) {
        // Overloads show(Context, String) in the same way, with the caller choosing the duration.
        showSingleFor(context, msg, duration);
    }
}
