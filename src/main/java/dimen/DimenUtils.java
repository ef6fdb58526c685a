/*
 * Static wrappers over DensityUtils, each taking a Context and the value to convert.
 */
package dimen;

import android.content.Context;

import com.norvaza.libbase.utils.DensityUtils;

/**
 * dp and sp in pixels, as {@link DensityUtils}.
 */
public class DimenUtils {

    /**
     * dp2px and dpToPx run the same conversion and return an int, while spToPx returns a float.
     */
    public static int dp2px(Context context, float dpValue) {
        return DensityUtils.dp2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return DensityUtils.dp2px(context, dpValue);
    }

    public static float spToPx(Context context, float spValue) {
        return DensityUtils.sp2px(context, spValue);
    }
}
