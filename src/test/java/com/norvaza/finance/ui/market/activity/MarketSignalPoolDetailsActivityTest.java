package com.norvaza.finance.ui.market.activity;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.http.StandIns.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.norvaza.finance.R;
import com.norvaza.finance.http.LogInterceptor;
import com.norvaza.finance.http.StandIns;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The signal pool's sell tab asks for the pool's sell list, not the buy list again.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketSignalPoolDetailsActivityTest {

    private StubApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void sellTabRequestsTheSellList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = StandIns.start();
        // Without clearing, log lines left by earlier tests could satisfy the count below before
        // this tap's request is made.
        ShadowLog.clear();

        MarketSignalPoolDetailsActivity.start(app, "7");
        Intent intent = shadowOf(app).getNextStartedActivity();
        MarketSignalPoolDetailsActivity activity =
                Robolectric.buildActivity(MarketSignalPoolDetailsActivity.class, intent).setup().get();
        tap(activity.findViewById(R.id.tv_sale));
        // A count of two means the opening request plus the one made by the tap.
        idleUntil(() -> ShadowLog.getLogsForTag(LogInterceptor.TAG).stream()
                .filter(item -> item.msg.contains("signalPoolStockList.htm")).count() >= 2);
        assertTrue(ShadowLog.getLogsForTag(LogInterceptor.TAG).stream()
                .anyMatch(item -> item.msg.contains("signalPoolStockList.htm") && item.msg.contains("tradeType=2")));
    }
}
