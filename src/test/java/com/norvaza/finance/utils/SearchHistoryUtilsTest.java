/*
 * Saves keywords under one key with a limit of 2 and checks the stored list: newest first, each
 * keyword once, never longer than the limit. Clearing then leaves an empty list.
 */
package com.norvaza.finance.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The search pages show their saved keywords newest first, each once, cut to the page's limit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchHistoryUtilsTest {

    @Test
    public void keepsNewestKeywordsOnceUpToTheLimit() {
        Context context = RuntimeEnvironment.getApplication();
        SearchHistoryUtils.saveHistory(context, "historySearchNewList", 2, "600519");
        SearchHistoryUtils.saveHistory(context, "historySearchNewList", 2, "chip");
        // Saving again moves "600519" to the front instead of adding it twice: [600519, chip].
        SearchHistoryUtils.saveHistory(context, "historySearchNewList", 2, "600519");
        assertEquals(Arrays.asList("600519", "chip"), SearchHistoryUtils.getHistory(context, "historySearchNewList"));

        // With two already stored, the oldest, "chip", is dropped.
        SearchHistoryUtils.saveHistory(context, "historySearchNewList", 2, "bank");
        assertEquals(Arrays.asList("bank", "600519"), SearchHistoryUtils.getHistory(context, "historySearchNewList"));

        SearchHistoryUtils.clearHistory(context, "historySearchNewList");
        // After a clear, getHistory returns an empty list, not null.
        assertTrue(SearchHistoryUtils.getHistory(context, "historySearchNewList").isEmpty());
    }
}
