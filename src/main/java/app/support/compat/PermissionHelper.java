/*
 * Static shortcuts for checking notification state and permissions, and for starting a
 * PermissionRequest2 from a Fragment or FragmentActivity. The with and init overloads forward to
 * forFragment or forActivity. Every call to these factories builds a new PermissionRequest2, so no
 * state is shared between calls.
 */
package app.support.compat;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PermissionHelper {
    public static boolean areNotificationsEnabled(@NonNull Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static PermissionRequest2 forFragment(@NonNull Fragment fragment) {
        return new PermissionRequest2(fragment);
    }

    public static PermissionRequest2 forActivity(@NonNull FragmentActivity activity) {
        return new PermissionRequest2(activity);
    }

    public static PermissionRequest2 with(@NonNull Fragment fragment) {
        return forFragment(fragment);
    }

    public static PermissionRequest2 with(@NonNull FragmentActivity activity) {
        return forActivity(activity);
    }

    public static PermissionRequest2 init(@NonNull FragmentActivity activity) {
        return forActivity(activity);
    }

    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    public static final class NotificationPermission {
        /**
         * Pass this name to hasPermission; the string is the platform's POST_NOTIFICATIONS
         * permission.
         */
        public static final String postNotifications = "android.permission.POST_NOTIFICATIONS";
    }
}
