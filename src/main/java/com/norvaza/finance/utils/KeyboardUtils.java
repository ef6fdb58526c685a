/*
 * Hides or shows the soft keyboard through the system InputMethodManager, and passes keyboard show
 * and hide reports on to callers. The hide methods act through each view's window token rather
 * than the view itself. The single-view and activity variants end in the same
 * hideSoftInputFromWindow call with HIDE_NOT_ALWAYS.
 */
package com.norvaza.finance.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

public class KeyboardUtils {

    /**
     * 隐藏键盘
     *
     * @param view    the view
     * @param context the context
     */
    public static void hideKeyboardForView(View view, Context context) {
        // Wraps the one view in a list so that the null check and loop in hideKeyboardForViews
        // serve both entry points.
        List<View> views = new ArrayList<View>();
        views.add(view);
        hideKeyboardForViews(context, views);
    }

    /**
     * 隐藏键盘
     *
     * @param context the context
     * @param views   the views
     */
    public static void hideKeyboardForViews(Context context, List<View> views) {
        if (views == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : views) {
            // HIDE_NOT_ALWAYS leaves in place a keyboard that was shown with SHOW_FORCED; other
            // keyboards are hidden.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideKeyboardForActivity(Activity activity) {
        // Uses the focused view because its window token identifies the window the keyboard is
        // serving; with no focused view nothing is hidden.
        View view = activity.getCurrentFocus();
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 弹出键盘
     *
     * @param context the context
     * @param views   the views
     */
    public static void showKeyboardForViews(Context context, List<View> views) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : views) {
            // SHOW_IMPLICIT marks the request as not coming directly from the user, so the system
            // may handle it less strictly than an explicit request.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Reports the soft keyboard showing and hiding in the activity, through
     * {@link KeyboardHeightHelper}.
     */
    public static void addKeyboardListener(Activity activity, final KeyboardListener listener) {
        // Adapts KeyboardHeightHelper's shown and hidden callbacks to this class's own
        // KeyboardListener and passes the height through unchanged.
        KeyboardHeightHelper.install(activity, new KeyboardHeightHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                listener.onKeyboardShow(keyboardHeight);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                listener.onKeyboardHide(keyboardHeight);
            }
        });
    }

    public interface KeyboardListener {
        void onKeyboardShow(int keyboardHeight);

        void onKeyboardHide(int keyboardHeight);
    }
}
