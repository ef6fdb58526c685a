/*
 * Puts a CustomRefreshLayout with one full-size child view into a Robolectric activity, starts a
 * refresh with autoRefresh and drains the main looper before each check. One test ends the refresh
 * with finishRefresh and expects the state back at None with the child still visible. The other
 * ends it with showNoDataBackground and expects the child hidden and the layout's background view
 * shown in its place.
 */
package com.scwang.smartrefresh.layout;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A list page's CustomRefreshLayout: a refresh runs the page's listener and finishRefresh ends it;
 * with nothing to show, the no-data background takes the list's place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomRefreshLayoutTest {

    private CustomRefreshLayout layout;
    private View list;

    /**
     * Every test calls this first; it sets the layout and list fields that the assertions read.
     */
    private void showPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new CustomRefreshLayout(activity);
        list = new View(activity);
        layout.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(layout);
    }

    @Test
    public void autoRefreshCallsTheListenerAndFinishRefreshEndsIt() {
        showPage();
        List<RefreshLayout> refreshes = new ArrayList<>();
        // Each listener call adds the layout to the list, so the list's size counts the refreshes.
        layout.setOnRefreshListener(refreshes::add);

        assertTrue(layout.autoRefresh());
        shadowOf(getMainLooper()).idle();
        assertEquals(1, refreshes.size());
        assertTrue(layout.isRefreshing());

        layout.finishRefresh();
        // idleFor moves the looper's clock two seconds ahead and runs the tasks that fall due, so
        // delayed steps after finishRefresh complete before the state is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, layout.getState());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void noDataBackgroundEndsTheRefreshAndReplacesTheList() {
        showPage();
        layout.autoRefresh();
        shadowOf(getMainLooper()).idle();

        layout.showNoDataBackground();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(layout.isRefreshing());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, layout.getBackGroundView().getVisibility());
    }
}
