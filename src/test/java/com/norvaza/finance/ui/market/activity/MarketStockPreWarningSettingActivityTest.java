/*
 * Passes stored thresholds as intent extras, with the falling percentage left null. It sets a
 * theme on the activity before create() and runs only onCreate. It then reads the screen's fields
 * directly and checks that each threshold is prefilled, the rising percentage without its percent
 * sign.
 */
package com.norvaza.finance.ui.market.activity;

import static org.junit.Assert.assertEquals;

import com.norvaza.libbase.BaseApplication;
import android.content.Intent;

import com.norvaza.finance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The alert screen opens with the stored thresholds, the percentages without their sign.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MarketStockPreWarningSettingActivityTest {

    @Test
    public void storedThresholdsArePrefilled() {
        // The cast picks the String overload of putExtra for null; the last assertion expects that
        // null to show as an empty field.
        Intent intent = new Intent().putExtra("stockId", 101600000).putExtra("stockName", "name")
                .putExtra("alertPriceHigh", "14.00").putExtra("alertPriceLow", "9.20")
                .putExtra("alertPriceChgUp", "10%").putExtra("alertPriceChgDown", (String) null);
        ActivityController<MarketStockPreWarningSettingActivity> controller =
                Robolectric.buildActivity(MarketStockPreWarningSettingActivity.class, intent);
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        // Only create() runs, so these checks show that onCreate alone fills the fields.
        MarketStockPreWarningSettingActivity activity = controller.create().get();
        assertEquals("600000", activity.tvStockCode.getText().toString());
        assertEquals("14.00", activity.etHighPrice.getText().toString());
        assertEquals("9.20", activity.etLowPrice.getText().toString());
        // The stored value is "10%", but the field holds only the digits.
        assertEquals("10", activity.etHighRose.getText().toString());
        assertEquals("", activity.etLowRose.getText().toString());
    }
}
