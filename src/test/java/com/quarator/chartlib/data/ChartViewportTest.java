/*
 * Checks how ChartViewport computes its value range from line data sets built by ShapeDataBuild.
 * Each test sets the visible count and start position, calls recalculateExtremes and reads getTop
 * and getBottom. The first test narrows the window to two bars and then applies the data-set
 * filter. The second uses constant negative values to check how a flat range is widened.
 */
package com.quarator.chartlib.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.market.data.ShapeDataBuild;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import chart.entry.CodedValueEntry;

/**
 * The K-line chart's value range: it covers the visible bars only, and with the data-set filter
 * (Main_DDKJ, Main_ZQLH) only the chosen data set; a flat range, negative too, is widened by 1%.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChartViewportTest {

    private static List<CodedValueEntry> values(float... closes) {
        List<CodedValueEntry> list = new ArrayList<>();
        for (int i = 0; i < closes.length; i++) {
            // Each entry gets a distinct date string built from its index, starting at 20240100.
            list.add(new CodedValueEntry("2024010" + i, closes[i]));
        }
        return list;
    }

    @Test
    public void valueRangeCoversVisibleBarsOfTheChosenDataSets() {
        ChartViewport viewport = new ChartViewport(RuntimeEnvironment.getApplication());
        viewport.setDataSets(ShapeDataBuild.getLineData(values(1, 2, 100, 4, 5), 0xffff0000, "MA5", true),
                ShapeDataBuild.getLineData(values(10, 20, 30, 40, 50), 0xff00ff00, "MA10", true));
        // Zero padding leaves top and bottom at the raw extremes, so the asserted values are
        // exact.
        viewport.setPadding(0f);
        viewport.setVisibleCount(2);
        viewport.setStartPosition(3);

        viewport.recalculateExtremes();
        // Start 3 with 2 visible bars covers indexes 3 and 4, which leaves out the 100 at index 2.
        assertEquals(3, viewport.getStartIndex());
        assertEquals(4, viewport.getEndIndex());
        // Over bars 3 and 4, MA5 holds 4 and 5 and MA10 holds 40 and 50, so the range runs from 4
        // to 50.
        assertEquals(50f, viewport.getTop(), 0f);
        assertEquals(4f, viewport.getBottom(), 0f);

        // With this filter the range comes from MA5 alone, giving 4 to 5 over the same bars.
        viewport.setDataSetFilter(false, 0);
        viewport.recalculateExtremes();
        assertEquals(5f, viewport.getTop(), 0f);
        assertEquals(4f, viewport.getBottom(), 0f);
    }

    @Test
    public void flatNegativeValuesKeepARangeAroundThem() {
        ChartViewport viewport = new ChartViewport(RuntimeEnvironment.getApplication());
        viewport.setDataSets(ShapeDataBuild.getLineData(values(-5, -5, -5), 0xffff0000, "DIF", true));
        viewport.setPadding(0f);
        viewport.setVisibleCount(3);
        viewport.setStartPosition(0);

        viewport.recalculateExtremes();
        // A flat range at -5 is widened by 1% of its magnitude, 0.05, each way, so top stays above
        // bottom: -4.95 and -5.05.
        assertEquals(-4.95f, viewport.getTop(), 0.001f);
        assertEquals(-5.05f, viewport.getBottom(), 0.001f);
    }
}
