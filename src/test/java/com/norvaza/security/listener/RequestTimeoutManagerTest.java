/*
 * Checks two routes by which request failures reach a RequestCallback. In the first,
 * RequestTimeoutManager fires a registered task's timeout, which must call onFailure once and
 * forget the task. In the second, onFailure is called directly on a callback that overrides only
 * onError, which must still receive the code.
 */
package com.norvaza.security.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Errors of socket requests reach a callback under whichever name it overrides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestTimeoutManagerTest {

    @Test
    public void timeoutReachesOnFailureOnceAndDropsTheTask() {
        List<String> failures = new ArrayList<>();
        RequestCallback<Object> callback = new RequestCallback<Object>() {
            @Override
            public void onFailure(int code, String msg) {
                failures.add(code + ":" + msg);
            }
        };
        RequestTimeoutManager manager = new RequestTimeoutManager();
        // The task is keyed by 7, the number getCallback looks it up by afterwards.
        RequestTimeoutTask task = new RequestTimeoutTask(7, callback);
        manager.addTask(task);

        manager.onTimeout(task);
        // A second timeout for the same task must not report again, since the first one removed
        // the task.
        manager.onTimeout(task);

        assertEquals(1, failures.size());
        // Timeouts report code 1 with the manager's fixed message.
        assertEquals("1:请求超时！", failures.get(0));
        // The task has been removed, so its callback can no longer be found.
        assertNull(manager.getCallback(7));
    }

    @Test
    public void failureSentAsOnFailureReachesOnError() {
        List<Integer> codes = new ArrayList<>();
        RequestCallback<Object> callback = new RequestCallback<Object>() {
            @Override
            public void onError(int code, String msg) {
                codes.add(code);
            }
        };

        // Sent as onFailure, but only onError is overridden, and it must see code -1.
        callback.onFailure(-1, "下载失败");

        assertEquals(1, codes.size());
        assertEquals(-1, (int) codes.get(0));
    }
}
