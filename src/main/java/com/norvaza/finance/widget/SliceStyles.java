/*
 * Helpers that build a new SliceConfig for a view with white colour and ripple 0; the config is
 * not kept after the call. applyDefaultSlice uses fixed values, while applySlice takes them from
 * its arguments.
 */
package com.norvaza.finance.widget;

import android.graphics.Color;
import android.view.View;

import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.widget.slice.SliceConfig;
import com.norvaza.libbase.utils.DensityUtils;

public class SliceStyles {

    public static void applySlice(View v, float minPadding, float alpha, boolean leftTop, boolean rightTop, boolean rightBottom,  boolean leftBottom, boolean singleLine,  boolean shadow, boolean shadow2, boolean cutout) {
        SliceConfig sliceConfig = new SliceConfig(v);
        // Arguments are passed by position: minPadding goes to setElevation, alpha to setRadius,
        // and singleLine, shadow, shadow2 and cutout to the left, top, right and bottom edge
        // shadows.
        sliceConfig.setElevation(minPadding);
        sliceConfig.setRadius(alpha);
        sliceConfig.setColor(Color.WHITE);
        sliceConfig.setRipple(0);
        sliceConfig.showLeftTopRect(leftTop);
        sliceConfig.showRightTopRect(rightTop);
        sliceConfig.showRightBottomRect(rightBottom);
        sliceConfig.showLeftBottomRect(leftBottom);
        sliceConfig.showLeftEdgeShadow(singleLine);
        sliceConfig.showTopEdgeShadow(shadow);
        sliceConfig.showRightEdgeShadow(shadow2);
        sliceConfig.showBottomEdgeShadow(cutout);
    }

    public static void applyDefaultSlice(View v) {
        SliceConfig sliceConfig = new SliceConfig(v);
        // Sets elevation to 0.5dp and radius to 1dp, turns all four corner-rect flags off and
        // turns every edge shadow on.
        sliceConfig.setElevation(DensityUtils.dp2px(NorvazaApplication.getAppContext2(), 0.5f));
        sliceConfig.setRadius(DensityUtils.dp2px(NorvazaApplication.getAppContext2(), 1));
        sliceConfig.setColor(Color.WHITE);
        sliceConfig.setRipple(0);
        sliceConfig.showLeftTopRect(false);
        sliceConfig.showRightTopRect(false);
        sliceConfig.showRightBottomRect(false);
        sliceConfig.showLeftBottomRect(false);
        sliceConfig.showLeftEdgeShadow(true);
        sliceConfig.showTopEdgeShadow(true);
        sliceConfig.showRightEdgeShadow(true);
        sliceConfig.showBottomEdgeShadow(true);
    }


}
