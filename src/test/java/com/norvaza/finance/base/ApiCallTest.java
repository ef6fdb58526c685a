/*
 * ApiCall receives two single-item observables built from HttpResult envelopes, and each callback
 * is recorded as a string in a shared list. The test idles until each callback lands before
 * subscribing the next, so list order follows subscription order. The status-1 envelope must
 * record "ok" plus its data. The other must record its code followed by a message that differs
 * from the envelope's own "server text".
 */
package com.norvaza.finance.base;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norvaza.finance.bean.HttpResult;
import com.norvaza.finance.http.ApiSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * ApiCall hands the envelope's data to an ApiSubscriber when the status is 1, and any other status
 * to onFailure with the server's code and the app's own text for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiCallTest {

    /**
     * The list is synchronized so entries added from any thread are safely seen by the polling
     * loop in idleUntil.
     */
    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());

    /**
     * Success is recorded as "ok" plus the data, and failure as the code, a space and the message.
     * The assertions compare these exact strings.
     */
    private final ApiSubscriber<String> subscriber = new ApiSubscriber<String>() {
        @Override
        public void onSuccess(String data) {
            seen.add("ok " + data);
        }

        @Override
        public void onFailure(String message, int code) {
            seen.add(code + " " + message);
        }
    };

    @Test
    public void statusOneReachesOnSuccessAndOtherStatusesOnFailure() {
        // Waiting for the first entry before the second subscribe keeps seen.get(0) as the success
        // entry.
        ApiCall.create(Observable.just(result(1, "group-7")), subscriber).subscribe();
        idleUntil(1);
        ApiCall.create(Observable.just(result(400002, null)), subscriber).subscribe();
        idleUntil(2);
        assertEquals("ok group-7", seen.get(0));
        // The expected text is not the envelope's "server text". This checks that code 400002 is
        // given ApiCall's own message rather than the message passed through from the server.
        assertEquals("400002 自选股分组名称已存在", seen.get(1));
    }

    /**
     * Every envelope carries the same message, so any failure text other than "server text" came
     * from the app.
     */
    private static HttpResult<String> result(int status, String data) {
        HttpResult<String> result = new HttpResult<>();
        result.status = status;
        result.message = "server text";
        result.data = data;
        return result;
    }

    /**
     * Polls for up to ten seconds, alternating main-looper idling (which delivers results posted
     * there) with a yield (which lets other threads progress). The final assert fails if too few
     * callbacks arrived, and also if too many did.
     */
    private void idleUntil(int count) {
        long end = System.currentTimeMillis() + 10_000;
        while (seen.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertEquals(count, seen.size());
    }
}
