package com.norvaza.finance.ui.market.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norvaza.libbase.BaseApplication;
import com.norvaza.security.DataClient;
import com.norvaza.stubs.market.MarketServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


/**
 * Market tab pages against the market-data stand-in on a free port: the look-market page's concept
 * plate card shows the plates the stand-in ranks, and the 打板 page's limit-up list shows the stocks
 * at their limit with the time they reached it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MarketTabStandInTest {

    private static final String DATA = "D,20261216\n"
            + "S,100600001,600001,甲,2 6 800000003,10.00,10.05,10.30,9.98,10.20,1250000,12700000,2000000000,2500000000\n"
            + "S,100600002,600002,乙,2 6 800000004,5.00,5.10,5.50,5.05,5.50,3400000,18200000,800000000,1000000000\n"
            + "S,200000003,000003,丙,2 5,8.00,7.95,8.02,7.55,7.60,2100000,16300000,1200000000,1500000000\n"
            + "S,800000003,BK0003,芯片概念,13 132,1000.00,1003.00,1060.00,995.00,1040.00,1200000,35000000,0,0\n"
            + "S,800000004,BK0004,钢铁概念,13 132,1000.00,1004.00,1030.00,998.00,1025.00,3550000,20000000,0,0\n"
            + "M,100600002,20261216,0930,5.10,5.20,5.05,5.18,500000,2580000\n"
            + "M,100600002,20261216,0931,5.18,5.50,5.18,5.50,900000,4850000\n";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private MarketServer server;

    @Before
    public void setUp() throws Exception {
        Path file = tmp.newFile("market.csv").toPath();
        Files.write(file, DATA.getBytes(StandardCharsets.UTF_8));
        server = new MarketServer(file, 0, 0);
        server.start();
        // The code table downloads after login need free space, as a device has, and the HTTP side.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 100000, 50000, 50000);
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
    }

    /** Hosts the page, then lets the looper run until the texts show or 5 s pass. */
    private static List<String> showTexts(Fragment page, String wanted) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains(wanted); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            texts.clear();
            collect(page.getView(), texts);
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
    public void plateCardAndLimitUpListShowTheStandInsFigures() throws Exception {
        PlateListFragment2 card = PlateListFragment2.newInstance(132);
        card.onHiddenChanged(false);
        List<String> texts = showTexts(card, "钢铁概念");
        assertTrue(texts.toString(), texts.contains("芯片概念") && texts.contains("钢铁概念"));
        assertTrue(texts.toString(), texts.contains("2.50%"));

        LimitPlateFragment page = LimitPlateFragment.newInstance(0);
        texts = showTexts(page, "乙");
        assertTrue(texts.toString(), texts.contains("乙"));
        assertTrue(texts.toString(), texts.contains("09:31"));
        assertEquals(-1, texts.indexOf("丙"));
    }
}
