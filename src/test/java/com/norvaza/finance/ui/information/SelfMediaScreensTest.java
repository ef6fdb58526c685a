package com.norvaza.finance.ui.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.ArticleListAdapter;
import com.norvaza.finance.adapter.CommentAdapter;
import com.norvaza.finance.bean.request.AuthCodeLoginRequest;
import com.norvaza.finance.http.ApiServiceHolderP;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;
import com.norvaza.finance.ui.Information.activity.SelfMediaDetailsActivity;
import com.norvaza.finance.ui.mine.information.activity.UserAttentionActivity;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.proxy.MainApiProxy;
import api.proxy.UserSessionProxy;
import app.prefs.PreferenceUtil;
import rx.Observable;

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
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server = new StubApiServer(new File("stubs/api-data")).start(0);
        ApiUrls.localPort = server.getPort();
        PreferenceUtil.putInt(app, "SERVER_TYPE", 2);
        ApiUrls.switchEnvironment(2);

        Activity list = open(app, "yncj://SelfMediaList");
        RecyclerView rvList = list.findViewById(R.id.rv_content);
        idleUntil(() -> rvList.getAdapter().getItemCount() == 5);
        rvList.measure(0, 0);
        rvList.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = rvList.findViewHolderForAdapterPosition(0);
        assertEquals("银行板块估值修复的三个信号", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());
        first.itemView.performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(5001L, detailIntent.getLongExtra("articleId", -1));
        SelfMediaDetailsActivity detail = Robolectric.buildActivity(SelfMediaDetailsActivity.class, detailIntent).setup().get();
        CommentAdapter comments = ReflectionHelpers.getField(detail, "commentAdapter");
        idleUntil(() -> comments.getData().size() == 2);
        TextView commentCount = detail.findViewById(R.id.tv_comment_count);
        assertEquals("2", commentCount.getText().toString());

        Activity author = open(app, "yncj://ynHaoTeacher?teacherId=701");
        ArticleListAdapter articles = ReflectionHelpers.getField(author, "articleAdapter");
        idleUntil(() -> articles.getData().size() == 2);
        TextView name = ReflectionHelpers.getField(author, "tvName2");
        assertEquals("价值研究室", name.getText().toString());

        // Logged in, following the author lists it under 我的关注.
        await(RxHelper.applySchedulers(ApiServiceHolderP.getService()
                .sendPhoneAuthcode(Collections.singletonMap("phoneNumber", "13900000031"))));
        AuthCodeLoginRequest login = new AuthCodeLoginRequest("13900000031", server.lastAuthCode("13900000031"));
        UserSessionProxy.getInstance().saveToken(
                await(MainApiProxy.getInstance().loginWithPassword(CommonParams.toMap(login))).getCentralToken());
        TextView follow = ReflectionHelpers.getField(author, "tvAttention");
        follow.performClick();
        idleUntil(() -> "已关注".equals(follow.getText().toString()));
        UserAttentionActivity.start(app);
        Activity follows = Robolectric.buildActivity(UserAttentionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rvFollows = follows.findViewById(R.id.rv_content);
        idleUntil(() -> rvFollows.getAdapter().getItemCount() == 1);
    }

    private static <T> T await(Observable<T> call) {
        List<T> values = new ArrayList<>();
        call.subscribe(values::add, e -> { throw new AssertionError(e); });
        idleUntil(() -> !values.isEmpty());
        return values.get(0);
    }

    private static Activity open(Application app, String link) throws ClassNotFoundException {
        SchemeUtils.openSchemeWithFlags(app, link, true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(app.getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    private static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
