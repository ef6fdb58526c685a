package com.norvaza.finance.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.home.activity.HomeNewsActivity;
import com.norvaza.finance.ui.mine.information.activity.MyOrderListActivity;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.libbase.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A screen opened by an in-app link gets the values the link carries. BaseApplication gives the
 * screens their app context; its library setup may run only once per JVM, hence one test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SchemeLinkScreensTest {

    private static Intent linkIntent(String link) {
        Application app = RuntimeEnvironment.getApplication();
        SchemeUtils.openSchemeWithFlags(app, link, true);
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.create().start().get();
    }

    @Test
    public void screensOpenedByLinksGetTheLinksValues() {
        WebViewActivity web = open(WebViewActivity.class,
                linkIntent("yncj://WebUrl?url=https://h5.example/a?x=1$y=2&isThemeBlack=1&pageid=banner"));
        assertEquals("https://h5.example/a?x=1&y=2", web.url);
        assertEquals("banner", web.pageSource);

        X5WebViewActivity video = open(X5WebViewActivity.class,
                linkIntent("yncj://videoWebUrl?url=https://h5.example/live"));
        assertEquals("https://h5.example/live", video.getSupportFragmentManager()
                .findFragmentById(R.id.ll_container).getArguments().getString("url"));

        // A stock link's list carries codes in the link's own form, as its stockCode does.
        MarketStockDetailActivity stock = open(MarketStockDetailActivity.class,
                linkIntent("yncj://individualShare?stockCode=600000.XSHG&webStockList=600000.XSHG,000001.XSHE"));
        assertEquals("200000001", stock.getStockList().get(1).getStockCode());

        // An orders link whose initIndex is no number opens the first tab.
        MyOrderListActivity orders = open(MyOrderListActivity.class, linkIntent("yncj://YNOrderView?initIndex=all"));
        assertEquals(0, ((ViewPager) orders.findViewById(R.id.viewpager)).getCurrentItem());

        // A news link opens a page of the app's H5 host; one elsewhere closes the screen unloaded.
        assertFalse(open(HomeNewsActivity.class, linkIntent("yncj://newsDetail?linkPath=" + ApiUrls.h5Url + "n.html")).isFinishing());
        HomeNewsActivity other = open(HomeNewsActivity.class, linkIntent("yncj://newsDetail?linkPath=https://www.example.org/n.html"));
        assertTrue(other.isFinishing());
        assertNull(other.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getArguments().getString("url"));
    }
}
