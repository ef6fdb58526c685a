package com.norvaza.libbase.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Day counts between the market's yyyyMMdd dates, and since a saved setting.
 */
public class DateUtilsTest {

    private static final String PATTERN = "yyyy-MM-dd";

    @Test
    public void daysBetweenTradeDayAndListingDates() {
        assertEquals(9, DateUtils.daysBetween("20180110", "20180101"));
        // A stock without a listing date (0) in the rise-limit filters.
        assertEquals(0, DateUtils.daysBetween("20261216", "0"));
    }

    @Test
    public void settingThatDoesNotParseCountsNoDays() {
        assertEquals(0, DateUtils.getDaysFromNow("", PATTERN));
        assertEquals(0, DateUtils.getDaysSinceDate("", PATTERN));
    }
}
