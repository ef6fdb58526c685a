package com.norvaza.finance.utils;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * Display cutout (notch) checks. Before Android P, or before the window is attached, no notch is
 * reported.
 */
public class NotchUtils {

    private static DisplayCutout getCutout(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    public static boolean hasNotch(Activity activity) {
        return getCutout(activity) != null;
    }

    /**
     * Height of the cutout's top safe inset, 0 without a notch.
     */
    public static int getNotchHeight(Activity activity) {
        DisplayCutout cutout = getCutout(activity);
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /**
     * The larger of the status bar height and the notch height.
     */
    public static int getStatusBarOrNotchHeight(Activity activity) {
        return Math.max(StatusBarUtils.getStatusBarHeight(activity), getNotchHeight(activity));
    }
}
