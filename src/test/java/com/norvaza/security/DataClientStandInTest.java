package com.norvaza.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norvaza.libbase.BaseApplication;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.bean.SecurityFullDataEntity;
import com.norvaza.security.bean.entity.StockZdfEntity;
import com.norvaza.security.bean.response.SnapShot;
import com.norvaza.security.bean.vo.SecurityFullDataInfo;
import com.norvaza.security.bean.vo.SnapShotInfo;
import com.norvaza.security.bean.vo.SortInfo;
import com.norvaza.security.event.BlockFundFlowEvent;
import com.norvaza.security.event.SnapShotEvent;
import com.norvaza.security.listener.RequestCallback;
import com.norvaza.security.struct.JavaStruct;
import com.norvaza.stubs.market.MarketServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * DataClient against the market-data stand-in on a free loopback port: login, snapshots of two
 * subscribed codes (and again when the data file changes), sorts (by change, by 3- and 5-day net
 * inflow) and K-line queries (one with no bars) answered from the file, a frame with a bad
 * footer dropped on the way in, a block fund-flow push, and a new login after the stand-in closes
 * the connection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DataClientStandInTest {

    private static final String DATA = "D,20261216\n"
            + "S,100600001,600001,甲,2 6,10.00,10.05,10.30,9.98,10.20,1250000,12700000,2000000000,2500000000\n"
            + "S,100600002,600002,乙,2 6,5.00,5.10,5.50,5.05,5.50,3400000,18200000,800000000,1000000000\n"
            + "S,200000003,000003,丙,2 5,8.00,7.95,8.02,7.55,7.60,2100000,16300000,1200000000,1500000000\n"
            + "K,100600001,20261214,9.88,10.05,9.85,10.02,1300000,13000000\n"
            + "K,100600001,20261215,10.02,10.10,9.95,10.00,1000000,10000000\n"
            + "F,100600002,20261211,9000000,9000000\nF,100600001,20261214,1000000,9000000\n"
            + "F,200000003,20261215,2000000,9000000\nF,100600002,20261215,-1000000,9000000\n";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final BlockingQueue<SnapShotInfo> snapshots = new LinkedBlockingQueue<>();
    private final BlockingQueue<List<SecurityFullDataInfo>> fundFlows = new LinkedBlockingQueue<>();
    private MarketServer server;

    @Subscribe
    public void onSnapShot(SnapShotEvent event) {
        snapshots.add(event.mSnapShot);
    }

    @Subscribe
    public void onBlockFundFlow(BlockFundFlowEvent event) {
        fundFlows.add(event.blockFundFlowInfos);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        DataClient.getInstance().disconnectSocket();
        Thread.sleep(200);
        server.close();
    }

    /** Last prices of the next two snapshot events, by security id. */
    private Map<Integer, Float> lastPrices() throws InterruptedException {
        Map<Integer, Float> last = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            SnapShotInfo info = snapshots.poll(5, TimeUnit.SECONDS);
            last.put(info.mSecurityID, info.mLastPx);
        }
        return last;
    }

    /** Security ids of the next sort answer, in its order. */
    private static List<Integer> ids(BlockingQueue<SortInfo<StockZdfEntity>> sorted) throws InterruptedException {
        List<Integer> ids = new ArrayList<>();
        for (StockZdfEntity e : sorted.poll(5, TimeUnit.SECONDS).mStockInfo) {
            ids.add(e.mSecurityID);
        }
        return ids;
    }

    @Test
    public void loginSubscribeSortKlinesAndBadFrame() throws Exception {
        Path file = tmp.newFile("market.csv").toPath();
        Files.write(file, DATA.getBytes(StandardCharsets.UTF_8));
        server = new MarketServer(file, 0, 0);
        server.start();
        EventBus.getDefault().register(this);
        DataClient client = DataClient.getInstance();
        DataClient.setServerAddress("127.0.0.1:" + server.getPort());
        client.reconnectSocket();
        for (int i = 0; i < 100 && !DataClient.isLoggedIn(); i++) {
            Thread.sleep(50);
        }
        assertTrue(DataClient.isLoggedIn());

        client.subscribeList(Arrays.asList(100600001, 100600002), 100);
        Map<Integer, Float> last = lastPrices();
        assertEquals(10.20f, last.get(100600001), 1e-4);
        assertEquals(5.50f, last.get(100600002), 1e-4);
        Files.write(file, DATA.replace(",10.20,", ",10.5,").getBytes(StandardCharsets.UTF_8));
        assertEquals(10.5f, lastPrices().get(100600001), 1e-4);

        BlockingQueue<SortInfo<StockZdfEntity>> sorted = new LinkedBlockingQueue<>();
        RequestCallback<SortInfo<StockZdfEntity>> toSorted = new RequestCallback<SortInfo<StockZdfEntity>>() {
            @Override
            public void onSuccess(SortInfo<StockZdfEntity> data) {
                sorted.add(data);
            }
        };
        client.fetchSortField(0, 10, 0, 2, 2007, null, toSorted);
        assertEquals(Arrays.asList(100600002, 100600001, 200000003), ids(sorted));
        // Net inflow over 3 days (today, no trades, and the F lines of the 15th and 14th), then 5.
        client.fetchSortField(0, 10, 0, 2, 2031, null, toSorted);
        assertEquals(Arrays.asList(200000003, 100600001, 100600002), ids(sorted));
        client.fetchSortField(0, 10, 0, 2, 2032, null, toSorted);
        assertEquals(Arrays.asList(100600002, 200000003, 100600001), ids(sorted));

        BlockingQueue<List<Kline>> klines = new LinkedBlockingQueue<>();
        RequestCallback<List<Kline>> toQueue = new RequestCallback<List<Kline>>() {
            @Override
            public void onSuccess(List<Kline> data) {
                klines.add(data);
            }
        };
        client.requestKlines(100600001, 20261215, 0, 90, toQueue);
        List<Kline> bars = klines.poll(5, TimeUnit.SECONDS);
        assertEquals(2, bars.size());
        assertEquals(20261215, bars.get(1).mTime);
        assertEquals(100000, bars.get(1).mLastPx);
        assertEquals(100200, bars.get(0).mLastPx);
        // No bar up to that day: an answer with a count of 0.
        client.requestKlines(100600001, 20261213, 0, 90, toQueue);
        assertEquals(0, klines.poll(5, TimeUnit.SECONDS).size());

        SnapShot shot = new SnapShot();
        shot.mSecurityID = 200000003;
        shot.mLastPx = 79900;
        shot.mLlVolume = 2000;
        shot.mLlTurnover = 1597100;
        byte[] good = MarketServer.frame(100, JavaStruct.pack(shot, ByteOrder.LITTLE_ENDIAN));
        byte[] bad = good.clone();
        bad[bad.length - 1] ^= 1;
        server.sendRaw(bad);
        assertNull(snapshots.poll(1, TimeUnit.SECONDS));
        server.sendRaw(good);
        SnapShotInfo info = snapshots.poll(5, TimeUnit.SECONDS);
        assertEquals(7.99f, info.mLastPx, 1e-4);
        // 15971 yuan over 2000 shares: the average keeps its sub-cent part.
        assertEquals(7.9855f, info.mAveragePx, 1e-4);

        // A block's full record: its turnover in fen comes out in yuan, apart from its open price.
        SecurityFullDataEntity full = new SecurityFullDataEntity();
        full.nSecurityID = 800000001;
        full.nOpenPx = 100500;
        full.llTurnover = 1270000000L;
        server.sendRaw(MarketServer.frame(419430400, JavaStruct.pack(full, ByteOrder.LITTLE_ENDIAN)));
        assertEquals(12700000L, fundFlows.poll(5, TimeUnit.SECONDS).get(0).llTurnover);

        // The stand-in closes the connection: the client sees it end, and logs in again once a
        // stand-in listens on the port.
        int port = server.getPort();
        server.close();
        for (int i = 0; i < 100 && DataClient.isLoggedIn(); i++) {
            Thread.sleep(20);
        }
        assertFalse(DataClient.isLoggedIn());
        server = new MarketServer(file, port, 0);
        server.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int i = 0; i < 100 && !DataClient.isLoggedIn(); i++) {
            Thread.sleep(50);
        }
        assertTrue(DataClient.isLoggedIn());
    }
}
