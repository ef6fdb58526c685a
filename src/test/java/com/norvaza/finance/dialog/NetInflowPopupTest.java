/*
 * The popup is shown against the activity's decor view, a lone "-" is typed into the net inflow
 * field, and confirm is tapped. The listener must not run, the popup must stay showing, and the
 * custom toast must carry the prompt asking for both filter values.
 */
package com.norvaza.finance.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.norvaza.finance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The fund-flow list's filter popup: net inflow (in 10000s) and share of circulating stock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetInflowPopupTest {

    @Test
    public void confirmWithALoneMinusIsRefusedAndKeepsThePopupOpen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NetInflowPopup popup = new NetInflowPopup(activity);
        // Collects whatever the listener receives; if it stays empty, the listener never ran.
        StringBuilder confirmed = new StringBuilder();
        popup.setListener((minTotalNetInflow, minCirculationRate) -> confirmed.append(minTotalNetInflow));
        popup.show(activity.getWindow().getDecorView());
        ((EditText) popup.getContentView().findViewById(R.id.ed_jlr)).setText("-");
        popup.getContentView().findViewById(R.id.tv_sx).performClick();
        assertEquals("", confirmed.toString());
        assertTrue(popup.isShowing());
        // The toast uses a custom view, so its text is read from tv_toast_message rather than from
        // the toast itself.
        assertEquals("请输入净流入和占流通盘比筛选条件", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tv_toast_message)).getText().toString());
    }
}
