package com.norvaza.finance.ui.fund;

import static com.norvaza.finance.ui.home.StandInScreens.openLink;
import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.fund.fragment.FundRankFragment;
import com.norvaza.finance.ui.home.StandInScreens;
import com.norvaza.finance.ui.mine.AccountStandIn;
import com.norvaza.libbase.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The home grid's 资金排行 for a logged-in user: the ranking of the newest trade date by main net
 * inflow over one day (today's trades of market.csv) and three days (with its F lines), each row
 * with its price and change from the socket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w411dp-h891dp")
public class FundRankActivityTest {

    @Rule
    public final StandInScreens.Api api = new StandInScreens.Api();
    @Rule
    public final StandInScreens.Market market = new StandInScreens.Market();

    @Test
    public void rankListsStocksByNetInflowPerPeriod() throws Exception {
        AccountStandIn.login("13800000001", "demo1234");
        FundRankActivity rank = openLink("yncj://YNFundsRankingViewController", FundRankActivity.class);
        List<String> texts = textsShowing(page(rank, 1), "示例科技", "24.00", "20.00%");
        assertEquals(texts.toString(), List.of("1", "示例科技", "300004", "24.00", "20.00%", "361.00万", "17.96%"),
                texts.subList(0, 7));
        RecyclerView rows = page(rank, 1).findViewById(R.id.rv_announce);
        assertEquals(8, rows.getChildCount());
        assertTrue(rows.getChildAt(7).getHeight() > 0);

        ((ViewPager) rank.findViewById(R.id.fund_vp)).setCurrentItem(1);
        texts = textsShowing(page(rank, 3), "示例银行", "10.20", "3101.41万");
        assertEquals(texts.toString(), List.of("1", "示例银行", "600001", "10.20", "2.00%", "3101.41万", "86.87%"),
                texts.subList(0, 7));
    }

    /** The view of the ranking page of the given period (1, 3 or 5 days). */
    private static View page(FundRankActivity rank, int days) {
        for (Fragment page : rank.getSupportFragmentManager().getFragments()) {
            if (page instanceof FundRankFragment && page.getArguments().getInt("type") == days) {
                return page.getView();
            }
        }
        throw new AssertionError("no page of " + days + " days");
    }
}
