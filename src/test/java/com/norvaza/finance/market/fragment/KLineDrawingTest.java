package com.norvaza.finance.market.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.host.StandIns;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.market.activity.MarketStockLandActivity;
import com.norvaza.security.DataClient;
import com.norvaza.security.QuoteManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The stock detail's day K-line as a user opens it, against the market stand-in: a stock with more
 * day bars than the chart shows draws them across the chart's width, in the detail and on its
 * landscape page (opened by the chart's landscape button), which requests the bars itself; the
 * five-day chart times the previous close in the market's hours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KLineDrawingTest {

    /**
     * More day bars than the chart shows; the presenters are expected to hold one entry beyond
     * these history rows.
     */
    private static final int BARS = 80;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Closed after each test in tearDown.
     */
    private StandIns standIns;

    @After
    public void tearDown() throws Exception {
        standIns.close();
    }

    @Test
    public void dayKLineIsDrawnAcrossTheChartInTheDetailAndInLandscape() throws Exception {
        // The date row carries today's date; the snapshot row is for stock 100600002, the code the
        // detail is opened with.
        StringBuilder data = new StringBuilder("D," + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "\n"
                + "S,100600002,600002,乙,2 6,5.00,5.10,5.50,5.05,5.50,3400000,18200000,800000000,1000000000\n");
        // Bars run from BARS days ago up to yesterday, oldest first; the close is 4 + (i % 7) *
        // 0.1, so for i = 80 it is 4 + 3 * 0.1 = 4.30, and closes vary between 4.00 and 4.60.
        for (int i = BARS; i > 0; i--) {
            String close = String.format("%.2f", 4 + (i % 7) * 0.1);
            data.append("K,100600002,").append(LocalDate.now().minusDays(i).format(DateTimeFormatter.BASIC_ISO_DATE))
                    .append(",4.00,4.80,3.90,").append(close).append(",1000000,4000000\n");
        }
        // The last minute of the day before, and today's first: the five-day chart's previous close.
        data.append("M,100600002,").append(LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE))
                .append(",1500,5.00,5.00,5.00,5.00,10000,50000\n");
        // Today's first minute, 0930, follows the previous day's 1500 row.
        data.append("M,100600002,").append(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE))
                .append(",0930,5.10,5.20,5.05,5.18,500000,2580000\n");
        Path file = tmp.newFile("market.csv").toPath();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        standIns = new StandIns(file);
        QuoteManager.getInstance();
        // The detail is opened only once the data client reports a login.
        idleUntil(DataClient::isLoggedIn);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), MarketStockDetailActivity.class).putExtra("stockName", "乙").putExtra("stockCode", 100600002);
        FragmentActivity detail = Robolectric.buildActivity(MarketStockDetailActivity.class, open).setup().get();
        RecyclerView tabs = detail.findViewById(R.id.rv_chart_tab);
        // The tab's view holder exists only after the list has been laid out, so the click waits
        // for it.
        idleUntil(() -> tabs.findViewHolderForAdapterPosition(2) != null);
        tabs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_title).performClick();
        KLineChartFragment day = shown(detail, KLineChartFragment.class);
        // Waits until the presenter holds BARS + 1 entries, after which the chart is checked.
        idleUntil(() -> day.presenter.getNormInfos().size() == BARS + 1);
        assertDrawnAcross(day.getView().findViewById(R.id.bcv_test));

        day.getView().findViewById(R.id.iv_landscape).performClick();
        // The landscape screen is captured as a started intent from the detail and built
        // separately, so it has to request its bars itself.
        Intent landscape = shadowOf(detail).getNextStartedActivity();
        FragmentActivity land = Robolectric.buildActivity(MarketStockLandActivity.class, landscape).setup().get();
        KLineLandscapeFragment page = shown(land, KLineLandscapeFragment.class);
        idleUntil(() -> page.presenter.getNormInfos().size() == BARS + 1);
        assertDrawnAcross(page.getView().findViewById(R.id.bcv_test));

        // The device keeps the market's hours: the five-day chart's previous close is at 15:00.
        tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title).performClick();
        StockChartFragment fiveDay = shown(detail, StockChartFragment.class);
        idleUntil(() -> !fiveDay.getNormList().isEmpty());
        // The first five-day entry must be the previous day's 1500 minute row, read as 15:00:00;
        // the date itself is the failure message.
        assertTrue(fiveDay.getNormList().get(0).date, fiveDay.getNormList().get(0).date.endsWith(" 15:00:00"));
    }

    /** The shown fragment of the type, among the screen's fragments and theirs, once there is one. */
    static <T> T shown(FragmentActivity screen, Class<T> type) throws InterruptedException {
        List<T> found = new ArrayList<>();
        idleUntil(() -> {
            found.clear();
            collect(screen.getSupportFragmentManager(), type, found);
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /**
     * Depth-first over the manager's fragments and each one's child manager, so fragments nested
     * inside pager or host fragments are found too.
     */
    private static <T> void collect(FragmentManager manager, Class<T> type, List<T> found) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                found.add(type.cast(fragment));
            }
            collect(fragment.getChildFragmentManager(), type, found);
        }
    }

    /** The bars and lines (coloured pixels; grid and labels are grey) reach the chart's right tenth. */
    private static void assertDrawnAcross(View chart) throws InterruptedException {
        // One idle round first, so pending layout and invalidation are handled before the chart is
        // drawn.
        idle();
        // Sized to the chart's current size; Bitmap.createBitmap throws on a zero width or height,
        // so the chart must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int right = -1;
        // x rises in the outer loop, so right ends as the largest column holding any coloured
        // pixel.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int c = bitmap.getPixel(x, y);
                int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                // A pixel counts as coloured when visible and its channels spread by more than 60:
                // grey (128,128,128) spreads 0, while red (255,0,0) spreads 255.
                if (Color.alpha(c) > 0 && Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) > 60) {
                    right = x;
                }
            }
        }
        // Integer arithmetic: for a width of 1080 the bound is 972, so right must be at least 973.
        assertTrue("drawn to x " + right + " of " + bitmap.getWidth(), right > bitmap.getWidth() * 9 / 10);
    }

    /**
     * At most 200 rounds of idle(), about 100 ms each, then one final check that fails if the
     * condition still doesn't hold.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }
}
