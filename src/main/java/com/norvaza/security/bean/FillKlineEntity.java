/*
 * Holds one candlestick bar in annotated order 0 to 7: time, previous close, open, high, low, last
 * price, volume and value. A static helper moves a date-time text from UTC into the JVM's default
 * time zone.
 */
package com.norvaza.security.bean;

import com.norvaza.security.struct.StructClass;
import com.norvaza.security.struct.StructField;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@StructClass
public class FillKlineEntity {

    @StructField(order = 0)
    public int mTime;

    @StructField(order = 1)
    public int mPreClosePx;

    @StructField(order = 2)
    public int mOpenPx;

    @StructField(order = 3)
    public int mHighPx;

    @StructField(order = 4)
    public int mLowPx;

    @StructField(order = 5)
    public int mLastPx;

    @StructField(order = 6)
    public long mLlVolume;

    @StructField(order = 7)
    public long mLlValue;

    /**
     * Parses the text in UTC, then formats the same instant in the default zone with the same
     * pattern. With the default zone at UTC+8, a time of 00:00:00 comes back as 08:00:00 on the
     * same day.
     */
    public static String utcToLocal(String utcTime) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            date = sdf.parse(utcTime);
        } catch (ParseException e) {
            // Text that does not match the pattern becomes an IllegalArgumentException carrying
            // the original ParseException as its cause.
            throw new IllegalArgumentException("Unparseable time: " + utcTime, e);
        }
        // The zone is switched only after parsing, so one formatter reads in UTC and writes in
        // local time.
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(date.getTime());
    }

    @Override
    public String toString() {
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return "Kline{" +
                " 时间：nTime=" + mTime +
                ", 昨收：nPreClosePx=" + mPreClosePx +
                ", 今开：nOpenPx=" + mOpenPx +
                ", 最高：nHighPx=" + mHighPx +
                ", 最低：nLowPx=" + mLowPx +
                ", 当前价格：nLastPx=" + mLastPx +
                ", 成交量：llVolume=" + mLlVolume +
                ", 成交额：llValue=" + mLlValue +
                "}\n";
    }
}
