package com.quarator.chartlib.data;

import com.quarator.chartlib.draw.RendererType;

import java.util.List;

import chart.entry.BaseEntry;
import chart.entry.HeaderedEntry;

/**
 * Bars filled with a gradient across their width, which gives them a rounded (3D) look. Colours
 * and positions go to the gradient as given.
 */
public class GradientBarSeries<T extends BaseEntry> extends BarSeries<T> {
    private final static RendererType TYPE = RendererType.STICK3D;
    private int[] colors;
    private float[] positions;

    public GradientBarSeries(List<HeaderedEntry> values) {
        super(values);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setPositions(float[] positions) {
        this.positions = positions;
    }

    public int[] getGradientColors() {
        return colors;
    }

    public float[] getGradientPositions() {
        return positions;
    }

    /** 0: the gradient runs across the bar's width. */
    public int getOrientation() {
        return 0;
    }

    @Override
    public RendererType getChartType() {
        return TYPE;
    }
}
