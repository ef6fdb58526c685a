package com.norvaza.finance.ui.home.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.norvaza.finance.R;
import com.norvaza.finance.widget.MarketVaryDistributionColumnarView;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.security.bean.vo.UpDownInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The home rise/fall distribution runs from limit-up (rising colour) through flat to limit-down
 * (falling colour), each column carrying its bucket's count; the home limit card keeps one
 * 30-second reload of its page while resumed, also after its view is made again, and loads a page
 * shown once after its screen is started again; the found-flow card stops reloading with its
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeMarketChangeFragmentTest {

    /** A page of the limit card that counts its reloads. */
    public static class CountingPage extends HomeRiseLimitFragment {
        int loads;

        @Override
        public void loadLimitData() {
            loads++;
        }
    }

    /** Paused and resumed twice, the limit card reloads its page once in 45 s, and not while paused. */
    @Test
    @Config(application = BaseApplication.class)
    public void limitCardReloadsItsPageEveryThirtySecondsOnlyWhileResumed() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        HomeLimitFragmentV2 card = HomeLimitFragmentV2.newInstance();
        host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        CountingPage page = new CountingPage();
        page.setArguments(HomeRiseLimitFragment.newInstance(0).getArguments());
        card.fragments.set(0, page);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        host.pause().resume().pause().resume();
        ShadowLooper.idleMainLooper();
        page.loads = 0;
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS);
        assertEquals(1, page.loads);

        host.pause();
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS);
        assertEquals(1, page.loads);
    }

    /** Its view made again, the limit card resumes and reloads its page at once and at 30 s. */
    @Test
    public void limitCardResumesAfterItsViewIsMadeAgain() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        HomeLimitFragmentV2 card = HomeLimitFragmentV2.newInstance();
        FragmentManager manager = host.setup().get().getSupportFragmentManager();
        manager.beginTransaction().add(android.R.id.content, card).commitNow();
        manager.beginTransaction().detach(card).commitNow();
        manager.beginTransaction().attach(card).commitNow();
        CountingPage page = new CountingPage();
        page.setArguments(HomeRiseLimitFragment.newInstance(0).getArguments());
        card.fragments.set(0, page);
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS);
        assertEquals(2, page.loads);
    }

    /** Its screen stopped and started twice, the limit card loads a page once when it is shown. */
    @Test
    public void limitCardLoadsAShownPageOnceAfterItsScreenIsStartedAgain() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        HomeLimitFragmentV2 card = HomeLimitFragmentV2.newInstance();
        host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        host.pause().stop().start().resume().pause().stop().start().resume();
        CountingPage page = new CountingPage();
        page.setArguments(HomeRiseLimitFragment.newInstance(1).getArguments());
        card.fragments.set(1, page);
        card.vpNorm.setCurrentItem(1);
        assertEquals(1, page.loads);
    }

    /** A found-flow card that counts its loads. */
    public static class CountingFlow extends FoundFlowFragment {
        int loads;

        @Override
        public void loadSortData() {
            loads++;
        }
    }

    /** Once its screen is destroyed, the found-flow card no longer reloads every 3 s. */
    @Test
    public void foundFlowStopsReloadingWhenItsScreenIsDestroyed() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        CountingFlow flow = new CountingFlow();
        host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, flow).commitNow();
        host.pause().stop().destroy();
        flow.loads = 0;
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(0, flow.loads);
    }

    @Test
    public void distributionRunsFromLimitUpThroughFlatToLimitDown() {
        UpDownInfo info = new UpDownInfo();
        info.upLimit = 41;
        info.up7ToLimit = 7;
        info.equal0 = 300;
        info.downLimit = 3;

        List<MarketVaryDistributionColumnarView.Column> columns =
                HomeMarketChangeFragment.newInstance().buildDistributionItems(info);

        assertEquals(11, columns.size());
        assertEquals("涨停", columns.get(0).label);
        assertEquals(41, columns.get(0).value);
        assertEquals(1, columns.get(0).type);
        assertEquals(7, columns.get(1).value);
        assertEquals("平", columns.get(5).label);
        assertEquals(300, columns.get(5).value);
        assertEquals(0, columns.get(5).type);
        assertEquals("跌停", columns.get(10).label);
        assertEquals(3, columns.get(10).value);
        assertEquals(-1, columns.get(10).type);
    }
}
