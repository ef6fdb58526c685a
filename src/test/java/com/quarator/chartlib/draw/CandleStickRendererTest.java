/*
 * Feeds three candles through CandleStickRenderer onto a Canvas that only records the strings
 * passed to drawText, and checks that exactly two labels come out: the window's highest value 5.60
 * and then its lowest 4.70, although both come from the same candle.
 */
package com.quarator.chartlib.draw;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.market.data.ShapeDataBuild;
import com.quarator.chartlib.data.CandleData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.utils.ChartMatrix;
import com.quarator.chartlib.utils.ChartRect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import chart.entry.CandleEntry;

/** The K-line's candles label the visible window's highest high and lowest low. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CandleStickRendererTest {

    @Test
    public void oneCandleWithBothExtremesGetsBothLabels() {
        ChartViewport viewport = new ChartViewport(RuntimeEnvironment.getApplication());
        ChartRect area = new ChartRect();
        area.setChartSize(400, 300);
        area.setRect(0, 0, 0, 0);
        viewport.setMatrix(new ChartMatrix(area));
        // The middle day's range holds both the highest high and the lowest low.
        CandleData<CandleEntry> candles = ShapeDataBuild.getCandleDataEntry(new ArrayList<>(Arrays.asList(
                new CandleEntry("20240102", 5.20f, 5.00f, 5.10f, 5.15f, 5.00f),
                new CandleEntry("20240103", 5.60f, 4.70f, 5.10f, 5.40f, 5.15f),
                new CandleEntry("20240104", 5.40f, 5.00f, 5.30f, 5.20f, 5.40f))));
        candles.setStroked(true);
        viewport.setDataSets(candles);
        // Showing three entries from index 0 puts every candle in the window, so the extremes are
        // taken over all of them; 5.60 and 4.70 both sit in the middle entry.
        viewport.setVisibleCount(3);
        viewport.setStartPosition(0);
        final List<String> labels = new ArrayList<>();
        // The anonymous Canvas keeps drawText's strings in call order, so the list assertion also
        // requires the high label to come before the low one.
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text);
            }
        };

        new CandleStickRenderer(viewport).draw(canvas, candles, 3);

        assertEquals(Arrays.asList("5.60", "4.70"), labels);
    }
}
