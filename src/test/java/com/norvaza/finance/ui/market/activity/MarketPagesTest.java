package com.norvaza.finance.ui.market.activity;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.SimpleStockInfo;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.market.fragment.CashFlowFragment;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stock's main-index screen opened on its cash-flow page, and the main-money ranking, show
 * the stand-in's figures; the watchlist's main-force screen lists the guest watchlist.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketPagesTest {

    /**
     * Set inside the test so that stop() can shut the server down after the test, whether its
     * assertions passed or not.
     */
    private StubApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void cashFlowAndMainMoneyShowTheStandInsFigures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = StandIns.start();

        // Under Robolectric this only records the launch intent; getNextStartedActivity below
        // hands it back so the activity gets the extras that start put in.
        MainIndexActivity.start(app, "示例银行", "600001", 3);
        Intent intent = shadowOf(app).getNextStartedActivity();
        MainIndexActivity index = Robolectric.buildActivity(MainIndexActivity.class, intent).setup().get();
        assertEquals("示例银行-主要指标", ((TextView) index.findViewById(R.id.tv_title)).getText().toString());
        // Stays null unless some fragment is a CashFlowFragment; the loop keeps the previous value
        // for every other fragment, so the last match wins.
        RecyclerView cashFlow = null;
        for (Fragment page : index.getSupportFragmentManager().getFragments()) {
            cashFlow = page instanceof CashFlowFragment ? page.getView().findViewById(R.id.rv_main_index) : cashFlow;
        }
        // cashFlow is reassigned in the loop, so a lambda cannot capture it; this effectively
        // final copy is what the wait reads.
        RecyclerView periods = cashFlow;
        // Two periods in the adapter and at least one laid-out child are needed, because text()
        // reads children by index and getChildAt gives null before layout.
        idleUntil(() -> periods.getAdapter().getItemCount() == 2 && periods.getChildCount() > 0);
        assertEquals("2026三季报", text(cashFlow, 0, R.id.tv_aliasName));
        assertEquals("169.00亿", text(cashFlow, 0, R.id.tv_netOperateCashFlow));
        assertEquals("-95.00亿", text(cashFlow, 0, R.id.tv_netInvestCashFlow));

        MainMoneyActivity.start(app, 2);
        MainMoneyActivity money = Robolectric.buildActivity(MainMoneyActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView names = money.findViewById(R.id.rv_stock_name);
        RecyclerView figures = money.findViewById(R.id.rv_info);
        // Rows can exist before their names are bound, so the wait also requires the first name to
        // be filled.
        idleUntil(() -> names.getChildCount() > 1 && !text(names, 0, R.id.tv_stock_name).isEmpty());
        assertEquals("示例芯片概念", text(names, 0, R.id.tv_stock_name));
        // The name list and the figure list run side by side, so row 0 here belongs to the first
        // name above.
        assertEquals("3600.00万", text(figures, 0, R.id.tv_main_flow_in_clean));
        assertEquals("-5.00%", text(figures, 1, R.id.tv_increase_tumble));
        mainForceScreenListsTheGuestWatchlist(app);
    }

    /** A stock in the guest watchlist is a row of the main-force screen, not its empty view. */
    private static void mainForceScreenListsTheGuestWatchlist(Application app) {
        // Must come before the screen is built, because setup() runs the code that reads the guest
        // watchlist.
        IndicatorUtils.addLocalStock(app, new SimpleStockInfo("示例银行", "600001.XSHG"));
        ChoiceMainForceActivity screen = Robolectric.buildActivity(ChoiceMainForceActivity.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.no_data).getVisibility());
    }

    /**
     * The row index counts laid-out children, not adapter positions; the two match only while the
     * list is unscrolled.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
