/*
 * Converts a float to BigDecimal, giving null for NaN, and clamps a float into a closed range.
 */
package com.norvaza.finance.utils;

import java.math.BigDecimal;

public class FloatUtils {
    public static BigDecimal toBigDecimal(float a) {
        if (Float.isNaN(a)) {
            return null;
        } else {
            return new BigDecimal(a);
        }
    }

    public static float clamp(float value, float min, float max) {
        return Math.min(max, Math.max(min, value));
    }

}
