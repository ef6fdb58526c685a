package com.norvaza.finance.ui.market.activity;

import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norvaza.finance.R;
import com.norvaza.finance.host.StandIns;
import com.norvaza.libbase.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/**
 * The limit board's past days (the limit strength page's 更多): the screen opens on the last trade
 * day before the market's day (market.csv's last K-line day), from the stand-in's trade dates, with
 * that day's limit-up, continued and limit-opened lists; tapping the date opens the trade calendar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DoPlateListActivityTest {

    /** The socket's day; the API stand-in's trade dates are those of stubs/market-data/market.csv. */
    @Rule
    public final StandIns.LoggedIn standIns = new StandIns.LoggedIn("D,20261216\n"
            + "S,100600001,600001,甲,2 6,10.00,10.05,10.30,9.98,10.20,1250000,12700000,2000000000,2500000000\n"
            + "S,100600002,600002,乙,2 6,5.00,5.00,5.10,4.90,5.00,100000,500000,800000000,1000000000\n"
            + "K,100600001,20261211,8.20,8.30,8.15,8.26,100000,826000\n"
            + "K,100600001,20261214,8.50,9.09,8.50,9.09,100000,880000\n"
            + "K,100600001,20261215,9.50,10.00,9.40,10.00,100000,980000\n"
            + "K,100600002,20261214,4.70,4.85,4.70,4.80,100000,480000\n"
            + "K,100600002,20261215,4.90,5.28,4.90,5.00,100000,510000\n");

    @Test
    public void opensOnThePreviousTradeDayWithItsLimitLists() throws Exception {
        DoPlateListActivity screen = Robolectric.buildActivity(DoPlateListActivity.class).setup().get();
        List<String> texts = textsShowing(screen.getWindow().getDecorView(), "2026-12-15", "2连板", "乙");
        assertTrue(texts.toString(), texts.contains("2026-12-15"));
        // 甲 closed at its limit on 12-14 and 12-15: on the limit-up and the continued lists;
        // 乙 touched 5.28 on 12-15 and closed below it: on the limit-opened list.
        assertEquals(texts.toString(), 2, Collections.frequency(texts, "甲"));
        assertTrue(texts.toString(), texts.contains("2连板") && texts.contains("乙"));
        // The calendar's frame opens over the lists only when the date is tapped.
        View calendar = screen.findViewById(R.id.trade_frame);
        assertFalse(calendar.isShown());
        View date = screen.findViewById(R.id.ll_screen_time);
        assertTrue(date.getHeight() > 0);
        date.performClick();
        assertTrue(calendar.isShown());
    }
}
