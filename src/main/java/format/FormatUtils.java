package format;

import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.NumberFormatter;

/**
 * Text for the home and quote cards: amounts, volumes and ratios with the 万/亿 units of
 * {@link NumberFormatter}, and yyyyMMdd dates with dashes.
 */
public class FormatUtils {

    /**
     * Two decimals below 1万, then 万 or 亿 with two decimals, so 2500000 gives "250.00万".
     */
    public static String format(double value) {
        return NumberFormatter.formatTwoDecimalUnit(value);
    }

    /**
     * 20171116 gives 2017-11-16; other strings come back unchanged.
     */
    public static String format(String date) {
        return DateUtils.formatDate(date);
    }

    public static String formatAmount(double value) {
        return format(value);
    }

    public static String formatNumber(double value) {
        return format(value);
    }

    public static String formatVolume(double value) {
        return format(value);
    }

    /**
     * Two decimals without a unit.
     */
    public static String formatDecimal(double value) {
        return NumberFormatter.formatTwoDecimal(value);
    }

    public static String formatDate(String date) {
        return format(date);
    }
}
