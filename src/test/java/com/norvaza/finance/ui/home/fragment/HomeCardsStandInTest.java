package com.norvaza.finance.ui.home.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.prefs.PreferenceUtil;

import com.norvaza.finance.ui.MainActivity;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.security.DataClient;
import com.norvaza.stubs.api.StubApiServer;
import com.norvaza.stubs.market.MarketServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The home page against the market-data stand-in on a free port (socket opened by hand, HTTP on the
 * API stand-in): the index header shows the price pushed for the codes the home page subscribes,
 * the hot-plates card the concept plates the stand-in ranks, and the fund-flow card each stock's
 * net inflow from the file's trades.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsStandInTest {

    private static final String DATA = "D,20261216\n"
            + "S,100600001,600001,甲,2 6 800000003,10.00,10.05,10.30,9.98,10.20,1250000,12700000,2000000000,2500000000\n"
            + "S,100600002,600002,乙,2 6 800000004,5.00,5.10,5.50,5.05,5.50,3400000,18200000,800000000,1000000000\n"
            + "S,100000001,000001,上证指数,,3000.00,3001.00,3020.00,2995.00,3012.50,250000000000,310000000000,0,0\n"
            + "S,800000003,BK0003,芯片概念,13 132,1000.00,1003.00,1060.00,995.00,1040.00,1200000,35000000,0,0\n"
            + "S,800000004,BK0004,钢铁概念,13 132,1000.00,1004.00,1030.00,998.00,1025.00,3550000,20000000,0,0\n"
            + "T,100600001,093001,10.05,500000,B\n"
            + "T,100600002,093100,5.50,400000,S\n";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private MarketServer server;
    private StubApiServer api;

    @Before
    public void setUp() throws Exception {
        Path file = tmp.newFile("market.csv").toPath();
        Files.write(file, DATA.getBytes(StandardCharsets.UTF_8));
        server = new MarketServer(file, 0, 0);
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // The app's own settings point its HTTP calls at the API stand-in (local environment).
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        api = new StubApiServer(new File("stubs/api-data")).start(0);
        ApiUrls.localPort = api.getPort();
        PreferenceUtil.putInt(app, "SERVER_TYPE", 2);
        ApiUrls.switchEnvironment(2);
        // The code table downloads after login need free space, as a device has, and the HTTP side.
        ShadowStatFs.registerStats(app.getFilesDir(), 100000, 50000, 50000);
        DataClient.setServerAddress("127.0.0.1:" + server.getPort());
        DataClient.serverPort = String.valueOf(server.getHttpPort());
        DataClient.getInstance().reconnectSocket();
        for (int i = 0; i < 100 && !DataClient.isLoggedIn(); i++) {
            Thread.sleep(50);
        }
        assertTrue(DataClient.isLoggedIn());
    }

    @After
    public void tearDown() throws Exception {
        DataClient.getInstance().disconnectSocket();
        Thread.sleep(200);
        server.close();
        api.stop();
    }

    /** Runs the looper until wanted shows on the screen or 10 s pass; returns the shown texts. */
    private static List<String> texts(Activity screen, String wanted) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200 && !texts.contains(wanted); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            texts.clear();
            collect(screen.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void indexHeaderHotPlatesAndFundFlowShowTheStandInsFigures() throws Exception {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = texts(home, "3012.50");
        assertTrue(texts.toString(), texts.contains("上证指数") && texts.contains("3012.50"));
        texts = texts(home, "钢铁概念");
        assertTrue(texts.toString(), texts.contains("芯片概念") && texts.contains("4.00%"));
        texts = texts(home, "-0.02亿");
        assertTrue(texts.toString(), texts.contains("甲") && texts.contains("0.05亿"));
        assertTrue(texts.toString(), texts.contains("乙") && texts.contains("-0.02亿"));
    }
}
