package com.tencent.android.tpush;

/**
 * Stand-in for Tencent push (TPNS, com.tencent.tpns:tpns), which no registry here serves.
 */
public class XGPushRegisterResult {
    private String token;

    public String getToken() {
        return token;
    }
}
