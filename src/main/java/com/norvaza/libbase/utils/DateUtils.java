/*
 * Parses, formats and converts date text and epoch milliseconds, and derives day counts, day
 * boundaries, quarter keys and relative-time labels. Unless a method sets a locale or UTC, all of
 * this uses the device's default time zone and locale. Formatters and calendars are created per
 * call, so no formatter instance is shared between calls. Most parse failures are caught and
 * turned into null, an empty string, 0 or the current time, depending on the method, so callers
 * must check for those values. The methods near the end are alternate names that delegate to the
 * ones above, and several counters and range helpers sit on parseDate or parseDateSafe.
 */
package com.norvaza.libbase.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期时间工具类
 */
public class DateUtils {
    /**
     * These patterns and the aliases below are public and not final, so any caller can reassign
     * one for the whole process; each alias copies its pattern's value once when the class is
     * initialized and does not follow a later reassignment.
     */
    public static String PATTERN_YMD = "yyyyMMdd";
    public static String PATTERN_TIME = "HH:mm:ss";
    public static String PATTERN_MONTH_DAY = "MM-dd";
    public static String PATTERN_MONTH_DOT_DAY = "MM.dd";
    public static String PATTERN_HOUR_MINUTE = "HH:mm";
    public static String PATTERN_MONTH_DAY_TIME = "MM-dd HH:mm";
    public static String PATTERN_CN_MONTH_DAY_TIME = "MM月dd日 HH:mm";
    public static String PATTERN_CN_SHORT_MONTH_DAY_TIME = "M月d日 HH:mm";
    public static String PATTERN_CN_MONTH_DAY = "MM月dd日";
    public static String PATTERN_DATE = "yyyy-MM-dd";
    public static String PATTERN_DATE_SLASH = "yyyy/MM/dd";
    public static String PATTERN_DATE_MINUTE = "yyyy-MM-dd HH:mm";
    public static String PATTERN_CN_YEAR_MONTH_DAY_TIME = "yyyy年MM月dd日 HH:mm";
    public static String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static String PATTERN_DATE_TIME_MILLIS = "yyyy-MM-dd HH:mm:ss.S";
    public static Calendar cal;
    /**
     * Fallback used by parseDateSafe and formatDateWithPattern when no pattern is given; it has
     * the same text as PATTERN_DATE_TIME but, being final, cannot be reassigned.
     */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Date and time joined by a dash, e.g. 2018-01-10 09:30:00 prints as 20180110-09:30:00.
     */
    public static final String COMPACT_DATE_TIME_PATTERN = "yyyyMMdd-HH:mm:ss";
    /**
     * Other names the screens use for the patterns above.
     */
    public static String DATE_PATTERN = PATTERN_YMD;
    public static String DATE_FORMAT = PATTERN_YMD;
    public static String DATE_TIME_FORMAT = PATTERN_DATE_TIME;
    public static String DATE = PATTERN_DATE;
    public static String TIME = PATTERN_TIME;
    public static String PATTERN_DAY = PATTERN_DATE;
    public static String PATTERN_DISPLAY = PATTERN_DATE_SLASH;

    /**
     * getDayStart applies the same raw-offset flooring to any given time, without adding the day.
     */
    public static long getTodayEndMillis() {
        // Shifts now by the raw offset (no daylight saving), floors it to a day boundary, undoes
        // the shift and adds one day minus 1 ms. Example at UTC+8 with now at 20:00 UTC, local
        // 04:00 the next day: that local midnight plus 86399999 ms gives local 23:59:59.999 of
        // that day. The day is taken from the local date of now.
        long  tomotime = (System.currentTimeMillis()+TimeZone.getDefault().getRawOffset())/(1000*60*60*24)  *(1000*60*60*24)-TimeZone.getDefault().getRawOffset()+(1000*60*60*24)-1;
        return tomotime;
    }

    /**
     * Last millisecond of the given year in the default zone, e.g. 2018 gives 2018-12-31
     * 23:59:59.999 local time; clear() resets every field first, so the result depends only on the
     * fields set below.
     */
    public static Date getYearEndDate(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * Each calendar's fields are read in its own time zone; comparing YEAR as well as DAY_OF_YEAR
     * keeps day 42 of 2017 apart from day 42 of 2018.
     */
    private static boolean isSameDay(Calendar cal1, Calendar cal2) {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 解析日期字符串
     *
     * @param dateStr 日期字符串
     * @param format  格式化格式
     * @return Date 日期
     */
    public static Date parseDate(String dateStr, String format) {
        // Uses the default locale and SimpleDateFormat's lenient parsing, so out-of-range fields
        // roll over (20180230 with yyyyMMdd gives 2 March 2018), and parse reads only a leading
        // match, so trailing text is ignored. Only ParseException is caught and turned into null;
        // parseDateSafe screens null and empty input first, and a null format throws from the
        // constructor.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return date;
    }

    /**
     * The locale decides how text fields such as month names are read, e.g. MMM with Locale.US
     * accepts Jan; parsing otherwise behaves as in parseDate.
     */
    public static Date parseDateWithLocale(String dateStr, String format, Locale locale) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return date;
    }

    /**
     * 安全解析日期字符串（处理空指针异常）
     *
     * @param dateStr 日期字符串
     * @param format  格式化格式，如果为null则使用默认格式
     * @return Date 日期对象，如果解析失败返回null
     */
    public static Date parseDateSafe(String dateStr, String format) {
        // Null or empty text gives null without parsing. The catch takes any Exception, so an
        // invalid pattern, which makes the constructor throw IllegalArgumentException, also ends
        // in null.
        if (dateStr == null || dateStr.isEmpty()) {
            return null;
        }

        String patternToUse = (format != null && !format.isEmpty()) ? format : DEFAULT_PATTERN;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(patternToUse);
            return sdf.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * 格式化日期
     * 2017-12-28 10:59  =》2017-12-28 10:59
     * 2017-12-28 10:59:40 =》 2017-12-28 10:59
     *
     * @param dateStr
     * @return
     */
    public static String normalizeDateMinute(String dateStr) {
        // Parsing reads only the leading yyyy-MM-dd HH:mm part and formatting writes it back with
        // zero padding, so seconds are dropped and lenient input is normalized, e.g. 2017-12-28
        // 9:05 gives 2017-12-28 09:05. Null, empty or unparsable text gives null, and the error
        // goes to standard error.
        if (dateStr == null || dateStr.isEmpty()) {
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(PATTERN_DATE_MINUTE);
        Date dateOrigin = null;
        try {
            dateOrigin = formatter.parse(dateStr);
        } catch (ParseException e) {
            System.err.println("try-catch:" + e);
            return null;
        }
        SimpleDateFormat outFormat = new SimpleDateFormat(PATTERN_DATE_MINUTE);
        return outFormat.format(dateOrigin);
    }

    /**
     * Input must carry seconds: 2017-12-28 10:59:40 gives 12-28 10:59, while 2017-12-28 10:59
     * fails to parse and gives null.
     */
    public static String convertToMonthDayTime(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) {
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(PATTERN_DATE_TIME);
        Date dateOrigin = null;
        try {
            dateOrigin = formatter.parse(dateStr);
        } catch (ParseException e) {
            System.err.println("try-catch:" + e);
            return null;
        }
        SimpleDateFormat outFormat = new SimpleDateFormat(PATTERN_MONTH_DAY_TIME);
        return outFormat.format(dateOrigin);
    }

    /**
     * Runs exactly the same parse and reformat as normalizeDateMinute, so both give the same
     * result for every input.
     */
    public static String normalizeMinuteString(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) {
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(PATTERN_DATE_MINUTE);
        Date dateOrigin = null;
        try {
            dateOrigin = formatter.parse(dateStr);
        } catch (ParseException e) {
            System.err.println("try-catch:" + e);
            return null;
        }
        SimpleDateFormat outFormat = new SimpleDateFormat(PATTERN_DATE_MINUTE);
        return outFormat.format(dateOrigin);
    }

    /**
     * Long类型时间戳转为日期字符串(UTC)
     *
     * @param timestamp
     * @return
     */
    public static String formatUtcTimestamp(long timestamp) {
        // Formats the instant as local text, parses that text back in the same default zone to
        // recover the instant to the second, then formats it in UTC, so the result is the UTC wall
        // time of timestamp, e.g. 0 gives 1970-01-01 00:00:00 on any device.
        SimpleDateFormat df = new SimpleDateFormat(PATTERN_DATE_TIME);
        Date date = new Date(timestamp);
        String time = df.format(date);


        // 本地时区
        df.setTimeZone(TimeZone.getDefault());
        Date formatted = null;
        try {
            formatted = df.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        // UTC时区
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        // getTime() yields a long that is boxed to Long, and DateFormat.format(Object) accepts a
        // Number as epoch milliseconds.
        return df.format(formatted.getTime());
    }

    /**
     * 比对现在、过去时间获取天数
     *
     * @param settingStr 过去时间
     * @return int 天数
     */
    public static int getDaysFromNow(String settingStr, String format) {
        //过去日期转换成Date、长整形
        Date beforeSetting = parseDate(settingStr, format);
        // Counts whole days elapsed plus one, so any time within the last day counts as 1. Integer
        // division truncates toward zero, so a date less than a day in the future also gives 1.
        // The seconds difference is narrowed to int before dividing. Example: 3.5 days ago gives
        // 4. A setting that does not parse gives 0.
        if (beforeSetting == null) {
            return 0;
        }
        Date currentDate = Calendar.getInstance().getTime();
        long beforesettingl = beforeSetting.getTime();
        long currentl = currentDate.getTime();
        //毫秒、秒、分、时、日
        long day = (int) (currentl / 1000 - beforesettingl / 1000) / 3600 / 24 + 1;
        return (int) day;
    }

    /**
     * Positive when millis2 is later. Counts whole 24-hour spans, truncating toward zero, so 36
     * hours gives 1, minus 36 hours gives -1, and 23:00 to 01:00 the next day gives 0.
     */
    public static int daysBetweenMillis(long millis1, long millis2) {
        return (int) ((millis2 - millis1) / 86400000L);
    }

    /**
     * 比对现在、过去时间获取天数
     *
     * @param settingStr 过去时间
     * @return int 天数
     */
    public static int getDaysSinceDate(String settingStr, String format) {
        //过去日期转换成Date、长整形
        Date beforeSetting = parseDate(settingStr, format);
        // Same count as getDaysFromNow without the added one: 3.5 days ago gives 3, and anything
        // in the last 24 hours gives 0, the same value an unparsable date returns.
        if (beforeSetting == null) {
            return 0;
        }
        Date currentDate = Calendar.getInstance().getTime();
        long beforesettingl = beforeSetting.getTime();
        long currentl = currentDate.getTime();
        //毫秒、秒、分、时、日
        long day = (int) (currentl / 1000 - beforesettingl / 1000) / 3600 / 24;
        return (int) day;
    }

    /**
     * 日期格式化
     *
     * @param date    日期
     * @param pattern 格式化格式，如果为null则使用默认格式
     * @return String 格式化后的字符串
     */
    public static String formatDateWithPattern(Date date, String pattern) {
        // A null date gives null, and the pattern falls back to DEFAULT_PATTERN when null or
        // empty. An invalid pattern is not caught, so the IllegalArgumentException from the
        // constructor reaches the caller.
        if (date == null) {
            return null;
        }

        String patternToUse = (pattern != null && !pattern.isEmpty()) ? pattern : DEFAULT_PATTERN;

        SimpleDateFormat sdf = new SimpleDateFormat(patternToUse);
        return sdf.format(date);
    }

    /**
     * 使用自定义模式格式化时间戳
     *
     * @param millis  时间戳（毫秒）
     * @param pattern 格式化模式
     * @return String 格式化后的字符串
     */
    public static String formatMillisWithPattern(long millis, String pattern) {
        // Unlike formatDateWithPattern there is no fallback here: a null pattern throws, and an
        // empty pattern formats to an empty string.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(millis));
    }

    /**
     * 日期添加字符串
     * 例如  20171116转换为2017-11-16
     *
     * @param dateStr:20171116
     */
    public static String insertDateDashes(String dateStr) {
        // Only text of exactly 8 characters is changed; other lengths, empty and null come back as
        // given. A dash goes after indexes 3 and 5 with no digit check, so abcdefgh gives
        // abcd-ef-gh.
        char[] cs = TextUtils.isEmpty(dateStr) ? new char[0] : dateStr.toCharArray();
        if (TextUtils.isEmpty(dateStr) || cs.length != 8) {
            return dateStr;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < cs.length; i++) {
            stringBuffer.append(cs[i]);
            if (i == 3 || i == 5) {
                stringBuffer.append("-");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 转换时间格式
     *
     * @param
     */
    public static String convertDateFormat(String dateStr, String fromFormat, String toFormat) {
        // Failures give an empty string, not null as in the normalize methods: null or empty input
        // and unparsable text both return it. Example: 20171116 from yyyyMMdd to yyyy/MM/dd gives
        // 2017/11/16.
        if (dateStr == null || dateStr.isEmpty()) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(fromFormat);
        Date dateOrigin = null;
        try {
            dateOrigin = formatter.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";

        }
        SimpleDateFormat outFormat = new SimpleDateFormat(toFormat);
        return outFormat.format(dateOrigin);
    }

    /**
     * 字符串转换月-日
     * 例如20171116=》11-16
     */
    public static String toMonthDayString(String str) {
        // Keeps indexes 4 to 7 and puts a dash after index 5; as in insertDateDashes, text that is
        // not 8 characters long is returned unchanged.
        char[] cs = TextUtils.isEmpty(str) ? new char[0] : str.toCharArray();
        if (TextUtils.isEmpty(str) || cs.length != 8) {
            return str;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < cs.length; i++) {
            if (i > 3) {
                stringBuffer.append(cs[i]);
                if (i == 5) {
                    stringBuffer.append("-");
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 按当前年份偏移后的年末日期时间
     */

    public static Date getYearEndDateOffset(int yearOffset) {
        // The current year is read in the default zone; an offset of -1 gives the end of last
        // year, which formatRelativeTime uses as its threshold for dates within this year.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        return getYearEndDate(year + yearOffset);
    }

    /**
     * 获取当前日期的整数表达形式（yyyyMMdd）
     */

    public static int getTodayDateInt() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1. Example: 23 February 2018 gives 2018*10000 +
        // 2*100 + 23 = 20180223.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int todayDay = year * 10000 + month * 100 + day;
        return todayDay;
    }

    /**
     * 当前时间毫秒数
     */
    public static long getCurrentMillis() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis();
    }


    /**
     * 根据模式转换日期字符串 转成 毫秒
     */

    public static long parseTimeMillis(String time, String dateFormat) {
        // The constructor sits outside the try, so a null or invalid pattern still throws. Any
        // exception while parsing, including unparsable text, returns the current time instead,
        // which callers cannot tell apart from a real time of now.
        SimpleDateFormat df = new SimpleDateFormat(dateFormat);
        long msec;
        try {
            msec = df.parse(time).getTime();
        } catch (Exception e) {
            msec = System.currentTimeMillis();
        }
        return msec;
    }

    /**
     * 获取日期 今天昨天前天
     */
    public static int getRelativeDayIndex(String compactDateTime) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        SimpleDateFormat sdf = new SimpleDateFormat(PATTERN_DATE_TIME, Locale.US);
        Date date;

        try {
            // The pattern is yyyy-MM-dd HH:mm:ss with Locale.US, whatever the parameter name says.
            // If parsing throws, the result is 0.
            date = sdf.parse(compactDateTime);
            if (date == null) {
                return 0;
            }
            calendar.setTime(date);

        } catch (Exception e) {
            e.printStackTrace();
            return 0;

        }
        // The result is 1 for today, 2 for yesterday and 3 for the day before, each compared by
        // calendar day in the default zone; any other date, including tomorrow or later, gives 4.
        Calendar today = Calendar.getInstance();
        //昨天
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls DAY_OF_YEAR across the year boundary, so on 1 January yesterday
        // becomes 31 December of the previous year and isSameDay still matches.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar yesterdayBefore = Calendar.getInstance();
        yesterdayBefore.add(Calendar.DAY_OF_YEAR, -2);

        //是否同一天
        if (isSameDay(calendar, today)) {
            //今天
            return 1;
        } else if (isSameDay(calendar, yesterday)) {
            //昨天
            return 2;
        } else if (isSameDay(calendar, yesterdayBefore)) {
            //前天
            return 3;
        }
        //其它日期
        return 4;
    }


    public static long daysBetween(String timeFrom, String timeTo) {
        Date from = parseDateSafe(timeFrom, PATTERN_YMD);
        Date to = parseDateSafe(timeTo, PATTERN_YMD);
        // Positive when timeFrom is later than timeTo: 20180110 and 20180101 give 9. Both dates
        // parse at local midnight. A date that does not parse, such as a listing date of 0, gives
        // 0.
        if (from == null || to == null) {
            return 0;
        }
        return (from.getTime() - to.getTime()) / (1000L * 60 * 60 * 24);
    }

    /**
     * 時間戳 每日23:59:59
     *
     * @param day
     * @return
     */
    private static Long getDayEndTimestamp(int day) {
        // The time fields are set to 23:59:59.999 of today before day days are added, so 0 gives
        // the last millisecond of today and -1 that of yesterday, in the default zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        calendar.add(Calendar.DAY_OF_MONTH, day);

        return calendar.getTime().getTime();
    }

    /**
     * 截取时间的 季度 年份
     *
     * @param time          传入的时间
     * @param formatPattern 传入的格式
     * @return 季度：2014年01季 等于 2014Q1
     */
    public static String toQuarterKey(String time, String formatPattern) {
        // Months 1-3, 4-6, 7-9 and 10-12 map to Q1 to Q4 after the year, e.g. 20180515 with
        // yyyyMMdd gives 2018Q2. A parse failure is only printed; quarterTime stays null and the
        // result stays empty.
        if (time == null || time.isEmpty()) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(formatPattern);
        Date quarterTime = null;
        try {
            quarterTime = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatterYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat formatterMonth = new SimpleDateFormat("MM");

        String year;
        String month;
        String result = "";
        if (quarterTime != null){
            year = formatterYear.format(quarterTime);
            month = formatterMonth.format(quarterTime);


            if (Integer.parseInt(month) <= 3) {
                result = year + "Q1";
            } else if (Integer.parseInt(month) <= 6) {
                result = year + "Q2";
            } else if (Integer.parseInt(month) <= 9) {
                result = year + "Q3";
            } else {
                result = year + "Q4";
            }
        }


        return result;
    }

    /**
     * 得到 季度的年份的开始日期（季末月份换为季度首月）
     *
     * @param time          传入的时间
     * @param formatPattern 传入的格式
     * @return 季度：输入时间为：20180331 输出 20180101
     */
    public static String toQuarterStartDate(String time, String formatPattern) {
        // Only the quarter-end months 03, 06, 09 and 12 are swapped for the quarter's first month,
        // and any other month is kept, so 20180331 gives 20180101 but 20180215 gives 20180201. The
        // day is always replaced by 01, and a parse failure gives an empty string.
        if (time == null || time.isEmpty()) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(formatPattern);
        Date quarterTime = null;
        try {
            quarterTime = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat formatterYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat formatterMonth = new SimpleDateFormat("MM");

        String formattedYear = formatterYear.format(quarterTime);
        String formattedMonth = formatterMonth.format(quarterTime);

        if (formattedMonth.equals("03")) {
            formattedMonth = "01";
        } else if (formattedMonth.equals("06")) {
            formattedMonth = "04";
        } else if (formattedMonth.equals("09")) {
            formattedMonth = "07";
        } else if (formattedMonth.equals("12")) {
            formattedMonth = "10";
        }
        return formattedYear + formattedMonth + "01";
    }

    /**
     * 得到季度的年份的开始与结束日期
     *
     * @param time          传入的时间
     * @param formatPattern 传入的格式
     * @return 季度：输入时间为：20180223 输出 [20180101, 20180223]，解析失败返回null
     */
    public static List<Integer> getQuarterDateRange(String time, String formatPattern) {
        // The first element is the quarter start as yyyyMMdd and the second is time itself, so
        // time must be a plain integer or parseInt throws NumberFormatException. Example: 20180515
        // with yyyyMMdd gives [20180401, 20180515]; null, empty or unparsable text gives null.
        if (time == null || time.isEmpty()) {
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(formatPattern);
        Date quarterTime = null;
        try {
            quarterTime = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatterYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat formatterMonth = new SimpleDateFormat("MM");

        if (quarterTime == null) {
            return null;
        }
        String formattedYear = formatterYear.format(quarterTime);
        String formattedMonth = formatterMonth.format(quarterTime);
        String startDate;
        if (Integer.parseInt(formattedMonth) <= 3) {
            startDate = "0101";
        } else if (Integer.parseInt(formattedMonth) <= 6) {
            startDate = "0401";
        } else if (Integer.parseInt(formattedMonth) <= 9) {
            startDate = "0701";
        } else {
            startDate = "1001";
        }
        List<Integer> filter = new ArrayList<>();
        filter.add(Integer.parseInt(formattedYear + startDate));
        filter.add(Integer.parseInt(time));
        return filter;
    }

    /**
     * 从时间中取季报名，输入的时间：20180430 输出为：2018年半年报
     *
     * @param time          传入的时间
     * @param formatPattern 传入的格式
     * @return 输入的时间：20180430 输出为：2018年半年报
     */
    public static String toQuarterReportName(String time, String formatPattern) {
        // The month picks the report name by quarter with the same bounds as toQuarterKey, e.g.
        // 20180930 gives 2018年第三季度 and 20181231 gives 2018年年报. Null, empty or unparsable text
        // gives an empty string.
        if (time == null || time.isEmpty()) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(formatPattern);
        Date quarterTime = null;
        try {
            quarterTime = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat formatterYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat formatterMonth = new SimpleDateFormat("MM");

        String year = formatterYear.format(quarterTime);
        String month = formatterMonth.format(quarterTime);


        String reportName = "";
        if (Integer.parseInt(month) <= 3) {
            reportName = "第一季度";
        } else if (Integer.parseInt(month) <= 6) {
            reportName = "半年报";
        } else if (Integer.parseInt(month) <= 9) {
            reportName = "第三季度";
        } else {
            reportName = "年报";
        }
        return year + "年" + reportName;
    }

    /**
     * Midnight of today in the default zone, moved by day days, so -1 gives the first millisecond
     * of yesterday; formatRelativeTime pairs it with getDayEndTimestamp to bound yesterday.
     */
    private static Long getDayStartTimestamp(int day) {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(GregorianCalendar.DAY_OF_MONTH, day);
        return calendar.getTime().getTime();
    }

    /**
     * duration is used as an epoch timestamp in milliseconds and compared with the current time to
     * pick a label.
     */
    public static String formatRelativeTime(long duration) {
        long leastOneHourTime = 60 * 60 * 1000;
        long leastOneDateTime = 24 * leastOneHourTime;
        long now = System.currentTimeMillis();
        long timeInMillis = now - duration;
        String result = "";
        long yesterdayStart = getDayStartTimestamp(-1);
        long yesterdayEnd = getDayEndTimestamp(-1);
        long yearEnd = getYearEndDateOffset(-1).getTime();
        // The branches are tried in order, so the yesterday check wins over the under-24-hours
        // check. With now at 2018-03-10 10:00, 09:15 gives 45分钟前, 2018-03-09 22:00 gives 昨天22:00,
        // 08:30 gives 08:30, 2018-01-05 gives the month-day form and 2017-12-31 gives the form
        // with the year. A future timestamp makes timeInMillis negative and lands in the first
        // branch.
        if (timeInMillis < 60 * 1000) {
            result = "刚刚";
        } else if (timeInMillis < leastOneHourTime) {
            result = (int) (timeInMillis / (60 * 1000)) + "分钟前";
        } else if (yesterdayStart < duration && duration < yesterdayEnd) {
            result = "昨天" + formatMillisWithPattern(duration, PATTERN_HOUR_MINUTE);
        } else if (leastOneHourTime <= timeInMillis && timeInMillis < leastOneDateTime) {
            result = formatMillisWithPattern(duration, PATTERN_HOUR_MINUTE);
        } else if (yearEnd < duration) {
            result = formatMillisWithPattern(duration, PATTERN_CN_MONTH_DAY_TIME);
        } else {
            result = formatMillisWithPattern(duration, PATTERN_CN_YEAR_MONTH_DAY_TIME);
        }
        return result;
    }

    /**
     * Floors originTime to midnight of its local day using the raw offset, as getTodayEndMillis
     * does; e.g. at UTC+8 a time of local 2018-03-10 15:30 gives local 2018-03-10 00:00:00.000.
     */
    public static long getDayStart(long originTime) {
        int timeZone = TimeZone.getDefault().getRawOffset();
        long localTime = originTime + timeZone;
        localTime = localTime / (1000 * 60 * 60 * 24);
        localTime = localTime * (1000 * 60 * 60 * 24);
        localTime = localTime - timeZone;
        return localTime;
    }

    /**
     * 使用默认模式解析日期字符串
     *
     * @param dateStr 日期字符串
     * @return Date 日期对象
     */
    public static Date parseDateDefault(String dateStr) {
        // Reads the current value of PATTERN_DATE_TIME, which a caller may reassign, whereas
        // parseDateAuto uses the final DEFAULT_PATTERN; this one also skips parseDateSafe's null
        // and empty check.
        return parseDate(dateStr, getDefaultDateTimePattern());
    }

    /**
     * 使用默认格式安全解析日期字符串
     *
     * @param dateStr 日期字符串
     * @return Date 日期对象
     */
    public static Date parseDateAuto(String dateStr) {
        return parseDateSafe(dateStr, null);
    }

    /**
     * 使用默认模式格式化日期
     *
     * @param date 日期对象
     * @return String 格式化后的字符串
     */
    public static String formatCalendar(Calendar date) {
        return formatCalendarWithPattern(date, null);
    }

    /**
     * 使用指定模式格式化日期
     *
     * @param date          日期对象
     * @param formatPattern 格式化模式
     * @return String 格式化后的字符串
     */
    public static String formatCalendarWithPattern(Calendar date, String formatPattern) {
        // A null calendar gives null. Only the instant is taken from the calendar, so the text is
        // in the default time zone, not in the calendar's own zone.
        if (date == null) {
            return null;
        }
        return formatDateWithPattern(date.getTime(), formatPattern);
    }

    /**
     * 使用默认模式格式化 Date 对象
     *
     * @param date 日期对象
     * @return String 格式化后的字符串
     */
    public static String formatDateDefault(Date date) {
        return formatDateWithPattern(date, null);
    }

    /**
     * 获取默认日期时间格式模式
     *
     * @return String 默认模式
     */
    public static String getDefaultDateTimePattern() {
        // Returns the field's current value, which callers can reassign, rather than a constant.
        return PATTERN_DATE_TIME;
    }

    /**
     * 获取今日日期字符串
     *
     * @return String 今日日期字符串（yyyyMMdd格式）
     */
    public static String getTodayString() {
        // Same digits as getTodayDateInt but as text, e.g. 20180223.
        return formatDateWithPattern(new Date(), "yyyyMMdd");
    }

    // Other names the screens call for the methods above.

    public static String formatDate(Date date, String pattern) {
        return formatDateWithPattern(date, pattern);
    }

    /**
     * The overloads are told apart by argument count: three strings convert between two patterns
     * and return an empty string on failure, while one string only inserts dashes.
     */
    public static String formatDate(String dateStr, String fromFormat, String toFormat) {
        return convertDateFormat(dateStr, fromFormat, toFormat);
    }

    /**
     * 20171116 gives 2017-11-16, as {@link #insertDateDashes(String)}.
     */
    public static String formatDate(String dateStr) {
        return insertDateDashes(dateStr);
    }

    public static String formatMillis(long millis, String pattern) {
        return formatMillisWithPattern(millis, pattern);
    }

    /**
     * K-line seconds (the minute lines' mTime, {@code KlineUtils.fillUtcTime}'s utcTime) hold the
     * market's clock as UTC, so they print as UTC wall time, as {@link #formatUtcTimestamp(long)}.
     */
    public static String formatDateTime(long millis) {
        return formatUtcTimestamp(millis);
    }

    public static Date stringToDate(String dateStr, String format) {
        return parseDate(dateStr, format);
    }

    public static long stringToMillis(String time, String format) {
        return parseTimeMillis(time, format);
    }

    public static long getCurrentTime() {
        return getCurrentMillis();
    }

    /**
     * The month of the time as yyyyMM, e.g. 20180223 with yyyyMMdd gives 201802; "" when it does
     * not parse.
     */
    public static String getMonthKey(String time, String formatPattern) {
        Date date = parseDateSafe(time, formatPattern);
        return date == null ? "" : formatDateWithPattern(date, "yyyyMM");
    }

    /**
     * The first day of the time's month and the time itself as integers: 20180223 with yyyyMMdd
     * gives [20180201, 20180223]. Null when it does not parse; time must be all digits.
     */
    public static List<Integer> getDateRange(String time, String formatPattern) {
        Date date = parseDateSafe(time, formatPattern);
        if (date == null) {
            return null;
        }
        List<Integer> range = new ArrayList<>();
        range.add(Integer.parseInt(formatDateWithPattern(date, "yyyyMM") + "01"));
        range.add(Integer.parseInt(time));
        return range;
    }

    /**
     * {@link #getRelativeDayIndex(String)} of a time given to the minute or to the second.
     */
    public static int getTimeType(String dateTime) {
        // Text to the minute, such as 2018-03-10 09:30, parses here and is rewritten with :00
        // seconds. Text with seconds also parses, because only the leading part is read, and it
        // loses its seconds, which leaves the day unchanged. Text that fails here is passed on as
        // it is, and getRelativeDayIndex returns 0 if it fails there too.
        Date date = parseDateSafe(dateTime, PATTERN_DATE_MINUTE);
        return getRelativeDayIndex(date == null ? dateTime : formatDateWithPattern(date, PATTERN_DATE_TIME));
    }
}
