/*
 * Runs at hdpi, density 1.5, and checks DensityUtils' conversions: dp2px and dpToPx give whole
 * pixels, while dp, sp2px and px2sp give floats.
 */
package com.norvaza.libbase.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * At 1.5x density layout sizes round to whole pixels while paint sizes keep the fraction.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "hdpi")
public class DensityUtilsTest {

    @Test
    public void layoutSizesRoundAndPaintSizesKeepTheFraction() {
        Context context = RuntimeEnvironment.getApplication();

        // 1 dp is 1.5 px, which rounds up to 2.
        assertEquals(2, DensityUtils.dp2px(context, 1));
        // 0.5 dp is 0.75 px: dpToPx rounds it to 1, and dp keeps 0.75.
        assertEquals(1, DensityUtils.dpToPx(context, 0.5f));
        assertEquals(0.75f, DensityUtils.dp(context, 0.5f), 0.001f);
        // At the default font scale the scaled density is also 1.5, so 10 sp is 15 px, and px2sp
        // turns 15 back into 10.
        assertEquals(15f, DensityUtils.sp2px(context, 10), 0.001f);
        assertEquals(10f, DensityUtils.px2sp(context, 15), 0.001f);
    }
}
