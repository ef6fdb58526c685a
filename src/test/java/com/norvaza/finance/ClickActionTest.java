package com.norvaza.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.norvaza.finance.ui.WechatLoginDialogActivity;

import app.prefs.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Login gate of the screens' clicks: without a user a click made with a Context opens the login
 * dialog instead of its action; with a token stored the action runs.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickActionTest {

    @Test
    public void clickNeedsLogin() {
        Application app = RuntimeEnvironment.getApplication();
        int[] runs = {0};
        ClickAction<Void> action = new ClickAction<Void>(app) {
            @Override
            public void onClick(Void v) {
                runs[0]++;
            }
        };

        action.call(null);
        assertEquals(0, runs[0]);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WechatLoginDialogActivity.class.getName(), next.getComponent().getClassName());

        PreferenceUtil.putString(app, "token", "user-token");
        action.call(null);
        assertEquals(1, runs[0]);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
