package com.norvaza.finance.ui.market.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvaza.finance.host.StandIns;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.util.List;

/**
 * The 龙虎 ranking after the screen turns: the fragment manager restores the page it showed, and
 * choosing another tab leaves one page a tab with only the chosen one showing (a class of its own,
 * as the app's one-time set-up runs once a test JVM).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MarketRankingTurnTest {

    private StandIns standIns;

    @After
    public void stop() throws Exception {
        standIns.close();
    }

    @Test
    public void turningTheScreenKeepsOnePagePerTab() throws Exception {
        standIns = new StandIns(Paths.get("stubs/market-data/market.csv"));
        ActivityController<MarketRankingActivity> ranking = Robolectric.buildActivity(MarketRankingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ranking.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        withText(ranking.get().getWindow().getDecorView(), "沪A排行").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The restored page is the 沪深两市 one; 沪A排行 adds the second.
        List<Fragment> pages = ranking.get().getSupportFragmentManager().getFragments();
        assertEquals(2, pages.size());
        int shown = 0;
        for (Fragment page : pages) {
            shown += page.isHidden() ? 0 : 1;
        }
        assertEquals(1, shown);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
