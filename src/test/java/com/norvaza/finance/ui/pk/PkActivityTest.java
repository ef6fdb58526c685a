/*
 * Starts HTTP and market-data stubs fed from a CSV of day K-lines, reconnects the data socket and
 * waits for its login. Then it picks two stocks through the PK search, ticks both and opens the
 * comparison. The chart data of its two fragments is checked value by value, along with each
 * chart's visible range. The standIns field carries the stubs from the test to the @After method
 * that closes them. find walks view trees depth-first, and the local idleUntil polls the main
 * looper for up to ten seconds.
 */
package com.norvaza.finance.ui.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.host.StandIns;
import com.norvaza.finance.ui.pk.activity.PKDetailsActivity;
import com.norvaza.finance.ui.pk.activity.PkActivity;
import com.norvaza.finance.ui.pk.activity.PkSearchActivity;
import com.norvaza.finance.ui.pk.fragment.PkChartFragment;
import com.norvaza.security.DataClient;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.view.ChartView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;


/**
 * A PK: two stocks picked through the PK search (HTTP stand-in), ticked, compared over their day
 * K-lines from the market-data stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PkActivityTest {

    /**
     * Set in the test and closed after it, so the stubs last exactly one test.
     */
    private StandIns standIns;

    @After
    public void stop() throws Exception {
        standIns.close();
    }

    @Test
    public void twoPickedStocksAreCompared() throws Exception {
        standIns = new StandIns(Paths.get("stubs/market-data/market.csv"));
        DataClient.getInstance().reconnectSocket();
        // The market data arrives over this socket, so the charts cannot fill until it reports
        // logged in.
        idleUntil(DataClient::isLoggedIn);

        ActivityController<PkActivity> pk = Robolectric.buildActivity(PkActivity.class).setup();
        pick(pk, "600001");
        pick(pk, "600002");
        RecyclerView picks = pk.get().findViewById(R.id.reLv);
        // The picks are listed in the order they were added, so child 1 is the second pick,
        // 600002.
        idleUntil(() -> picks.getChildCount() == 2);
        assertEquals("示例钢铁", ((TextView) picks.getChildAt(1).findViewById(R.id.tv_stock_name)).getText().toString());
        // Both rows must be ticked for the PK button to compare them.
        picks.getChildAt(0).findViewById(R.id.tv_check).performClick();
        picks.getChildAt(1).findViewById(R.id.tv_check).performClick();

        pk.get().findViewById(R.id.bt_PK).performClick();
        // The details screen may start after a delay, so the test waits for its intent before
        // taking it.
        idleUntil(() -> shadowOf(pk.get()).peekNextStartedActivity() != null);
        PKDetailsActivity details = Robolectric.buildActivity(PKDetailsActivity.class,
                shadowOf(pk.get()).getNextStartedActivity()).setup().get();
        PkChartFragment change = (PkChartFragment) details.getSupportFragmentManager().findFragmentById(R.id.zhangDieFrame);
        PkChartFragment close = (PkChartFragment) details.getSupportFragmentManager().findFragmentById(R.id.klineFrame);
        // Each chart holds one line per picked stock, in pick order.
        idleUntil(() -> change.getChartData().size() == 2 && close.getChartData().size() == 2);
        List<BaseData> prices = close.getChartData();
        // the file's day K-lines and today's bar: 6 + 1 for 示例银行, 3 + 1 for 示例钢铁 (from its 4th day on)
        assertEquals(7, prices.get(1).getValues().size());
        // The steel stock starts on the 4th day (index 3), so indices 0 to 2 hold NaN.
        assertTrue(Float.isNaN(value(prices.get(1), 2)));
        // Index 6 is today's bar, the last of the seven.
        assertEquals(5.50f, value(prices.get(1), 6), 1e-4);
        // Compared within 0.01, a looser margin than the close prices' 1e-4.
        assertEquals(4.08f, value(change.getChartData().get(0), 6), 1e-2);
        assertEquals(32.53f, value(change.getChartData().get(1), 6), 1e-2);
        // each chart shows all seven days
        for (PkChartFragment chart : new PkChartFragment[]{change, close}) {
            // Reads the range the chart view's adapter shows; 0 to 6 covers all seven day indices.
            ChartViewport viewport = find(chart.getView(), ChartView.class).getAdapter().getChartData();
            assertEquals(0, viewport.getOffset());
            assertEquals(6, viewport.getEnd());
        }
    }

    /**
     * Fails with a cast error if an entry is not a CodedValueEntry.
     */
    private static float value(BaseData line, int day) {
        return ((chart.entry.CodedValueEntry) line.getValues().get(day)).getValue();
    }

    /** Opens the PK search from the PK page, searches code and taps the first stock found. */
    private void pick(ActivityController<PkActivity> pk, String code) {
        pk.get().findViewById(R.id.bt).performClick();
        // The search is built from the intent the PK page queued, so a missing start would fail
        // here.
        PkSearchActivity search = Robolectric.buildActivity(PkSearchActivity.class,
                shadowOf(pk.get()).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.et_search_input)).setText(code);
        // The results list is created after the search answers, so both the list and its adapter
        // are polled for.
        idleUntil(() -> findList(search) != null && findList(search).getAdapter() != null);
        ListView results = findList(search);
        // A null view at position 0 picks the first result; the search must finish at once on that
        // pick.
        results.performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        // Idles the looper so the PK page takes the search's result before the next pick opens a
        // new search.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null until a ListView exists under the scroll view.
     */
    private static ListView findList(PkSearchActivity search) {
        android.view.ViewGroup root = search.findViewById(R.id.search_scrollView);
        return find(root, ListView.class);
    }

    /**
     * Checks the view itself before its children and returns the first match in depth-first order,
     * or null if none matches.
     */
    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Polls for at most 10,000 ms of wall time, running due main-looper tasks on each pass. The
     * final assertion evaluates the condition once more, so success in the last moments still
     * passes.
     */
    private static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
