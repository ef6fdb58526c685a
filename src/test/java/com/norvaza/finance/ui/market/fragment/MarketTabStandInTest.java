package com.norvaza.finance.ui.market.fragment;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.ui.home.StandInScreens.host;
import static com.norvaza.finance.ui.home.StandInScreens.next;
import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.host.StandIns;
import com.norvaza.finance.ui.market.activity.RiseLimitAnalyzeActivity;
import com.norvaza.libbase.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

/**
 * Market tab pages against the market-data stand-in on a free port: the look-market page's concept
 * plate card shows the plates the stand-in ranks, and the 打板 page's limit-up list shows the stocks
 * at their limit with the time they reached it, its limit-opened list the time the limit opened;
 * its header sets today's limit counts over the previous trade day's (the socket's rise/fall answer);
 * its analysis button opens 涨停分析 with the market's rise, drop and limit counts in its header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MarketTabStandInTest {

    private static final String DATA = "D,20261216\n"
            + "S,100600001,600001,甲,2 6 800000003,10.00,10.05,10.30,9.98,10.20,1250000,12700000,2000000000,2500000000\n"
            + "S,100600002,600002,乙,2 6 800000004,5.00,5.10,5.50,5.05,5.50,3400000,18200000,800000000,1000000000\n"
            + "S,200000003,000003,丙,2 5,8.00,7.95,8.02,7.55,7.60,2100000,16300000,1200000000,1500000000\n"
            + "S,800000003,BK0003,芯片概念,13 132,1000.00,1003.00,1060.00,995.00,1040.00,1200000,35000000,0,0\n"
            + "S,800000004,BK0004,钢铁概念,13 132,1000.00,1004.00,1030.00,998.00,1025.00,3550000,20000000,0,0\n"
            + "M,100600002,20261216,0930,5.10,5.20,5.05,5.18,500000,2580000\n"
            + "M,100600002,20261216,0931,5.18,5.50,5.18,5.50,900000,4850000\n"
            + "S,200000007,000007,丁,2 5,10.00,10.20,11.00,10.10,10.60,1600000,17100000,900000000,1000000000\n"
            + "M,200000007,20261216,0931,10.45,11.00,10.45,11.00,600000,6500000\n"
            + "M,200000007,20261216,0932,11.00,11.00,10.60,10.60,500000,5400000\n"
            + "K,100600001,20261214,8.50,9.09,8.50,9.09,100000,880000\n"
            + "K,100600001,20261215,9.50,10.00,9.40,10.00,100000,980000\n"
            + "K,100600002,20261214,4.20,4.54,4.18,4.54,3000000,13400000\n"
            + "K,100600002,20261215,4.60,5.00,4.60,5.00,3500000,17000000\n";

    @Rule
    public final StandIns.LoggedIn standIns = new StandIns.LoggedIn(DATA);

    @Test
    public void plateCardAndLimitListsShowTheStandInsFigures() throws Exception {
        ShadowLog.clear();
        PlateListFragment2 card = PlateListFragment2.newInstance(132);
        card.onHiddenChanged(false);
        List<String> texts = textsShowing(host(card).getView(), "芯片概念", "钢铁概念", "2.50%");
        assertTrue(texts.toString(), texts.contains("芯片概念") && texts.contains("钢铁概念"));
        assertTrue(texts.toString(), texts.contains("2.50%"));

        LimitPlateFragment page = LimitPlateFragment.newInstance(0);
        texts = textsShowing(host(page).getView(), "乙", "09:31");
        assertTrue(texts.toString(), texts.contains("乙"));
        assertTrue(texts.toString(), texts.contains("09:31"));
        assertEquals(-1, texts.indexOf("丙"));
        assertTrue(texts.toString(), texts.contains("今日") && texts.contains("昨日"));
        // 昨日 is 12-15 (甲 and 乙 closed at their limit, neither for a second day, none opened);
        // 今日 乙 at its limit for a second day, 丁 opened.
        View board = page.getView();
        idleUntil(() -> "2".equals(text(board, R.id.tv_yesterday_rise_limit)));
        assertEquals("2 0 0", text(board, R.id.tv_yesterday_rise_limit) + " "
                + text(board, R.id.tv_yesterday_rise_limit_series) + " " + text(board, R.id.tv_yesterday_rise_open));
        assertEquals("1 1 1", text(board, R.id.tv_today_rise_limit) + " "
                + text(board, R.id.tv_today_rise_limit_series) + " " + text(board, R.id.tv_today_rise_open));

        page.tabLayout.getTabAt(2).select();
        texts = textsShowing(page.getView(), "丁", "09:32");
        assertTrue(texts.toString(), texts.contains("丁") && texts.contains("09:32"));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OasisUser")) {
            assertNotEquals(item.msg, Log.ERROR, item.type);
        }

        page.getView().findViewById(R.id.iv_rise_limit_analyze).performClick();
        RiseLimitAnalyzeActivity analysis = next(page.getActivity(), RiseLimitAnalyzeActivity.class);
        // 甲 乙 丁 up (乙 at its limit), 丙 down, none at the lower limit; each count over its label.
        texts = textsShowing(analysis.getWindow().getDecorView(), "3", "1", "0");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("上涨", "下跌", "涨停", "跌停")));
        assertEquals("3", ((TextView) analysis.findViewById(R.id.tv_rise_count)).getText().toString());
        assertEquals("1", ((TextView) analysis.findViewById(R.id.tv_drop_count)).getText().toString());
        assertEquals("1", ((TextView) analysis.findViewById(R.id.tv_rise_limit_count)).getText().toString());
        assertEquals("0", ((TextView) analysis.findViewById(R.id.tv_drop_limit_count)).getText().toString());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
