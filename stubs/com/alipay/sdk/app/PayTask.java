package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayResultModel;

/**
 * Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android), which no registry here serves.
 * There is no Alipay here to pay with: every payment ends unpaid, as one the user left.
 */
public class PayTask {
    /** Alipay's code for a payment the user cancelled. */
    static final String RESULT_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Takes the pay page over, as Alipay does, and answers at once: cancelled, with no page to
     * return to.
     */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        callback.onPayResult(new H5PayResultModel(RESULT_CANCELLED, ""));
        return true;
    }
}
