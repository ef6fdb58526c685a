/*
 * Drives the app's content presenters, view models and screens under Robolectric against a stub
 * API server, and asserts on what each load hands back. Presenters get a proxy view built by
 * view(), which records each call's first argument in the shared shown map under the method's
 * name. Each step then spins the main looper through idleUntil until the expected key or LiveData
 * value appears. The steps run in a fixed order inside one test: the indicator check runs logged
 * out, login() stores a session, and the same check runs again before the remaining steps, which
 * all run with that session.
 */
package com.norvaza.finance.http;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.InformationArticleAdapter;
import com.norvaza.finance.bean.BoundColumnInfo;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.GetTeacherLiveAskRequest;
import com.norvaza.finance.bean.request.HomePageDataRequest;
import com.norvaza.finance.bean.request.PasswordLoginRequest;
import com.norvaza.finance.bean.request.TeacherLiveTipsRequest;
import com.norvaza.finance.bean.response.HomeApplicationInfo;
import com.norvaza.finance.bean.response.HomeCommentInfoV2;
import com.norvaza.finance.bean.response.QAMessageInfo;
import com.norvaza.finance.bean.response.TipsInfo;
import com.norvaza.finance.bean.tougu.IMMessageInfo;
import com.norvaza.finance.bean.tougu.LiveBean;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.classroom.bean.response.ClassStatusAuthority;
import com.norvaza.finance.classroom.ui.presenter.JiaoShiPresenter;
import com.norvaza.finance.information.bean.response.InformationHomeInfo;
import com.norvaza.finance.information.bean.response.VideoInfo;
import com.norvaza.finance.information.ui.activity.InformationActivity;
import com.norvaza.finance.information.ui.activity.InformationArticleListActivity;
import com.norvaza.finance.information.ui.presenter.InformationPresenterImpl;
import com.norvaza.finance.market.fragment.StockChartFragment2;
import com.norvaza.finance.market.view.NormDataView;
import com.norvaza.finance.ui.home.presenter.HomePresenter;
import com.norvaza.finance.ui.market.NormListManager;
import com.norvaza.finance.ui.mine.information.presenter.WeChatRemindPresenter;
import com.norvaza.finance.ui.mine.login.presenter.AccountLoginPresenter;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.finance.viewmodel.ChatRoomDataViewModel;
import com.norvaza.finance.viewmodel.ColumnViewModel;
import com.norvaza.finance.viewmodel.HomeViewModel;
import com.norvaza.finance.viewmodel.TouguViewModel;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.stubs.api.StubApiServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.proxy.LiveApiProxy;
import app.auth.LoginContract;
import classroom.contract.ClassHomeContract;
import contract.InformationContract;
import contract.WeChatRemindContract;
import contract2.HomeContract;

/**
 * The content screens' loads through the app's own presenters and view models, against the
 * stand-in API server on a free port: the home tab, the classroom lessons, the community columns,
 * the information home and its tabs, the chart's indicator lists, the adviser home, the risk prompt
 * and the WeChat binding.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    /**
     * Static so the class-level teardown can reach it; it stays null if the test fails before
     * StandIns.start() returns, which the teardown's null check allows for.
     */
    private static StubApiServer server;

    /** What each view method was called with, by method name. */
    private final Map<String, Object> shown = new HashMap<>();

    @AfterClass
    public static void stopStandIn() {
        if (server != null) {
            server.stop();
        }
    }

    /** The app's one-time set-up runs once per process, so one test runs the jobs in turn. */
    @Test
    public void contentScreensLoadFromTheStandIn() throws Exception {
        // Points the app's API environment at this server's port, so it must come before every
        // step below.
        server = StandIns.start();
        homeTabGetsItsGridCardsAndNewsFlash();
        classroomLessonsCarryBothViewKindsAndALiveNoticeOpensLive();
        informationHomeHandsOnVideosAndArticles();
        informationTabOpensTheListOfItsId();
        // Logged out, the paid indicator Vice_ZLZJ must be absent from the list.
        indicatorListsKeepTheVipGate(false);
        // Sits between the two indicator checks; every step after it runs with the session it
        // stores.
        login();
        // Same check once logged in: Vice_ZLZJ must now be listed but still not authorized.
        indicatorListsKeepTheVipGate(true);
        freeUnlockOpensAnIndicatorOnOneStock();
        attendedColumnJoinsTheAttentionList();
        reservedPreviewIsMarkedForThisDevice();
        teacherChatRoomPagesItsMessages();
        liveRoomTipsAndQuestionsAreTheTeachers();
        riskPromptAndWeChatBindingFollowTheAccount();
    }

    /**
     * Requests a token and then the home page sections, and reads the grid and the comment cards
     * from the two view calls they produce.
     */
    private void homeTabGetsItsGridCardsAndNewsFlash() {
        HomePresenter presenter = new HomePresenter(view(HomeContract.HomePresenter.class));
        presenter.loadToken(new TokenRequest());
        // The comma list names the sections requested; important and stockHeroListedCount are the
        // ones asserted below.
        presenter.loadHomePageData(new HomePageDataRequest("martDianPing,stockHero,stockHeroListedCount,shapeIndex,important"));
        // The grid and the cards arrive as separate view calls, so the wait needs both keys.
        idleUntil(() -> shown.containsKey("showHomeApplications") && shown.containsKey("showHomeComments"));
        HomeApplicationInfo grid = (HomeApplicationInfo) shown.get("showHomeApplications");
        assertEquals("资讯", grid.navList.get(0).title);
        assertTrue(grid.indexNav.size() >= 4);
        HomeCommentInfoV2 cards = (HomeCommentInfoV2) shown.get("showHomeComments");
        assertEquals(4, cards.getImportant().size());
        assertEquals("42", cards.getStockHeroListedCount().getHeroStockListStatistics().getStockOnlistNum());
    }

    /**
     * Loads the classroom home for argument 3, checks its feature videos, then opens the first
     * timetable entry's notice.
     */
    private void classroomLessonsCarryBothViewKindsAndALiveNoticeOpensLive() {
        JiaoShiPresenter presenter = new JiaoShiPresenter(view(ClassHomeContract.View.class));
        presenter.loadHomeData(3);
        idleUntil(() -> shown.containsKey("showHomeInfo"));
        ClassHomeInfo home = (ClassHomeInfo) shown.get("showHomeInfo");
        List<Integer> kinds = new ArrayList<>();
        for (VideoInfo video : home.getFeatureVideos()) {
            kinds.add(video.getIsView());
        }
        // Both isView values, 0 and 1, must occur among the feature videos, so the list can't be
        // all of one kind.
        assertTrue(kinds.contains(0) && kinds.contains(1));
        // The presenter answers through openLiveNotice with a ClassStatusAuthority, whose live
        // status must be 1.
        presenter.openNotice(home.getTimetableList().get(0));
        idleUntil(() -> shown.containsKey("openLiveNotice"));
        assertEquals(1, ((ClassStatusAuthority) shown.get("openLiveNotice")).getLiveStatus());
    }

    private void informationHomeHandsOnVideosAndArticles() {
        new InformationPresenterImpl(view(InformationContract.InformationView.class)).loadHomeData();
        idleUntil(() -> shown.containsKey("showInformationHome"));
        InformationHomeInfo home = (InformationHomeInfo) shown.get("showInformationHome");
        assertEquals(4, home.getFeatureVideos().size());
        assertEquals("文章 1", home.getArticleList().get(0).getArticleTitle());
    }

    /** A tab tapped before its id came opens once the home data gives it, with that id handed on; paging ends after its items. */
    private void informationTabOpensTheListOfItsId() {
        // Built but not yet created, so the theme set on the next line is in place before setup()
        // creates and inflates the screen.
        ActivityController<InformationActivity> controller = Robolectric.buildActivity(InformationActivity.class);
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        InformationActivity screen = controller.setup().get();
        // Tapped right after setup, before the home data has arrived; the screen must hold the tap
        // until the ids come.
        screen.findViewById(R.id.tv_article3).performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // peek leaves the started intent queued; getNextStartedActivity on the next line takes it.
        idleUntil(() -> app.peekNextStartedActivity() != null);
        Intent next = app.getNextStartedActivity();
        assertEquals("知耻后勇", next.getStringExtra("title"));
        // The captured intent is replayed into the list screen, so it receives the same extras the
        // information screen put in.
        InformationArticleListActivity list = Robolectric.buildActivity(InformationArticleListActivity.class, next).setup().get();
        RecyclerView articles = list.findViewById(R.id.text_rc);
        idleUntil(() -> articles.getAdapter().getItemCount() > 0);
        // Every row loaded must belong to the tapped tab's column.
        for (int i = 0; i < articles.getAdapter().getItemCount(); i++) {
            assertEquals("栏目 3", ((InformationArticleAdapter) articles.getAdapter()).getData().get(i).getArticleTypeName());
        }
        ((SmartRefreshLayout) list.findViewById(R.id.refresh_layout)).autoLoadMore();
        idleUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        // Two items after the load-more means the extra request added nothing to the first page.
        assertEquals(2, articles.getAdapter().getItemCount());
    }

    /** Free indicators list for anyone; paid ones list only once logged in, and stay locked (no VIP). */
    private void indicatorListsKeepTheVipGate(boolean loggedIn) {
        // A one-element array, so the anonymous callback can set it while the variable stays
        // effectively final.
        boolean[] loaded = new boolean[1];
        NormListManager.getInstance().requestNormList(new StockChartFragment2.ResultCallback() {
            @Override
            public void onSuccess() {
                loaded[0] = true;
            }

            // An error leaves loaded false, so the wait below times out and fails the test.
            @Override
            public void onError(String msg) {
            }
        });
        idleUntil(() -> loaded[0]);
        // With the third argument true the list holds the free Main_ZQLH in both login states;
        // with it false, Vice_ZLZJ is present only when loggedIn.
        assertTrue(IndicatorUtils.getIndicatorList(90, true, true, 95).contains("Main_ZQLH"));
        assertEquals(loggedIn, IndicatorUtils.getIndicatorList(90, true, false, 95).contains("Vice_ZLZJ"));
        // Authorization doesn't follow login: Main_ZQLH is authorized and Vice_ZLZJ is not, in
        // both runs.
        assertTrue(IndicatorUtils.isAuthorized("Main_ZQLH") && !IndicatorUtils.isAuthorized("Vice_ZLZJ"));
    }

    /** A time-free indicator shows its free unlocks left until unlocked on the stock; a paid one stays hidden. */
    private void freeUnlockOpensAnIndicatorOnOneStock() {
        Context app = RuntimeEnvironment.getApplication();
        LinearLayout hint = new LinearLayout(app);
        TextView left = new TextView(app);
        NormDataView data = new NormDataView(app, null);
        NormListManager norms = NormListManager.getInstance();
        NormListManager.NormUsageCallback usage = view(NormListManager.NormUsageCallback.class);
        // The paid Vice_SLJS on stock 600001 hides both the hint and the data view at once, with
        // no wait.
        norms.updateNormView(app, "Vice_SLJS", 600001, hint, left, data, false, usage);
        assertTrue(hint.getVisibility() == View.GONE && data.getVisibility() == View.GONE);
        // The time-free Main_QSCY_DKD fills the hint text asynchronously, hence the wait on the
        // next line.
        norms.updateNormView(app, "Main_QSCY_DKD", 600001, hint, left, data, false, usage);
        // The expected text carries a count of three free unlocks left.
        idleUntil(() -> "剩余3次解锁".contentEquals(left.getText()));
        assertEquals(View.VISIBLE, hint.getVisibility());
        // the usage callback above answered onSuccess too: wait for the record's own answer
        shown.remove("onSuccess");
        shown.remove("onFailure");
        // Records a use of the indicator on stock 600001; either callback ends the wait, and the
        // effect is checked through the next updateNormView.
        norms.loadNormRecords(600001, 2, view(NormListManager.NormRecordCallback.class));
        idleUntil(() -> shown.containsKey("onSuccess") || shown.containsKey("onFailure"));
        // After the record, the same update hides the hint and shows the data view: the indicator
        // is now unlocked on this stock.
        norms.updateNormView(app, "Main_QSCY_DKD", 600001, hint, left, data, false, usage);
        idleUntil(() -> hint.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, data.getVisibility());
    }

    /** The logged-in user has not done the risk assessment and has bound no WeChat account. */
    private void riskPromptAndWeChatBindingFollowTheAccount() {
        // Refreshes the stored session's token; tokenValid stays null until the answer comes, then
        // must be true.
        HomeViewModel home = new HomeViewModel();
        home.refreshToken();
        idleUntil(() -> home.tokenValid.getValue() != null);
        assertTrue(home.tokenValid.getValue());
        // The wait also ends on showLoadError, so a failed request shows up as a failed assertion
        // rather than as a timeout.
        new WeChatRemindPresenter(view(WeChatRemindContract.View2.class)).queryBindingInfo(new TokenRequest());
        idleUntil(() -> shown.containsKey("showUnboundState") || shown.containsKey("showLoadError"));
        assertTrue(shown.containsKey("showUnboundState"));
    }

    /**
     * Loads column info for columns 1 and 5, then the type "2" bound columns, and checks that the
     * attention list holds 1 and 5 but not 6.
     */
    private void attendedColumnJoinsTheAttentionList() {
        ColumnViewModel model = new ColumnViewModel();
        model.loadColumnInfo(1, 5, "0");
        // Waiting for columnId lets the first request finish before the bound list is asked for.
        idleUntil(() -> model.columnId.getValue() != null);
        model.loadBoundColumns("2");
        idleUntil(() -> model.typeTwoColumns.getValue() != null);
        List<Integer> columns = new ArrayList<>();
        for (BoundColumnInfo column : model.typeTwoColumns.getValue()) {
            columns.add(column.getColumnId());
            // Every bound column in the list must be marked as attended with "1".
            assertEquals("1", column.getIsAttentionColumn());
        }
        assertTrue(columns.containsAll(Arrays.asList(1, 5)) && !columns.contains(6));
    }

    /**
     * Reserves preview "11", then loads the live replays and checks that exactly that id is marked
     * reserved.
     */
    private void reservedPreviewIsMarkedForThisDevice() {
        TouguViewModel model = new TouguViewModel();
        model.reservePreview(1, "11", 1);
        idleUntil(() -> model.previewReserve.getValue() != null);
        model.loadLiveReplays(1, 10);
        idleUntil(() -> model.liveReplays.getValue() != null);
        List<String> reserved = new ArrayList<>();
        for (LiveBean live : model.liveReplays.getValue()) {
            // A row of the live lists (view type 1 is their own footer) whose begin time they read.
            assertTrue(live.getViewType() != 1 && DateUtils.parseDateDefault(live.getBeginTime()) != null);
            // Only rows with isReserve 1 are collected, so the expected list of one id rules out
            // any other reserved row.
            if (live.getIsReserve() == 1) {
                reserved.add(live.getId());
            }
        }
        assertEquals(Arrays.asList("11"), reserved);
        // The adviser home's videos, lessons, articles and services are rows too, none the lists' own loading row.
        model.loadHotVideos(1, 10);
        model.loadFreeLessons(1, 10);
        model.loadArticlePage(1, 0);
        model.loadServers(0);
        idleUntil(() -> model.hotVideos.getValue() != null && model.freeLessons.getValue() != null
                && model.articlePage.getValue() != null && model.serverList.getValue() != null);
        List<Integer> kinds = new ArrayList<>();
        model.hotVideos.getValue().forEach(video -> kinds.add(video.getViewType()));
        model.freeLessons.getValue().forEach(lesson -> kinds.add(lesson.getViewType()));
        model.articlePage.getValue().getList().forEach(article -> kinds.add(article.getViewType()));
        model.serverList.getValue().forEach(service -> kinds.add(service.getViewType()));
        // More than four rows across the four lists, and none of view type 1.
        assertTrue(kinds.size() > 4 && !kinds.contains(1));
    }

    /** A teacher's chat room (the adviser home's room list opens it): its room, then older messages page by page. */
    private void teacherChatRoomPagesItsMessages() {
        ChatRoomDataViewModel room = new ChatRoomDataViewModel();
        // The room's own id, read from this answer, is what the message request below uses.
        room.loadChatRoomInfo("1", 0, 1);
        idleUntil(() -> room.chatRoomInfo.getValue() != null);
        // The answer lists ids newest first, 104 down to 101.
        room.loadMessages(String.valueOf(room.chatRoomInfo.getValue().getId()), -1, 1, 1);
        idleUntil(() -> room.imMessages.getValue() != null);
        List<Integer> newest = new ArrayList<>();
        for (IMMessageInfo message : room.imMessages.getValue()) {
            newest.add(message.getId());
        }
        assertEquals(Arrays.asList(104, 103, 102, 101), newest);
        // Cleared so the wait below can only end on the next page's answer, not on the page
        // already held.
        room.imMessages.setValue(null);
        // Asking from 101, the oldest id shown, returns an empty list: there are no older
        // messages.
        room.loadMessages("1", 101, 1, 1);
        idleUntil(() -> room.imMessages.getValue() != null);
        assertTrue(room.imMessages.getValue().isEmpty());
    }

    /** The text live room's tips and questions tabs ask for their teacher's items. */
    private void liveRoomTipsAndQuestionsAreTheTeachers() {
        // Calls the live API proxy directly and blocks through StandIns.await; an error answer
        // fails the test there.
        List<TipsInfo> tips = StandIns.await(LiveApiProxy.getInstance().fetchTips(CommonParams.toMap(new TeacherLiveTipsRequest(1L, 0, 20))));
        assertEquals(2, tips.size());
        // The second tip must have teacher id 1.
        assertEquals(1, tips.get(1).getTeacher_id());
        // The teacher-ask request's arguments are passed exactly as the questions tab is expected
        // to pass them.
        List<QAMessageInfo> answered = StandIns.await(LiveApiProxy.getInstance().fetchQaMessages(
                CommonParams.toMap(new GetTeacherLiveAskRequest("", "20", "down", "1"))));
        assertEquals(2, answered.size());
        // The first question's first answer must carry the teacher's name as its answerer.
        assertEquals("老师 1", answered.get(0).getAnswerArray().get(0).getAnswerusername());
    }

    /**
     * Logs in by password through the login presenter and waits until LoginManager reports a
     * session.
     */
    private void login() {
        new AccountLoginPresenter(view(LoginContract.LoginView.class))
                .loginWithPassword(new PasswordLoginRequest("13800000001", "demo1234"));
        idleUntil(() -> LoginManager.getInstance().isLoggedIn());
    }

    /** A view that records the first argument of each call (or a call with none) by method name. */
    private <T> T view(Class<T> type) {
        // Every call returns null, so a proxied method with a primitive return type would throw
        // NullPointerException on unboxing; view types must return void or an object.
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            // A later call to the same method overwrites the earlier value; a call whose first
            // argument is null records nothing.
            if (a != null && a.length > 0 && a[0] != null) {
                shown.put(m.getName(), a[0]);
            } else if (a == null) {
                shown.put(m.getName(), m.getName());
            }
            return null;
        }));
    }
}
