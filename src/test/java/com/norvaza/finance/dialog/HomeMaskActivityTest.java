/*
 * The guide images are clicked in the order given by the steps array. Each click must hide the
 * clicked image and show the next one, and a click on the final image must finish the activity.
 */
package com.norvaza.finance.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.norvaza.finance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home guide steps from image eight through one to seven, one image at a time, and the last
 * tap closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeMaskActivityTest {

    @Test
    public void tapsWalkTheGuideAndTheLastOneCloses() {
        HomeMaskActivity activity = Robolectric.buildActivity(HomeMaskActivity.class).setup().get();
        int[] steps = {R.id.iv_guide_eight, R.id.iv_guide_one, R.id.iv_guide_two, R.id.iv_guide_three,
                R.id.iv_guide_four, R.id.iv_guide_five, R.id.iv_guide_six, R.id.iv_guide_seven};
        // The loop stops one short of the end because the last image has no successor to check; it
        // is clicked separately below.
        for (int i = 0; i < steps.length - 1; i++) {
            activity.findViewById(steps[i]).performClick();
            assertEquals(View.GONE, activity.findViewById(steps[i]).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(steps[i + 1]).getVisibility());
        }
        // iv_guide_seven is the last entry in steps, so this is the final tap.
        activity.findViewById(R.id.iv_guide_seven).performClick();
        assertTrue(activity.isFinishing());
    }
}
