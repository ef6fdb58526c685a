package util;

import com.norvaza.libbase.utils.NumberFormatter;

/**
 * Indicator values in the chart legend, with two decimals.
 */
public class FormatUtil {

    public static String format(double value) {
        return NumberFormatter.formatTwoDecimal(value);
    }
}
