package com.norvaza.finance.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Hides the soft keyboard, under the names the login, live and search screens call; the work is
 * done by {@link KeyboardUtils}.
 */
public class KeyboardUtils2 {

    /** Hides the keyboard from the window of the given view. */
    public static void hideSoftInput(View view, Context context) {
        KeyboardUtils.hideKeyboardForView(view, context);
    }

    public static void hide(View view, Context context) {
        hideSoftInput(view, context);
    }

    public static void hideKeyboard(View view, Context context) {
        hideSoftInput(view, context);
    }

    /** Hides the keyboard after a sent comment; the caller empties the input itself. */
    public static void clearInput(View view, Context context) {
        hideSoftInput(view, context);
    }

    /** Hides the keyboard from the window of the activity's focused view. */
    public static void hideKeyboard(Activity activity) {
        KeyboardUtils.hideKeyboardForActivity(activity);
    }
}
