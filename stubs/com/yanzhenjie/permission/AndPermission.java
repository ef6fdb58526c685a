package com.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for AndPermission (com.yanzhenjie:permission 2.x), which no registry here serves.
 * Written from this project's calls: {@code with(..).runtime().permission(..).rationale(..)
 * .onGranted(..).onDenied(..).start()} and {@code hasPermissions}. It shows no dialog: start()
 * asks the Android host, through the Context, which permissions it grants, then calls onGranted
 * with all of them or onDenied with those not granted.
 */
public final class AndPermission {
    private AndPermission() {
    }

    public static Options with(Context context) {
        return new Options(context);
    }

    public static Options with(Fragment fragment) {
        return new Options(fragment.getContext());
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return denied(context, Arrays.asList(permissions)).isEmpty();
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context == null
                    || ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** What {@link #with} returns. */
    public static final class Options {
        private final Context context;

        Options(Context context) {
            this.context = context;
        }

        public Options runtime() {
            return this;
        }

        public Request permission(String... permissions) {
            return new Request(context, Arrays.asList(permissions));
        }
    }

    /** One runtime permission request. */
    public static final class Request {
        private final Context context;
        private final List<String> permissions;
        private Action<List<String>> granted;
        private Action<List<String>> denied;

        Request(Context context, List<String> permissions) {
            this.context = context;
            this.permissions = permissions;
        }

        /** Kept for the caller's chain; no rationale is shown since nothing is asked of the user. */
        public Request rationale(Rationale<List<String>> rationale) {
            return this;
        }

        public Request onGranted(Action<List<String>> action) {
            granted = action;
            return this;
        }

        public Request onDenied(Action<List<String>> action) {
            denied = action;
            return this;
        }

        public void start() {
            List<String> missing = denied(context, permissions);
            if (missing.isEmpty()) {
                if (granted != null) {
                    granted.onAction(new ArrayList<>(permissions));
                }
            } else if (denied != null) {
                denied.onAction(missing);
            }
        }
    }
}
