/*
 * Starts the stub API server, opens TipsContentActivity for tip 701 and waits until its operations
 * list holds six rows. It then checks the tip title, the first row's title and that row's empty
 * content, the part hidden from a reader without the tip. Finally it clicks the to-personal icon,
 * builds the activity that click started and waits for that page to show two stock rows. The
 * server is stopped in finally, so a failed assertion does not leave it running.
 */
package com.norvaza.finance.ui.tips;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.tips.activity.PersonalTipsV2Activity;
import com.norvaza.finance.ui.tips.activity.TipsContentActivity;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tip opened from the live room's tips tab lists its operations, their stocks and content hidden
 * from a reader without the tip, and its stock page lists one row a stock.
 */
@RunWith(RobolectricTestRunner.class)
public class TipScreensTest {

    @Test
    public void tipListsItsOperationsAndItsStockPageOneRowAStock() throws Exception {
        StubApiServer server = StandIns.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // 701 is the tip id passed as the stocktipId extra, which the activity uses to load
            // its tip from the server.
            TipsContentActivity tip = Robolectric.buildActivity(TipsContentActivity.class,
                    new Intent(app, TipsContentActivity.class).putExtra("stocktipId", 701L)).setup().get();
            RecyclerView operations = tip.findViewById(R.id.rv_content);
            // The list fills asynchronously, so idleUntil waits on the adapter count instead of
            // asserting straight after setup.
            idleUntil(() -> operations.getAdapter().getItemCount() == 6);
            assertEquals("稳健精选锦囊", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("减仓", ((TextView) operations.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
            // An empty text here is how hidden content appears.
            assertEquals("", ((TextView) operations.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

            tip.findViewById(R.id.iv_to_personal).performClick();
            // Robolectric only records the intent the click produced, so the next line builds the
            // started activity from it by hand.
            Intent opened = shadowOf(app).getNextStartedActivity();
            PersonalTipsV2Activity stocks = Robolectric.buildActivity(PersonalTipsV2Activity.class, opened).setup().get();
            RecyclerView rows = stocks.findViewById(R.id.rv_personal_tips);
            // Both conditions are needed: two laid-out children, and the list itself visible.
            idleUntil(() -> rows.getChildCount() == 2 && rows.isShown());
        } finally {
            server.stop();
        }
    }
}
