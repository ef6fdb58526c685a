package com.norvaza.finance.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.support.compat.PermissionHelper;

/**
 * Notification switch of the app: whether the user allows its notifications, and the system page
 * where they can be turned on.
 */
public class NavigationUtils {

    private NavigationUtils() {
    }

    public static boolean areNotificationsEnabled(Context context) {
        return PermissionHelper.areNotificationsEnabled(context);
    }

    /**
     * Opens the app's notification settings (API 26+), else its app details page.
     */
    public static void openNotificationSettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
