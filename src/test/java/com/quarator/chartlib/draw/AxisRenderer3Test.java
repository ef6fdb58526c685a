/*
 * Draws a ChartView fed by a CombinedChartAdapter of 100 candle days onto a Canvas subclass that
 * records only text drawn with the axis renderer's text paint, giving each price label's x
 * position and alignment. Both tests scroll to the latest 50 days with two label indexes hidden,
 * and expect six labels. With BOTH_INSIDE the labels must stay inside the 400-pixel view. With
 * BOTH_OUTSIDE they must sit in the 40-pixel side paddings, aligned away from the plot.
 */
package com.quarator.chartlib.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.market.data.ShapeDataBuild;
import com.quarator.chartlib.adapter.CombinedChartAdapter;
import com.quarator.chartlib.view.ChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import chart.entry.CandleEntry;

/** The K-line's price labels, drawn by the chart view over its latest days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AxisRenderer3Test {

    /** Draws a 400x300 chart of 100 days, the latest 50 shown, and returns each price label's x and alignment. */
    private static List<Object[]> drawLabels(AxisRenderer2.LabelAlign align, int sidePadding) {
        List<CandleEntry> days = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            // The first value rises by 0.01 per day from 10.5 while the others stay fixed; the
            // dates run from 20241000 to 20241099.
            days.add(new CandleEntry("2024" + (1000 + i), 10.5f + i / 100f, 9.5f, 10f, 10.2f, 10f));
        }
        CombinedChartAdapter adapter = new CombinedChartAdapter(RuntimeEnvironment.getApplication(),
                ShapeDataBuild.getCandleDataEntry(days));
        adapter.getChartData().setVisibleCount(50);
        // Start 50 with 50 visible bars shows days 50 to 99, so the chart is scrolled to its end.
        adapter.getChartData().setStartPosition(days.size() - adapter.getChartData().getVisibleCount());
        final AxisRenderer axis = adapter.getAxisRenderer();
        axis.setLabelAlign(align);
        // Two label indexes are hidden, and both tests then count 6 labels drawn.
        axis.setHiddenLabelIndexes(1, 3);
        ChartView view = new ChartView(RuntimeEnvironment.getApplication());
        view.setPadding(sidePadding, 0, sidePadding, 0);
        view.setAdapter(adapter);
        // Laying out at 400 by 300 without a parent gives the view its size before draw.
        view.layout(0, 0, 400, 300);
        final List<Object[]> labels = new ArrayList<>();
        // Overriding drawText on a Canvas with no bitmap captures label positions without
        // rendering pixels.
        view.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // Comparing by identity against the axis renderer's own paint separates price
                // labels from any other text the chart draws.
                if (paint == axis.textPaint) {
                    labels.add(new Object[]{x, paint.getTextAlign()});
                }
            }
        });
        return labels;
    }

    @Test
    public void bothInsideLabelsStayOnTheChartWhenScrolledToTheLatestDays() {
        List<Object[]> labels = drawLabels(AxisRenderer2.LabelAlign.BOTH_INSIDE, 0);

        assertEquals(6, labels.size());
        for (Object[] label : labels) {
            float x = (float) label[0];
            // Even at the last visible day, inside labels must lie within the 0 to 400 view width.
            assertTrue("label at x " + x, x >= 0 && x <= 400);
        }
    }

    @Test
    public void bothOutsideLabelsGrowAwayFromThePlot() {
        List<Object[]> labels = drawLabels(AxisRenderer2.LabelAlign.BOTH_OUTSIDE, 40);

        assertEquals(6, labels.size());
        for (Object[] label : labels) {
            float x = (float) label[0];
            // With 40 px padding on each side the plot spans 40 to 360, so a left label must end
            // at or before 40 and be right-aligned, and a right label must start at or after 360
            // and be left-aligned.
            boolean leftOfPlot = x <= 40 && label[1] == Paint.Align.RIGHT;
            boolean rightOfPlot = x >= 360 && label[1] == Paint.Align.LEFT;
            assertTrue("label at x " + x + " aligned " + label[1], leftOfPlot || rightOfPlot);
        }
    }
}
