package com.norvaza.finance.ui.market;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.http.StandIns.login;
import static com.norvaza.finance.ui.market.WatchlistJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.PreferenceUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.host.StandIns;
import com.norvaza.finance.http.ZxgApiServiceHolder;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;
import com.norvaza.finance.market.activity.BiddingXAnalysisActivity;
import com.norvaza.finance.market.adapter.AnalysisContentAdapter;
import com.norvaza.finance.market.adapter.AnalysisNameAdapter;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.market.choiceself.MoneyLikeStockAdapter;
import com.norvaza.finance.ui.market.fragment.ChoiceModuleFragment;
import com.norvaza.finance.ui.market.fragment.ChoiceSelfFragment;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.security.DataClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The watchlist tab of a logged-in user against both stand-ins (stubs/market-data/market.csv):
 * returning to MainActivity checks the watchlist's new messages without a connection error, its
 * 竞价X分析 page lists the watchlist's stocks with their figures from the market file, and a
 * recreated MainActivity (as on rotation) shows the watchlist tab alone, and a stock added from the
 * recommendations of the choiceself watchlist page is kept in the watchlist the stock pages read by
 * its id.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchlistStandInTest {

    private StandIns standIns;

    @After
    public void stop() throws Exception {
        standIns.close();
    }

    /** The jobs share one app (its one-time set-up), the logged-in user and the watchlist tab. */
    @Test
    public void watchlistJobs() throws Exception {
        standIns = new StandIns(Paths.get("stubs/market-data/market.csv"));
        DataClient.getInstance().reconnectSocket();
        idleUntil(DataClient::isLoggedIn);
        login(standIns.api, "13800000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.ll_choice_self).performClick();
        idleUntil(() -> main.get().findViewById(R.id.tv_analysis) != null);
        returningToMainActivityShowsNoConnectionError(main);
        auctionAnalysisListsTheWatchlistStocks(main);
        recreatedMainActivityShowsTheWatchlistTabAlone(main);
        recreatedWatchlistTabHoldsOneWatchlistPage(main);
        recommendedStockAddedIsStoredAsAnId();
    }

    /**
     * With one stock in 默认, 加入 on a recommended stock under the list of the choiceself watchlist
     * page adds it, and the watchlist the stock pages read (selfChoiceList) holds both stocks' ids.
     */
    @SuppressWarnings("unchecked")
    private void recommendedStockAddedIsStoredAsAnId() {
        String defaultId = com.norvaza.finance.testing.StandIns.await(RxHelper.applySchedulers(ZxgApiServiceHolder.getService()
                .getMarketAppOptionalGroupList(CommonParams.toMap(new TokenRequest())))).get(0).getId();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment page = com.norvaza.finance.ui.market.choiceself.ChoiceListFragment.newInstance(defaultId, "默认", null, 0, 0, 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        host.getSupportFragmentManager().beginTransaction().hide(page).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(page).commitNow();
        List<RecyclerView> lists = new ArrayList<>();
        idleUntil(() -> {
            lists.clear();
            return recommendations(page.getView(), lists) > 0;
        });
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) lists.get(0).getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(lists.get(0), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.tv_join).performClick();
        List<Integer> ids = IndicatorUtils.getSelfChoiceIds(RuntimeEnvironment.getApplication());
        assertEquals(2, ids.size());
        assertTrue(ids.contains(100600001));
    }

    /** The page's recommendation lists holding a stock. */
    private static int recommendations(View view, List<RecyclerView> into) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MoneyLikeStockAdapter
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            into.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                recommendations(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into.size();
    }

    /** The recreated watchlist tab keeps the page it restores, and adds no second one over it. */
    private void recreatedWatchlistTabHoldsOneWatchlistPage(ActivityController<MainActivity> main) {
        List<Integer> pages = new ArrayList<>();
        for (Fragment tab : main.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof ChoiceModuleFragment && !tab.isHidden()) {
                tab.getChildFragmentManager().executePendingTransactions();
                int count = 0;
                for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                    if (child instanceof ChoiceSelfFragment) {
                        count++;
                    }
                }
                pages.add(count);
            }
        }
        assertEquals(Collections.singletonList(1), pages);
    }

    private void recreatedMainActivityShowsTheWatchlistTabAlone(ActivityController<MainActivity> main) {
        main.recreate();
        List<String> shown = new ArrayList<>();
        for (Fragment tab : main.get().getSupportFragmentManager().getFragments()) {
            if (tab.getId() == R.id.layout_content && !tab.isHidden()) {
                shown.add(tab.getClass().getSimpleName());
            }
        }
        assertEquals(Collections.singletonList("ChoiceModuleFragment"), shown);
    }

    private void returningToMainActivityShowsNoConnectionError(ActivityController<MainActivity> main) {
        Application app = RuntimeEnvironment.getApplication();
        main.pause().stop().restart().start().resume();
        View newsDot = main.get().findViewById(R.id.v_zixun_msg);
        // No news seen yet: the newest item of the watchlist news (news.json, id 1) is unread.
        idleUntil(() -> newsDot.getVisibility() == View.VISIBLE);
        // Seen on the news, announcement and report tabs, as they store the newest item's id.
        for (String seen : new String[] {"choiceSelfNewId", "choiceSelfAnnounceId", "choiceSelfReport"}) {
            PreferenceUtils.putString(app, seen, "1");
        }
        main.pause().stop().restart().start().resume();
        idleUntil(() -> newsDot.getVisibility() == View.GONE);
        for (Toast toast : shadowOf(app).getShownToasts()) {
            assertFalse(texts(toast.getView()).toString(), texts(toast.getView()).toString().contains("连接异常"));
        }
    }

    private void auctionAnalysisListsTheWatchlistStocks(ActivityController<MainActivity> main) {
        StockGroupRequest add = new StockGroupRequest();
        add.addGroupStr = com.norvaza.finance.testing.StandIns.await(RxHelper.applySchedulers(ZxgApiServiceHolder.getService()
                .getMarketAppOptionalGroupList(CommonParams.toMap(new TokenRequest())))).get(0).getId();
        add.delGroupIdStr = "";
        add.stockCode = "600001.XSHG";
        com.norvaza.finance.testing.StandIns.await(RxHelper.applySchedulers(ZxgApiServiceHolder.getService()
                .editGroupStock(CommonParams.toMap(add))));

        main.get().findViewById(R.id.tv_analysis).performClick();
        BiddingXAnalysisActivity page = Robolectric.buildActivity(BiddingXAnalysisActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        List<RecyclerView> lists = new ArrayList<>();
        idleUntil(() -> {
            lists.clear();
            return rowLists(page.getWindow().getDecorView(), lists) == 2;
        });
        List<String> row = new ArrayList<>();
        for (RecyclerView list : lists) {
            row.addAll(firstRow(list));
        }
        // 示例银行 (market.csv): 10.00 -> 10.20, 12,700,000 yuan, 1,000,000 of 2,000,000,000 shares
        // the day before; trades of 200,000 yuan or more bought 1,520,500, sold 506,400; the order
        // book's bids hold 427,680.
        for (String value : new String[] {"示例银行", "600001", "2.00%", "1270.00万", "0.05%", "152.05万", "50.64万", "42.77万"}) {
            assertTrue(value + " in " + row, row.contains(value));
        }
    }

    /** The analysis page's lists holding one stock (its names and its figures). */
    private static int rowLists(View view, List<RecyclerView> into) {
        RecyclerView.Adapter<?> adapter = view instanceof RecyclerView ? ((RecyclerView) view).getAdapter() : null;
        if ((adapter instanceof AnalysisNameAdapter || adapter instanceof AnalysisContentAdapter) && adapter.getItemCount() == 1) {
            into.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rowLists(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into.size();
    }

    /** The first row as its list binds it (the page's layout leaves the lists no height to lay rows out in). */
    @SuppressWarnings("unchecked")
    private static List<String> firstRow(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return texts(holder.itemView);
    }
}
