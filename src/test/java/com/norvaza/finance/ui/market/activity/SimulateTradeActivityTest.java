package com.norvaza.finance.ui.market.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.PasswordLoginRequest;
import com.norvaza.finance.bean.request.SimulateTradeRequest;
import com.norvaza.finance.ui.market.fragment.BackoutOrderFragment;
import com.norvaza.finance.ui.market.presenter.SimulateTradePresenter;
import com.norvaza.finance.ui.mine.login.presenter.AccountLoginPresenter;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.auth.LoginContract;
import app.prefs.PreferenceUtil;
import ui.contract.SimulateTradeContract;

/**
 * Simulated trading against the HTTP stand-in: the home opened by its link shows the new account;
 * orders placed as the buy and sell pages' confirm dialogs place them change its cash and holdings;
 * an order past the cash is refused; a waiting order is cancelled from the order page.
 */
@RunWith(RobolectricTestRunner.class)
public class SimulateTradeActivityTest {

    private StubApiServer server;
    private final List<String> answers = new ArrayList<>();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void buySellAndCancelChangeTheAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new StubApiServer(new File("stubs/api-data")).start(0);
        ApiUrls.localPort = server.getPort();
        PreferenceUtil.putInt(app, "SERVER_TYPE", 2);
        ApiUrls.switchEnvironment(2);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        LoginContract.LoginView login = (LoginContract.LoginView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LoginContract.LoginView.class}, (p, m, a) -> null);
        new AccountLoginPresenter(login).loginWithPassword(new PasswordLoginRequest("13800000001", "demo1234"));
        idleUntil(() -> LoginManager.getInstance().isLoggedIn());

        SchemeUtils.openSchemeWithFlags(app, "yncj://SimulatedHome", true);
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(SimulateTradeActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ActivityController<SimulateTradeActivity> home = Robolectric.buildActivity(SimulateTradeActivity.class, link).setup();
        idleUntil(() -> text(home, R.id.tv_storehouse_count).equals("当前持仓(0)"));
        assertEquals("500,000.00", text(home, R.id.tv_usable_money));
        String sign = PreferenceUtil.getString4(app, "simulateSign", "");

        // The buy page's confirm sends cancelTrade, the sell page's loadTrades (last price 10.20).
        SimulateTradePresenter trade = new SimulateTradePresenter((SimulateTradeContract.View2) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {SimulateTradeContract.View2.class}, (p, m, a) -> {
                    if (m.getName().startsWith("showOperation") || m.getName().equals("showError")) {
                        answers.add(m.getName().equals("showError") ? (String) a[0] : "ok");
                    }
                    return null;
                }));
        trade.cancelTrade(new SimulateTradeRequest("600001", "10.30", "1000", sign));
        idleUntil(() -> answers.size() == 1);
        trade.loadTrades(new SimulateTradeRequest("600001", "10.00", "400", sign));
        idleUntil(() -> answers.size() == 2);
        trade.cancelTrade(new SimulateTradeRequest("600002", "5.00", "100000", sign));
        idleUntil(() -> answers.size() == 3);
        trade.cancelTrade(new SimulateTradeRequest("600002", "5.00", "100", sign));
        idleUntil(() -> answers.size() == 4);
        assertEquals("[ok, ok, 可用资金不足, ok]", answers.toString());

        home.pause().resume();
        // 500000 - (10200 + 31 fee) + (4080 - 12 fee) - 505 held by the waiting buy
        idleUntil(() -> text(home, R.id.tv_usable_money).equals("493,332.00"));
        assertEquals("当前持仓(1)", text(home, R.id.tv_storehouse_count));
        assertEquals("505.00", text(home, R.id.tv_unusable_money));
        LinearLayout holdings = home.get().findViewById(R.id.ll_stock_list);
        assertEquals("示例银行", ((TextView) holdings.getChildAt(0).findViewById(R.id.tv_stock_name)).getText().toString());
        assertEquals("600", ((TextView) holdings.getChildAt(0).findViewById(R.id.tv_possess_count)).getText().toString());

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
        list.getChildAt(0).findViewById(R.id.tv_backout_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 0);

        home.pause().resume();
        idleUntil(() -> text(home, R.id.tv_usable_money).equals("493,837.00"));
        assertEquals("0.00", text(home, R.id.tv_unusable_money));
    }

    private static String text(ActivityController<SimulateTradeActivity> screen, int id) {
        return ((TextView) screen.get().findViewById(id)).getText().toString();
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
