package com.norvaza.finance.market.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.market.data.bean.norm.BasicNormInfo;
import com.market.data.bean.norm.ZJSDInfo;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.CheckViceEvent;
import com.norvaza.finance.host.StandIns;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.market.data.IndicatorCalculator;
import com.norvaza.security.DataClient;
import com.norvaza.security.QuoteManager;
import com.norvaza.security.bean.norm.ZiJinShenDu;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * The stock detail's chart jobs, each chart made as the detail's chart page makes it, against the
 * market stand-in (logged in) on a free port: the minute chart from the minute-line push, and the
 * day and week K-lines with their main indicator from the KData day file and the snapshot.
 */
@RunWith(RobolectricTestRunner.class)
public class StockChartDataTest {

    private static final int ID = 100600002;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Path file;
    private String data;
    private StandIns standIns;

    @Before
    public void loginToStandIn() throws Exception {
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        file = tmp.newFile("market.csv").toPath();
        data = "D," + today + "\n"
                + "S,100600002,600002,乙,2 6,5.00,5.10,5.50,5.05,5.50,3400000,18200000,800000000,1000000000\n"
                + "S,100600003,600003,丙,2 6,7.80,7.90,8.10,7.85,8.00,1000000,8000000,500000000,600000000\n"
                + "M,100600002," + today + ",0930,5.10,5.20,5.05,5.18,500000,2580000\n"
                + "M,100600002," + today + ",0931,5.18,5.50,5.18,5.50,900000,4850000\n"
                + "M,100600002," + today + ",0932,5.50,5.50,5.40,5.42,600000,3270000\n"
                + "K,100600002,20200106,4.00,4.10,3.95,4.05,1000000,4000000\n"
                + "K,100600002,20200107,4.10,4.20,4.05,4.15,2000000,8300000\n"
                + "K,100600002,20200113,4.20,4.54,4.18,4.54,3000000,13400000\n"
                + "K,100600002,20200114,4.60,5.00,4.60,5.00,3500000,17000000\n";
        Files.write(file, data.getBytes(StandardCharsets.UTF_8));
        standIns = new StandIns(file);
        QuoteManager.getInstance();
        await(() -> DataClient.isLoggedIn() ? true : null);
    }

    @After
    public void tearDown() throws Exception {
        standIns.close();
    }

    /**
     * Both charts in one test: the app's one-time library set-up runs once per process, so the
     * app is created once for both.
     */
    @Test
    public void minuteAndKLineChartsShowTheStandInsData() throws Exception {
        minuteChartShowsTheDaysMinuteLines();
        dayBarOfAStockWithNoKLinesFollowsItsSnapshot();
        dayAndWeekKLinesShowTheBarsAndTheirIndicator();
        vipMainNormNotAvailableLeavesTheChartDrawing();
        stockPageLeftAndReturnedToIsVisibleAndLive();
        dayKLinesLeftGiveUpTheirPushes();
        viceCountChangedRightAfterAStockSwitch();
        moneyDepthOfABarWhoseSavedVar1IsZero();
    }

    /** 资金速度 (Vice_ZJSD) on today's bar when the last saved record's var1 is 0: no signal, the bar still gets its value. */
    private void moneyDepthOfABarWhoseSavedVar1IsZero() {
        BasicNormInfo bar = new BasicNormInfo();
        bar.mClosePx = 5.00f;
        bar.volume = 1000000L;
        ZJSDInfo info = IndicatorCalculator.calcZiJinShenDu(Arrays.asList(bar), new ZiJinShenDu[]{new ZiJinShenDu()});
        assertEquals(2, info.controlType);
        assertEquals(0f, info.price2, 0f);
    }

    /** The vice chart count changed right after the day K-line switched to a stock with history, before its bars: the vice charts follow it. */
    private void viceCountChangedRightAfterAStockSwitch() {
        KLineChartFragment day = host(KLineChartFragment.newInstanceSimple(100600003, 90, "丙"));
        day.setStock(ID, "乙");
        day.onEvent(new CheckViceEvent(2));
        assertEquals(2, ((List<?>) ReflectionHelpers.getField(day, "viceChartViews")).size());
    }

    /** The day K-line hidden, and the landscape one paused, give up the stock's 132 and 134 pushes they took. */
    private void dayKLinesLeftGiveUpTheirPushes() throws Exception {
        Supplier<Integer> taken = () -> ReflectionHelpers.callInstanceMethod(DataClient.getInstance(), "getCount",
                ReflectionHelpers.ClassParameter.from(Integer.class, ID), ReflectionHelpers.ClassParameter.from(int.class, 134));
        int before = taken.get();
        KLineChartFragment day = host(KLineChartFragment.newInstanceSimple(ID, 90, "乙"));
        assertEquals(before + 1, (int) taken.get());
        day.pauseStockData();
        assertEquals(before, (int) taken.get());
        ActivityController<FragmentActivity> land = Robolectric.buildActivity(FragmentActivity.class).setup();
        land.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, KLineLandscapeFragment.newInstance(ID, 90, "乙")).commitNow();
        assertEquals(before + 1, (int) taken.get());
        land.pause();
        assertEquals(before, (int) taken.get());
    }

    /** A VIP main norm the user may not choose leaves a main norm selected: the chart takes the next quote. */
    private void vipMainNormNotAvailableLeavesTheChartDrawing() throws Exception {
        KLineChartFragment day = chartWithBars(90, 4.05f, 4.15f, 4.54f, 5.00f);
        // The norm menu is used on a drawn chart: its main-chart data has arrived.
        await(() -> ReflectionHelpers.getField(day, "mainChartData"));
        day.selectSingleNorm("Main_DSCP");
        Files.write(file, data.replace(",5.05,5.50,", ",5.05,5.40,").getBytes(StandardCharsets.UTF_8));
        // While the quote moves the chart redraws every 3 seconds, reading the selection each time.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(5.40f, closes(day.presenter.getNormInfos()).get(4), 0f);
    }

    /** The stock page, left and returned to, tells its chart it is visible, and its price follows the quotes. */
    private void stockPageLeftAndReturnedToIsVisibleAndLive() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MarketStockDetailActivity.class)
                .putExtra("stockName", "乙").putExtra("stockCode", ID);
        ActivityController<MarketStockDetailActivity> page = Robolectric.buildActivity(MarketStockDetailActivity.class, open).setup();
        Supplier<String> price = () -> {
            TextView shown = page.get().findViewById(R.id.tv_new_price);
            return shown == null ? null : shown.getText().toString();
        };
        await(() -> "5.40".equals(price.get()) ? true : null);
        page.pause().stop().restart().resume().postResume();
        assertTrue(KLineDrawingTest.shown(page.get(), StockChartFragment2.class).getUserVisibleHint());
        Files.write(file, data.replace(",5.05,5.50,", ",5.05,5.35,").getBytes(StandardCharsets.UTF_8));
        await(() -> "5.35".equals(price.get()) ? true : null);
    }

    /** The K-line chart, its main thread going on as slowly as a device's after making its view. */
    public static class SlowChart extends KLineChartFragment {
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A stock with no K rows (listed today) has one day bar, today's, from the snapshot pushed when
     * the chart subscribes (on a slow main thread, before the chart has loaded).
     */
    private void dayBarOfAStockWithNoKLinesFollowsItsSnapshot() throws Exception {
        KLineChartFragment day = new SlowChart();
        day.setArguments(KLineChartFragment.newInstanceSimple(100600003, 90, "丙").getArguments());
        host(day);
        await(() -> closes(day.presenter.getNormInfos()).equals(Arrays.asList(8.00f)) ? true : null);
    }

    private void minuteChartShowsTheDaysMinuteLines() throws Exception {
        MinuteFragment minute = host(MinuteFragment.newInstance(ID, "乙", false));
        List<BasicNormInfo> lines = await(() -> minute.presenter.getNormInfos());
        // The opening price, then the close of each minute.
        assertEquals(Arrays.asList(5.10f, 5.18f, 5.50f, 5.42f), closes(lines));
    }

    private void dayAndWeekKLinesShowTheBarsAndTheirIndicator() throws Exception {
        // The day file's four bars, then today's, which follows the snapshot.
        KLineChartFragment day = chartWithBars(90, 4.05f, 4.15f, 4.54f, 5.00f);
        Files.write(file, data.replace(",5.05,5.50,", ",5.05,5.45,").getBytes(StandardCharsets.UTF_8));
        await(() -> closes(day.presenter.getNormInfos()).get(4) == 5.45f ? true : null);
        chartWithBars(91, 4.15f, 5.00f);
    }

    /**
     * A K-line chart of the cycle whose bars before today close at history, with today's bar
     * after them, and whose main indicator has a value for each bar.
     */
    private static KLineChartFragment chartWithBars(int cycle, Float... history) throws InterruptedException {
        KLineChartFragment chart = host(KLineChartFragment.newInstanceSimple(ID, cycle, "乙"));
        List<Float> expected = Arrays.asList(history);
        await(() -> {
            List<Float> closes = closes(chart.presenter.getNormInfos());
            return closes.size() == expected.size() + 1 && closes.subList(0, expected.size()).equals(expected) ? true : null;
        });
        assertEquals(expected.size() + 1, chart.presenter.getChartData().get("Main_MA").get(0).getValues().size());
        return chart;
    }

    private static <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static List<Float> closes(List<BasicNormInfo> infos) {
        List<Float> closes = new ArrayList<>();
        for (BasicNormInfo info : infos) {
            closes.add(info.mClosePx);
        }
        return closes;
    }

    /** Runs the app's looper until value gives non-null, at most 10 s. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200 && value.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        T result = value.get();
        assertTrue(result != null);
        return result;
    }
}
