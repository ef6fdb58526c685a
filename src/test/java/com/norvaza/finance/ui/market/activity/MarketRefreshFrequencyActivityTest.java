/*
 * Stores a one-minute flow interval in preferences before the screen is built, so it opens with
 * the sixty-second mark shown and the thirty-second mark hidden. It then taps the manual Wi-Fi row
 * and saves, and checks that the flow interval is still stored while the Wi-Fi key now holds the
 * value the tap selects.
 */
package com.norvaza.finance.ui.market.activity;

import static com.norvaza.finance.http.StandIns.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.norvaza.finance.R;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.libbase.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The refresh screen opens on the stored intervals, and saving a change of one keeps the other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MarketRefreshFrequencyActivityTest {

    @Test
    public void savingOneOptionKeepsTheOtherStoredInterval() {
        SpUtils.putInt(RuntimeEnvironment.getApplication(), "marketFlowRefreshFrequency", 60 * 1000);
        ActivityController<MarketRefreshFrequencyActivity> controller =
                Robolectric.buildActivity(MarketRefreshFrequencyActivity.class);
        // The theme is set before setup(), since onCreate inflates the layout with whatever theme
        // the activity has by then.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        MarketRefreshFrequencyActivity activity = controller.setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_sixty_flow).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_thirty_flow).getVisibility());

        tap(activity.findViewById(R.id.rl_manaul_wifi));
        tap(activity.findViewById(R.id.tv_save));
        assertEquals(60 * 1000, SpUtils.getInt(activity, "marketFlowRefreshFrequency"));
        // The Wi-Fi key is expected to hold Integer.MAX_VALUE once the manual row is saved.
        assertEquals(Integer.MAX_VALUE, SpUtils.getInt(activity, "marketWifiRefreshFrequency"));
    }
}
