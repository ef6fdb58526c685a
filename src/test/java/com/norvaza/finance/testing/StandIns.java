package com.norvaza.finance.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.AuthCodeLoginRequest;
import com.norvaza.finance.http.AccountApiServiceHolder;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.proxy.MainApiProxy;
import api.proxy.UserSessionProxy;
import app.prefs.PreferenceUtil;
import rx.Observable;

/** Test plumbing: the HTTP stand-in on a free port with the app pointed at it, login, waiting. */
public final class StandIns {

    private StandIns() {
    }

    /** A test's HTTP stand-in: started (as {@link #startApi}) before each test, stopped after. */
    public static final class Api extends ExternalResource {

        public StubApiServer server;

        @Override
        protected void before() throws IOException {
            server = startApi(RuntimeEnvironment.getApplication());
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** Starts the stand-in on a free port and points the app's settings (SERVER_TYPE 2) at it. */
    public static StubApiServer startApi(Application app) throws IOException {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        StubApiServer server = new StubApiServer(new File("stubs/api-data")).start(0);
        ApiUrls.localPort = server.getPort();
        PreferenceUtil.putInt(app, "SERVER_TYPE", 2);
        ApiUrls.switchEnvironment(2);
        return server;
    }

    /** Logs the phone in with the code the stand-in sent, as the login screen does. */
    public static void login(StubApiServer server, String phone) {
        await(RxHelper.applySchedulers(AccountApiServiceHolder.getService()
                .sendPhoneAuthcode(Collections.singletonMap("phoneNumber", phone))));
        AuthCodeLoginRequest login = new AuthCodeLoginRequest(phone, server.lastAuthCode(phone));
        UserSessionProxy.getInstance().saveToken(
                await(MainApiProxy.getInstance().loginWithPassword(CommonParams.toMap(login))).getCentralToken());
    }

    /** Adds the fragment to a plain FragmentActivity, as a host screen would. */
    public static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    public static <T> T await(Observable<T> call) {
        List<T> values = new ArrayList<>();
        call.subscribe(values::add, e -> { throw new AssertionError(e); });
        idleUntil(() -> !values.isEmpty());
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
}
