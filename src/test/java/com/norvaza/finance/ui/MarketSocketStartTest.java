package com.norvaza.finance.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.norvaza.finance.host.StandIns;
import com.norvaza.security.DataClient;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.vo.MonitorInfo;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The socket start job: with the app's settings pointing at both stand-ins on free ports, opening
 * MainActivity connects and logs in to the market-data socket with no other call, the code table
 * downloads into the files folder (which has free space, as on a device) with no forced reconnect,
 * and the login brings the market-movement feed.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketSocketStartTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StandIns standIns;

    @After
    public void tearDown() throws Exception {
        standIns.close();
    }

    @Test
    public void mainActivityLogsInToTheSocketAndStaysLoggedIn() throws Exception {
        // 乙 reaches its limit-up price in its second minute: a movement-feed record.
        Path file = tmp.newFile("market.csv").toPath();
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        Files.write(file, ("D," + today + "\n"
                + "S,100600002,600002,乙,2 6,5.00,5.10,5.50,5.05,5.50,3400000,18200000,800000000,1000000000\n"
                + "M,100600002," + today + ",0930,5.10,5.20,5.05,5.18,500000,2580000\n"
                + "M,100600002," + today + ",0931,5.18,5.50,5.18,5.50,900000,4850000\n")
                .getBytes(StandardCharsets.UTF_8));
        standIns = new StandIns(file);
        assertFalse(DataClient.isLoggedIn());

        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(DataClient::isLoggedIn);
        idleUntil(() -> !QuoteManager.getInstance().getDingPanMonitors(10).isEmpty());
        List<MonitorInfo> feed = QuoteManager.getInstance().getDingPanMonitors(10);
        assertEquals(100600002, feed.get(0).mSecurityID);
        // The name comes from the downloaded code table.
        idleUntil(() -> "乙".equals(DataClient.getSecurityName(100600002)));
        idle(3000);
        assertTrue(DataClient.isLoggedIn());
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }
}
