package util;

import com.norvaza.libbase.utils.DateUtils;

import java.util.Date;

/**
 * Chart dates in a SimpleDateFormat pattern; a null date gives null.
 */
public class DateFormatUtil {

    public static String format(Date date, String pattern) {
        return DateUtils.formatDate(date, pattern);
    }
}
