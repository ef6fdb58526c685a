package com.norvaza.common.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

/**
 * Status bar colour and icon style for one activity. Light mode means dark icons on a light bar;
 * dark mode means light icons.
 */
public class StatusBarHelper {

    private final Activity activity;

    /**
     * @param mode kept for callers that pick a system bar strategy; every mode draws the bar the same way here
     */
    public StatusBarHelper(Activity activity, int mode) {
        this.activity = activity;
    }

    public void setLightStatusBar(boolean light) {
        setIconsDark(activity, light);
    }

    public void setStatusBarColor(@ColorInt int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** Dark icons on the current bar colour. */
    public static void setLightMode(Activity activity) {
        setIconsDark(activity, true);
    }

    /** Light icons on the current bar colour. */
    public static void setDarkMode(Activity activity) {
        setIconsDark(activity, false);
    }

    /** A white bar with dark icons. */
    public static void setLightStatusBar(Activity activity) {
        new StatusBarHelper(activity, 0).setStatusBarColor(Color.WHITE);
        setLightMode(activity);
    }

    /** A black bar with light icons. */
    public static void setDarkStatusBar(Activity activity) {
        new StatusBarHelper(activity, 0).setStatusBarColor(Color.BLACK);
        setDarkMode(activity);
    }

    /** The default style: a dark bar with light icons. */
    public static void setDefaultStatusBar(Activity activity) {
        setDarkStatusBar(activity);
    }

    /** Once the page has scrolled its header away: a white bar with dark icons. */
    public static void setScrolledStyle(Activity activity) {
        setLightStatusBar(activity);
    }

    /** Content under a transparent bar, light icons over the page's own header. */
    public static void setDefaultStyle(Activity activity) {
        setTransparent(activity);
        setDarkMode(activity);
    }

    /** Lets the content draw under a transparent status bar. */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        new StatusBarHelper(activity, 0).setStatusBarColor(Color.TRANSPARENT);
    }

    private static void setIconsDark(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
