package com.norvaza.finance.ui.find;

import static com.norvaza.finance.ui.home.StandInScreens.next;
import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.find.fragment.FindMainFragment;
import com.norvaza.finance.ui.home.StandInScreens;
import com.norvaza.finance.ui.market.activity.RiseLimitAnalyzeActivity;
import com.norvaza.libbase.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The find screen (no screen hosts it yet, so it is put over the main screen, the host it takes) shows the market sweep, the
 * pattern and indicator selections and the limit-up stocks from the stand-ins, and hosts the
 * capital, strategy, dragon-tiger and northbound cards; its 涨停分析 lists the limit-up stocks with
 * their quotes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FindMainFragmentTest {

    @Rule
    public final StandInScreens.Api api = new StandInScreens.Api();
    @Rule
    public final StandInScreens.Market market = new StandInScreens.Market();

    @Test
    public void findScreenShowsSweepSelectionsAndLimitUpStocks() throws Exception {
        // The page takes its host for MainActivity (its rise/fall handler casts it so).
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FindMainFragment find = FindMainFragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        find.setUserVisibleHint(true);

        View root = find.getView();
        List<String> texts = textsShowing(root, "126", "2.41%", "早晨之星", "MACD金叉", "示例钢铁", "钢铁提价");
        assertTrue(texts.toString(), texts.contains("126") && texts.contains("2.41%"));
        assertTrue(texts.toString(), texts.contains("早晨之星") && texts.contains("MACD金叉"));
        assertTrue(texts.toString(), texts.contains("示例钢铁") && texts.contains("钢铁提价"));
        FragmentManager children = find.getChildFragmentManager();
        for (int frame : new int[] {R.id.frame_zjzp, R.id.frame_clxg, R.id.frame_longhu_juejin, R.id.frame_bxzj}) {
            assertNotNull(children.findFragmentById(frame));
        }

        root.findViewById(R.id.go_zt_all).performClick();
        RiseLimitAnalyzeActivity rise = next(find.getActivity(), RiseLimitAnalyzeActivity.class);
        texts = textsShowing(rise.getWindow().getDecorView(), "示例钢铁", "10.00%", "示例科技", "20.00%");
        assertTrue(texts.toString(), texts.contains("示例钢铁") && texts.contains("10.00%"));
        assertTrue(texts.toString(), texts.contains("示例科技") && texts.contains("20.00%"));
    }
}
