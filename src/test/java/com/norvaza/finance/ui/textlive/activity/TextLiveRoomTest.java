package com.norvaza.finance.ui.textlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.request.PasswordLoginRequest;
import com.norvaza.finance.ui.askstock.activity.AskStockActivity;
import com.norvaza.finance.ui.home.StandInScreens;
import com.norvaza.finance.ui.mine.login.presenter.AccountLoginPresenter;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import app.auth.LoginContract;
import app.prefs.PreferenceUtil;

/**
 * The text live room asks for its teacher when it opens (against the stand-in API server on a free
 * port), so its ask button hands the ask page the teacher's name and question price; at a phone's
 * size its tabs show their lists, and the welcome and floating-button slots stay hidden for a
 * teacher who has none, as does the subscribe bar of a scheduled live the user dismissed. A live
 * teacher's room, opened by its link, keeps its tabs, pages and bottom bar on the screen beside the
 * live panel; a room link without a teacher still opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TextLiveRoomTest {

    private StubApiServer server;

    @After
    public void stopStandIn() {
        server.stop();
    }

    @Test
    public void openedRoomLoadsItsTeacherForTheAskPage() throws Exception {
        server = new StubApiServer(new File("stubs/api-data")).start(0);
        ApiUrls.localPort = server.getPort();
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        PreferenceUtil.putInt(app, "SERVER_TYPE", 2);
        ApiUrls.switchEnvironment(2);
        LoginContract.LoginView view = (LoginContract.LoginView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {LoginContract.LoginView.class}, (p, m, a) -> null);
        new AccountLoginPresenter(view).loginWithPassword(new PasswordLoginRequest("13800000001", "demo1234"));
        idleUntil(() -> LoginManager.getInstance().isLoggedIn());

        // The user has dismissed two scheduled lives, teacher 2's the second: its bar stays hidden.
        SpUtils.putString(app, "textLiveAdvanceIdClose", "501,502");
        Intent intent = new Intent(app, TextLiveActivity.class).putExtra(TextLiveActivity.TEACHER_ID_KEY, 2L);
        TextLiveActivity room = Robolectric.buildActivity(TextLiveActivity.class, intent).setup().get();
        TextView name = room.findViewById(R.id.tv_name);
        idleUntil(() -> "老师 2".contentEquals(name.getText()));
        TextView scheduled = room.findViewById(R.id.tv_subscribe_title);
        idleUntil(() -> "老师 2：午后策略".contentEquals(scheduled.getText()));
        assertFalse(room.findViewById(R.id.rl_subscribe).isShown());
        assertFalse(room.findViewById(R.id.ll_welcome).isShown());
        assertFalse(room.findViewById(R.id.ll_suspend_button).isShown());
        TabLayout tabs = room.findViewById(R.id.tab_layout);
        String[] rows = {"", "老师今天看好哪个板块？", "波段跟踪锦囊", "", "示例银行适合长期持有吗？", "观点 2：短期震荡不改长期趋势"};
        for (int tab : new int[] {1, 2, 4, 5}) {
            tabs.getTabAt(tab).view.performClick();
            View screen = room.getWindow().getDecorView();
            // Each wait draws the screen as a device does frame by frame: the pager scrolls to the
            // tapped tab as it draws.
            idleUntil(() -> {
                screen.draw(new Canvas());
                return onScreen(screen, rows[tab], screen.getWidth(), screen.getHeight());
            });
        }
        room.findViewById(R.id.tv_ask).performClick();
        Intent ask = shadowOf(room).getNextStartedActivity();
        assertEquals(AskStockActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("老师 2", ask.getStringExtra("teacherName"));
        assertEquals("20", ask.getStringExtra("questionPrice"));

        // A live teacher's room, by its link: the live panel shows above the tabs, which keep their pages and the bar on the screen.
        TextLiveActivity live = StandInScreens.openLink("yncj://LiveDetail?teacherID=1", TextLiveActivity.class);
        View panel = live.findViewById(R.id.fl_living);
        idleUntil(() -> panel.isShown() && panel.getHeight() > 0);
        View bar = live.findViewById(R.id.ll_keyBoardShow);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        assertTrue(live.findViewById(R.id.tab_layout).getHeight() > 0 && live.findViewById(R.id.vp_live).getHeight() > 0);
        assertTrue(bar.getHeight() > 0 && at[1] + bar.getHeight() <= live.getWindow().getDecorView().getHeight());

        // A room link that names no teacher opens the room rather than failing on the missing id.
        TextLiveActivity bare = StandInScreens.openLink("yncj://LiveDetail?initIndex=1", TextLiveActivity.class);
        idleUntil(() -> bare.findViewById(R.id.tab_layout) != null);
    }

    /** Whether a shown text of the given words lies, with its height, inside the screen. */
    private static boolean onScreen(View view, String words, int width, int height) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && words.contentEquals(((TextView) view).getText())) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            return view.getHeight() > 0 && at[0] >= 0 && at[0] < width && at[1] + view.getHeight() <= height;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (onScreen(((ViewGroup) view).getChildAt(i), words, width, height)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
