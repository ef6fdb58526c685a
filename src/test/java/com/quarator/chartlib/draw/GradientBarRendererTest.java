/*
 * Draws a single-entry gradient bar series with a bar width ratio of 0.25 onto a Canvas that
 * records each drawRect. It then maps the entry's slot through the viewport's own matrix and
 * checks that the one drawn rect is inset from that slot by an eighth of its width on each side.
 */
package com.quarator.chartlib.draw;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.market.data.ShapeDataBuild;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.data.GradientBarSeries;
import com.quarator.chartlib.utils.ChartMatrix;
import com.quarator.chartlib.utils.ChartRect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import chart.entry.HeaderedEntry;

/** The market energy chart's bars: the viewport's bar width ratio leaves that share of each slot empty. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GradientBarRendererTest {

    @Test
    public void barWidthRatioLeavesThatShareOfTheSlotEmpty() {
        ChartViewport viewport = new ChartViewport(RuntimeEnvironment.getApplication());
        ChartRect area = new ChartRect();
        area.setChartSize(400, 300);
        area.setRect(0, 0, 0, 0);
        viewport.setMatrix(new ChartMatrix(area));
        GradientBarSeries<HeaderedEntry> bars = ShapeDataBuild.getStick3DDataSet(
                new ArrayList<>(Collections.singletonList(new HeaderedEntry("20240102", 100f, 0f))),
                new int[]{0xffeea210, 0xfff56d55}, new float[]{0f, 1f}, 0, 0);
        viewport.setDataSets(bars);
        // The empty quarter is split between both sides: 0.25 / 2 = 0.125 of the slot width on the
        // left and on the right.
        viewport.setBarWidthRatio(0.25f);
        final List<RectF> drawn = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                // A copy is stored, so a later change to the RectF the renderer passes cannot
                // alter what was recorded.
                drawn.add(new RectF(rect));
            }
        };

        new GradientBarRenderer(viewport).draw(canvas, bars, 1);

        assertEquals(1, drawn.size());
        // The slot in chart values runs from x 0 to 1 for the only entry and from y 100, its
        // value, down to 0. If it mapped to 0..400 pixels, the bar would span 50..350.
        RectF slot = new RectF(0, 100f, 1, 0f);
        viewport.getMatrix().transformViewRect(slot);
        assertEquals(slot.left + slot.width() * 0.125f, drawn.get(0).left, 0.01f);
        assertEquals(slot.right - slot.width() * 0.125f, drawn.get(0).right, 0.01f);
    }
}
