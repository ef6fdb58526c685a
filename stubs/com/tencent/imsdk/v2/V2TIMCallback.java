package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus), which no registry here serves.
 */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
