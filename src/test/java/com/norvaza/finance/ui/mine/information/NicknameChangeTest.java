/*
 * Logs in, opens the profile page and taps the nickname row. It builds the nickname editor from
 * the intent the profile started, types a new name and sends it. It then waits until the session's
 * cached user info carries that name before reading the profile's label. The profile activity
 * stays alive throughout, so it is the instance that must show the reloaded name.
 */
package com.norvaza.finance.ui.mine.information;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.ui.mine.AccountStandIn.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.ui.NickNameActivity;
import com.norvaza.finance.ui.mine.AccountStandIn;
import com.norvaza.finance.ui.mine.information.activity.UserMessageActivity;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.proxy.UserSessionProxy;

/**
 * A nickname typed on NickNameActivity, opened from the profile page, is saved at the stand-in
 * and shows on the profile page when it reloads the user.
 */
@RunWith(RobolectricTestRunner.class)
public class NicknameChangeTest {

    @Test
    public void changedNicknameShowsOnTheProfileScreen() throws Exception {
        StubApiServer server = AccountStandIn.start();
        try {
            AccountStandIn.login(server, "13900000023");
            UserMessageActivity profile = Robolectric.buildActivity(UserMessageActivity.class).setup().get();
            // The tap only queues an intent; the editor is built from it on the next line, so any
            // extras it carries reach the editor.
            shown(profile, R.id.ll_nickname).performClick();
            Intent next = shadowOf(profile).getNextStartedActivity();
            NickNameActivity edit = Robolectric.buildActivity(NickNameActivity.class, next).setup().get();
            ((EditText) edit.findViewById(R.id.et_input)).setText("新昵称");
            edit.findViewById(R.id.btn_send).performClick();
            // The wait is on the session's cached user, not on the view. The label assertion then
            // checks that the profile was updated from that same reload.
            idleUntil(() -> "新昵称".equals(UserSessionProxy.getInstance().getUserInfo().getNickName()));
            assertEquals("新昵称", ((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString());
        } finally {
            // Stops the server even when an assertion fails.
            server.stop();
        }
    }
}
