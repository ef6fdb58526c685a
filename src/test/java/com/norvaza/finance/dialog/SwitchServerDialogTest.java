package com.norvaza.finance.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norvaza.finance.R;
import com.norvaza.security.DataClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.PreferenceUtil;

/**
 * The dev menu's server dialog: cancelling a typed address forgets it and takes the connection
 * back to the servers list. The reconnect it asks for is left queued (it would reach a listed
 * server); the test reads the host it is going to.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchServerDialogTest {

    @Test
    public void cancellingATypedAddressLeavesItsHost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PreferenceUtil.putString(activity, "INPUT_SOCKET_IP", "127.0.0.1:18125");
        DataClient.setServerAddress("127.0.0.1:18125");
        SwitchServerDialog dialog = new SwitchServerDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.tv_switch_cancel).performClick();

        assertEquals("", PreferenceUtil.getString(activity, "INPUT_SOCKET_IP", null));
        String next = DataClient.getInstance().getNextServer();
        assertTrue(next, DataClient.serverList.contains(next));
        assertEquals(8601, DataClient.socketPort);
    }
}
