/*
 * Supplies runtime permission name arrays grouped by purpose, reached through the nested Group
 * without creating an instance.
 */
package com.norvaza.libutils;

import android.Manifest;

/**
 * Runtime permission groups, as {@code PermissionConstants.Group.storage()}.
 */
public final class PermissionConstants {
    private PermissionConstants() {
    }

    public static final class Group {
        private Group() {
        }

        public static String[] storage() {
            // A fresh array is built on every call, so a caller may alter it without affecting
            // later callers.
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }
}
