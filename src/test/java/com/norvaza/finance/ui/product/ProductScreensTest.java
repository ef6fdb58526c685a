/*
 * Opens each product, tips and TLBY screen the way its caller does, through its static start or
 * launch method, and builds it from the intent that call recorded. Before any screen opens, the
 * test logs in, checks that one news request comes back empty, and makes and pays an order for
 * each of products 1, 2 and 3 on the StubApiServer. Fragments are shown in a bare FragmentActivity
 * host, and lists are checked by polling their adapter's row count. Some screens are handed edited
 * product or home data to reach edge cases. The server is stopped once after the class.
 */
package com.norvaza.finance.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.BPListRequest;
import com.norvaza.finance.bean.request.BProductRequest;
import com.norvaza.finance.bean.request.BuyProductMakeOrderRequest;
import com.norvaza.finance.bean.response.BPStockPoolInfo;
import com.norvaza.finance.bean.response.BProductInfo;
import com.norvaza.finance.bean.response.ProductOrderInfo;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.http.AppComYngpApiServiceHolder;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.product.activity.BPNewsListActivity;
import com.norvaza.finance.ui.product.activity.BPeriodicalActivity;
import com.norvaza.finance.ui.product.activity.GoldStockPoolListActivity;
import com.norvaza.finance.ui.product.activity.ProductColumnListActivity;
import com.norvaza.finance.ui.product.activity.ProductOneActivityV2;
import com.norvaza.finance.ui.product.activity.ProductTwoActivity;
import com.norvaza.finance.ui.product.fragment.BPriceStockFragment;
import com.norvaza.finance.ui.product.fragment.ProductOneRecommendHistoryFragment;
import com.norvaza.finance.ui.tips.activity.MyTipsActivity;
import com.norvaza.finance.ui.tlby.fragment.TLBYCenterFragment;
import com.norvaza.finance.ui.tlby.fragment.TLBYHomeFragment;
import com.norvaza.stubs.api.StubApiServer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import api.proxy.BProductApiProxy;

import java.util.concurrent.TimeUnit;

/**
 * Each product, tips and TLBY screen opens as its caller starts it, with its items from the
 * stand-in (a user holding a paid order of products 1 to 3).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {

    private static StubApiServer server;

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Opens the screen the last start call asked for. */
    private static Activity openStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        try {
            // Loads the started component's class by name and checks it is an Activity. A missing
            // class becomes an AssertionError, so callers need not handle a checked exception.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A list whose adapter is not set yet counts as zero rows, so polling can begin before the
     * screen has loaded.
     */
    private static int rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Passes only once the row count equals count exactly, not when it reaches or passes it.
     */
    private static void awaitRows(View root, int listId, int count) {
        StandIns.idleUntil(() -> rows(root, listId) == count);
    }

    /**
     * commitNow adds the fragment to the host's content view synchronously, so the fragment's view
     * exists when this returns.
     */
    private static FragmentActivity host(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    @Test
    public void screensShowTheirItemsFromTheStandIn() throws Exception {
        server = StandIns.start();
        Application app = RuntimeEnvironment.getApplication();
        StandIns.login(server, "13800000002");
        // For this user, the news request with these arguments returns an empty list.
        assertTrue(StandIns.await(BProductApiProxy.getInstance().getBNews(CommonParams.toMap(new BPListRequest(2, 201, 18, "down")))).isEmpty());
        // Makes one order per product and marks each paid on the server, so every screen below
        // sees a paying user.
        for (String product : new String[] {"1", "2", "3"}) {
            ProductOrderInfo order = StandIns.await(BProductApiProxy.getInstance().getProductOrder(CommonParams.toMap(
                    new BuyProductMakeOrderRequest(product, "1", "1", "2", null, null, null))));
            server.markOrderPaid(order.getOrderNum());
        }

        ProductOneActivityV2.start(app, 1);
        Activity one = openStarted();
        // Waits on the title text because the product data arrives asynchronously; the pay bar is
        // then expected to be GONE.
        StandIns.idleUntil(() -> ((TextView) one.findViewById(R.id.tv_cpsq)).getText().toString().equals("决策点金"));
        assertEquals(View.GONE, one.findViewById(R.id.rl_pay).getVisibility());
        assertEquals("贵州茅台 600519", ((TextView) one.findViewById(R.id.tv_title_stock)).getText().toString());

        ProductTwoActivity.start(app, 2);
        Activity two = openStarted();
        // Two rows in the ghqn list once product 2 has loaded.
        awaitRows(two.getWindow().getDecorView(), R.id.rv_ghqn, 2);
        assertEquals("决策点金", ((TextView) two.findViewById(R.id.tv_ghqn)).getText().toString());
        // A product of five columns with an analysis report opens the report under its own column.
        BProductInfo fewColumns = StandIns.await(BProductApiProxy.getInstance().getBProduct(CommonParams.toMap(new BProductRequest(2))));
        // Clears the columns at indices 5, 6 and 7 from the returned list in place, through
        // subList, so eight columns become five before the data is shown again.
        fewColumns.getProductColumnInfo().getProductColumn().subList(5, 8).clear();
        ((ProductTwoActivity) two).showProductInfo(fewColumns);
        // The column shortcut starts a screen whose pdfTitle extra is checked.
        two.findViewById(R.id.rl_cpjn).performClick();
        assertEquals("财富内参", shadowOf(app).getNextStartedActivity().getStringExtra("pdfTitle"));
        // A product with no stock pool yet shows its page.
        fewColumns.getStockPool().clear();
        ((ProductTwoActivity) two).showProductInfo(fewColumns);
        // The screen turned within the page's first 3 s: the page left behind starts no GIF load.
        ProductTwoActivity.start(app, 2);
        // recreate() after setup() replaces the first instance as a screen turn would. Idling 3 s
        // then runs any delayed task that instance posted, so an error there fails the test.
        Robolectric.buildActivity(ProductTwoActivity.class, shadowOf(app).getNextStartedActivity()).setup().recreate();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        BPNewsListActivity.start(app, "决策点金", 301, 3, 4);
        Activity reports = openStarted();
        // Two report rows from the first page.
        awaitRows(reports.getWindow().getDecorView(), R.id.rv_content, 2);
        // The next page is the column's reports after the last one shown (the app names its id
        // pageSize): there are none, so the two stay alone.
        assertTrue(((RefreshLayout) reports.findViewById(R.id.refreshLayout)).autoLoadMore());
        // autoLoadMore starts the load, and the wait ends on the toast the list shows when the
        // next page is empty. The row count stays 2.
        StandIns.idleUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rows(reports.getWindow().getDecorView(), R.id.rv_content));
        BPeriodicalActivity.start(app, 3, 308, "财富月刊", 1);
        // The periodical list shows two rows.
        awaitRows(openStarted().getWindow().getDecorView(), R.id.rv_content, 2);
        GoldStockPoolListActivity.launch(app, 3, "VIP牛股池", 0);
        // The gold stock pool list shows three rows.
        awaitRows(openStarted().getWindow().getDecorView(), R.id.rv_content, 3);

        ProductColumnListActivity.start(app);
        Activity columns = openStarted();
        // The column shortcut starts the report list screen.
        columns.findViewById(R.id.rl_jcdj).performClick();
        assertEquals(BPNewsListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        MyTipsActivity.launch(app);
        Activity tips = openStarted();
        ViewPager tipPages = tips.findViewById(R.id.vp_tips);
        // The tips pager has three tabs.
        assertEquals(3, tipPages.getAdapter().getCount());
        // Each tab lists the orders of its goodsType (7, 8, 11): the three paid orders are of
        // membership products (8), each with the list footer.
        for (Fragment tab : ((FragmentActivity) tips).getSupportFragmentManager().getFragments()) {
            // The tab whose type argument is 1 expects the three paid orders plus the footer, 4
            // rows; every other tab expects only the footer, 1 row.
            awaitRows(tab.getView(), R.id.rv_content, (tab.getArguments().getInt("type") == 1 ? 3 : 0) + 1);
        }

        // Stock pool entry 1 of product 3 feeds both fragments below.
        BPStockPoolInfo pool = StandIns.await(BProductApiProxy.getInstance().getBProduct(CommonParams.toMap(
                new BProductRequest(3)))).getStockPool().get(1);
        awaitRows(host(BPriceStockFragment.newInstance(pool)).getWindow().getDecorView(), R.id.rv_content, 2);
        // Both fragments list two rows for that pool.
        awaitRows(host(ProductOneRecommendHistoryFragment.newInstance(pool, 1)).getWindow().getDecorView(), R.id.rv_content, 2);

        FragmentActivity tlbyHost = host(TLBYHomeFragment.newInstance());
        ViewPager tlbyPages = tlbyHost.findViewById(R.id.vp_content);
        assertEquals(3, tlbyPages.getAdapter().getCount());
        // Selecting page 2 makes the pager create the center fragment as a child of the home
        // fragment.
        tlbyPages.setCurrentItem(2);
        // Polls the home fragment's child fragments until a TLBYCenterFragment has a view, because
        // pager pages are created lazily.
        StandIns.idleUntil(() -> tlbyHost.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TLBYCenterFragment && f.getView() != null));
        // Three application rows, searched for under the pager.
        awaitRows(tlbyPages, R.id.rv_application, 3);
        assertTrue(((ViewPager) tlbyPages.findViewById(R.id.vp_zhibo)).getAdapter().getCount() == 2);
        // A lesson banner whose skip flag is not 1 opens nothing, though it has a link.
        ClassHomeInfo tlbyHome = StandIns.await(AppComYngpApiServiceHolder.getService().getTlbyStroll(CommonParams.toMap(new TokenRequest()))).data;
        // Only the first banner's skip flag is changed; the edited data is handed straight to the
        // center fragment.
        tlbyHome.getBannerList().get(0).setIsSkip(0);
        TLBYCenterFragment center = (TLBYCenterFragment) tlbyHost.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof TLBYCenterFragment).findFirst().get();
        center.showClassHomeInfo(tlbyHome);
        // The banner's first child holds its page views; the wait makes sure one exists before it
        // is clicked.
        ViewGroup bannerPages = (ViewGroup) ((ViewGroup) center.getView().findViewById(R.id.ketang_banner)).getChildAt(0);
        StandIns.idleUntil(() -> bannerPages.getChildCount() > 0);
        bannerPages.getChildAt(0).performClick();
        // The click recorded no started intent.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
