/*
 * Each adapter is placed in a horizontal RecyclerView that becomes the activity's content, the
 * main looper is idled so the list lays out, and the laid-out child views are counted. Five tabs
 * must give five children for both adapters. Only the first tab built by the tabs helper gets true
 * as its boolean argument.
 */
package com.norvaza.finance.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.bean.CommonTabBean;
import com.norvaza.finance.market.adapter.ChartTabAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The market tab's strip (TabAdapter2) and the stock detail's chart strip (ChartTabAdapter) lay
 * out every tab side by side in their horizontal lists, as MarketFragment and the detail set them.
 */
@RunWith(RobolectricTestRunner.class)
public class TabStripItemsTest {

    /**
     * Setting the strip as the content view attaches it to a window, which makes layout possible.
     * Idling the main looper runs the pending layout pass. getChildCount then counts the views
     * actually laid out, not the adapter's item count.
     */
    private static int shownTabs(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView strip = new RecyclerView(activity);
        strip.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        strip.setAdapter(adapter);
        activity.setContentView(strip);
        ShadowLooper.idleMainLooper();
        return strip.getChildCount();
    }

    private static List<CommonTabBean> tabs(String... names) {
        List<CommonTabBean> tabs = new ArrayList<>();
        for (String name : names) {
            // tabs.isEmpty() is true only before the first add, so exactly the first name gets
            // true.
            tabs.add(new CommonTabBean(name, tabs.isEmpty()));
        }
        return tabs;
    }

    @Test
    public void everyTabOfBothStripsIsLaidOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both strips share one activity. Each call replaces the content view, so the second count
        // never includes the first strip's children.
        assertEquals(5, shownTabs(activity, new TabAdapter2(activity, tabs("看盘", "板块", "创业板", "科创", "打板"))));
        assertEquals(5, shownTabs(activity, new ChartTabAdapter(activity, tabs("分时", "五日", "日K", "周K", "更多"))));
    }
}
