package com.norvaza.common.ui.base;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.norvaza.finance.market.fragment.AnalysisChoiceFragment;
import com.norvaza.finance.market.fragment.StockChartFragment;
import com.norvaza.finance.ui.market.fragment.PlateSortListFragment;
import com.norvaza.libbase.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The base sets listeners and loads a non-lazy page's data after the page's onViewCreated, where
 * the plate ranking makes its adapter and the time-share chart finds its chart view. The base
 * reads the status bar height through BaseApplication's context.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseFragmentOrderTest {

    @Test
    public void pagesThatBuildTheirViewsInOnViewCreatedOpen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlateSortListFragment plates = PlateSortListFragment.newInstance(1, 1, 0);
        StockChartFragment chart = StockChartFragment.newInstance(100000001, "上证指数");
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, plates).add(android.R.id.content, chart).commitNow();

        assertTrue(plates.isResumed());
        assertTrue(chart.isResumed());
    }

    /** A data-binding page on events whose view is made again (a pager re-attaching it) opens. */
    @Test
    @Config(application = Application.class)
    public void anEventPageWhoseViewIsMadeAgainOpens() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnalysisChoiceFragment page = AnalysisChoiceFragment.newInstance("1");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();

        assertTrue(page.isResumed());
    }
}
