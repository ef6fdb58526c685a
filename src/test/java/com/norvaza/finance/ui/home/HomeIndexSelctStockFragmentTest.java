package com.norvaza.finance.ui.home;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.http.StandIns.login;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.host.StandIns;
import com.norvaza.finance.ui.home.fragment.HomeIndexSelctStockFragment;
import com.norvaza.security.DataClient;
import com.norvaza.security.QuoteManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

/**
 * The home indicator unlock card, hosted alone (no home screen of the build places it), for an
 * ordinary user logged in to both stand-ins: it offers the unlock chances the stand-in leaves the
 * user today, dated with the market stand-in's trading day.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeIndexSelctStockFragmentTest {

    @Test
    public void indicatorCardOffersTodaysUnlockChances() throws Exception {
        try (StandIns standIns = new StandIns(Paths.get("stubs/market-data/market.csv"))) {
            login(standIns.api, "13800000001");
            QuoteManager.getInstance();
            idleUntil(DataClient::isLoggedIn);
            HomeIndexSelctStockFragment card = StandInScreens.host(HomeIndexSelctStockFragment.newInstance());
            StandInScreens.applyProductState();
            TextView chances = card.getView().findViewById(R.id.tv_dxxl_text);
            idleUntil(() -> chances.getText().toString().contains("剩余"));
            assertEquals("12月16日剩余5次解锁机会", chances.getText().toString());
            assertEquals("去解锁", ((TextView) card.getView().findViewById(R.id.tv_unlock1)).getText().toString());
        }
    }
}
