/*
 * Logs in with a password while a MainActivity exists to react to the login event and request the
 * default group. Afterwards it reads the account's groups through a fresh view model. Exactly one
 * group named 默认 must come back, so a second default created by a repeated request would fail the
 * test.
 */
package com.norvaza.finance.ui.mine.login;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static com.norvaza.finance.ui.mine.AccountStandIn.shown;
import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.EditText;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.mine.AccountStandIn;
import com.norvaza.finance.ui.mine.login.activity.LoginActivity;
import com.norvaza.finance.viewmodel.ChoiceSelfGroupViewModel;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A password login on the account tab, with MainActivity behind it asking for the default group on
 * the login event, leaves the account with its one 默认 group.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultGroupLoginTest {

    @Test
    public void oneLoginLeavesOneDefaultGroup() throws Exception {
        StubApiServer server = AccountStandIn.start();
        try {
            // Built before the login so that it is present when the login event fires; the test
            // keeps no reference to it.
            Robolectric.buildActivity(MainActivity.class).setup();
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((CheckBox) shown(login, R.id.cb_consent)).setChecked(true);
            ((EditText) shown(login, R.id.et_phone)).setText("13800000001");
            ((EditText) shown(login, R.id.et_password)).setText("demo1234");
            shown(login, R.id.btn_commit).performClick();
            // The login screen finishing marks the login as done. The settle that follows gives
            // MainActivity's own group request time to reach the server before the groups are
            // read.
            idleUntil(login::isFinishing);
            AccountStandIn.settle(1500);

            // A new view model that is not tied to any screen, so it reads the server's list as it
            // stands.
            ChoiceSelfGroupViewModel model = new ChoiceSelfGroupViewModel();
            model.fetchGroups();
            // The LiveData value is null until the fetch answers.
            idleUntil(() -> model.groups.getValue() != null);
            List<String> names = new ArrayList<>();
            for (ChoiceSelfGroupInfo group : model.groups.getValue()) {
                names.add(group.getGroupName());
            }
            // Compares the whole list, so both a missing default and a duplicate one fail.
            assertEquals(Collections.singletonList("默认"), names);
        } finally {
            server.stop();
        }
    }
}
