package com.norvaza.libbase.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.norvaza.libutils.PermissionConstants;
import com.norvaza.libutils.RxSchedulers;

import java.util.Arrays;
import java.util.List;

/**
 * Checks whether permissions are granted, and the permission groups the screens ask for, under the
 * names they call ({@code INSTANCE}, {@code Companion} and {@code holder} are one object). The
 * storage, phone and web camera groups are those of {@link RxSchedulers} and
 * {@link PermissionConstants}.
 */
public class PermissionUtils {
    public static final PermissionUtils INSTANCE = new PermissionUtils();
    public static final PermissionUtils Companion = INSTANCE;
    public static final PermissionUtils holder = INSTANCE;

    private PermissionUtils() {
    }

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

    /**
     * The phone group, for dialing the service line.
     */
    public String[] getPermissions() {
        return RxSchedulers.Threads.main();
    }

    public String[] cameraPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    /**
     * Picking a picture from the album reads storage.
     */
    public String[] albumPermissions() {
        return storagePermissions();
    }

    public String[] storagePermissions() {
        return PermissionConstants.Group.storage();
    }

    public static final class PermissionHolder {
        private PermissionHolder() {
        }

        /**
         * The camera and microphone a web page asks for.
         */
        public static String[] getPermissions() {
            return RxSchedulers.INSTANCE.getPermissions();
        }

        public static String[] storagePermissions() {
            return PermissionConstants.Group.storage();
        }

        /**
         * Camera, microphone and storage, which the live room and a page's video need.
         */
        public static String[] mediaPermissions() {
            String[] av = getPermissions();
            String[] storage = storagePermissions();
            String[] all = new String[av.length + storage.length];
            System.arraycopy(av, 0, all, 0, av.length);
            System.arraycopy(storage, 0, all, av.length, storage.length);
            return all;
        }

        public static String[] getMediaPermissions() {
            return mediaPermissions();
        }

        public static String[] getLivePermissions() {
            return mediaPermissions();
        }

        public static String[] getLiveRoomPermissions() {
            return mediaPermissions();
        }
    }
}
