package com.norvaza.finance.ui.market.activity;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.ui.mine.AccountStandIn.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TabPagerAdapter;
import com.norvaza.finance.host.StandIns;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.security.DataClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;

/**
 * A limit-down row of the home card (rows 3 to 5) opens the limit-down page; both pages head
 * their lists with today's and the previous trade day's counts, as the market stand-in computes
 * them; back closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w411dp-h891dp")
public class RiseLimitStrengthActivityTest {

    private static final int[] FIGURES = {R.id.tv_today_rise_limit, R.id.tv_today_rise_limit_series,
            R.id.tv_today_rise_open, R.id.tv_yesterday_rise_limit, R.id.tv_yesterday_rise_limit_series,
            R.id.tv_yesterday_rise_open};

    @Test
    public void limitDownRowOpensTheLimitDownPageWithTheCounts() throws Exception {
        try (StandIns standIns = new StandIns(Paths.get("stubs/market-data/market.csv"))) {
            DataClient.getInstance().reconnectSocket();
            idleUntil(DataClient::isLoggedIn);
            Intent intent = new Intent().putExtra("position", 3);
            RiseLimitStrengthActivity activity = Robolectric.buildActivity(RiseLimitStrengthActivity.class, intent)
                    .setup().get();
            assertEquals(1, activity.viewPager.getCurrentItem());
            assertTrue(shown(activity, R.id.ll_plate).getHeight() > 0);
            // Limit-down: today 000008 at its limit; the 15th none. Limit-up (the page beside it):
            // today 600002 and 300004 at their limits, 600002 the second day, 000007 opened; the
            // 15th 000003 (the second day) and 600002 at their limits, 000007 opened.
            idleUntil(() -> "1 0 0 0 0 0".equals(figures(activity, 1)) && "2 1 1 2 1 1".equals(figures(activity, 0)));
            activity.findViewById(R.id.iv_back).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    private static String figures(RiseLimitStrengthActivity activity, int page) {
        View view = ((TabPagerAdapter) activity.viewPager.getAdapter()).getItem(page).getView();
        StringBuilder shown = new StringBuilder();
        for (int id : FIGURES) {
            shown.append(shown.length() > 0 ? " " : "").append(((TextView) view.findViewById(id)).getText());
        }
        return shown.toString();
    }
}
