package com.norvaza.finance.ui.mine.information;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.ui.mine.AccountStandIn.toastText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.mine.AccountStandIn;
import com.norvaza.finance.ui.mine.information.activity.ChangePasswordActivity;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * ChangePasswordActivity against the stand-in: an account made by SMS code has no password, so the
 * page asks none and sets one; with one set it asks the old one and changes it; each new password
 * then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Test
    public void passwordSetByAnSmsAccountThenChangedWithTheOldOne() throws Exception {
        StubApiServer server = AccountStandIn.start();
        try {
            AccountStandIn.login(server, "13900000025");
            changePassword(null, "demo1234");
            AccountStandIn.login("13900000025", "demo1234");
            changePassword("demo1234", "demo5678");
            AccountStandIn.login("13900000025", "demo5678");
            // the same password typed with a trailing space in both fields is set without it
            changePassword("demo5678", "demo9012 ");
            AccountStandIn.login("13900000025", "demo9012");
        } finally {
            server.stop();
        }
    }

    private static void changePassword(String oldPassword, String newPassword) {
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        EditText old = change.findViewById(R.id.et_old_password);
        int asked = oldPassword == null ? View.GONE : View.VISIBLE;
        idleUntil(() -> old.getVisibility() == asked);
        if (oldPassword != null) {
            old.setText(oldPassword);
        }
        ((EditText) change.findViewById(R.id.et_password)).setText(newPassword);
        ((EditText) change.findViewById(R.id.et_password_again)).setText(newPassword);
        change.findViewById(R.id.btn_commit).performClick();
        idleUntil(change::isFinishing);
        assertEquals("密码修改成功,请重新登录", toastText());
    }
}
