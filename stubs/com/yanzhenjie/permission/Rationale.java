package com.yanzhenjie.permission;

import android.content.Context;

/**
 * Stand-in for AndPermission's (com.yanzhenjie:permission) rationale hook, implemented by the
 * project's PermissionRationale. Written from this project's calls.
 */
public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
