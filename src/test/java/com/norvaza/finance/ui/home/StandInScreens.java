package com.norvaza.finance.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.UpdateUserInfoEvent;
import com.norvaza.finance.bean.response.TLBYOrderInfo;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.welcome.activity.WelcomeActivity;
import com.norvaza.finance.utils.AppUtils;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.finance.viewmodel.HomeViewModel;
import com.norvaza.security.DataClient;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.stubs.api.StubApiServer;
import com.norvaza.stubs.market.MarketServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.prefs.PrefKeys;
import app.prefs.PreferenceUtil;
import rx.Observable;

/**
 * For the home, find and fund screen tests: the stand-in API server on a free port with the app's
 * settings pointing at it (as AppHost does), screens opened as the app opens them, and the texts
 * a screen shows once the stand-in has answered.
 */
public final class StandInScreens {

    private StandInScreens() {
    }

    /** The stand-in API server for the length of one test. */
    public static final class Api extends ExternalResource {
        private StubApiServer server;

        @Override
        protected void before() throws IOException {
            server = startApi();
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** The market-data stand-in on free ports serving stubs/market-data, the app's socket logged in to it. */
    public static final class Market extends ExternalResource {
        private MarketServer server;

        @Override
        protected void before() throws Exception {
            server = new MarketServer(Paths.get("stubs/market-data/market.csv"), 0, 0);
            server.start();
            // Its KData side serves the static files the socket loads after login (the device
            // needs free space for them); without them the socket reconnects.
            ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1 << 20, 1 << 19, 1 << 19);
            DataClient.serverPort = String.valueOf(server.getHttpPort());
            DataClient.setServerAddress("127.0.0.1:" + server.getPort());
            DataClient.getInstance().reconnectSocket();
            for (int i = 0; i < 400 && !DataClient.isLoggedIn(); i++) {
                Thread.sleep(50);
            }
            if (!DataClient.isLoggedIn()) {
                throw new AssertionError("no socket login");
            }
        }

        @Override
        protected void after() {
            DataClient.getInstance().disconnectSocket();
            try {
                Thread.sleep(200);
                server.close();
            } catch (InterruptedException | IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static StubApiServer startApi() throws IOException {
        StubApiServer server = new StubApiServer(new File("stubs/api-data")).start(0);
        ApiUrls.localPort = server.getPort();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        PreferenceUtil.putInt(app, "SERVER_TYPE", 2);
        ApiUrls.switchEnvironment(2);
        return server;
    }

    /** The first value of a call the app observes on its main thread, running that thread. */
    public static <T> T await(Observable<T> call) throws InterruptedException {
        List<T> values = new ArrayList<>();
        call.subscribe(values::add);
        for (int i = 0; i < 100 && values.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        if (values.isEmpty()) {
            throw new AssertionError("no answer");
        }
        return values.get(0);
    }

    /** The user's product state as MainActivity loads, stores and announces it (handleTlbyOrder). */
    public static void applyProductState() throws InterruptedException {
        HomeViewModel model = new HomeViewModel();
        List<TLBYOrderInfo> orders = new ArrayList<>();
        model.order.observeForever(orders::add);
        model.loadOrder();
        for (int i = 0; i < 200 && orders.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        if (orders.isEmpty()) {
            throw new AssertionError("no product state");
        }
        PreferenceUtil.putInt(RuntimeEnvironment.getApplication(), "tlby_product_check_code", orders.get(0).getCheckCode());
        EventBusUtils.post(new UpdateUserInfoEvent());
    }

    /** The screen an in-app link opens, started as SchemeUtils starts it. */
    public static <T extends Activity> T openLink(String link, Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        SchemeUtils.openSchemeWithFlags(app, link, true);
        return open(shadowOf(app).getNextStartedActivity(), screen);
    }

    /** The fragment shown in a bare activity of the app's theme, as a visible page or card. */
    public static <T extends Fragment> T host(T fragment) {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    /**
     * MainActivity as a returning user reaches it: the launcher's screen started, the app's own
     * flow run (looper and clock) until it starts the next screen, which must be MainActivity.
     */
    public static MainActivity mainFromLauncher() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtil.putInt(app, PrefKeys.IS_FIRST_OPEN, 1);
        PreferenceUtil.putInt(app, "versioncode", AppUtils.getVersionCode(app, app.getPackageName()));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            next = shadowOf(welcome).getNextStartedActivity();
        }
        return open(next, MainActivity.class);
    }

    /** The screen the given activity started last. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return open(shadowOf(from).getNextStartedActivity(), screen);
    }

    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        if (intent != null && intent.getComponent() == null) {
            // An in-app link names no class: the manifest's yncj://<key> filter picks the screen.
            intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        }
        if (intent == null || intent.getComponent() == null
                || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + screen.getName() + " (" + intent + ")");
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits (up to 20 s, running the main looper) until the view shows every text; its texts. */
    public static List<String> textsShowing(View root, String... wanted) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
            texts.clear();
            collect(root, texts);
            boolean all = true;
            for (String text : wanted) {
                all &= texts.contains(text);
            }
            if (all) {
                break;
            }
            Thread.sleep(50);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
