/*
 * Four HTTP jobs run against a StubApiServer that serves files from stubs/api-data on a port
 * picked at start. SERVER_TYPE 2 points the app's base URLs at that port. The server is created
 * once, in the first @Before, and stopped after the class. The jobs run in a fixed sequence inside
 * one test: password login through AccountLoginPresenter, watchlist groups through
 * ChoiceSelfGroupViewModel, news paging through StockApiWrapper, and an order with payment checks
 * through the product and pay proxies. Waiting goes through StandIns.idleUntil and StandIns.await.
 */
package com.norvaza.finance.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norvaza.finance.AppConstants;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.BuyProductMakeOrderRequest;
import com.norvaza.finance.bean.request.CheckPayResultRequest;
import com.norvaza.finance.bean.request.MarketNewListRequest;
import com.norvaza.finance.bean.request.PasswordLoginRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.NewsInfo;
import com.norvaza.finance.bean.response.ProductOrderInfo;
import com.norvaza.finance.ui.mine.login.presenter.AccountLoginPresenter;
import com.norvaza.finance.viewmodel.ChoiceSelfGroupViewModel;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.proxy.BProductApiProxy;
import api.proxy.PayApiProxy;
import api.proxy.StockApiWrapper;
import app.auth.LoginContract;
import app.prefs.PreferenceUtil;

/**
 * The HTTP jobs through the app's own presenter, view model and proxies, against the stand-in API
 * server (stubs, com.norvaza.stubs.api) on a free loopback port that SERVER_TYPE 2 points at.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiJobsTest {

    private static StubApiServer server;

    @Before
    public void pointAppAtStandIn() throws Exception {
        // Starting on port 0 lets the server pick a free port. ApiUrls.localPort is set before the
        // environment switch, and the assertion below checks that the account URL carries that
        // port.
        if (server == null) {
            server = new StubApiServer(new File("stubs/api-data")).start(0);
            ApiUrls.localPort = server.getPort();
        }
        Context app = RuntimeEnvironment.getApplication();
        PreferenceUtil.putInt(app, "SERVER_TYPE", 2);
        // The setting is read back through PreferenceUtil instead of passing 2 directly, so the
        // stored value is what selects the environment. A missing value would read as 0.
        ApiUrls.switchEnvironment(PreferenceUtil.getInt4(app, "SERVER_TYPE", 0));
        // AppConstants keeps the hosts it read when it loaded: nothing may go out unless local.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/", AppConstants.BASE_URL_ACCOUNT);
    }

    @AfterClass
    public static void stopStandIn() {
        // The null check covers a class in which no @Before ever ran.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The four jobs in one test: the app's one-time library set-up runs once per process, so the
     * app is created once for all of them.
     */
    @Test
    public void jobsThroughTheAppsOwnLayers() {
        // The first job logs in through the presenter itself. The second and fourth log in
        // different phone numbers through StandIns.login.
        passwordLoginStoresTheTokenThatNamesTheUser();
        createdWatchlistGroupIsInTheGroupList();
        newsListPagesFromTheDataFolder();
        purchaseCheckAnswersUnpaidUntilTheTestPays();
    }

    private void passwordLoginStoresTheTokenThatNamesTheUser() {
        // A dynamic proxy implements LoginView with every method answering null. The view gets no
        // real screen, so the login is confirmed through LoginManager instead.
        LoginContract.LoginView view = (LoginContract.LoginView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {LoginContract.LoginView.class}, (p, m, a) -> null);
        new AccountLoginPresenter(view).loginWithPassword(new PasswordLoginRequest("13800000001", "demo1234"));
        // Login completes asynchronously. Waiting on LoginManager means the TokenRequest below is
        // built only after the token is stored.
        StandIns.idleUntil(() -> LoginManager.getInstance().isLoggedIn());
        // The request carries only a TokenRequest, so the phone number returned must come from the
        // token that the login stored.
        String phone = StandIns.await(RxHelper.applySchedulers(
                AccountApiServiceHolder.getService().getPhoneNum(CommonParams.toMap(new TokenRequest()))));
        assertEquals("13800000001", phone);
    }

    private void createdWatchlistGroupIsInTheGroupList() {
        StandIns.login(server, "13900000011");
        ChoiceSelfGroupViewModel model = new ChoiceSelfGroupViewModel();
        // createGroup and fetchGroups report through LiveData fields. Each is awaited by polling
        // its value until it is non-null before the next step runs.
        model.createGroup("科技");
        StandIns.idleUntil(() -> model.createdGroupName.getValue() != null);
        model.fetchGroups();
        StandIns.idleUntil(() -> model.groups.getValue() != null);
        List<String> names = new ArrayList<>();
        for (ChoiceSelfGroupInfo group : model.groups.getValue()) {
            names.add(group.getGroupName());
        }
        // The new account's list starts with the first name, and the created group follows it; the
        // comparison is order-sensitive.
        assertEquals(Arrays.asList("默认", "科技"), names);
    }

    private void newsListPagesFromTheDataFolder() {
        StockApiWrapper api = StockApiWrapper.getInstance();
        // Pages hold two items. The second request passes the object id of the first page's last
        // item as its since id, so paging continues after it.
        List<NewsInfo> first = StandIns.await(api.fetchNewsList(CommonParams.toMap(new MarketNewListRequest("000001", 2))));
        String sinceId = first.get(1).getObjectId() + "";
        List<NewsInfo> next = StandIns.await(api.fetchNewsList(CommonParams.toMap(new MarketNewListRequest("000001", 2, sinceId))));
        // The ids are fixed by the data folder. Four distinct ids in rising order show that the
        // second page follows the first without overlap.
        assertEquals(Arrays.asList(1, 4, 7, 10),
                Arrays.asList(first.get(0).getId(), first.get(1).getId(), next.get(0).getId(), next.get(1).getId()));
        // A stock the app lists (market.csv) has news on its detail's 新闻 tab, asked by its code as the tab sends it.
        assertFalse(StandIns.await(api.fetchNewsListC(CommonParams.toMap(new MarketNewListRequest("600001.XSHG", 20)))).isEmpty());
    }

    private void purchaseCheckAnswersUnpaidUntilTheTestPays() {
        StandIns.login(server, "13900000012");
        // Places an order through BProductApiProxy. The returned order number is the key for both
        // payment checks.
        ProductOrderInfo order = StandIns.await(BProductApiProxy.getInstance().getProductOrder(CommonParams.toMap(
                new BuyProductMakeOrderRequest("2", "1", "1", "1", "199", null, null))));
        CheckPayResultRequest check = new CheckPayResultRequest();
        check.orderNum = order.getOrderNum();
        // A new order must read as unpaid. The identical request is sent again after the server
        // state changes.
        assertFalse(StandIns.await(PayApiProxy.getInstance().checkPaid(CommonParams.toMap(check))));
        // markOrderPaid is a StubApiServer call that changes the order's state on the server
        // without any payment flow in the app.
        server.markOrderPaid(order.getOrderNum());
        assertTrue(StandIns.await(PayApiProxy.getInstance().checkPaid(CommonParams.toMap(check))));
    }
}
