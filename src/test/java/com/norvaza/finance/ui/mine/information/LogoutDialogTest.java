/*
 * Logs a number in at the account stub server, opens the settings page and taps logout. It then
 * checks that a MaterialDialog is showing with the confirmation text, presses its positive action,
 * and waits for the page to finish and for the login manager to report no session. The server is
 * stopped in finally, so a failed assertion does not leave it running.
 */
package com.norvaza.finance.ui.mine.information;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.mine.AccountStandIn;
import com.norvaza.finance.ui.mine.information.activity.UserSettingActivity;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logout from the settings page: its MaterialDialog (material-dialogs on the app's androidx
 * classes) asks, and confirming logs out at the stand-in and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutDialogTest {

    @Test
    public void logoutAsksInItsDialogAndLogsOut() throws Exception {
        StubApiServer server = AccountStandIn.start();
        try {
            // There must be a session, so that the logout has something to end.
            AccountStandIn.login(server, "13900000022");
            UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
            settings.findViewById(R.id.tv_loginout).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Both the dialog's type and its showing state are checked, because the latest dialog
            // could be an older one that has already closed.
            assertTrue(dialog instanceof MaterialDialog && dialog.isShowing());
            assertEquals("您确认要退出吗？", ((MaterialDialog) dialog).getContentView().getText().toString());

            ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
            // Finishing is asynchronous after the confirm, so the test polls instead of asserting
            // at once.
            idleUntil(settings::isFinishing);
            assertFalse(LoginManager.getInstance().isLoggedIn());
        } finally {
            server.stop();
        }
    }
}
