package com.norvaza.finance.ui.home;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.InformationStreamAdapter;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.Information.fragment.InformationStreamV31RecommendFragment;
import com.norvaza.finance.ui.home.activity.RecommendActivity;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The recommendation screen hosts the followed and recommended information streams and the
 * self-media list as its three tabs; the recommended stream shows the stand-in's items.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

    @Test
    public void hostsTheStreamsAndShowsTheRecommendedOne() throws Exception {
        StubApiServer server = StandIns.start();
        try {
            RecommendActivity screen = Robolectric.buildActivity(RecommendActivity.class).setup().get();
            ViewPager pages = screen.findViewById(R.id.vp_message);
            assertEquals(3, pages.getAdapter().getCount());
            // Page indexes count from zero, so 1 is the second of the three pages.
            pages.setCurrentItem(1);
            // Both fields are read by name through reflection, so renaming recommendFragment or
            // adapter breaks this test at run time, not at compile time.
            InformationStreamV31RecommendFragment recommend =
                    (InformationStreamV31RecommendFragment) ReflectionHelpers.getField(screen, "recommendFragment");
            InformationStreamAdapter adapter = ReflectionHelpers.getField(recommend, "adapter");
            // A non-empty data list is the only check made on the stream's items.
            StandIns.idleUntil(() -> adapter.getDataList().size() > 0);
        } finally {
            server.stop();
        }
    }
}
