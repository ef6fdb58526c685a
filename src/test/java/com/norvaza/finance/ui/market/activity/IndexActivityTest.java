package com.norvaza.finance.ui.market.activity;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static org.junit.Assert.assertTrue;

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

import java.nio.file.Paths;

/**
 * The index page as the home grid's 大盘 link opens it, against both stand-ins: its chart pages
 * take their bars as they arrive, and its 日K page holds the index's day bars.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    private StandIns standIns;

    @After
    public void stop() throws Exception {
        standIns.close();
    }

    @Test
    public void indexPageOpenedByItsLinkShowsItsDayKLine() throws Exception {
        standIns = new StandIns(Paths.get("stubs/market-data/market.csv"));
        DataClient.getInstance().reconnectSocket();
        idleUntil(DataClient::isLoggedIn);
        IndexActivity index = StandInScreens.openLink("yncj://compositeIndex?stockCode=000001.XSHG&stockName=上证指数", IndexActivity.class);
        ((TabLayout) index.findViewById(R.id.kchart_tablayout)).getTabAt(2).select();
        ViewPager pages = index.findViewById(R.id.kchart_viewpager);
        ChartView day = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(2).getView().findViewById(R.id.bcv_test);
        // The index's 29 day bars in the data file and today's.
        idleUntil(() -> day.getAdapter().getChartData().getDataSets()[0].getValues().size() == 30);
        assertTrue(day.getHeight() > 0);
    }
}
