package com.norvaza.finance.ui.mine.login;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.ui.mine.AccountStandIn.shown;
import static com.norvaza.finance.ui.mine.AccountStandIn.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.mine.AccountStandIn;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * SMS-code login on the login screen's phone tab, against the stand-in: the page's signing token
 * lets the first "get code" through the app check and a code is sent; an empty phone and a wrong
 * code each give their message; the right code logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeLoginTest {

    @Test
    public void smsCodeLoginSendsACodeAndLogsIn() throws Exception {
        StubApiServer server = AccountStandIn.start();
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login.findViewById(R.id.tv_phone).performClick();
            TextView button = (TextView) shown(login, R.id.btn_getRegex);
            button.performClick();
            assertEquals("手机号不能为空", toastText());

            // The page's signing token comes while the user types.
            AccountStandIn.untilSigned(login);
            ((CheckBox) shown(login, R.id.login_check)).setChecked(true);
            ((EditText) shown(login, R.id.et_phone)).setText("13900000021");
            button.performClick();
            idleUntil(() -> "提交验证码".equals(button.getText().toString()));
            assertEquals("短信验证码发送成功，请接收", toastText());
            String code = server.lastAuthCode("13900000021");

            EditText codeInput = (EditText) shown(login, R.id.et_regex);
            codeInput.setText(code.equals("000000") ? "111111" : "000000");
            button.performClick();
            idleUntil(() -> "验证码错误".equals(toastText()));
            assertFalse(LoginManager.getInstance().isLoggedIn());

            codeInput.setText(code);
            button.performClick();
            idleUntil(() -> LoginManager.getInstance().isLoggedIn());
        } finally {
            server.stop();
        }
    }
}
