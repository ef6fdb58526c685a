/*
 * Opens the live home and the live list the way their callers do, through static start methods,
 * and builds each from the intent Robolectric recorded. On the home, a logged-in user's text rooms
 * and upcoming lives load from a StubApiServer. The test lays out the preview pager's inner
 * RecyclerView so the current page's booking button can be read and tapped, then waits for the
 * booked state in the adapter's data. The server stops in a finally block before the live list
 * opens, so the list check only reads its tab adapter.
 */
package com.norvaza.finance.ui.textlive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaza.finance.R;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.adapter.TeacherBannerAdapter;
import com.norvaza.finance.ui.textlive.activity.LiveWrapActivity;
import com.norvaza.finance.ui.textlive.activity.LookNiuRenActivity;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;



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
        StubApiServer server = StandIns.start();
        try {
            StandIns.login(server, "13900000041");

            LookNiuRenActivity.start(app);
            LookNiuRenActivity home = Robolectric.buildActivity(LookNiuRenActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            RecyclerView rooms = home.findViewById(R.id.rv_text_live);
            ViewPager2 previews = home.findViewById(R.id.vp_live_advance);
            // Waits for both lists together: exactly two rooms and at least one preview page.
            StandIns.idleUntil(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2
                    && previews.getAdapter() != null && previews.getAdapter().getItemCount() > 0);
            // ViewPager2 keeps its pages in a RecyclerView at child index 0. Measuring and laying
            // it out at exactly 1080 by 600 creates the view holder for the current page.
            RecyclerView pages = (RecyclerView) previews.getChildAt(0);
            pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            pages.layout(0, 0, 1080, 600);
            TextView book = pages.findViewHolderForAdapterPosition(previews.getCurrentItem())
                    .itemView.findViewById(R.id.tv_appointment);
            assertEquals("预约", book.getText().toString());
            book.performClick();
            TeacherBannerAdapter banners = (TeacherBannerAdapter) previews.getAdapter();
            // Indexes the adapter's list with the current item modulo 2. The wait ends when that
            // entry's order status becomes 1 after the booking tap.
            StandIns.idleUntil(() -> banners.getList().get(previews.getCurrentItem() % 2).getOrderStatus() == 1);
        } finally {
            server.stop();
        }

        LiveWrapActivity.start(app);
        LiveWrapActivity wrap = Robolectric.buildActivity(LiveWrapActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Runs the main looper's pending tasks so the tab adapter is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager tabs = wrap.findViewById(R.id.vp_live);
        assertEquals(3, tabs.getAdapter().getCount());
        // The third tab's title is checked by its text.
        assertEquals("新晋", tabs.getAdapter().getPageTitle(2).toString());
    }


}
