package com.norvaza.finance.ui.inner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.inner.activity.InnerInfoActivity;
import com.norvaza.finance.ui.inner.activity.ReferenceListActivity;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.prefs.PreferenceUtil;

/**
 * The ReferenceList link opens the inner model home with the stand-in's hot and new models; a tap
 * opens the model's page.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferenceListActivityTest {

    @Test
    public void referenceListLinkListsTheModels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        StubApiServer server = new StubApiServer(new File("stubs/api-data")).start(0);
        try {
            ApiUrls.localPort = server.getPort();
            PreferenceUtil.putInt(app, "SERVER_TYPE", 2);
            ApiUrls.switchEnvironment(2);
            SchemeUtils.openSchemeWithFlags(app, "yncj://ReferenceList", true);
            Intent link = shadowOf(app).getNextStartedActivity();
            assertEquals(ReferenceListActivity.class.getName(),
                    app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
            ReferenceListActivity screen = Robolectric.buildActivity(ReferenceListActivity.class,
                    link.setClass(app, ReferenceListActivity.class)).setup().get();
            RecyclerView list = screen.findViewById(R.id.srv_inner_list);
            // The header row, then two hot and two new models.
            idleUntil(() -> list.getAdapter().getItemCount() == 5);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent model = shadowOf(screen).getNextStartedActivity();
            assertEquals(InnerInfoActivity.class.getName(), model.getComponent().getClassName());
            assertEquals(1L, model.getLongExtra("referenceId", -1));
        } finally {
            server.stop();
        }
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
