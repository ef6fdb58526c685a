package com.bun.miitmdid.core;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid), a closed library served by no registry.
 * No device here gives an OAID: InitSdk answers "device not supported" and calls no listener.
 */
public final class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20230516;
    /** The SDK's code for a device that does not give the ids. */
    static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    /** Accepts any certificate text that is not empty; there is no signature to check here. */
    public static boolean InitCert(Context context, String certPem) {
        return !TextUtils.isEmpty(certPem);
    }

    public static void setGlobalTimeout(long timeoutMillis) {
    }

    public static int InitSdk(Context context, boolean enabled, boolean oaid, boolean vaid, boolean aaid,
                              IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
