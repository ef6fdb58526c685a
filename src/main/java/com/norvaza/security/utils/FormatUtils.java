/*
 * Formats numbers for display: an int through a DecimalFormat pattern, and one or two floats
 * through a String.format pattern.
 */
package com.norvaza.security.utils;

import java.text.DecimalFormat;

public class FormatUtils {

    /**
     * A pattern of zeros pads on the left, so "000000" turns 93015 into "093015".
     */
    public static String formatInt(String format, int value) {
        return new DecimalFormat(format).format(value);
    }

    public static String formatPercent(String format, float percent) {
        try {
            return String.format(format, percent);
        } catch (Exception e) {
            // 格式化失败时返回空字符串
        }
        return "";
    }

    public static String formatRatio(String format, float price, float volume) {
        try {
            return String.format(format, price, volume);
        } catch (Exception e) {
            // 格式化失败时返回空字符串
        }
        return "";
    }
}
