package com.norvaza.finance.ui.textlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.TeacherBannerAdapter;
import com.norvaza.finance.bean.request.AuthCodeLoginRequest;
import com.norvaza.finance.http.ApiServiceHolderP;
import com.norvaza.finance.http.CommonParams;
import com.norvaza.finance.http.RxHelper;
import com.norvaza.finance.ui.textlive.activity.LiveWrapActivity;
import com.norvaza.finance.ui.textlive.activity.LookNiuRenActivity;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
 * The live pages by their start methods: the live home (LookNiuRenActivity) shows the stand-in's
 * text rooms and coming video lives, and a logged-in user's booking shows as booked; the live list
 * (LiveWrapActivity) pages its three tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePagesTest {

    @Test
    public void liveHomeListsRoomsAndBooksALive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        StubApiServer server = new StubApiServer(new File("stubs/api-data")).start(0);
        try {
            ApiUrls.localPort = server.getPort();
            PreferenceUtil.putInt(app, "SERVER_TYPE", 2);
            ApiUrls.switchEnvironment(2);
            await(RxHelper.applySchedulers(ApiServiceHolderP.getService()
                    .sendPhoneAuthcode(Collections.singletonMap("phoneNumber", "13900000041"))));
            AuthCodeLoginRequest login = new AuthCodeLoginRequest("13900000041", server.lastAuthCode("13900000041"));
            UserSessionProxy.getInstance().saveToken(
                    await(MainApiProxy.getInstance().loginWithPassword(CommonParams.toMap(login))).getCentralToken());

            LookNiuRenActivity.start(app);
            LookNiuRenActivity home = Robolectric.buildActivity(LookNiuRenActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            RecyclerView rooms = home.findViewById(R.id.rv_text_live);
            ViewPager2 previews = home.findViewById(R.id.vp_live_advance);
            idleUntil(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2
                    && previews.getAdapter() != null && previews.getAdapter().getItemCount() > 0);
            RecyclerView pages = (RecyclerView) previews.getChildAt(0);
            pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            pages.layout(0, 0, 1080, 600);
            TextView book = pages.findViewHolderForAdapterPosition(previews.getCurrentItem())
                    .itemView.findViewById(R.id.tv_appointment);
            assertEquals("预约", book.getText().toString());
            book.performClick();
            TeacherBannerAdapter banners = (TeacherBannerAdapter) previews.getAdapter();
            idleUntil(() -> banners.getList().get(previews.getCurrentItem() % 2).getOrderStatus() == 1);
        } finally {
            server.stop();
        }

        LiveWrapActivity.start(app);
        LiveWrapActivity wrap = Robolectric.buildActivity(LiveWrapActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager tabs = wrap.findViewById(R.id.vp_live);
        assertEquals(3, tabs.getAdapter().getCount());
        assertEquals("新晋", tabs.getAdapter().getPageTitle(2).toString());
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
