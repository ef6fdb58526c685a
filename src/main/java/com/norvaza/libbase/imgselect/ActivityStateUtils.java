package com.norvaza.libbase.imgselect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Tells whether a Context may still be used. An Activity, or a ContextWrapper whose direct base is
 * an Activity, counts as dead once it is finishing or destroyed; any other context counts as
 * alive.
 */
public class ActivityStateUtils {



    /**
     * 检查 Context 是否有效
     */
    public static boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            return !isActivityFinishedOrDestroyed((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            if (wrapper.getBaseContext() instanceof Activity) {
                return !isActivityFinishedOrDestroyed((Activity) wrapper.getBaseContext());
            }
        }
        // Reached for the application context, for wrappers around non-activities and for a null
        // context, since instanceof is false for null; all of these report alive.
        return true;
    }


    private static boolean isActivityFinishedOrDestroyed(Activity activity) {
        if (activity == null) return true;
        return activity.isFinishing() || activity.isDestroyed();
    }
}
