/*
 * Follows a special-column link through SchemeUtils, rebinds the started intent to
 * ColumnDetailActivity and runs only create. It then checks that the link's columnId became the
 * screen's field and that columntype 2 chose the video list adapter.
 */
package com.norvaza.finance.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.VideoListAdapter;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.libbase.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * A special-column link opens the column it names, with the column's type. BaseApplication gives
 * the column's requests their app context.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ColumnDetailActivityTest {

    @Test
    public void specialColumnLinkOpensItsVideoColumn() {
        // The column's requests go to this machine.
        ApiUrls.switchEnvironment(2);
        Application app = RuntimeEnvironment.getApplication();
        SchemeUtils.openSchemeWithFlags(app, "yncj://YNSpecialColumnDetailVC?columnId=12&columntype=2", true);
        // setClass makes the intent explicit for the column screen while keeping the link's
        // extras.
        Intent intent = shadowOf(app).getNextStartedActivity().setClass(app, ColumnDetailActivity.class);
        ActivityController<ColumnDetailActivity> controller = Robolectric.buildActivity(ColumnDetailActivity.class, intent);
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        ColumnDetailActivity screen = controller.create().get();
        // The link carries "12" as text; the screen holds it as a number, cast here from the
        // reflected value.
        assertEquals(12, (int) ReflectionHelpers.getField(screen, "columnId"));
        // With columntype=2 the column list should use the video adapter.
        assertTrue(screen.rvColumn.getAdapter() instanceof VideoListAdapter);
    }
}
