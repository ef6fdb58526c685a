package com.norvaza.finance.ui.home.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.norvaza.finance.widget.MarketVaryDistributionColumnarView;
import com.norvaza.security.bean.vo.UpDownInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The home rise/fall distribution runs from limit-up (rising colour) through flat to limit-down
 * (falling colour), each column carrying its bucket's count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeMarketChangeFragmentTest {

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
