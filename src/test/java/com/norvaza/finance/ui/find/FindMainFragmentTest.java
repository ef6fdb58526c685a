package com.norvaza.finance.ui.find;

import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.find.fragment.FindMainFragment;
import com.norvaza.finance.ui.home.StandInScreens;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.security.DataClient;
import com.norvaza.stubs.market.MarketServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.util.List;

/**
 * The find screen (no screen hosts it yet, so a bare activity does) shows the market sweep, the
 * pattern and indicator selections and the limit-up stocks from the stand-ins, and hosts the
 * capital, strategy, dragon-tiger and northbound cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FindMainFragmentTest {

    @Rule
    public final StandInScreens.Api api = new StandInScreens.Api();
    private MarketServer market;

    @After
    public void stopMarket() throws Exception {
        DataClient.getInstance().disconnectSocket();
        Thread.sleep(200);
        market.close();
    }

    @Test
    public void findScreenShowsSweepSelectionsAndLimitUpStocks() throws Exception {
        market = new MarketServer(Paths.get("stubs/market-data/market.csv"), 0, 0);
        market.start();
        DataClient.setServerAddress("127.0.0.1:" + market.getPort());
        DataClient.getInstance().reconnectSocket();
        for (int i = 0; i < 100 && !DataClient.isLoggedIn(); i++) {
            Thread.sleep(50);
        }

        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = host.setup().get();
        FindMainFragment find = FindMainFragment.newInstance();
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.beginTransaction().add(android.R.id.content, find).commitNow();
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
    }
}
