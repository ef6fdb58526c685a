package com.norvaza.finance.utils;

import android.content.Context;

import com.norvaza.finance.ui.MainActivity;
import com.norvaza.libbase.utils.ActivityStack;

import app.prefs.PreferenceUtil;
import app.prefs.PrefKeys;

/**
 * Where the app stands when a push is tapped: whether the user has passed the first-run consent
 * (the launcher's gate), and whether the app's main screen is running to open the push's page over.
 */
public final class AppStateUtils {

    private AppStateUtils() {
    }

    /** The user has agreed to the privacy policy, as the launcher requires before anything else. */
    public static boolean isReady(Context context) {
        return PreferenceUtil.getInt4(context, PrefKeys.IS_FIRST_OPEN, 0) == 1;
    }

    /** The consent is given and MainActivity is among the app's open screens. */
    public static boolean isAppAlive(Context context) {
        return isReady(context) && ActivityStack.getInstance().containsActivity(MainActivity.class.getSimpleName());
    }
}
