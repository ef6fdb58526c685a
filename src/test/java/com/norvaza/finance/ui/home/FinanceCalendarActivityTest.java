package com.norvaza.finance.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.CalendarAdapter;
import com.norvaza.finance.adapter.EventCalendarAdapter;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.home.activity.FinanceCalendarActivity;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The finance calendar (opened by nothing in the app) shows its domestic and foreign tabs, each
 * with its list. Its pages' load methods are empty in the first commit (no request exists for
 * calendar entries), so the lists hold what the code gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceCalendarActivityTest {

    @Test
    public void financeCalendarShowsTheDomesticAndForeignTabs() throws Exception {
        StubApiServer server = StandIns.start();
        try {
            FinanceCalendarActivity screen = Robolectric.buildActivity(FinanceCalendarActivity.class).setup().get();
            TabLayout tabs = screen.findViewById(R.id.tab_layout);
            assertEquals("国内", tabs.getTabAt(0).getText().toString());
            assertEquals("国外", tabs.getTabAt(1).getText().toString());
            List<Fragment> pages = screen.getSupportFragmentManager().getFragments();
            assertEquals(2, pages.size());
            assertTrue(list(pages.get(0)).getAdapter() instanceof CalendarAdapter);
            assertTrue(list(pages.get(1)).getAdapter() instanceof EventCalendarAdapter);
        } finally {
            server.stop();
        }
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.rv_content);
    }
}
