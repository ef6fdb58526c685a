/*
 * On the phone tab, sends a first SMS code with the main button and two more with "send again",
 * waiting for each answer. A third tap on "send again" makes the fourth send, which opens a dialog
 * with a picture code. Typing a wrong code into that dialog must bring the picture-code error
 * toast. The server is stopped in finally.
 */
package com.norvaza.finance.ui.mine.login;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.ui.mine.AccountStandIn.shown;
import static com.norvaza.finance.ui.mine.AccountStandIn.toastText;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.mine.AccountStandIn;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The phone tab's picture code: past three codes sent, "send again" shows the stand-in's picture
 * of a code, and a code typed wrong is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureCodeTest {

    @Test
    public void fourthSendAsksThePictureCode() throws Exception {
        StubApiServer server = AccountStandIn.start();
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // Switches to the phone tab, whose code button and fields are used below.
            login.findViewById(R.id.tv_phone).performClick();
            TextView button = (TextView) shown(login, R.id.btn_getRegex);
            // Waits for the page's signing token before the first send, as the first send needs
            // it.
            AccountStandIn.untilSigned(login);
            ((CheckBox) shown(login, R.id.login_check)).setChecked(true);
            ((EditText) shown(login, R.id.et_phone)).setText("13900000021");
            button.performClick();
            // The button's text changing to "submit code" marks the first code as sent.
            idleUntil(() -> "提交验证码".equals(button.getText().toString()));
            TextView again = (TextView) shown(login, R.id.tv_getRegex);
            // Two more codes sent, each answered (its toast) before the next tap; the third tap asks the picture.
            for (int i = 0; i < 2; i++) {
                int toasts = ShadowToast.shownToastCount();
                again.performClick();
                idleUntil(() -> ShadowToast.shownToastCount() > toasts);
            }
            // The fourth send overall (one from the button, two from the loop), which brings up
            // the picture-code dialog.
            again.performClick();
            ImageView picture = ShadowDialog.getLatestDialog().findViewById(R.id.iv_content);
            // Waits for a decoded bitmap 130 pixels wide, meaning the server's picture has
            // actually loaded into the view.
            idleUntil(() -> picture.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 130);
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("0000");
            // Only text is entered and nothing is pressed, so the dialog checks the code as it is
            // typed.
            idleUntil(() -> "图形验证码错误".equals(toastText()));
        } finally {
            server.stop();
        }
    }
}
