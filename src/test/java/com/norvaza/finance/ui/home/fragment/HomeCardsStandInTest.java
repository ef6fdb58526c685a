package com.norvaza.finance.ui.home.fragment;

import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.host.StandIns;
import com.norvaza.finance.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The home page against the market-data stand-in on a free port (socket opened by hand, HTTP on the
 * API stand-in): the index header shows the price pushed for the codes the home page subscribes,
 * the hot-plates card the concept plates the stand-in ranks, and the fund-flow card each stock's
 * net inflow from the file's trades, and the 实时大盘 card the index's turnover on the first open
 * (pushed for the home page's subscription before the card's page existed).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsStandInTest {

    private static final String DATA = "D,20261216\n"
            + "S,100600001,600001,甲,2 6 800000003,10.00,10.05,10.30,9.98,10.20,1250000,12700000,2000000000,2500000000\n"
            + "S,100600002,600002,乙,2 6 800000004,5.00,5.10,5.50,5.05,5.50,3400000,18200000,800000000,1000000000\n"
            + "S,100000001,000001,上证指数,,3000.00,3001.00,3020.00,2995.00,3012.50,250000000000,310000000000,0,0\n"
            + "S,800000003,BK0003,芯片概念,13 132,1000.00,1003.00,1060.00,995.00,1040.00,1200000,35000000,0,0\n"
            + "S,800000004,BK0004,钢铁概念,13 132,1000.00,1004.00,1030.00,998.00,1025.00,3550000,20000000,0,0\n"
            + "T,100600001,093001,10.05,500000,B\n"
            + "T,100600002,093100,5.50,400000,S\n";

    @Rule
    public final StandIns.LoggedIn standIns = new StandIns.LoggedIn(DATA);

    @Test
    public void indexHeaderHotPlatesAndFundFlowShowTheStandInsFigures() throws Exception {
        View home = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        List<String> texts = textsShowing(home, "上证指数", "3012.50");
        assertTrue(texts.toString(), texts.contains("上证指数") && texts.contains("3012.50"));
        texts = textsShowing(home, "芯片概念", "钢铁概念", "4.00%");
        assertTrue(texts.toString(), texts.contains("芯片概念") && texts.contains("4.00%"));
        texts = textsShowing(home, "甲", "0.05亿", "乙", "-0.02亿");
        assertTrue(texts.toString(), texts.contains("甲") && texts.contains("0.05亿"));
        assertTrue(texts.toString(), texts.contains("乙") && texts.contains("-0.02亿"));
        TextView volume = home.findViewById(R.id.tv_vol);
        textsShowing(home, "3100.00亿");
        assertEquals("3100.00亿", volume.getText().toString());
        assertTrue(volume.getHeight() > 0);
    }
}
