package com.norvaza.finance.ui.market.activity;

import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertTrue;

import com.norvaza.finance.host.StandIns;
import com.norvaza.libbase.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The limit board's past days (the limit strength page's 更多): the screen opens on the last trade
 * day before the market's day (market.csv's last K-line day), from the stand-in's trade dates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DoPlateListActivityTest {

    /** The socket's day; the API stand-in's trade dates are those of stubs/market-data/market.csv. */
    @Rule
    public final StandIns.LoggedIn standIns = new StandIns.LoggedIn("D,20261216\n"
            + "S,100600001,600001,甲,2 6,10.00,10.05,10.30,9.98,10.20,1250000,12700000,2000000000,2500000000\n");

    @Test
    public void opensOnThePreviousTradeDay() throws Exception {
        DoPlateListActivity screen = Robolectric.buildActivity(DoPlateListActivity.class).setup().get();
        List<String> texts = textsShowing(screen.getWindow().getDecorView(), "2026-12-15");
        assertTrue(texts.toString(), texts.contains("2026-12-15"));
    }
}
