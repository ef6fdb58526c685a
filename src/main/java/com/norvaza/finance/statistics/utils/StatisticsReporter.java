package com.norvaza.finance.statistics.utils;

import android.util.Log;

import com.norvaza.finance.http.CommonParams;

import api.proxy.LiveApiProxy;

/**
 * Reports a statistics request (a tapped push's JPushClickRequest) through the push statistics
 * endpoint; the answer is not waited for, and a failure is only logged.
 */
public final class StatisticsReporter {

    private StatisticsReporter() {
    }

    public static void report(Object request) {
        LiveApiProxy.getInstance().reportLiveAction(CommonParams.toMap(request))
                .subscribe(response -> { }, error -> Log.w("Statistics", "report failed: " + error));
    }
}
