/*
 * Checks that PushHelper's device token equals the Settings.Secure ANDROID_ID written just before,
 * run under a plain Application so the app's own Application class is not created for this test.
 */
package com.norvaza.finance.tpush;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The device token when push registration has given none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushHelperTest {

    @Test
    public void deviceTokenFallsBackToAndroidIdWithoutPushToken() {
        Context context = RuntimeEnvironment.getApplication();
        // The ID must be set before the token is asked for, since the expected value is exactly
        // this string.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-42");

        assertEquals("device-42", PushHelper.getInstance().getDeviceToken(context));
    }
}
