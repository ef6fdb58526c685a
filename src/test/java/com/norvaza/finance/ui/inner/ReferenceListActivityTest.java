/*
 * Opens the ReferenceList link on a StubApiServer, checks that it resolves to
 * ReferenceListActivity and waits for the list to hold five rows. Tapping the row at position 1
 * must start InnerInfoActivity with referenceId 1. That page is then built and checked for its
 * update and price texts. The server is stopped in the finally block.
 */
package com.norvaza.finance.ui.inner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.inner.activity.InnerInfoActivity;
import com.norvaza.finance.ui.inner.activity.ReferenceListActivity;
import com.norvaza.finance.utils.SchemeUtils;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;



/**
 * The ReferenceList link opens the inner model home with the stand-in's hot and new models; a tap
 * opens the model's page, whose introduction shows the model's price and updates.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferenceListActivityTest {

    @Test
    public void referenceListLinkListsTheModels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubApiServer server = StandIns.start();
        try {
            SchemeUtils.openSchemeWithFlags(app, "yncj://ReferenceList", true);
            Intent link = shadowOf(app).getNextStartedActivity();
            // This checks that the link itself resolves to the screen through the package manager.
            // setClass below then makes the intent explicit so that buildActivity can use it.
            assertEquals(ReferenceListActivity.class.getName(),
                    app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
            ReferenceListActivity screen = Robolectric.buildActivity(ReferenceListActivity.class,
                    link.setClass(app, ReferenceListActivity.class)).setup().get();
            RecyclerView list = screen.findViewById(R.id.srv_inner_list);
            // The header row, then two hot and two new models.
            StandIns.idleUntil(() -> list.getAdapter().getItemCount() == 5);
            // Laying out the list by hand to 1080x1920 creates the view holders that the tap below
            // needs.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // Position 0 is the header row, so position 1 is the first hot model, and its tap must
            // carry referenceId 1.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent model = shadowOf(screen).getNextStartedActivity();
            assertEquals(InnerInfoActivity.class.getName(), model.getComponent().getClassName());
            assertEquals(1L, model.getLongExtra("referenceId", -1));
            InnerInfoActivity page = Robolectric.buildActivity(InnerInfoActivity.class, model).setup().get();
            // The condition checks for null first because tv_update is looked up again on each
            // check and may not be in the page yet.
            StandIns.idleUntil(() -> page.findViewById(R.id.tv_update) != null
                    && ((TextView) page.findViewById(R.id.tv_update)).getText().toString().equals("5交易日2次"));
            // The price is read only after the update text has arrived, so both are expected from
            // the same introduction.
            assertEquals("￥1999/月", ((TextView) page.findViewById(R.id.tv_price)).getText().toString());
        } finally {
            server.stop();
        }
    }

}
