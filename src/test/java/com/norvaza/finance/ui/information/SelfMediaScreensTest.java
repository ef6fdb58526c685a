/*
 * A single test walks four screens in order on one StubApiServer: the SelfMediaList link, the
 * detail of its first article, the ynHaoTeacher author page, and then UserAttentionActivity. Every
 * link is opened through open, which resolves the intent to an activity class and builds it. The
 * login comes after the author page is built, so the page loads without a user while the follow
 * tap runs logged in. The @After method stops the server even when an assertion fails.
 */
package com.norvaza.finance.ui.information;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.adapter.ArticleListAdapter;
import com.norvaza.finance.adapter.CommentAdapter;
import com.norvaza.finance.ui.Information.activity.SelfMediaDetailsActivity;
import com.norvaza.finance.ui.mine.information.activity.UserAttentionActivity;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.libbase.utils.StatusBarHeight;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;



/**
 * The self-media links open their screens with the stand-in's articles: the list (SelfMediaList),
 * an article tapped in it with its comments, and an author's page (ynHaoTeacher) with the author's
 * own articles; once logged in, a followed author is listed under 我的关注.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfMediaScreensTest {

    private StubApiServer server;

    @After
    public void stopStandIn() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void listArticleAndAuthorOpenFromTheirLinks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = StandIns.start();

        Activity list = open(app, "yncj://SelfMediaList");
        RecyclerView rvList = list.findViewById(R.id.rv_content);
        StandIns.idleUntil(() -> rvList.getAdapter().getItemCount() == 5);
        // Measuring and laying out the list by hand creates its view holders, so the lookup of
        // position 0 finds a row whose title and click can be checked.
        rvList.measure(0, 0);
        rvList.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = rvList.findViewHolderForAdapterPosition(0);
        assertEquals("银行板块估值修复的三个信号", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());
        first.itemView.performClick();
        // The row's tap starts its activity from the list screen, so the intent is taken from that
        // activity's shadow and not from the application's.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(5001L, detailIntent.getLongExtra("articleId", -1));
        SelfMediaDetailsActivity detail = Robolectric.buildActivity(SelfMediaDetailsActivity.class, detailIntent).setup().get();
        CommentAdapter comments = ReflectionHelpers.getField(detail, "commentAdapter");
        TextView commentCount = detail.findViewById(R.id.tv_comment_count);
        // the list and the count come in two answers (loadComments, loadDetails), in either order
        StandIns.idleUntil(() -> comments.getData().size() == 2 && "2".equals(commentCount.getText().toString()));

        Activity author = open(app, "yncj://ynHaoTeacher?teacherId=701");
        ArticleListAdapter articles = ReflectionHelpers.getField(author, "articleAdapter");
        StandIns.idleUntil(() -> articles.getData().size() == 2);
        TextView name = ReflectionHelpers.getField(author, "tvName2");
        assertEquals("价值研究室", name.getText().toString());
        // The header's top row sits below the status bar, as the pinned title bar does.
        View top = ReflectionHelpers.getField(author, "rlTop");
        // Both sides read the same StatusBarHeight singleton, so the check holds whatever status
        // bar height the test environment reports.
        assertEquals(StatusBarHeight.getInstance().getStatusBarHeight(), top.getPaddingTop());

        // Logged in, following the author lists it under 我的关注.
        StandIns.login(server, "13900000031");
        // The author activity built before the login is reused here, so the follow request is made
        // by the user logged in just above.
        TextView follow = ReflectionHelpers.getField(author, "tvAttention");
        follow.performClick();
        // The label turning to "已关注" is the sign that the follow answer has been applied. Only
        // after that is the follow list opened.
        StandIns.idleUntil(() -> "已关注".equals(follow.getText().toString()));
        UserAttentionActivity.start(app);
        // UserAttentionActivity.start leaves its intent on the application shadow, and the screen
        // is built from that intent.
        Activity follows = Robolectric.buildActivity(UserAttentionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rvFollows = follows.findViewById(R.id.rv_content);
        // The one row expected is the author followed just above.
        StandIns.idleUntil(() -> rvFollows.getAdapter().getItemCount() == 1);
    }


    /**
     * The link's intent is resolved through the package manager, and the resolved name is loaded
     * with Class.forName. That throws ClassNotFoundException if the class can't be loaded, and
     * asSubclass throws ClassCastException if it is not an Activity. setClass then sets the
     * intent's component so that buildActivity builds that class.
     */
    private static Activity open(Application app, String link) throws ClassNotFoundException {
        SchemeUtils.openSchemeWithFlags(app, link, true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(app.getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

}
