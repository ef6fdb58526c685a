package com.norvaza.libbase.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

public class PermissionUtils {

    /**
     * Stops at the first permission not granted; an empty list returns true.
     */
    public static boolean hasAllPermissions(Activity context, List<String> ps) {
        boolean hasAllPermissions = true;
        for (String p : ps) {
            int permission = ContextCompat.checkSelfPermission(context, p);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                hasAllPermissions = false;
                break;
            }
        }

        return hasAllPermissions;
    }

    /** The same check for permissions given as an array. */
    public static boolean hasAllPermissions(Activity context, String[] ps) {
        return hasAllPermissions(context, Arrays.asList(ps));
    }
}
