package com.norvaza.finance.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;

/**
 * The dates the live, tips and market screens show, and the expiry check of the tips screen.
 */
public class DateUtilsTest {

    @Test
    public void screensShowPeriodsTradeDatesAndExpiry() {
        // Live subscription period (TextLiveFragmentV3).
        assertEquals("05-31 09:30-11:00",
                DateUtils.format("2024-05-31 09:30:00", DateUtils.SOURCE_FORMAT, DateUtils.START_FORMAT)
                        + "-" + DateUtils.format("2024-05-31 11:00:00", DateUtils.SOURCE_FORMAT, DateUtils.END_FORMAT));
        // Unlock tip before "日" (HomeIndexSelctStockFragment), and a numeric trade date under the
        // northbound chart (NorthFundsChartFragment cuts the year off).
        assertEquals("05月31", DateUtils.convertFormat("20240531", DateUtils.FORMAT_TRADE_DATE, DateUtils.FORMAT_DISPLAY_DATE));
        assertEquals("05-31", DateUtils.formatDate(20240531L, DateUtils.DATE_PATTERN_IN, DateUtils.DATE_PATTERN_OUT).substring(5));
        // Tips service end (TipsContentActivity).
        assertEquals("2024-05-31 15:00", DateUtils.formatTime("2024-05-31 15:00:00", DateUtils.DATE_PATTERN, DateUtils.TIME_PATTERN));
        assertEquals("", DateUtils.format("not a date", DateUtils.DATE_PATTERN));
    }

    @Test
    public void expiryKeepsTheTimeOfDayAndReadsEpochText() throws Exception {
        long end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-05-31 15:00:00").getTime();

        // Read with the date pattern the screen passes, the end is still 15:00, not midnight.
        assertEquals(end, DateUtils.parseTime("2024-05-31 15:00:00", DateUtils.DATE_PATTERN));
        assertEquals(end, DateUtils.parseTime(String.valueOf(end), DateUtils.DATE_PATTERN));
        assertEquals(0, DateUtils.parseTime("", DateUtils.DATE_PATTERN));
    }
}
