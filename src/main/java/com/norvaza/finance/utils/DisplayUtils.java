package com.norvaza.finance.utils;

import android.content.Context;

import com.norvaza.libbase.utils.DensityUtils;

/**
 * dp and sp in pixels, as {@link DensityUtils}: rounded ints for layout sizes, floats for paints.
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dpValue) {
        return DensityUtils.dp2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return DensityUtils.dp2px(context, dpValue);
    }

    public static float dp(Context context, float dpValue) {
        return DensityUtils.dp(context, dpValue);
    }

    public static float sp(Context context, float spValue) {
        return DensityUtils.sp2px(context, spValue);
    }
}
