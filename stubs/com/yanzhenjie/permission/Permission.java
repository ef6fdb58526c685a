package com.yanzhenjie.permission;

/**
 * Stand-in for AndPermission's (com.yanzhenjie:permission) permission names; only the group the
 * project uses.
 */
public final class Permission {
    private Permission() {
    }

    public static final class Group {
        public static final String[] STORAGE = {
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

        private Group() {
        }
    }
}
