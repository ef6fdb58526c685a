package com.norvaza.libutils;

import android.Manifest;

/**
 * Permission groups the screens ask for before sharing, calling or opening a web page's camera:
 * {@code RxSchedulers.Threads.io()} and {@code storage()} are the storage group, {@code main()}
 * the phone group, {@code RxSchedulers.INSTANCE.getPermissions()} the camera and microphone a web
 * page asks for.
 */
public final class RxSchedulers {
    public static final RxSchedulers INSTANCE = new RxSchedulers();

    private RxSchedulers() {
    }

    public String[] getPermissions() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    }

    public static final class Threads {
        private Threads() {
        }

        public static String[] storage() {
            return PermissionConstants.Group.storage();
        }

        public static String[] io() {
            return storage();
        }

        public static String[] main() {
            return new String[]{Manifest.permission.CALL_PHONE};
        }
    }
}
