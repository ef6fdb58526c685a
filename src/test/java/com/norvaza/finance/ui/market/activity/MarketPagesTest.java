package com.norvaza.finance.ui.market.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.market.fragment.CashFlowFragment;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.prefs.PreferenceUtil;

/**
 * The stock's main-index screen opened on its cash-flow page, and the main-money ranking, show
 * the stand-in's figures.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketPagesTest {

    private StubApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void cashFlowAndMainMoneyShowTheStandInsFigures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new StubApiServer(new File("stubs/api-data")).start(0);
        ApiUrls.localPort = server.getPort();
        PreferenceUtil.putInt(app, "SERVER_TYPE", 2);
        ApiUrls.switchEnvironment(2);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");

        MainIndexActivity.start(app, "示例银行", "600001", 3);
        Intent intent = shadowOf(app).getNextStartedActivity();
        MainIndexActivity index = Robolectric.buildActivity(MainIndexActivity.class, intent).setup().get();
        assertEquals("示例银行-主要指标", ((TextView) index.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView cashFlow = null;
        for (Fragment page : index.getSupportFragmentManager().getFragments()) {
            cashFlow = page instanceof CashFlowFragment ? page.getView().findViewById(R.id.rv_main_index) : cashFlow;
        }
        RecyclerView periods = cashFlow;
        idleUntil(() -> periods.getAdapter().getItemCount() == 2 && periods.getChildCount() > 0);
        assertEquals("2026三季报", text(cashFlow, 0, R.id.tv_aliasName));
        assertEquals("169.00亿", text(cashFlow, 0, R.id.tv_netOperateCashFlow));
        assertEquals("-95.00亿", text(cashFlow, 0, R.id.tv_netInvestCashFlow));

        MainMoneyActivity.start(app, 2);
        MainMoneyActivity money = Robolectric.buildActivity(MainMoneyActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView names = money.findViewById(R.id.rv_stock_name);
        RecyclerView figures = money.findViewById(R.id.rv_info);
        idleUntil(() -> names.getChildCount() > 1 && !text(names, 0, R.id.tv_stock_name).isEmpty());
        assertEquals("示例芯片概念", text(names, 0, R.id.tv_stock_name));
        assertEquals("3600.00万", text(figures, 0, R.id.tv_main_flow_in_clean));
        assertEquals("-5.00%", text(figures, 1, R.id.tv_increase_tumble));
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
