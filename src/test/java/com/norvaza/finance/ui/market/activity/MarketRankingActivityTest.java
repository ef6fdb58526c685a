package com.norvaza.finance.ui.market.activity;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.host.StandIns;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.security.DataClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.util.List;

/**
 * The 龙虎 ranking as the home grid opens it, against both stand-ins (stubs/market-data/market.csv):
 * 沪深两市 lists the A-share stocks by change, 沪A排行 the Shanghai ones (block 5), and closing the
 * page while a sort's answer is on its way drops the answer (applied to the closed page, whose views
 * onDestroy had unbound, it threw NullPointerException in StockRankFragment.applyRankData).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MarketRankingActivityTest {

    private StandIns standIns;

    @After
    public void stop() throws Exception {
        standIns.close();
    }

    @Test
    public void closingWithASortAnswerOnItsWayDropsIt() throws Exception {
        standIns = new StandIns(Paths.get("stubs/market-data/market.csv"));
        DataClient.getInstance().reconnectSocket();
        // Polls until the socket reports a login, so the ranking's requests have a session to go
        // over.
        idleUntil(DataClient::isLoggedIn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the lambda store the view it finds, since a lambda cannot
        // assign a local variable.
        View[] cell = new View[1];
        idleUntil(() -> (cell[0] = withText(main.getWindow().getDecorView(), "龙虎")) != null);
        ((View) cell[0].getParent()).performClick();
        // The parent's click only records an intent; the ranking activity is built from it here.
        ActivityController<MarketRankingActivity> ranking = Robolectric.buildActivity(MarketRankingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RecyclerView names = ranking.get().findViewById(R.id.rv_title);
        RecyclerView figures = ranking.get().findViewById(R.id.rv_content);
        idleUntil(() -> names.getChildCount() > 0 && "示例科技".equals(text(names, R.id.tv_stock_name)));
        assertEquals("20.00%", text(figures, R.id.tv_zdf));
        withText(ranking.get().getWindow().getDecorView(), "沪A排行").performClick();
        // The tab click adds a second fragment; the wait holds until that page shows a Shanghai
        // row.
        idleUntil(() -> {
            List<Fragment> pages = ranking.get().getSupportFragmentManager().getFragments();
            return pages.size() == 2 && withText(pages.get(1).getView(), "示例银行") != null;
        });

        ranking.get().findViewById(R.id.tv_hsl).performClick();
        // The answer comes on the socket's thread, which hands it to the main thread.
        long end = System.currentTimeMillis() + 5000;
        // The main looper is idle until the socket's thread posts the answer, so this polls real
        // time with sleeps, up to five seconds; after that the test goes on regardless.
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        ranking.get().findViewById(R.id.iv_back).performClick();
        // The page is destroyed before the queued answer runs; idling only afterwards makes the
        // answer land on the closed page.
        ranking.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the first laid-out child only, so callers wait until the list has one.
     */
    private static String text(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    /**
     * Searches depth-first in child order and returns the first match, or null; contentEquals also
     * matches styled CharSequence text.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
