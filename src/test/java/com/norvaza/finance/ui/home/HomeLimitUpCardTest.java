/*
 * Hosts ZhangTingXGFragment alone and fetches the limit-up stocks from the API through
 * StockApiWrapper with an encoded TokenRequest. It hands them to the fragment's
 * loadRiseLimitStocks as a caller would, then checks that both expected texts appear in the
 * fragment's view. The API rule answers the fetch, and the market rule supplies the socket the
 * card reads quotes from.
 */
package com.norvaza.finance.ui.home;

import static com.norvaza.finance.ui.home.StandInScreens.host;
import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertTrue;

import com.norvaza.common.utils.RequestEncoder;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.RiseLimitStockInfo;
import com.norvaza.finance.ui.home.fragment.ZhangTingXGFragment;
import com.norvaza.libbase.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import api.proxy.StockApiWrapper;

/**
 * The home limit-up card, handed the stand-in's limit-up stocks as a home tab hands them, pages
 * those the socket quotes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeLimitUpCardTest {

    @Rule
    public final StandInScreens.Api api = new StandInScreens.Api();
    @Rule
    public final StandInScreens.Market market = new StandInScreens.Market();

    @Test
    public void limitUpCardPagesTheQuotedLimitUpStocks() throws Exception {
        ZhangTingXGFragment limitUp = host(ZhangTingXGFragment.newInstance());
        // The fetch is awaited to completion before the card is called, so the card receives the
        // whole list in one call.
        List<RiseLimitStockInfo> stocks = StandInScreens.await(StockApiWrapper.getInstance()
                .fetchRiseLimitStocks(RequestEncoder.encode(new TokenRequest())));
        limitUp.loadRiseLimitStocks(stocks);
        List<String> texts = textsShowing(limitUp.getView(), "示例钢铁", "钢铁提价");
        // The failure message prints every collected text, showing what the card did display.
        assertTrue(texts.toString(), texts.contains("示例钢铁") && texts.contains("钢铁提价"));
    }
}
