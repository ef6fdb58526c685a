package com.norvaza.finance.ui.market.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.host.StandIns;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.security.DataClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * The market's hot-stock page (its limit-up list) and the Beijing ranking show the market-data
 * stand-in's stocks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MarketSocketPagesTest {

    private StandIns standIns;

    @After
    public void stop() throws Exception {
        standIns.close();
    }

    @Test
    public void limitUpAndBeijingListsShowTheStandInsStocks() throws Exception {
        standIns = new StandIns(Paths.get("stubs/market-data/market.csv"));
        DataClient.getInstance().reconnectSocket();
        idleUntil(DataClient::isLoggedIn);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        HotStockFragment hot = HotStockFragment.newInstance();
        BJStockFragment bj = BJStockFragment.newInstance();
        // commitNow adds both fragments synchronously, so their views exist for the getView calls
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hot).add(android.R.id.content, bj).commitNow();

        // The hot page's child pages are only present after the looper has run, so the search
        // below waits for at least one.
        idleUntil(() -> !hot.getChildFragmentManager().getFragments().isEmpty());
        Fragment limitUp = null;
        // Keeps the last RiseLimitStockFragment whose "type" argument is 1; if none matches,
        // limitUp stays null.
        for (Fragment page : hot.getChildFragmentManager().getFragments()) {
            if (page instanceof RiseLimitStockFragment && page.getArguments().getInt("type") == 1) {
                limitUp = page;
            }
        }
        RecyclerView limitUpNames = limitUp.getView().findViewById(R.id.rv_stock_name);
        RecyclerView limitUpFigures = limitUp.getView().findViewById(R.id.rv_info);
        // Row 0 first shows the "加载中..." placeholder; the wait ends only once a real name has
        // replaced it.
        idleUntil(() -> limitUpNames.getChildCount() > 0 && !name(limitUpNames, 0).equals("加载中..."));
        assertEquals("示例钢铁", name(limitUpNames, 0));
        // The figure is read at the same index 0 in the parallel figures list, which relies on
        // both lists holding the same stock in each row.
        assertEquals("10.00%", text(limitUpFigures, 0, R.id.tv_price_change_ratio));

        RecyclerView bjNames = bj.getView().findViewById(R.id.rv_stock_name);
        RecyclerView bjFigures = bj.getView().findViewById(R.id.rv_info);
        idleUntil(() -> bjNames.getChildCount() > 0 && !name(bjNames, 0).equals("加载中..."));
        assertEquals("示例制造", name(bjNames, 0));
        assertEquals("12.00", text(bjFigures, 0, R.id.tv_price));
    }

    private static String name(RecyclerView list, int row) {
        return text(list, row, R.id.tv_stock_name);
    }

    /**
     * getChildAt takes a laid-out child and not an adapter position; the two only line up while
     * the list is scrolled to its top.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * The deadline is ten seconds of wall-clock time. Each pass advances the looper by 16 ms and
     * yields so that the socket's threads can deliver. The final assertion fails with "timed out"
     * if the condition is still false.
     */
    private static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // frames run as the clock moves: the lists lay out their new rows
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            Thread.yield();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
