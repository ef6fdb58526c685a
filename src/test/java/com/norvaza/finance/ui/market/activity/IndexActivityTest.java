package com.norvaza.finance.ui.market.activity;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.http.StandIns.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.host.StandIns;
import com.norvaza.finance.ui.home.StandInScreens;
import com.norvaza.security.DataClient;
import com.quarator.chartlib.view.ChartView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

/**
 * The index page as the home grid's 大盘 link opens it, against both stand-ins, on a phone's
 * screen with its text measured as drawn: its chart pages take their bars as they arrive, its 日K
 * page holds the index's day bars, the pager shows 分时's and 日K's sub-chart panes whole, and a
 * finger on 分时's, 五日's or 日K's landscape button opens the index's landscape chart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class IndexActivityTest {

    private StandIns standIns;

    @After
    public void stop() throws Exception {
        standIns.close();
    }

    @Test
    public void indexPageOpenedByItsLinkShowsItsChartPagesWhole() throws Exception {
        standIns = new StandIns(Paths.get("stubs/market-data/market.csv"));
        DataClient.getInstance().reconnectSocket();
        idleUntil(DataClient::isLoggedIn);
        IndexActivity index = StandInScreens.openLink("yncj://compositeIndex?stockCode=000001.XSHG&stockName=上证指数", IndexActivity.class);
        ViewPager pages = index.findViewById(R.id.kchart_viewpager);
        // 分时's last sub-chart pane, under the main chart and the 成交量 pane, and the landscape button under it.
        View minutePage = shown(index, pages, 0);
        assertWhole(pages, minutePage.findViewById(R.id.bcv_test3));
        assertOpensLandscape(index, pages, minutePage.findViewById(R.id.iv_landscape_1));
        // 五日's landscape button, under its three panes.
        ((TabLayout) index.findViewById(R.id.kchart_tablayout)).getTabAt(1).select();
        assertOpensLandscape(index, pages, shown(index, pages, 1).findViewById(R.id.iv_landscape_1));
        ((TabLayout) index.findViewById(R.id.kchart_tablayout)).getTabAt(2).select();
        View dayPage = shown(index, pages, 2);
        ChartView day = dayPage.findViewById(R.id.bcv_test);
        // The index's 29 day bars in the data file and today's.
        idleUntil(() -> day.getAdapter().getChartData().getDataSets()[0].getValues().size() == 30);
        assertWhole(pages, day);
        ViewGroup vice = dayPage.findViewById(R.id.ll_group);
        assertEquals(2, vice.getChildCount());
        for (int i = 0; i < vice.getChildCount(); i++) {
            assertWhole(pages, vice.getChildAt(i));
        }
        // 日K's landscape button, at the page's foot, shows once a finger drags the page's header up.
        dragUp(index.findViewById(R.id.tv_today_open), 300);
        assertOpensLandscape(index, pages, dayPage.findViewById(R.id.iv_landscape));
        // On the fifth page a pick from 特色指标 (its MA tab) reaches no chart outside the pager.
        ((TabLayout) index.findViewById(R.id.kchart_tablayout)).getTabAt(4).select();
        shown(index, pages, 4);
        index.findViewById(R.id.ll_special_norm).performClick();
        shadowOf(index.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_MA).performClick();
    }

    /** The button shows whole, and a finger's tap on it opens the landscape chart of 000001. */
    private static void assertOpensLandscape(Activity screen, ViewPager pages, View button) {
        assertWhole(pages, button);
        tap(button);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull("a tap on " + button.getResources().getResourceEntryName(button.getId()) + " opened nothing", opened);
        assertEquals(MarketStockLandActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(100000001, opened.getIntExtra("stockCode", 0));
    }

    /** A finger's drag from the view's centre up by dy pixels, held still before it lifts (no fling). */
    private static void dragUp(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * i, MotionEvent.ACTION_MOVE, x, y - dy * i / 10f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 450, MotionEvent.ACTION_UP, x, y - dy, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** The pager's page once the screen's frames have scrolled it into place. */
    private static View shown(Activity screen, ViewPager pages, int position) {
        View page = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(position).getView();
        View root = screen.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100 && pages.getScrollX() != page.getLeft(); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(frame);
        }
        return page;
    }

    /** The view shows whole on the screen: the pager and the window cut none of it off. */
    private static void assertWhole(ViewPager pages, View view) {
        Rect pager = new Rect();
        Rect shown = new Rect();
        pages.getGlobalVisibleRect(pager);
        boolean any = view.getGlobalVisibleRect(shown);
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " (" + view.getWidth() + "x" + view.getHeight() + ") shows " + (any ? shown.toShortString() : "nothing")
                        + " in the pager " + pager.toShortString(),
                any && shown.width() == view.getWidth() && shown.height() == view.getHeight());
    }
}
