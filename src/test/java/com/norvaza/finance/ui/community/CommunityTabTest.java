package com.norvaza.finance.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaza.finance.R;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.home.StandInScreens;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The community tab of a logged-in user: from 关注 back to 专栏, the column page shows its columns
 * and circles again.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {

    private StubApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void columnPageKeepsItsListsAfterTheAttentionTab() throws Exception {
        server = StandIns.start();
        StandIns.login(server, "13800000001");
        CommunityFragment community = StandInScreens.host(CommunityFragment.newInstance(1));
        View root = community.getView();
        RecyclerView columns = root.findViewById(R.id.rv_column);
        ViewPager2 circles = root.findViewById(R.id.vp_quanzi);
        // Both counts must be reached before the tab switch, so the later checks compare against a
        // loaded page.
        StandIns.idleUntil(() -> columns.getAdapter().getItemCount() == 12 && circles.getAdapter().getItemCount() == 2);

        community.tvAttention.performClick();
        // Runs the work the first tap posted before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        community.tvSpecial.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The title bar's top plus the tab's top is compared with the content frame's top: the tab
        // must sit above the content.
        assertTrue(community.constTitle.getTop() + community.tvSpecial.getTop() < root.findViewById(R.id.fl_content).getTop());
        assertEquals(12, columns.getAdapter().getItemCount());
        assertEquals(2, circles.getAdapter().getItemCount());
        assertTrue(circles.isShown());
        // The count can stay 12 with nothing drawn; more than one child shows the rows are laid
        // out again.
        assertTrue(columns.getChildCount() > 1);
    }
}
