package util;

import com.norvaza.libbase.utils.NumberFormatter;

/**
 * Quote prices with two decimals.
 */
public class PriceFormatter {

    public static String format(double price) {
        return NumberFormatter.formatTwoDecimal(price);
    }
}
