package com.norvaza.finance.statistics;

import android.app.Activity;

/**
 * The page the user is on and the page they came from, as the browse statistics record them.
 * Shared by all screens; only the main thread touches it.
 */
public class PageInfo {
    public static String pageId = "";
    public static String pageSource = "";

    /**
     * The activity's page becomes the current one, and the page shown before it its source.
     */
    public static void start(Activity activity) {
        pageSource = pageId;
        pageId = activity.getClass().getSimpleName();
    }
}
