package com.norvaza.finance.ui.market;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.ui.mine.AccountStandIn.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.host.StandIns;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.market.activity.EditorStockActivity;
import com.norvaza.finance.ui.mine.AccountStandIn;
import com.norvaza.finance.viewmodel.ChoiceSelfGroupViewModel;
import com.norvaza.finance.viewmodel.StockGroupViewModel;
import com.norvaza.security.DataClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The watchlist tab of a user holding two stocks shows them as rows with their names and the
 * market stand-in's prices, both on the screen; a row opens the stock's detail, whose quote
 * header, chart, order book and fund panel lie one under another on its scrolling page; the
 * footer's 加自选 adds a third, which the group holds and the tab lists; the tab's
 * edit button opens the stock editor listing the three. The detail's 资金 tab, tapped again after
 * 新闻, shows its fund panel once more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WatchlistPageTest {

    private StandIns standIns;

    @After
    public void stop() throws Exception {
        standIns.close();
    }

    @Test
    public void heldStocksAreListedOnTheTabAndInTheEditor() throws Exception {
        standIns = new StandIns(Paths.get("stubs/market-data/market.csv"));
        DataClient.getInstance().reconnectSocket();
        idleUntil(DataClient::isLoggedIn);
        AccountStandIn.login("13800000001", "demo1234");
        ChoiceSelfGroupViewModel groups = new ChoiceSelfGroupViewModel();
        groups.fetchGroups();
        idleUntil(() -> groups.groups.getValue() != null);
        for (String code : new String[] {"000003.XSHE", "600001.XSHG"}) {
            StockGroupViewModel model = new StockGroupViewModel();
            StockGroupRequest add = new StockGroupRequest();
            add.addGroupStr = groups.groups.getValue().get(0).getId();
            add.stockCode = code;
            model.addGroup(add);
            idleUntil(() -> model.addGroupResult.getValue() != null);
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_choice_self).performClick();
        RecyclerView stocks = (RecyclerView) shown(main, R.id.rv_stock);
        untilDrawn(() -> stocks.getChildCount() > 0
                && "10.20".equals(text(stocks.getChildAt(0), R.id.tv_new_price)));
        assertTrue(stocks.getChildAt(0).getHeight() > 0 && stocks.getHeight() > 0);
        assertEquals("示例银行", text(stocks.getChildAt(0), R.id.tv_stock_name));
        untilDrawn(() -> stocks.getChildCount() >= 3);

        stocks.getChildAt(0).performClick();
        Intent row = shadowOf(main).getNextStartedActivity();
        MarketStockDetailActivity detail = Robolectric.buildActivity(MarketStockDetailActivity.class, row).setup().get();
        View tape = shown(detail, R.id.fl_tape);
        View chart = shown(detail, R.id.chartView);
        View book = shown(detail, R.id.fiveLevel);
        View fund = shown(detail, R.id.fl_content);
        untilDrawn(() -> "10.20".equals(text(book, R.id.tv_sell1_price)) && "101.4万".equals(text(fund, R.id.tv_v2))
                && book.getHeight() > 0 && fund.getHeight() > 0);
        assertTrue(tape.getHeight() > 0 && chart.getHeight() > 0 && chart.getHeight() < detail.getWindow().getDecorView().getHeight());
        assertTrue(top(tape) < top(chart) && top(chart) < top(book) && top(book) < top(fund));
        RecyclerView tabs = detail.findViewById(R.id.rv_title);
        for (int tab : new int[] {2, 0}) {
            tabs.scrollToPosition(tab);
            untilDrawn(() -> tabs.findViewHolderForAdapterPosition(tab) != null);
            tabs.findViewHolderForAdapterPosition(tab).itemView.findViewById(R.id.tv_title).performClick();
        }
        untilDrawn(() -> fund.getHeight() > 0 && fund.findViewById(R.id.tv_v2) != null
                && "101.4万".equals(text(fund, R.id.tv_v2)));

        // The footer's 加自选 puts its stock into 默认, and the tab lists it first.
        untilDrawn(() -> stocks.findViewById(R.id.tv_join) != null);
        String joined = text((View) stocks.findViewById(R.id.tv_join).getParent(), R.id.tv_stock_name);
        stocks.findViewById(R.id.tv_join).performClick();
        untilDrawn(() -> joined.equals(text(stocks.getChildAt(0), R.id.tv_stock_name)));
        groups.fetchGroups();
        idleUntil(() -> groups.groups.getValue().get(0).getGroupStockNum() == 3);

        shown(main, R.id.tv_editor).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(EditorStockActivity.class.getName(), opened.getComponent().getClassName());
        EditorStockActivity editor = Robolectric.buildActivity(EditorStockActivity.class, opened).setup().get();
        RecyclerView edited = (RecyclerView) shown(editor, R.id.rv_stock);
        untilDrawn(() -> edited.getAdapter() != null && edited.getAdapter().getItemCount() == 3);
    }

    /** Waits as the app runs frame by frame: a changed list lays out its rows at the next frame. */
    private static void untilDrawn(BooleanSupplier done) {
        idleUntil(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        });
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
