/*
 * Passes each link in LINKS to SchemeUtils.open on the application context and takes the intent it
 * started. That intent is resolved through the package manager to the activity the manifest
 * declares, and the activity's class name is compared with the row's expected name; where the row
 * gives one, a single extra is compared too. The second test checks that a plain https link goes
 * to WebViewActivity with a url extra and that a WXMiniProgram link starts nothing.
 */
package com.norvaza.finance.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.norvaza.finance.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * In-app links open the screen the manifest declares for their key, with the link's parameters
 * as extras; other links open in the web page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SchemeUtilsTest {

    /**
     * The package prefix shared by every expected class name in LINKS.
     */
    private static final String F = "com.norvaza.finance.";

    /** Link, the screen it opens, then one parameter and the extra the screen gets for it. */
    private static final String[][] LINKS = {
            {"yncj://tabbar?index=2", F + "ui.MainActivity", "index", "2"},
            {"yncj://platesort", F + "ui.market.activity.PlateSortActivity"},
            {"yncj://plateDetail?stockCode=800000001", F + "ui.market.activity.PlateActivity", "stockCode", "800000001"},
            {"yncj://myPreWarningList", F + "ui.market.activity.MarketStockMyPreWarningListActivity"},
            {"yncj://RiseLimitStrengthActivity", F + "ui.market.activity.RiseLimitStrengthActivity"},
            {"yncj://MarketStrengthActivity", F + "ui.market.activity.MarketStrengthActivity"},
            {"yncj://DingDataActivity", F + "ui.market.activity.DingDataActivity"},
            {"yncj://MoneyLikeStockActivity", F + "ui.market.activity.MoneyLikeStockActivity"},
            {"yncj://CapitalWholeActivity", F + "ui.find.activity.CapitalWholeActivity"},
            {"yncj://YNFundsRankingViewController", F + "ui.fund.FundRankActivity"},
            {"yncj://YNStockRankMainListViewController", F + "ui.market.activity.MarketRankingActivity"},
            {"yncj://individualShare?stockCode=600000.XSHG", F + "market.activity.MarketStockDetailActivity",
                    "stockCode", "600000.XSHG"},
            {"yncj://BiddingXAnalysis", F + "market.activity.BiddingXAnalysisActivity"},
            {"yncj://compositeIndex?stockCode=000001.XSHG", F + "ui.market.activity.IndexActivity",
                    "stockCode", "000001.XSHG"},
            {"yncj://SimulatedHome", F + "ui.market.activity.SimulateTradeActivity"},
            {"yncj://SimulatedLIst?initIndex=2", F + "ui.market.activity.SimulateTradeActivity", "initIndex", "2"},
            {"yncj://AskSquare", F + "ui.askstock.activity.AskStockListActivity"},
            {"yncj://holdCount", F + "ui.market.activity.SimulateTradeActivity"},
            {"yncj://importantMsg", F + "ui.message.activity.MessageActivity"},
            {"yncj://Information", F + "information.ui.activity.InformationActivity"},
            {"yncj://newsDetail?linkPath=https://h5.example/n.html", F + "ui.home.activity.HomeNewsActivity",
                    "linkPath", "https://h5.example/n.html"},
            {"yncj://ViewPointDetail?article_id=77", F + "ui.home.activity.HomeViewPointDetailsActivity",
                    "article_id", "77"},
            {"yncj://LiveViewPointList", F + "ui.home.activity.ViewPointListActivity"},
            {"yncj://newsList", F + "ui.home.activity.HomeNewsListActivity"},
            {"yncj://YNSpecialColumnDetailVC?columnId=12", F + "ui.community.ColumnDetailActivity",
                    "columnId", "12"},
            {"yncj://WechatRemind", F + "ui.mine.information.activity.WeChatRemindServiceActivity"},
            {"yncj://LiveVideoDetail?teacherId=12&sourceType=1&videoId=34", F + "ui.textlive.activity.TextLiveVideoDetailsActivity",
                    "videoId", "34"},
            {"yncj://LiveDetail?teacherID=12", F + "ui.textlive.activity.TextLiveActivity", "teacherID", "12"},
            {"yncj://teacherIntroduction?teacherId=12", F + "ui.textlive.activity.TeacherIntroduceActivityV17",
                    "teacherId", "12"},
            {"yncj://SilkbagDetail?stocktipId=56", F + "ui.tips.activity.TipsContentActivity", "stocktipId", "56"},
            {"yncj://YNOrderView?initIndex=1", F + "ui.mine.information.activity.MyOrderListActivity",
                    "initIndex", "1"},
            {"yncj://YNTouguCenter", F + "ui.adviser.activity.TGHomeV2Activity"},
            {"yncj://YNTGOrderController", F + "ui.adviser.activity.TGOrderListActivity"},
            {"yncj://YNTGChatRoomController?isAttention=true", F + "ui.adviser.activity.ChatRoomListActivity",
                    "isAttention", "true"},
            {"yncj://YNTGNewsCenterController", F + "ui.adviser.activity.PrivateMsgCenterActivity"},
            {"yncj://YNTGServiceController", F + "ui.adviser.activity.AdvisorListActivity"},
            {"yncj://WebUrl?url=https://h5.example/a?x=1$y=2", F + "ui.WebViewActivity",
                    "url", "https://h5.example/a?x=1&y=2"},
            {"yncj://videoWebUrl?url=https://h5.example/live", F + "ui.X5WebViewActivity",
                    "url", "https://h5.example/live"},
    };

    /**
     * Each call consumes one recorded started intent, so every open must be followed by exactly
     * one call; it returns null when nothing was started.
     */
    private static Intent next(Application app) {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachKeyOpensItsScreenWithTheLinksParameters() {
        Application app = RuntimeEnvironment.getApplication();
        for (String[] link : LINKS) {
            SchemeUtils.open(app, link[0]);
            Intent intent = next(app);
            // Resolving checks the activity the manifest actually matches for the intent; a null
            // result is passed on as null, so the assertion fails with the link as its message.
            ResolveInfo screen = app.getPackageManager().resolveActivity(intent, 0);
            // link[0] is the failure message, so a mismatch names the offending link.
            assertEquals(link[0], link[1], screen == null ? null : screen.activityInfo.name);
            // Two-entry rows have no parameter to check.
            if (link.length > 2) {
                assertEquals(link[0], link[3], String.valueOf(intent.getExtras().get(link[2])));
            }
        }
    }

    @Test
    public void otherLinksOpenInTheWebPageAndMiniProgramLinksStartNoScreen() {
        Application app = RuntimeEnvironment.getApplication();
        SchemeUtils.open(app, "https://h5.example/page");
        Intent intent = next(app);
        // Here the component is read directly from the intent rather than resolved through the
        // package manager.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://h5.example/page", intent.getStringExtra("url"));

        SchemeUtils.open(app, "yncj://WXMiniProgram?userName=gh_1&path=pages/index");
        // null means open started no activity for this link.
        assertNull(next(app));
    }
}
