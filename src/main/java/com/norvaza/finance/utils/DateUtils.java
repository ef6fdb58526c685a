package com.norvaza.finance.utils;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text of the live, tips, order and market screens. Server times come as epoch milliseconds
 * or as "yyyy-MM-dd HH:mm:ss" text; trade dates as "yyyyMMdd". A value that cannot be read
 * formats as "" and parses as null (or 0 for the millisecond forms).
 */
public class DateUtils {

    private DateUtils() {
    }

    /** Server time text. */
    public static final String PATTERN_FULL = "yyyy-MM-dd HH:mm:ss";
    public static final String SOURCE_FORMAT = PATTERN_FULL;
    public static final String SOURCE_PATTERN = PATTERN_FULL;
    public static final String INPUT_FORMAT = PATTERN_FULL;
    public static final String FULL_FORMAT = PATTERN_FULL;
    public static final String PATTERN_DATE_TIME = PATTERN_FULL;
    public static final String DATE_TIME_FORMAT = PATTERN_FULL;

    /** A day, as the screens show it. */
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_FORMAT = DATE_PATTERN;
    public static final String SHORT_FORMAT = DATE_PATTERN;
    public static final String DATE_FORMAT_DAY = DATE_PATTERN;
    public static final String DATE_PATTERN_OUT = DATE_PATTERN;
    public static final String PATTERN_FROM = DATE_PATTERN;

    /** A trade date. */
    public static final String FORMAT_TRADE_DATE = "yyyyMMdd";
    public static final String DATE_PATTERN_IN = FORMAT_TRADE_DATE;
    public static final String PATTERN_DATE = FORMAT_TRADE_DATE;
    public static final String PATTERN_ENTRY_DATE = FORMAT_TRADE_DATE;
    public static final String PATTERN_TO = FORMAT_TRADE_DATE;

    /** Month and day under a chart, and before "日" in the unlock tip. */
    public static final String PATTERN_DISPLAY = "MM-dd";
    public static final String FORMAT_DISPLAY_DATE = "MM月dd";

    /** A live or service period: "MM-dd HH:mm" to "HH:mm". */
    public static final String TIME_PATTERN = "HH:mm";
    public static final String TIME_FORMAT = TIME_PATTERN;
    public static final String START_FORMAT = "MM-dd HH:mm";
    public static final String START_PATTERN = START_FORMAT;
    public static final String PATTERN_BEGIN = START_FORMAT;
    public static final String END_FORMAT = TIME_PATTERN;
    public static final String END_PATTERN = TIME_PATTERN;
    public static final String PATTERN_END = TIME_PATTERN;

    /**
     * Reads value in pattern. All-digit text of 10 or more digits is taken as epoch milliseconds;
     * text longer than the pattern is read as server time first, so its time of day is kept.
     */
    public static Date parse(String value, String pattern) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String text = value.trim();
        if (text.length() >= 10 && TextUtils.isDigitsOnly(text)) {
            return new Date(Long.parseLong(text));
        }
        if (text.length() > pattern.length()) {
            Date full = parseExact(text, PATTERN_FULL);
            if (full != null) {
                return full;
            }
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(text, new ParsePosition(0));
    }

    private static Date parseExact(String text, String pattern) {
        ParsePosition position = new ParsePosition(0);
        Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(text, position);
        return position.getIndex() == text.length() ? date : null;
    }

    public static Date parseDate(String value, String pattern) {
        return parse(value, pattern);
    }

    public static Date parseToDate(String value, String pattern) {
        return parse(value, pattern);
    }

    /**
     * Epoch milliseconds of value, or 0 when it cannot be read.
     */
    public static long parseTime(String value, String pattern) {
        Date date = parse(value, pattern);
        return date == null ? 0 : date.getTime();
    }

    public static long toTimestamp(String value, String pattern) {
        return parseTime(value, pattern);
    }

    public static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * Server time text (or epoch milliseconds as text) in pattern.
     */
    public static String format(String value, String pattern) {
        return format(parse(value, PATTERN_FULL), pattern);
    }

    /**
     * value, written in fromPattern, rewritten in toPattern.
     */
    public static String format(String value, String fromPattern, String toPattern) {
        return format(parse(value, fromPattern), toPattern);
    }

    /**
     * A number in fromPattern (such as trade date 20240531) or epoch milliseconds, in toPattern.
     */
    public static String format(long value, String fromPattern, String toPattern) {
        return format(String.valueOf(value), fromPattern, toPattern);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDate(String value, String pattern) {
        return format(value, pattern);
    }

    /**
     * The day of epoch milliseconds.
     */
    public static String formatDate(long millis) {
        return format(millis, DATE_PATTERN);
    }

    public static String formatDate(String value, String fromPattern, String toPattern) {
        return format(value, fromPattern, toPattern);
    }

    public static String formatDate(long value, String fromPattern, String toPattern) {
        return format(value, fromPattern, toPattern);
    }

    public static String convert(String value, String fromPattern, String toPattern) {
        return format(value, fromPattern, toPattern);
    }

    public static String convertFormat(String value, String fromPattern, String toPattern) {
        return format(value, fromPattern, toPattern);
    }

    /**
     * Epoch milliseconds as server time text, for logs.
     */
    public static String formatTime(long millis) {
        return format(millis, PATTERN_FULL);
    }

    /**
     * An end time as its day and its time of day, e.g. "2024-05-31 15:00".
     */
    public static String formatTime(String value, String datePattern, String timePattern) {
        Date date = parse(value, PATTERN_FULL);
        return date == null ? "" : format(date, datePattern) + " " + format(date, timePattern);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return now();
    }

    /**
     * Query text that keeps a page out of the WebView cache: "t=" and the current milliseconds.
     */
    public static String getTimestamp() {
        return "t=" + now();
    }

    public static String getDateParam() {
        return getTimestamp();
    }

    public static String getUrlParams() {
        return getTimestamp();
    }
}
