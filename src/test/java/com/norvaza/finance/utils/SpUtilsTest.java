/*
 * Checks the values SpUtils returns on an empty store. It then writes values with PreferenceUtil
 * and reads them back through SpUtils, showing that both reach the same storage.
 */
package com.norvaza.finance.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.prefs.PreferenceUtil;

/**
 * The chart screens read through SpUtils what the popups and indicator list store through
 * PreferenceUtil, and the SanHong button shows once its flag is stored at all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpUtilsTest {

    @Test
    public void readsTheSettingsOtherScreensStore() {
        Context context = RuntimeEnvironment.getApplication();

        assertEquals(2, SpUtils.getInt(context, "VICE_NUM", 2));
        // Without a default, a missing int reads as -1 and a missing string as null.
        assertEquals(-1, SpUtils.getInt(context, "tlby_product_check_code"));
        assertNull(SpUtils.getString(context, "tlby_product_check_code"));
        assertFalse(SpUtils.contains(context, "SanRedFunds"));

        PreferenceUtil.putInt(context, "VICE_NUM", 4);
        // false is stored on purpose: contains must still report the key.
        PreferenceUtil.putBoolean(context, "SanRedFunds", false);

        assertEquals(4, SpUtils.getInt(context, "VICE_NUM", 2));
        // The SanHong button depends on the key being present, not on its value, so this is true
        // even though false was stored.
        assertTrue(SpUtils.contains(context, "SanRedFunds"));
        assertFalse(SpUtils.getBoolean(context, "SanRedFunds"));
    }
}
