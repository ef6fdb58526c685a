package com.norvaza.finance.ui.market.activity;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.http.StandIns.login;
import static com.norvaza.finance.http.StandIns.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.host.StandIns;
import com.norvaza.finance.ui.market.fragment.BackoutOrderFragment;
import com.norvaza.finance.ui.market.fragment.SimulateTradeBuySellFragment;
import com.norvaza.finance.ui.market.fragment.TradeDetailFragment;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.security.DataClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

/**
 * Simulated trading as a user follows it: the home opened by its link shows the new account; on
 * the buy and sell pages a stock is searched and picked (price limits from the socket's security
 * file), priced, counted and confirmed, and the account's cash and holdings change; an order past
 * the page's limits is stopped there; a waiting order is cancelled by a finger's tap on its row's
 * 撤单 on the order page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SimulateTradeActivityTest {

    private StandIns standIns;

    @After
    public void stop() throws Exception {
        standIns.close();
    }

    @Test
    public void buySellAndCancelChangeTheAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        standIns = new StandIns(Paths.get("stubs/market-data/market.csv"));
        DataClient.getInstance().reconnectSocket();
        idleUntil(DataClient::isLoggedIn);
        login(standIns.api, "13800000001");

        SchemeUtils.openSchemeWithFlags(app, "yncj://SimulatedHome", true);
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(SimulateTradeActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ActivityController<SimulateTradeActivity> home = Robolectric.buildActivity(SimulateTradeActivity.class, link).setup();
        idleUntil(() -> text(home.get(), R.id.tv_storehouse_count).equals("当前持仓(0)"));
        assertEquals("500,000.00", text(home.get(), R.id.tv_usable_money));

        home.get().findViewById(R.id.tv_buy).performClick();
        SimulateTradeActivity trade = Robolectric.buildActivity(SimulateTradeActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        View buy = page(trade, 0);
        idleUntil(() -> text(buy, R.id.tv_usable_money).equals("500,000.00"));
        order(buy, "600001", "10.30", "1000");
        assertEquals("涨停 11.00", text(buy, R.id.tv_high));
        // the book's best ask (market.csv's S1, 10.20) stands next to the best bid, S2 above it
        idleUntil(() -> text(buy, R.id.tv_sell1_price).equals("10.20"));
        assertEquals("10.21", text(buy, R.id.tv_sell2_price));
        // a price of only a point, which the price field accepts, is refused with no order dialog
        ((EditText) buy.findViewById(R.id.et_price)).setText(".");
        buy.findViewById(R.id.tv_behavior).performClick();
        assertEquals("价格只能是数值", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tv_toast_message)).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
        ((EditText) buy.findViewById(R.id.et_price)).setText("10.30");
        confirm(buy);
        order(buy, "600001", "10.00", "100000");
        buy.findViewById(R.id.tv_behavior).performClick();
        assertEquals("超过最大可买数量~", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tv_toast_message)).getText().toString());
        ((EditText) buy.findViewById(R.id.et_count)).setText("100");
        confirm(buy);

        trade.tabLayout.getTabAt(1).select();
        View sell = page(trade, 1);
        idleUntil(() -> text(sell, R.id.tv_storehouse_count).equals("当前持仓(1)"));
        order(sell, "600001", "10.00", "400");
        confirm(sell);
        assertEquals("可卖--股", text(sell, R.id.tv_enable_buy_count));
        // Today's trades, newest first: the sale's 400 x 10.20 less its 12 yuan fee, to the cent.
        trade.tabLayout.getTabAt(3).select();
        idleUntil(() -> trade.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TradeDetailFragment && f.getView() != null));
        RecyclerView rows = trade.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TradeDetailFragment).findFirst().get().getView().findViewById(R.id.rv_content);
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("4068.0", text(rows.getChildAt(0), R.id.tv_money));

        home.pause().resume();
        // 500000 - (10200 + 31 fee) + (4080 - 12 fee) - 1005 held by the waiting buy at 10.00
        // (both orders filled at the last price 10.20)
        idleUntil(() -> text(home.get(), R.id.tv_usable_money).equals("492,832.00"));
        assertEquals("1,005.00", text(home.get(), R.id.tv_unusable_money));
        LinearLayout holdings = home.get().findViewById(R.id.ll_stock_list);
        assertEquals(LinearLayout.VERTICAL, holdings.getOrientation());
        assertEquals("示例银行", text(holdings.getChildAt(0), R.id.tv_stock_name));
        assertEquals("600", text(holdings.getChildAt(0), R.id.tv_possess_count));

        home.get().findViewById(R.id.tv_revocation_order).performClick();
        SimulateTradeActivity orders = Robolectric.buildActivity(SimulateTradeActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        assertEquals(2, orders.viewPager.getCurrentItem());
        Fragment page = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            page = f instanceof BackoutOrderFragment ? f : page;
        }
        RecyclerView list = page.getView().findViewById(R.id.rv_content);
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        tap(list.getChildAt(0).findViewById(R.id.tv_backout_order));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 0);

        home.pause().resume();
        idleUntil(() -> text(home.get(), R.id.tv_usable_money).equals("493,837.00"));
        assertEquals("0.00", text(home.get(), R.id.tv_unusable_money));
    }

    /** Types the code, taps the stock found, waits for its quote (price and limits), enters price and count. */
    private static void order(View page, String code, String price, String count) {
        ((EditText) page.findViewById(R.id.et_stock)).setText(code);
        RecyclerView found = page.findViewById(R.id.rv_search);
        // row 0 is the list's header; the rows of an earlier search stay until this one's answer
        idleUntil(() -> found.getAdapter().getItemCount() > 1 && found.getChildCount() > 1 && !found.isLayoutRequested());
        found.getChildAt(1).performClick();
        idleUntil(() -> text(page, R.id.tv_high).startsWith("涨停 ") && text(page, R.id.et_stock).contains(" "));
        ((EditText) page.findViewById(R.id.et_price)).setText(price);
        ((EditText) page.findViewById(R.id.et_count)).setText(count);
    }

    /** Taps the buy or sell button and confirms in the dialog; the page clears its form once the order is taken. */
    private static void confirm(View page) {
        page.findViewById(R.id.tv_behavior).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> text(page, R.id.et_stock).isEmpty());
    }

    private static View page(SimulateTradeActivity trade, int type) {
        View page = null;
        for (Fragment f : trade.getSupportFragmentManager().getFragments()) {
            if (f instanceof SimulateTradeBuySellFragment && f.getArguments().getInt("type") == type) {
                page = f.getView();
            }
        }
        return page;
    }

    private static String text(android.app.Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
