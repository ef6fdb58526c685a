package com.norvaza.libbase.utils;

import android.Manifest;

import com.norvaza.libutils.PermissionConstants;
import com.norvaza.libutils.RxSchedulers;

/**
 * Permission groups the screens ask for, under the names they call ({@code INSTANCE},
 * {@code Companion} and {@code holder} are one object). The storage, phone and web camera groups
 * are those of {@link RxSchedulers} and {@link PermissionConstants}.
 */
public final class PermissionUtils2 {
    public static final PermissionUtils2 INSTANCE = new PermissionUtils2();
    public static final PermissionUtils2 Companion = INSTANCE;
    public static final PermissionUtils2 holder = INSTANCE;

    private PermissionUtils2() {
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
