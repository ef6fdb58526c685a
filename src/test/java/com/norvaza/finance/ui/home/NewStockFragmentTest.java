package com.norvaza.finance.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.ListedAdapter;
import com.norvaza.finance.adapter.SubscribeAdapter;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.home.fragment.NewStockFragment;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The new-stock page (hosted by nothing in the app) shows the subscribe or the listed header with
 * its list. Its load methods are empty in the first commit (no request exists for new stocks), so
 * the lists hold what the code gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class NewStockFragmentTest {

    @Test
    public void newStockListsShowTheirHeaderAndList() throws Exception {
        StubApiServer server = StandIns.start();
        try {
            NewStockFragment subscribe = StandInScreens.host(NewStockFragment.newInstance(0));
            assertEquals(View.VISIBLE, subscribe.getView().findViewById(R.id.ll_subscribe).getVisibility());
            assertEquals(View.GONE, subscribe.getView().findViewById(R.id.ll_listed).getVisibility());
            assertTrue(list(subscribe).getAdapter() instanceof SubscribeAdapter);
            NewStockFragment listed = StandInScreens.host(NewStockFragment.newInstance(1));
            assertEquals(View.VISIBLE, listed.getView().findViewById(R.id.ll_listed).getVisibility());
            assertEquals(View.GONE, listed.getView().findViewById(R.id.ll_subscribe).getVisibility());
            assertTrue(list(listed).getAdapter() instanceof ListedAdapter);
        } finally {
            server.stop();
        }
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.rv_content);
    }
}
