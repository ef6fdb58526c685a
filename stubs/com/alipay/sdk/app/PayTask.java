package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.Map;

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

    /**
     * Takes the payment of a signed order string, as Alipay's app payment does, and answers at
     * once: cancelled. Its result carries Alipay's keys (resultStatus, result, memo).
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_CANCELLED);
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
