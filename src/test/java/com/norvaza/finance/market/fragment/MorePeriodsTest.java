package com.norvaza.finance.market.fragment;

import static com.norvaza.finance.http.StandIns.tap;
import static com.norvaza.finance.market.fragment.KLineDrawingTest.idleUntil;
import static com.norvaza.finance.market.fragment.KLineDrawingTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.host.StandIns;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.market.activity.MarketStockLandActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The stock detail's 更多 periods picked by a finger from its popup, against the market stand-in:
 * 月K holds the day K-lines folded by month (each dated by its last day, this month's by today's
 * quote), 60分 the minute lines folded by the hour: the days before today's from the history, then
 * today's from the live push, once each and at the market's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MorePeriodsTest {

    private static final String TODAY = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
    private static final String YESTERDAY = LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);

    @Rule
    public final StandIns.LoggedIn standIns = new StandIns.LoggedIn("D," + TODAY + "\n"
            + "S,100600002,600002,乙,2 6,5.00,5.10,5.50,5.05,5.50,3400000,18200000,800000000,1000000000\n"
            + "K,100600002," + day(3, 10) + ",4.00,4.80,3.90,4.50,1000000,4000000\n"
            + "K,100600002," + day(3, 20) + ",4.00,4.80,3.90,4.50,1000000,4000000\n"
            + "K,100600002," + day(2, 10) + ",4.00,4.80,3.90,4.50,1000000,4000000\n"
            + "K,100600002," + day(2, 20) + ",4.00,4.80,3.90,4.50,1000000,4000000\n"
            + "K,100600002," + day(1, 20) + ",4.00,4.80,3.90,4.50,1000000,4000000\n"
            + "M,100600002," + YESTERDAY + ",1500,4.90,5.00,4.90,5.00,500000,2500000\n"
            + "M,100600002," + TODAY + ",0931,5.10,5.20,5.05,5.18,500000,2580000\n"
            + "M,100600002," + TODAY + ",1000,5.18,5.30,5.10,5.20,500000,2600000\n"
            + "M,100600002," + TODAY + ",1030,5.20,5.50,5.20,5.50,500000,2700000\n");

    @Test
    public void monthAndHourPeriodsHoldTheirBars() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MarketStockDetailActivity.class).putExtra("stockName", "乙").putExtra("stockCode", 100600002);
        FragmentActivity detail = Robolectric.buildActivity(MarketStockDetailActivity.class, open).setup().get();
        OtherKLineFragment more = pick(detail, "月K");
        idleUntil(() -> !dates(more).isEmpty());
        assertEquals(Arrays.asList(day(3, 20), day(2, 20), day(1, 20), TODAY), dates(more));
        // 月K picked again loads the day lines again; the snapshot the stand-in pushes on the
        // fragment's subscription then rebuilds the bars from them: still one fold, not two.
        pick(detail, "月K");
        idleUntil(() -> !dates(more).isEmpty());
        List<?> loaded = more.presenter.getNormInfos();
        more.requestKLineData();
        idleUntil(() -> more.presenter.getNormInfos() != loaded);
        assertEquals(Arrays.asList(day(3, 20), day(2, 20), day(1, 20), TODAY), dates(more));

        pick(detail, "60分");
        // Today's live bars run 09:30 to 10:31 (the push files the 10:30 line at 10:31, slot 0 being
        // 09:30); they fold into 09:30-10:29 and 10:30 on, each hour labelled by its last bar.
        List<String> hours = Arrays.asList(LocalDate.now().minusDays(1) + " 15:00",
                LocalDate.now() + " 10:29", LocalDate.now() + " 10:31");
        idleUntil(() -> dates(more).size() >= hours.size());
        assertEquals(hours, dates(more));

        // The 更多 chart's landscape button, scrolled into view, opens the landscape page; its 更多
        // list too must lie on screen.
        View landscape = more.getView().findViewById(R.id.iv_landscape);
        landscape.requestRectangleOnScreen(new Rect(0, 0, landscape.getWidth(), landscape.getHeight()), true);
        tap(landscape);
        RuntimeEnvironment.setQualifiers("w891dp-h411dp");
        FragmentActivity land = Robolectric.buildActivity(MarketStockLandActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        OtherKLineFragment landMore = pick(land, "月K");
        idleUntil(() -> !dates(landMore).isEmpty());
        assertEquals(Arrays.asList(day(3, 20), day(2, 20), day(1, 20), TODAY), dates(landMore));
    }

    private static String day(int monthsAgo, int dayOfMonth) {
        return LocalDate.now().minusMonths(monthsAgo).withDayOfMonth(dayOfMonth).format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    /** A finger on 更多, then on the period in the popup it opens (on screen); the 更多 chart shown. */
    private static OtherKLineFragment pick(FragmentActivity detail, String period) throws InterruptedException {
        RecyclerView tabs = detail.findViewById(R.id.rv_chart_tab);
        idleUntil(() -> tabs.findViewHolderForAdapterPosition(4) != null);
        tap(tabs.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_title));
        ArrayList<View> items = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewsWithText(items, period, View.FIND_VIEWS_WITH_TEXT);
        int[] at = new int[2];
        items.get(0).getLocationOnScreen(at);
        assertTrue(period + " at x " + at[0], at[0] >= 0 && at[0] + items.get(0).getWidth() <= detail.getResources().getDisplayMetrics().widthPixels);
        tap(items.get(0));
        return shown(detail, OtherKLineFragment.class);
    }

    private static List<String> dates(OtherKLineFragment more) {
        return more.presenter.getNormInfos().stream().map(bar -> bar.date).collect(Collectors.toList());
    }
}
