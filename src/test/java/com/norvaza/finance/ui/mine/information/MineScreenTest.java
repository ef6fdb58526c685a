package com.norvaza.finance.ui.mine.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norvaza.finance.R;
import com.norvaza.finance.testing.StandIns;
import com.norvaza.finance.ui.mine.AccountStandIn;
import com.norvaza.finance.ui.mine.information.activity.MineActivityV36;
import com.norvaza.finance.ui.mine.information.activity.UserSettingActivity;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The mine screen of a logged-in user, opened as the home's avatar opens it: its account number
 * shows, and the count of unanswered questionnaires comes with no error toast; after a logout from
 * the settings it is hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreenTest {

    @Test
    public void mineScreenShowsTheAccountNumber() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubApiServer server = AccountStandIn.start();
        AccountStandIn.login(server, "13800000001");
        MineActivityV36.start(app);
        MineActivityV36 mine = Robolectric.buildActivity(MineActivityV36.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView number = mine.findViewById(R.id.tv_yn_number);
        StandIns.idleUntil(() -> number.getText().length() > 0);
        // The unanswered questionnaires' count comes with it; a failed call would toast.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("YN00001001", number.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_loginout).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StandIns.idleUntil(settings::isFinishing);
        assertFalse(number.isShown());
        server.stop();
    }
}
