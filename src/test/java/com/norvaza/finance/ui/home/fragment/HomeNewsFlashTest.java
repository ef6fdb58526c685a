package com.norvaza.finance.ui.home.fragment;

import static com.norvaza.finance.ui.home.StandInScreens.mainFromLauncher;
import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;
import com.norvaza.finance.host.StandIns;
import com.norvaza.finance.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The home tab at a phone's size: a returning user starts the app from its launcher with both
 * stand-ins; the page body is drawn under the top bar, its banner and function grid on the screen,
 * and the news card's pager shows the 快讯 items of the home data, which HomePresenter posts on the
 * event bus to MessageFragment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeNewsFlashTest {

    @Test
    public void launcherStartShowsTheNewsFlashItemsOnTheHomeTab() throws Exception {
        try (StandIns standIns = new StandIns(Paths.get("stubs/market-data/market.csv"))) {
            MainActivity main = mainFromLauncher();
            View body = main.findViewById(R.id.customRefreshLayout);
            View banner = main.findViewById(R.id.banner);
            RecyclerView grid = main.findViewById(R.id.rv_fixed_application);
            for (int i = 0; i < 200 && grid.getChildCount() == 0; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            int[] at = new int[2];
            grid.getLocationInWindow(at);
            assertTrue(body.getHeight() > 0 && banner.isShown() && banner.getHeight() > 0 && grid.getChildAt(0).getHeight() > 0);
            assertTrue(at[1] + grid.getChildAt(0).getHeight() <= main.getWindow().getDecorView().getHeight());
            ViewPager flash = main.findViewById(R.id.vp_kuaixun);
            List<String> texts = textsShowing(flash, "快讯 1", "快讯 1 正文：两市成交额较上日变化。");
            assertTrue(texts.toString(), texts.contains("快讯 1") && texts.contains("快讯 1 正文：两市成交额较上日变化。"));
            assertEquals(4, flash.getAdapter().getCount());
        }
    }
}
