package com.norvaza.finance.ui.fund;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.libbase.ApiUrls;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.prefs.PreferenceUtil;

/**
 * The fund home link opens the plates' fund flow from the stand-in; a plate's row opens that
 * plate's stocks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FundFlowActivityTest {

    private StubApiServer server;

    @Before
    public void pointAppAtStandIn() throws Exception {
        server = new StubApiServer(new File("stubs/api-data")).start(0);
        ApiUrls.localPort = server.getPort();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        PreferenceUtil.putInt(app, "SERVER_TYPE", 2);
        ApiUrls.switchEnvironment(2);
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    @Test
    public void fundHomeListsPlatesAndARowOpensItsStocks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SchemeUtils.openSchemeWithFlags(app, "yncj://FundHome", true);
        Intent link = shadowOf(app).getNextStartedActivity();
        FundFlowActivity home = Robolectric.buildActivity(FundFlowActivity.class, link).setup().get();
        RecyclerView plates = home.findViewById(R.id.zj_rv);
        List<String> names = texts(plates, 2, R.id.tv_name);
        assertEquals("[示例金融板块, 示例工业板块]", names.toString());

        plates.getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        FundFlowPlateActivity plate = Robolectric.buildActivity(FundFlowPlateActivity.class, next).setup().get();
        assertEquals("示例金融板块", ((TextView) plate.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView stocks = plate.findViewById(R.id.fl_content).findViewById(R.id.rv_tj);
        assertEquals(2, texts(stocks, 2, 0).size());
    }

    /** Waits for the list's rows; the texts of the given view in each row (0: the row count only). */
    static List<String> texts(RecyclerView list, int rows, int textId) throws InterruptedException {
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < rows); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.add(textId == 0 ? "" : ((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
