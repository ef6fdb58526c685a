package com.norvaza.finance.ui.market;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static org.junit.Assert.assertEquals;

import com.norvaza.finance.bean.request.SearchMarketRequest;
import com.norvaza.finance.bean.response.InvestInfoCounselorInfo;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.market.presenter.SearchMarketPresenter;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import contract.SearchMarketContract;

/** The search's 投顾 tab (SearchInvestFragment's presenter and view) finds the advisers by name. */
@RunWith(RobolectricTestRunner.class)
public class SearchAdvisersTest {

    @Test
    public void investSearchFindsTheAdvisersByName() throws Exception {
        StubApiServer server = StandIns.start();
        try {
            List<InvestInfoCounselorInfo> found = new ArrayList<>();
            SearchMarketContract.View view = (SearchMarketContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {SearchMarketContract.View.class}, (p, m, a) -> {
                        if (m.getName().equals("showInvestResult")) {
                            found.addAll((List<InvestInfoCounselorInfo>) a[0]);
                        }
                        return null;
                    });
            new SearchMarketPresenter(view).searchMarket(new SearchMarketRequest(1, 20, "老师"), "down");
            idleUntil(() -> !found.isEmpty());
            assertEquals(3, found.size());
            assertEquals("老师 2", found.get(1).getNickname());
            assertEquals(2, found.get(1).getTeacherid());
        } finally {
            server.stop();
        }
    }
}
