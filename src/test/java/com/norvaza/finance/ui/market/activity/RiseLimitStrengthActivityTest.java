package com.norvaza.finance.ui.market.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norvaza.finance.R;
import com.norvaza.libbase.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A limit-down row of the home card (rows 3 to 5) opens the limit-down page; back closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RiseLimitStrengthActivityTest {

    @Test
    public void limitDownRowOpensTheLimitDownPage() {
        Intent intent = new Intent().putExtra("position", 3);
        RiseLimitStrengthActivity activity = Robolectric.buildActivity(RiseLimitStrengthActivity.class, intent)
                .setup().get();
        assertEquals(1, activity.viewPager.getCurrentItem());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
