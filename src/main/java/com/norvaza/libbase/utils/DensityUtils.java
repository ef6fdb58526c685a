package com.norvaza.libbase.utils;

import android.content.Context;

/**
 * Converts between dp/sp and pixels with the display metrics of the given context. The int
 * forms round to the nearest pixel; the float forms keep the fraction for paint sizes.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dp(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    public static float sp2px(Context context, float spValue) {
        return spValue * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static float px2sp(Context context, float pxValue) {
        return pxValue / context.getResources().getDisplayMetrics().scaledDensity;
    }

    // Other names the screens and charts call.

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dipToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static float toPx(Context context, float dpValue) {
        return dp(context, dpValue);
    }

    public static float spToPx(Context context, float spValue) {
        return sp2px(context, spValue);
    }

    public static float sp(Context context, float spValue) {
        return sp2px(context, spValue);
    }
}
