package com.norvaza.finance.ui.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.InformationStreamAdapter;
import com.norvaza.finance.bean.request.AuthCodeLoginRequest;
import com.norvaza.finance.http.ApiServiceHolderP;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;
import com.norvaza.finance.ui.Information.fragment.InformationStreamV31AttentionFragment;
import com.norvaza.finance.ui.Information.fragment.InformationStreamV31RecommendFragment;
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
 * The information streams against the stand-in: a logged-in user who follows no one gets teachers
 * to follow on the 关注 page, follows the shown batch and then sees their content; the 推荐 page
 * lists the stream and a tapped article opens its self-media detail.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationStreamFragmentsTest {

    private StubApiServer server;

    @After
    public void stopStandIn() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void followingRecommendedTeachersFillsTheFollowedStream() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server = new StubApiServer(new File("stubs/api-data")).start(0);
        ApiUrls.localPort = server.getPort();
        PreferenceUtil.putInt(app, "SERVER_TYPE", 2);
        ApiUrls.switchEnvironment(2);
        await(RxHelper.applySchedulers(ApiServiceHolderP.getService()
                .sendPhoneAuthcode(Collections.singletonMap("phoneNumber", "13900000032"))));
        AuthCodeLoginRequest login = new AuthCodeLoginRequest("13900000032", server.lastAuthCode("13900000032"));
        UserSessionProxy.getInstance().saveToken(
                await(MainApiProxy.getInstance().loginWithPassword(CommonParams.toMap(login))).getCentralToken());

        InformationStreamV31AttentionFragment attention = host(InformationStreamV31AttentionFragment.newInstance());
        attention.setUserVisibleHint(true);
        RecyclerView rvRecommend = attention.getView().findViewById(R.id.rv_recommend);
        // The recommend list: header, the first three teachers, footer.
        idleUntil(() -> rvRecommend.getVisibility() == View.VISIBLE && rvRecommend.getAdapter().getItemCount() == 5);
        TextView followAll = ReflectionHelpers.getField(attention, "tvAttention");
        followAll.performClick();
        InformationStreamAdapter followed = ReflectionHelpers.getField(attention, "contentAdapter");
        idleUntil(() -> followed.getDatas().size() == 3);
        assertEquals("银行板块估值修复的三个信号", followed.getDatas().get(0).title);

        InformationStreamV31RecommendFragment recommend = host(InformationStreamV31RecommendFragment.newInstance());
        // All authors followed: no teacher card, the five stream items.
        InformationStreamAdapter stream = ReflectionHelpers.getField(recommend, "adapter");
        idleUntil(() -> stream.getDataList().size() == 5);
        RecyclerView rvContent = recommend.getView().findViewById(R.id.rv_content);
        rvContent.measure(0, 0);
        rvContent.layout(0, 0, 1080, 1920);
        rvContent.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(5001L, detail.getLongExtra("articleId", -1));
    }

    private static <F extends Fragment> F host(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static <T> T await(Observable<T> call) {
        List<T> values = new ArrayList<>();
        call.subscribe(values::add, e -> { throw new AssertionError(e); });
        idleUntil(() -> !values.isEmpty());
        return values.get(0);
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
