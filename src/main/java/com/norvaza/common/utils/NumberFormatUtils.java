/*
 * Formats numbers as strings in two ways. The first three methods build a DecimalFormat from a
 * pattern, so "0.00" turns 3.1f into "3.10". The two printf methods pass one or two floats to
 * String.format and return "" when it throws.
 */
package com.norvaza.common.utils;

import java.text.DecimalFormat;

public class NumberFormatUtils {

    public static String formatFloat(String format, float source) {
        // An invalid pattern makes the DecimalFormat constructor throw IllegalArgumentException,
        // which is not caught here, unlike in the printf methods below.
        DecimalFormat decimalFormat = new DecimalFormat(format);//格式化小数，不足的补0
        return decimalFormat.format(source);//返回的是String类型的
    }


    public static String formatDouble(String format, double source) {
        DecimalFormat decimalFormat = new DecimalFormat(format);//格式化小数，不足的补0
        return decimalFormat.format(source);//返回的是String类型的
    }

    public static String formatInt(String format, int source) {
        DecimalFormat decimalFormat = new DecimalFormat(format);//格式化小数，不足的补0
        return decimalFormat.format(source);//返回的是String类型的
    }

    //静态方法直接通过类名调用
    public static String formatPrintf(String format, float source) {
        // A format that does not fit a float, such as "%d", throws
        // IllegalFormatConversionException, which the catch turns into "".
        try {
            //和java打印语句用法一样
            return String.format(format, source);
        } catch (Exception e) {
            return "";
        }

    }

    public static String formatPrintfPair(String format, float one, float two) {
        try {
            //和java打印语句用法一样
            return String.format(format, one, two);
        } catch (Exception e) {
            return "";
        }

    }


}
