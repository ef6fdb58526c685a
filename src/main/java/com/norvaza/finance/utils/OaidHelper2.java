package com.norvaza.finance.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.prefs.PreferenceUtil;

/**
 * Asks the OAID SDK through {@link OaidHelper} for the device's OAID and stores a non-empty result
 * under "puid", where {@link AppUtils#getOaid} reads it. Called only once the user has consented.
 */
public class OaidHelper2 {

    private OaidHelper2() {
    }

    public static void requestOaid(Context context) {
        final Context appContext = context.getApplicationContext();
        try {
            OaidHelper helper = new OaidHelper(oaid -> {
                if (!TextUtils.isEmpty(oaid)) {
                    PreferenceUtil.putString(appContext, "puid", oaid);
                }
            });
            helper.init(appContext);
        } catch (UnsatisfiedLinkError e) {
            // The SDK's native library is absent (e.g. an unsupported ABI): no OAID, the app goes on.
            Log.w(OaidHelper.LOG_TAG, "OAID library not loaded: " + e.getMessage());
        }
    }
}
