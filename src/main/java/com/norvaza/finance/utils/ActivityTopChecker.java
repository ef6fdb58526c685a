package com.norvaza.finance.utils;

import android.app.Activity;

import com.norvaza.libbase.utils.ActivityStack;

/**
 * Tells whether a screen is the one in front, so polling screens can skip requests while another
 * screen covers them.
 */
public class ActivityTopChecker {

    /**
     * True when activity is the newest screen on ActivityStack. A null activity (a detached
     * fragment's) or an empty stack gives false.
     */
    public static boolean isCurrentActivityOnTop(Activity activity) {
        if (activity == null || !ActivityStack.getInstance().containsActivity(activity.getClass().getSimpleName())) {
            return false;
        }
        return ActivityStack.getInstance().peek() == activity;
    }
}
