/*
 * Drives the watchlist features end to end under Robolectric against a StubApiServer: one test
 * starts the server, points ApiUrls at its port, logs in, then runs eight private jobs in a fixed
 * order. The jobs share server state, and later jobs rely on what earlier ones leave behind. One
 * job leaves 默认 empty for the next. The group job leaves 芯片 for the page job. Two jobs each leave
 * a stock in 默认 for the long-press job. Queries go through groups, groupNames and groupStockCodes,
 * which build a fresh ChoiceGroupPresenter with a recording proxy view and wait for its first
 * callback.
 */
package com.norvaza.finance.ui.market;

import static org.junit.Assert.assertEquals;
import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.http.StandIns.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.choice.ChoiceManager;
import com.norvaza.finance.choice.data.ChoiceMainInf;
import com.norvaza.finance.bean.request.EditAllGroupNameRequest;
import com.norvaza.finance.bean.request.MyPreWarningListRequest;
import com.norvaza.finance.bean.request.PasswordLoginRequest;
import com.norvaza.finance.bean.request.StockGroupRequest;
import com.norvaza.finance.bean.request.UpdatePreWarningConditionRequest;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.bean.response.MyPreWarningInfo;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;
import com.norvaza.finance.market.bean.ChoiceGroupRefreshEvent;
import com.norvaza.finance.market.popup.DeleteGroupStockDialog;
import com.norvaza.finance.ui.market.activity.SearchActivity;
import com.norvaza.finance.ui.market.fragment.ChoiceSelfFragment;
import com.norvaza.finance.ui.market.presenter.ChoiceGroupPresenter;
import com.norvaza.finance.ui.market.presenter.EditGroupNamePresenter;
import com.norvaza.finance.ui.market.presenter.PreWarningConditionPresenter;
import com.norvaza.finance.ui.market.presenter.PreWarningListPresenter;
import com.norvaza.finance.ui.mine.login.presenter.AccountLoginPresenter;
import com.norvaza.finance.viewmodel.StockGroupViewModel;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.auth.LoginContract;
import app.prefs.PreferenceUtil;
import contract.SearchMarketContract;
import ui.contract.EditGroupNameContract;
import ui.contract.PreWarningContract;
import ui.contract.PreWarningStockContract;
import ui.contract.UpdatePreWarningContract;

/**
 * Search, watchlist groups and price alerts through the app's own screens, presenters and view
 * models, against the stand-in API server on a free port (its search reads stubs/market-data).
 */
@RunWith(RobolectricTestRunner.class)
public class WatchlistJobsTest {

    private static StubApiServer server;
    /** ChoiceGroupPresenter holds its view weakly: the views are kept here while they are called. */
    private final List<Object> views = new ArrayList<>();

    /**
     * Runs once after every test in the class, so the one server outlives all eight jobs.
     */
    @AfterClass
    public static void stopStandIn() {
        server.stop();
    }

    /** The jobs share one app (its one-time set-up) and one logged-in user. */
    @Test
    public void watchlistJobs() throws Exception {
        // Port 0 lets the server choose; the chosen port is read back on the next line.
        server = new StubApiServer(new File("stubs/api-data")).start(0);
        // The port is handed to ApiUrls before the environment switch and the login that follow.
        ApiUrls.localPort = server.getPort();
        Application app = RuntimeEnvironment.getApplication();
        // Sets a fixed ANDROID_ID, so each run gives the app the same device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Stores the same value 2 in preferences that the next line switches ApiUrls to.
        PreferenceUtil.putInt(app, "SERVER_TYPE", 2);
        ApiUrls.switchEnvironment(2);
        // A null holder means this view records nothing; its boolean callbacks answer false.
        LoginContract.LoginView loginView = proxy(LoginContract.LoginView.class, null);
        new AccountLoginPresenter(loginView).loginWithPassword(new PasswordLoginRequest("13800000001", "demo1234"));
        // The jobs below all act as this user, so none may start before LoginManager reports the
        // session.
        idleUntil(() -> LoginManager.getInstance().isLoggedIn());

        // Order matters: each job's asserted starting state is the state the jobs before it left.
        failedMainFundSortIsToldToTheCaller();
        searchByCodeAndNameOpensTheStock();
        stockAddedFromItsDetailIsListedAndRemoved();
        stockAddedFromTheSearchIsListedOnTheOpenWatchlist();
        groupIsCreatedRenamedReorderedAndDeleted();
        alertSetOnAWatchlistStockIsListed();
        watchlistPageFollowsAGroupChange();
        longPressedStockIsTheOneDeleted();
    }

    /**
     * With no market-data socket the watchlist's main-fund sort times out, and its caller hears of
     * it (a toast) instead of the request going out again.
     */
    private void failedMainFundSortIsToldToTheCaller() {
        // Receives the name of the last callback ChoiceManager makes on the proxy.
        AtomicReference<String> last = new AtomicReference<>();
        ChoiceManager.getInstance(RuntimeEnvironment.getApplication())
                .getZljlrData(Arrays.asList(100600001), proxy(ChoiceMainInf.class, last));
        // Advances the main looper's clock by ten seconds and runs what falls due, so the sort's
        // timeout fires without real waiting.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Only the final callback name is held, so this checks that the timeout ended in a toast
        // callback.
        assertEquals("toast", last.get());
    }

    /**
     * With the watchlist page open and 默认 empty, a finger on a search result's add icon, on 默认 in
     * the group dialog and on 确定 puts the stock in 默认, and the page lists it without a pull.
     */
    private void stockAddedFromTheSearchIsListedOnTheOpenWatchlist() {
        // A bare activity serves only as a host for the fragment.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChoiceSelfFragment page = ChoiceSelfFragment.newInstance();
        // commitNow attaches the fragment at once, so page.getView() is not null when polled.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idleUntil(() -> texts(page.getView()).contains("默认"));
        // Holds because the detail job before this one added its stock to 默认 and then removed it.
        assertEquals(new ArrayList<String>(), groupStockCodes(groups().get(0).getId()));

        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_key_word)).setText("600001");
        RecyclerView results = screen.findViewById(R.id.rv_content);
        // Waits until the search has answered and the first result row is laid out.
        idleUntil(() -> results.findViewHolderForAdapterPosition(0) != null);
        tap(results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_choice_self));
        // The add icon opens the group picker dialog; it is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView groupRows = dialog.findViewById(R.id.recyclerview);
        // Exactly one row: 默认 is the only group until the group job runs later.
        idleUntil(() -> groupRows.getChildCount() == 1);
        tap(groupRows.getChildAt(0).findViewById(R.id.ll_content));
        tap(dialog.findViewById(R.id.tv_confirm));
        // Waits until the open page's text tree shows both the stock's name and its code.
        idleUntil(() -> texts(page.getView()).containsAll(Arrays.asList("示例银行", "600001")));
    }

    /**
     * With two stocks in 默认, a long press on the watchlist page's second row, then 删除 and 确定 in
     * its group dialog, take that stock out of 默认 and leave the first.
     */
    private void longPressedStockIsTheOneDeleted() {
        String defaultId = groups().get(0).getId();
        List<String> held = groupStockCodes(defaultId);
        // The two are 600001.XSHG from the search job and 000003.XSHE from the alert job.
        assertEquals(2, held.size());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChoiceSelfFragment page = ChoiceSelfFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Polls until row 1 is bound and holds the long-pressable item_view, since rows load after
        // the page attaches.
        idleUntil(() -> {
            RecyclerView rows = page.getView().findViewById(R.id.rv_stock);
            return rows != null && rows.findViewHolderForAdapterPosition(1) != null
                    && rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_view) != null;
        });
        RecyclerView rows = page.getView().findViewById(R.id.rv_stock);
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        String pressed = ((TextView) second.findViewById(R.id.tv_stock_code)).getText().toString();
        // Held codes carry a market suffix and the row shows the bare code. For example, pressed
        // "000003" starts "000003.XSHE", so "600001.XSHG" is the one expected to stay.
        String kept = held.get(0).startsWith(pressed) ? held.get(1) : held.get(0);

        second.findViewById(R.id.item_view).performLongClick();
        // The long press shows a PopupWindow, which is found through the application's shadow.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_delete).performClick();
        // The delete item opens the dialog asynchronously, so the wait is on the dialog's type.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DeleteGroupStockDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView groupRows = dialog.findViewById(R.id.recyclerview);
        idleUntil(() -> groupRows.getChildCount() == 1);
        tap(dialog.findViewById(R.id.tv_confirm));
        // Waits for the server to drop one code before asserting which one stayed.
        idleUntil(() -> groupStockCodes(defaultId).size() == 1);
        assertEquals(Arrays.asList(kept), groupStockCodes(defaultId));
    }

    /** The watchlist page hears the refresh the group screens post, and shows the new groups. */
    private void watchlistPageFollowsAGroupChange() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChoiceSelfFragment page = ChoiceSelfFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // 芯片 is the group the group job renamed; seeing it means the page has loaded its groups.
        idleUntil(() -> texts(page.getView()).contains("芯片"));
        // Adds the group through a presenter, not the open page, so only the posted event below
        // can tell the page.
        new ChoiceGroupPresenter(proxy(PreWarningStockContract.View2.class, null)).addGroup("医药");
        idleUntil(() -> groupNames().contains("医药"));
        EventBusUtils.post(new ChoiceGroupRefreshEvent());
        // The page shows 医药 only after it handles the ChoiceGroupRefreshEvent.
        idleUntil(() -> texts(page.getView()).contains("医药"));
    }

    /**
     * Collects the text of every TextView under view, visible or not, depth first with a parent
     * before its children. WatchlistStandInTest also imports it.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private void searchByCodeAndNameOpensTheStock() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = screen.findViewById(R.id.et_key_word);
        RecyclerView results = screen.findViewById(R.id.rv_content);
        // A code and a name must each narrow the results to one row naming the same stock.
        for (String keyword : new String[] {"600001", "示例银行"}) {
            box.setText(keyword);
            // Waits on the adapter's count, since results from the previous keyword may still be
            // shown.
            idleUntil(() -> results.getAdapter().getItemCount() == 1);
            RecyclerView.ViewHolder row = results.findViewHolderForAdapterPosition(0);
            assertEquals("示例银行", ((TextView) row.itemView.findViewById(R.id.tv_stock_name)).getText().toString());
        }
        // Opened twice: the second reads back the search history the first stored.
        for (int i = 0; i < 2; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass checks a new
            // start.
            results.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertEquals(MarketStockDetailActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // A code the search does not know must show the no-result view and leave the list empty.
        box.setText("999999");
        TextView empty = screen.findViewById(R.id.tv_no_search_result);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, results.getAdapter().getItemCount());
    }

    private void stockAddedFromItsDetailIsListedAndRemoved() {
        String defaultId = groups().get(0).getId();
        StockGroupViewModel model = new StockGroupViewModel();
        StockGroupRequest add = new StockGroupRequest();
        // Names 默认 as the group to add to and leaves the delete list empty.
        add.addGroupStr = defaultId;
        add.delGroupIdStr = "";
        add.stockCode = "600001.XSHG";
        model.addGroup(add);
        // The LiveData holds null until the server answers, so any value marks completion.
        idleUntil(() -> model.addGroupResult.getValue() != null);
        assertEquals(Arrays.asList("600001.XSHG"), groupStockCodes(defaultId));

        StockGroupRequest remove = new StockGroupRequest();
        // The update names only 默认 for this stock, and afterwards 默认 lists no codes.
        remove.groupIdStr = defaultId;
        remove.stockCode = "600001.XSHG";
        model.updateGroup(remove);
        idleUntil(() -> model.updateGroupResult.getValue() != null);
        assertEquals(new ArrayList<String>(), groupStockCodes(defaultId));
    }

    private void groupIsCreatedRenamedReorderedAndDeleted() {
        ChoiceGroupPresenter watchlist = new ChoiceGroupPresenter(proxy(PreWarningStockContract.View2.class, null));
        // One at a time: two adds in flight reach the server in either order.
        watchlist.addGroup("科技");
        // Two groups: 默认 plus 科技. Adding the next one only after this wait fixes their order.
        idleUntil(() -> groupNames().size() == 2);
        watchlist.addGroup("消费");
        idleUntil(() -> groupNames().size() == 3);

        // A snapshot in server order, which the assertion at the end of this job shows to be 默认,
        // 科技, 消费.
        List<ChoiceSelfGroupInfo> groups = groups();
        AtomicReference<String> saved = new AtomicReference<>();
        EditGroupNamePresenter editor = new EditGroupNamePresenter(proxy(EditGroupNameContract.View2.class, saved));
        LinkedHashMap<String, EditAllGroupNameRequest.EditAllGroupNameInfo> edited = new LinkedHashMap<>();
        // Indices 0, 2, 1 give 默认, 消费, 科技, and 科技 is renamed 芯片. The LinkedHashMap keeps that
        // insertion order, and the expected list below has the same order.
        for (int i : new int[] {0, 2, 1}) {
            String name = groups.get(i).getGroupName().equals("科技") ? "芯片" : groups.get(i).getGroupName();
            edited.put(groups.get(i).getId(), new EditAllGroupNameRequest.EditAllGroupNameInfo(groups.get(i).getId(), name));
        }
        editor.saveGroupNames(edited);
        idleUntil(() -> groupNames().equals(Arrays.asList("默认", "消费", "芯片")));

        // Index 2 of the earlier snapshot is 消费, so 默认 and 芯片 remain.
        editor.deleteGroup(groups.get(2).getId());
        // The edit view's last callback must be showSaveSuccess before the names are read again.
        idleUntil(() -> "showSaveSuccess".equals(saved.get()));
        assertEquals(Arrays.asList("默认", "芯片"), groupNames());
    }

    /**
     * The stock added here stays in 默认 for the long-press job.
     */
    private void alertSetOnAWatchlistStockIsListed() {
        StockGroupViewModel model = new StockGroupViewModel();
        StockGroupRequest add = new StockGroupRequest();
        add.addGroupStr = groups().get(0).getId();
        add.stockCode = "000003.XSHE";
        model.addGroup(add);
        idleUntil(() -> model.addGroupResult.getValue() != null);

        AtomicReference<String> done = new AtomicReference<>();
        new PreWarningConditionPresenter(proxy(UpdatePreWarningContract.View2.class, done)).updatePreWarningCondition(
                new UpdatePreWarningConditionRequest("示例地产", "000003.XSHE", "8.50", "", "3%", "", 200000003));
        // hideLoading as the last callback marks the end of the request.
        idleUntil(() -> "hideLoading".equals(done.get()));

        List<List<MyPreWarningInfo>> shown = new ArrayList<>();
        PreWarningContract.View2 view = (PreWarningContract.View2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {PreWarningContract.View2.class}, (p, m, a) -> {
                    if (m.getName().equals("showPreWarnings")) {
                        shown.add((List<MyPreWarningInfo>) a[0]);
                    }
                    return null;
                });
        // Collects the list passed to showPreWarnings and reads the first alert in it.
        new PreWarningListPresenter(view).loadPreWarnings(new MyPreWarningListRequest(200, 1), "down");
        idleUntil(() -> !shown.isEmpty());
        MyPreWarningInfo alert = shown.get(0).get(0);
        // Compares the name, the id, and the title plus number of the first two conditions as one
        // list.
        assertEquals(Arrays.asList("示例地产", 200000003, "股价高于:8.50", "日涨幅高于:3%"), Arrays.asList(alert.getStockName(),
                alert.getStockId(), alert.getInfoList().get(0).getTitle() + alert.getInfoList().get(0).getNum(),
                alert.getInfoList().get(1).getTitle() + alert.getInfoList().get(1).getNum()));
    }

    /** The user's groups, as the watchlist page loads them (ChoiceGroupPresenter.loadGroups). */
    private List<ChoiceSelfGroupInfo> groups() {
        List<List<ChoiceSelfGroupInfo>> shown = new ArrayList<>();
        // Index 0 of showGroups is the group list; the presenter and its view are new on each
        // call.
        new ChoiceGroupPresenter(recorder("showGroups", 0, shown)).loadGroups();
        idleUntil(() -> !shown.isEmpty());
        // Only the first delivered list is read; any later delivery is ignored.
        return shown.get(0);
    }

    private List<String> groupNames() {
        List<String> names = new ArrayList<>();
        for (ChoiceSelfGroupInfo group : groups()) {
            names.add(group.getGroupName());
        }
        return names;
    }

    /** A group's stock codes, as its watchlist page loads them (ChoiceGroupPresenter.loadGroupStocks). */
    private List<String> groupStockCodes(String groupId) {
        List<List<ChoiceGroupStockInfo>> shown = new ArrayList<>();
        // The stock list is argument 1 of showGroupStocks.
        new ChoiceGroupPresenter(recorder("showGroupStocks", 1, shown)).loadGroupStocks(groupId);
        idleUntil(() -> !shown.isEmpty());
        List<String> codes = new ArrayList<>();
        for (ChoiceGroupStockInfo stock : shown.get(0)) {
            codes.add(stock.getStockCode());
        }
        return codes;
    }

    /** A view that records the name of the last callback it got (when given a holder). */
    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type, AtomicReference<String> last) {
        // Each proxy passes through keep, so the presenters' weakly held views stay reachable for
        // the whole test.
        return keep((T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            // setPresenter is skipped so a presenter registering itself does not overwrite the
            // recorded callback name.
            if (last != null && !m.getName().equals("setPresenter")) {
                last.set(m.getName());
            }
            // Boolean-returning methods get false, because a null return cannot be unboxed to a
            // primitive boolean.
            return m.getReturnType() == boolean.class ? false : null;
        }));
    }

    private <T> T keep(T view) {
        // The list lives as long as the test instance, which holds every view for the whole run.
        views.add(view);
        return view;
    }

    /** A watchlist page view that records one argument of the callback of that name. */
    @SuppressWarnings("unchecked")
    private <T> PreWarningStockContract.View2 recorder(String callback, int argument, List<T> into) {
        return keep((PreWarningStockContract.View2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {PreWarningStockContract.View2.class}, (p, m, a) -> {
                    if (m.getName().equals(callback)) {
                        // Records the chosen argument of each call to the named callback; other
                        // callbacks are ignored.
                        into.add((T) a[argument]);
                    }
                    return null;
                }));
    }
}
