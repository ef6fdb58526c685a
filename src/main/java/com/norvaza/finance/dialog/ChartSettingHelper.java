package com.norvaza.finance.dialog;

import android.content.Context;
import android.view.View;

/**
 * The chart settings (number of vice charts and their switches) of a stock screen, shown under
 * the settings icon as ViceNumPopup.
 */
public class ChartSettingHelper extends ViceNumPopup {

    public ChartSettingHelper(Context context) {
        super(context);
    }

    public void show(View anchor) {
        showAtBottom(anchor);
    }
}
