package com.yanzhenjie.permission;

/**
 * Stand-in for AndPermission's (com.yanzhenjie:permission) handle that a rationale resumes or
 * cancels. Written from this project's calls.
 */
public interface RequestExecutor {
    void execute();

    void cancel();
}
