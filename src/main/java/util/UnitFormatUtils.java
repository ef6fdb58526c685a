package util;

import com.norvaza.libbase.utils.NumberFormatter;

/**
 * Volumes and turnovers with two decimals and a 万 or 亿 unit from 1万 up.
 */
public class UnitFormatUtils {

    public static String formatValue(double value) {
        return NumberFormatter.formatTwoDecimalUnit(value);
    }

    public static String formatUnit(double value) {
        return formatValue(value);
    }
}
