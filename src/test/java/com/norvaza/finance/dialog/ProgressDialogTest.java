/*
 * The dialog is shown, its progress is set to 40, and the main looper is idled so layout runs. The
 * test then reads the bar's measured size both with and without the state bits. If each pair is
 * equal, no high state bits were stored, so setMeasuredDimension received plain pixel values.
 */
package com.norvaza.finance.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.norvaza.finance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The update download's progress dialog: its bar measures to plain sizes, the screen's width and
 * its own height, with no measure-spec mode in them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressDialogTest {

    @Test
    public void progressBarMeasuresToPlainSizes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.show();
        // Forty gives the bar nonzero progress; only its measurement is checked.
        dialog.setProgress(40);
        shadowOf(Looper.getMainLooper()).idle();
        View bar = dialog.findViewById(R.id.progress_bar);
        // Positive sizes rule out a bar that was never measured.
        assertTrue(bar.getMeasuredWidth() > 0 && bar.getMeasuredHeight() > 0);
        // getMeasuredWidth masks off the high bits that getMeasuredWidthAndState keeps. If a value
        // carrying mode bits had been stored, the two would differ.
        assertEquals(bar.getMeasuredWidth(), bar.getMeasuredWidthAndState());
        assertEquals(bar.getMeasuredHeight(), bar.getMeasuredHeightAndState());
    }
}
