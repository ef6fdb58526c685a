package com.norvaza.finance.information.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.norvaza.finance.R;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.libbase.BaseApplication;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The information link opens the information screen with its views bound; a tab tapped before its
 * ids came (no server answers here), then a pull to refresh, leaves it open; its back button closes
 * it. BaseApplication gives the screen's requests their app context.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InformationActivityTest {

    @Test
    public void informationLinkOpensTheScreenAndBackClosesIt() {
        // The screen's requests go to this machine.
        ApiUrls.switchEnvironment(2);
        Application app = RuntimeEnvironment.getApplication();
        SchemeUtils.openSchemeWithFlags(app, "yncj://Information", true);
        Intent intent = shadowOf(app).getNextStartedActivity().setClass(app, InformationActivity.class);
        ActivityController<InformationActivity> controller = Robolectric.buildActivity(InformationActivity.class, intent);
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        InformationActivity screen = controller.setup().get();
        screen.findViewById(R.id.tv_video1).performClick();
        ((RefreshLayout) screen.findViewById(R.id.refresh_layout)).autoRefresh();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
