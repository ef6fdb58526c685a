/*
 * Turns numbers into short display strings in Chinese units, 万 (10^4) and 亿 (10^8). formatCount
 * truncates counts into fixed bands. The three unit methods set the sign aside, scale the
 * magnitude into a unit and put "-" back in front. The last four methods pass straight through to
 * those methods.
 */
package com.norvaza.libbase.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormatter {
    private static final DecimalFormat ONE_DECIMAL = new DecimalFormat("0.0");
    private static final DecimalFormat TWO_DECIMAL = new DecimalFormat("0.00");

    /**
     * Picks a band by size; any negative number falls into the first band and is only truncated
     * toward zero.
     */
    public static String formatCount(double number) {
        if (number < 100000) {
            return String.valueOf((int) number);
        } else if (number < 1000000) {
            // Builds the BigDecimal from the decimal text of the quotient so that truncation works
            // on digits as printed. With scale 2 and DOWN, 123456 gives 12.3456 and then "12.34万".
            BigDecimal bigDecimal = new BigDecimal(Double.toString(number / 10000));
            return bigDecimal.setScale(2, RoundingMode.DOWN).toString() + "万";
        } else if (number < 10000000) {
            // The cast binds before the division, so whole millions come from integer division:
            // 2,500,000 gives "2百万".
            int num = (int) number / (1000000);
            return num + "百万";
        } else {
            // Every number from ten million up is shown as this fixed text.
            return "9百万";
        }
    }


    /**
     * Rounds with DecimalFormat's default HALF_EVEN mode to one decimal, for example 123456 gives
     * "12.3万" and -150000000 gives "-1.5亿".
     */
    public static String formatOneDecimalUnit(double number) {
        boolean isNegative = number < 0;
        // 转换为正数进行计算
        double value = isNegative ? -number : number;
        String formatted;
        if (value >= 100000000) { // 1亿
            formatted = ONE_DECIMAL.format(value / 100000000) + "亿";
        } else if (value >= 10000) { // 1万
            formatted = ONE_DECIMAL.format(value / 10000) + "万";
        } else {
            formatted = ONE_DECIMAL.format(value);
        }
        return isNegative ? "-" + formatted : formatted;
    }

    public static String formatTwoDecimalUnit(double number) {
        boolean isNegative = number < 0;
        // 转换为正数进行计算
        double value = isNegative ? -number : number;
        String formatted;
        if (value >= 100000000) { // 1亿
            formatted = TWO_DECIMAL.format(value / 100000000) + "亿";
        } else if (value >= 10000) { // 1万
            formatted = TWO_DECIMAL.format(value / 10000) + "万";
        } else {
            formatted = TWO_DECIMAL.format(value);
        }
        return isNegative ? "-" + formatted : formatted;
    }

    /**
     * Shows the integer part below 1万 and two decimals above it, so 9999.9 gives "9999" and 12345
     * gives "1.23万".
     */
    public static String formatIntegerUnit(double number) {
        boolean isNegative = number < 0;
        // 转换为正数进行计算
        double value = isNegative ? -number : number;
        String formatted;
        if (value >= 100000000) { // 1亿
            formatted = TWO_DECIMAL.format(value / 100000000) + "亿";
        } else if (value >= 10000) { // 1万
            formatted = TWO_DECIMAL.format(value / 10000) + "万";
        } else {
            formatted = String.valueOf((int) value);
        }
        return isNegative ? "-" + formatted : formatted;
    }

    public static String formatOneDecimal(double number) {
        return ONE_DECIMAL.format(number);
    }

    public static String formatTwoDecimal(double number) {
        return TWO_DECIMAL.format(number);
    }

    /**
     * Divides by 1亿 for any input, with no band check or sign handling, so 50000000 gives "0.50亿".
     */
    public static String formatYi(double number){
        return TWO_DECIMAL.format(number/100000000) + "亿";
    }

    // Other names the screens call.

    public static String formatAmount(double number) {
        // Unit form with two decimals, the same output as format.
        return formatTwoDecimalUnit(number);
    }

    public static String formatNumber(double number) {
        return formatTwoDecimal(number);
    }

    public static String format(double number) {
        return formatTwoDecimalUnit(number);
    }

    /**
     * Plain two decimals, with no percent sign added.
     */
    public static String formatPercent(double number) {
        return formatTwoDecimal(number);
    }
}
