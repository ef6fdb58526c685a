/*
 * Runs three tests on the market search. The first drives SearchMarketPresenter directly with a
 * dynamic proxy as its view, collects the list passed to showInvestResult and checks the advisers
 * found for "老师". The other two run SearchFragment inside a bare FragmentActivity with the plain
 * Application and no server. One pulls up to load more on a tab that holds no rows and expects the
 * refresh layout back in the None state. The other hands one stock to showSearchStocks and taps
 * its row, and it passes as long as nothing throws.
 */
package com.norvaza.finance.ui.market;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.bean.request.SearchMarketRequest;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.bean.response.InvestInfoCounselorInfo;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.market.fragment.SearchFragment;
import com.norvaza.finance.ui.market.presenter.SearchMarketPresenter;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import contract.SearchMarketContract;

/** The search's 投顾 tab (SearchInvestFragment's presenter and view) finds the advisers by name. */
@RunWith(RobolectricTestRunner.class)
public class SearchAdvisersTest {

    @Test
    public void investSearchFindsTheAdvisersByName() throws Exception {
        StubApiServer server = StandIns.start();
        try {
            List<InvestInfoCounselorInfo> found = new ArrayList<>();
            // The proxy answers every View method with null. A View method with a primitive return
            // type would therefore throw a NullPointerException if the presenter called it.
            SearchMarketContract.View view = (SearchMarketContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {SearchMarketContract.View.class}, (p, m, a) -> {
                        if (m.getName().equals("showInvestResult")) {
                            // Only showInvestResult is recorded, and its list is copied into
                            // found. Calls to any other View method are ignored.
                            found.addAll((List<InvestInfoCounselorInfo>) a[0]);
                        }
                        return null;
                    });
            new SearchMarketPresenter(view).searchMarket(new SearchMarketRequest(1, 20, "老师"), "down");
            // found starts empty, so the wait ends with the first result list that arrives.
            idleUntil(() -> !found.isEmpty());
            assertEquals(3, found.size());
            // Index 1 must hold the adviser named "老师 2" with teacher id 2, so the server's order
            // is kept through the presenter.
            assertEquals("老师 2", found.get(1).getNickname());
            assertEquals(2, found.get(1).getTeacherid());
        } finally {
            server.stop();
        }
    }

    /** A pull-up on a search tab that holds no row yet (no search made) asks for nothing. */
    @Test
    @Config(application = Application.class)
    public void loadMoreOnAnEmptyTabDoesNotCrash() {
        // With @Config naming the plain Application, the app's own Application class is not used
        // here, and no server is started for this test.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchFragment fragment = SearchFragment.newInstance(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        CustomRefreshLayout layout = fragment.getView().findViewById(R.id.refresh_layout);
        // With no search made, the load-more has nothing to ask for. The 2 seconds of looper time
        // let the layout finish, and the state must then be back to None rather than stuck
        // loading.
        layout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(RefreshState.None, layout.getState());
    }

    /** A tap on a found stock before any stock was ever kept in the search history. */
    @Test
    @Config(application = Application.class)
    public void tapOnAFoundStockWithNoHistoryDoesNotCrash() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchFragment fragment = SearchFragment.newInstance(0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppStockInfo stock = new AppStockInfo();
        stock.setStockCode("600000.XSHG");
        // Wrapping the result of singletonList in a new ArrayList hands the fragment a list it can
        // modify.
        fragment.showSearchStocks(new ArrayList<>(java.util.Collections.singletonList(stock)), "down");
        // Idling the main looper runs the posted adapter update, so that the layout below has a
        // row to show.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // There is no assertion: the test fails only if the tap throws while the search history
        // holds no stock.
        list.getChildAt(0).performClick();
    }
}
