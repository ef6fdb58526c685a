/*
 * Starts MainActivity through mainFromLauncher inside a StandIns session built from the market
 * CSV, then checks the home tab's live section. It waits in two stages: first for the section
 * container to have children and a height, then for the article list and the timetable pager to
 * have children. After that it checks the counts and that every timetable page's title has room
 * for at least one line. The StandIns object is closed by try-with-resources, whether the
 * assertions pass or fail.
 */
package com.norvaza.finance.ui.home.fragment;

import static com.norvaza.finance.ui.home.StandInScreens.mainFromLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.host.StandIns;
import com.norvaza.finance.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

/**
 * The home tab's 直播/解盘 section at a phone's size: a returning user starts the app from its
 * launcher with both stand-ins; HomeFragment adds HomeZhiBoFragment to home_zhibo_jiepan, which
 * lays out every article and video of the stand-in and the timetable pages with their titles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeZhiBoSectionTest {

    @Test
    public void launcherStartShowsTheLiveSectionItemsOnTheHomeTab() throws Exception {
        try (StandIns standIns = new StandIns(Paths.get("stubs/market-data/market.csv"))) {
            MainActivity main = mainFromLauncher();
            ViewGroup section = main.findViewById(R.id.home_zhibo_jiepan);
            // The product is zero while either the child count or the height is zero, so the loop
            // keeps going until the section is both filled and laid out. It gives up after 200
            // rounds of 50 ms, about 10 s of real sleep, and falls through to the assertion below.
            for (int i = 0; i < 200 && section.getChildCount() * section.getHeight() == 0; i++) {
                // The sleep gives other threads real time to finish, and idleMainLooper advances
                // the paused main looper so tasks posted to it run.
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            // On a timeout this fails with a readable message. Without it, the lookups below would
            // return null and the test would end in a NullPointerException instead.
            assertTrue("no section", section.getChildCount() > 0);
            RecyclerView articles = section.findViewById(R.id.rv_article);
            RecyclerView videos = section.findViewById(R.id.rv_video);
            ViewGroup timetable = section.findViewById(R.id.vp_zhibo);
            // The video list is not part of this condition, so its count of 4 must already be in
            // place by the time the articles and timetable are.
            for (int i = 0; i < 200 && (articles.getChildCount() == 0 || timetable.getChildCount() == 0); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
            assertEquals(3, articles.getChildCount());
            assertEquals("文章 1", ((TextView) articles.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
            assertEquals(4, videos.getChildCount());
            assertTrue(timetable.getChildCount() > 0);
            for (int i = 0; i < timetable.getChildCount(); i++) {
                TextView title = timetable.getChildAt(i).findViewById(R.id.tv_title);
                // A title squeezed to zero or clipped below one line fails, and the message
                // carries the title's text and its measured height.
                assertTrue(title.getText() + " " + title.getHeight(), title.getHeight() >= title.getLineHeight());
            }
        }
    }
}
