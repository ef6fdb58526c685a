/*
 * Sends each payload in ROUTES through three push entry points and checks the class of the next
 * started activity. deliver() looks up the manifest's receivers for the JPush opened-notification
 * broadcast and calls each one directly; before the IS_FIRST_OPEN preference is set, a payload
 * starts nothing. After MainActivity is set up, each payload is wrapped under n_extras in a
 * JMessageExtra intent that launches PushOpenClickActivity. Last, the self-media and ask-stock
 * payloads go as TPNS custom content to MyTPushReceiver. The order matters, since the consent
 * preference and the running main screen carry over from one phase to the next.
 */
package com.norvaza.finance.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.norvaza.finance.tpush.MyTPushReceiver;
import com.norvaza.finance.ui.Information.activity.SelfMediaDetailsActivity;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.PushOpenClickActivity;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.askstock.activity.AskStockDetailsActivity;
import com.norvaza.finance.ui.message.activity.MessageNewsActivity;
import com.norvaza.finance.ui.textlive.activity.TextLiveActivity;
import com.tencent.android.tpush.XGPushTextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.prefs.PrefKeys;
import app.prefs.PreferenceUtil;

/**
 * A tapped push opens the screen its payload names, for each routed type (live, news, self-media,
 * ask-stock, web): JPush's opened-notification broadcast through the PushReceiver the manifest declares (only once the user
 * has consented), its vendor-channel click through PushOpenClickActivity (while the app runs), and
 * TPNS's self-media and ask-stock messages through MyTPushReceiver.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRoutesTest {

    /**
     * Each row is a payload JSON and the activity class it must open; row 0's teacherid 7 is
     * checked later as the teacherID extra.
     */
    private static final String[][] ROUTES = {
            {"{\"pushType\":\"1\",\"teacherid\":\"7\"}", TextLiveActivity.class.getName()},
            {"{\"pushType\":\"10002\",\"articleId\":\"3\",\"linkPath\":\"https://example.org/n\"}", MessageNewsActivity.class.getName()},
            {"{\"pushType\":\"10013\",\"articleId\":\"5001\"}", SelfMediaDetailsActivity.class.getName()},
            {"{\"pushType\":\"20002\",\"noteid\":\"31\"}", AskStockDetailsActivity.class.getName()},
            {"{\"pushType\":\"10001\",\"linkUrl\":\"https://example.org/a\"}", WebViewActivity.class.getName()},
    };

    @Test
    public void eachRoutedPushOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        deliver(app, opened(ROUTES[0][0]));
        // Sent before the consent preference is set, the same payload must start nothing.
        assertNull("no screen before consent", shadowOf(app).getNextStartedActivity());

        // IS_FIRST_OPEN set to 1 counts as the user's consent here; every later delivery relies on
        // it.
        PreferenceUtil.putInt(app, PrefKeys.IS_FIRST_OPEN, 1);
        for (String[] route : ROUTES) {
            deliver(app, opened(route[0]));
            // The payload is the assertion message, so a failure names the route that went wrong.
            assertEquals(route[0], route[1], shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }

        // Runs the main screen first, so that the vendor click path sees a running app.
        Robolectric.buildActivity(MainActivity.class).setup();
        for (String[] route : ROUTES) {
            Intent click = new Intent(app, PushOpenClickActivity.class)
                    .putExtra("JMessageExtra", "{\"n_extras\":" + route[0] + "}");
            PushOpenClickActivity screen = Robolectric.buildActivity(PushOpenClickActivity.class, click).setup().get();
            // The start may be recorded on the click activity or on the application, depending on
            // which context launches it, so both are checked.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            assertEquals(route[0], route[1], next.getComponent().getClassName());
            if (route == ROUTES[0]) {
                // the live room's teacher, as TextLiveActivity reads it
                assertEquals(7L, next.getLongExtra("teacherID", -1));
            }
        }

        for (String[] route : new String[][] {ROUTES[2], ROUTES[3]}) {
            XGPushTextMessage message = new XGPushTextMessage();
            // The payload is placed in the message's customContent field by reflection.
            ReflectionHelpers.setField(message, "customContent", route[0]);
            new MyTPushReceiver().onTextMessage(app, message);
            assertEquals(route[0], route[1], shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** As the SDK hands a broadcast: to each receiver the app declares for it. */
    private static void deliver(Application app, Intent intent) throws Exception {
        // Matches the action, the category and the package against the manifest; exactly one
        // receiver must match, so a missing or extra declaration fails here.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        assertEquals(1, receivers.size());
        // Each receiver is built through its no-argument constructor and called synchronously with
        // the application context.
        for (ResolveInfo receiver : receivers) {
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance())
                    .onReceive(app, intent);
        }
    }

    /**
     * Builds the JPush notification-opened broadcast aimed at the app's package and category, with
     * the payload under the JPush extra key.
     */
    private static Intent opened(String extra) {
        return new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory("com.norvaza.finance")
                .setPackage("com.norvaza.finance")
                .putExtra("cn.jpush.android.EXTRA", extra);
    }
}
