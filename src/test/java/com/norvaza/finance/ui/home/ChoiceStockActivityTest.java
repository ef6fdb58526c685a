package com.norvaza.finance.ui.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.ChoiceStockAdapter;
import com.norvaza.finance.adapter.FirstIncreaseAdapter;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.home.activity.ChoiceStockActivity;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stock-picking screen opens from its start method (nothing in the app opens it) with its
 * two lists. Its first commit loads nothing (no request for a strategy's picks is made), so the
 * lists hold what the code gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoiceStockActivityTest {

    @Test
    public void stockPickingOpensFromItsStartMethodWithBothLists() throws Exception {
        StubApiServer server = StandIns.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ChoiceStockActivity.start(app);
            ChoiceStockActivity screen = Robolectric.buildActivity(ChoiceStockActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            RecyclerView firstIncrease = screen.findViewById(R.id.rv_first_increase);
            RecyclerView current = screen.findViewById(R.id.rv_choice_curr);
            assertTrue(firstIncrease.getAdapter() instanceof FirstIncreaseAdapter);
            assertTrue(current.getAdapter() instanceof ChoiceStockAdapter);
        } finally {
            server.stop();
        }
    }
}
