package com.yanzhenjie.permission;

/**
 * Stand-in for AndPermission's (com.yanzhenjie:permission) result callback; the library is served
 * by no registry here. Written from this project's calls.
 */
public interface Action<T> {
    void onAction(T data);
}
