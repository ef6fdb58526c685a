package com.norvaza.finance.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.norvaza.finance.AppConstants;
import com.norvaza.finance.bean.request.AuthCodeLoginRequest;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.stubs.api.StubApiServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import api.proxy.MainApiProxy;
import api.proxy.UserSessionProxy;
import app.prefs.PreferenceUtil;
import rx.Observable;

/**
 * A test device on the stand-in API server: the server on a free loopback port that the app's own
 * SERVER_TYPE 2 points at, a login as the app stores it, waiting on the main looper, and a finger's
 * tap.
 */
public final class StandIns {

    private StandIns() {
    }

    public static StubApiServer start() throws Exception {
        StubApiServer server = new StubApiServer(new File("stubs/api-data")).start(0);
        ApiUrls.localPort = server.getPort();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        PreferenceUtil.putInt(app, "SERVER_TYPE", 2);
        ApiUrls.switchEnvironment(2);
        assertEquals("http://127.0.0.1:" + server.getPort() + "/", AppConstants.BASE_URL_ACCOUNT);
        return server;
    }

    /** Logs in by phone and the code the stand-in sent, and stores the token as the app does. */
    public static void login(StubApiServer server, String phone) {
        await(RxHelper.applySchedulers(AccountApiServiceHolder.getService()
                .sendPhoneAuthcode(Collections.singletonMap("phoneNumber", phone))));
        AuthCodeLoginRequest request = new AuthCodeLoginRequest(phone, server.lastAuthCode(phone));
        String token = await(MainApiProxy.getInstance().loginWithPassword(CommonParams.toMap(request))).getCentralToken();
        UserSessionProxy.getInstance().saveToken(token);
    }

    public static <T> T await(Observable<T> call) {
        List<T> values = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        call.subscribe(values::add, errors::add);
        idleUntil(() -> !values.isEmpty() || !errors.isEmpty());
        if (!errors.isEmpty()) {
            throw new AssertionError(errors.get(0));
        }
        return values.get(0);
    }

    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A finger's tap at the centre of the view, as its window receives it. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}
