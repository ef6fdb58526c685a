/*
 * Abstract base for one chart series. It holds the caller's entry list by reference, plus display
 * flags, and reports the highest high and lowest low over an index window; the viewport sizes its
 * value axis from these. Subclasses supply getChartType and, where they keep one, a layer through
 * setLayer and getCount, which are inert here.
 */
package com.quarator.chartlib.data;

import com.quarator.chartlib.draw.RendererType;

import java.util.List;

import chart.entry.StockEntry;

public abstract class BaseData<T extends StockEntry> implements DataSet<T>, Cloneable {

    /**
     * The caller's list, not a copy. Both extremes methods and clear lock on it, so only code that
     * changes it under the same lock is kept out while they run.
     */
    private final List<T> values;
    private String label;
    /**
     * Invisible sets are skipped when the viewport widens its value range.
     */
    private boolean visible = true;
    private boolean smooth;
    private boolean highlighted = false;
    private boolean selected;
    private boolean clickable = false;
    private boolean interactive = true;
    private boolean labelVisible;
    private boolean shadow;

    public BaseData(List<T> values) {
        this.values = values;
    }

    /**
     * Scans the inclusive index window, clamped to the list, for the largest high; null entries
     * add nothing. Example: highs 3,5,4 with window -2..10 clamp to 0..2 and give 5. An empty list
     * gives NaN, and a window left with no entries after clamping gives -Float.MAX_VALUE.
     */
    @Override
    public float getMax(int startIdx, int endIdx) {
        synchronized (values) {
            if (values == null || values.isEmpty()) {
                return Float.NaN;
            }
            float resultMax = -3.4028235E38F;
            int len = values.size();
            if (startIdx < 0) {
                startIdx = 0;
            }
            if (endIdx >= len) {
                endIdx = len - 1;
            }
            for (int i = startIdx; i <= endIdx; i++) {
                if (i > values.size() - 1) {
                    continue;
                }
                T e = values.get(i);
                if (e == null) {
                    System.out.println();
                } else {
                    float val = e.getHigh();
                    if (resultMax < val) {
                        resultMax = val;
                    }
                }
            }
            return resultMax;
        }
    }

    /**
     * Mirror of getMax over lows. An empty list gives NaN, and an empty window gives
     * Float.MAX_VALUE.
     */
    @Override
    public float getMin(int startIdx, int endIdx) {
        synchronized (values) {
            if (values == null || values.isEmpty()) {
                return Float.NaN;
            }
            float resultMax = Float.MAX_VALUE;
            int len = values.size();
            if (startIdx < 0) {
                startIdx = 0;
            }
            if (endIdx >= len) {
                endIdx = len - 1;
            }
            for (int i = startIdx; i <= endIdx; i++) {
                if (i > values.size() - 1) {
                    continue;
                }
                T e = values.get(i);
                if (e == null) {
                    System.out.println();
                } else {
                    float val = e.getLow();
                    if (resultMax > val) {
                        resultMax = val;
                    }
                }
            }
            return resultMax;
        }
    }

    /**
     * Empties the shared list in place, so the caller's list is emptied as well.
     */
    public void clear() {
        if (values != null) {
            synchronized (values) {
                values.clear();
            }
        }
    }

    /**
     * No-op here; subclasses that keep a layer override it together with getCount.
     */
    @Override
    public void setLayer(int layer) {

    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same entry list and flags start
     * equal. The class implements Cloneable, so the fallback of returning this itself is not
     * expected to run.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
    }

    /**
     * Always 0 unless a subclass overrides it.
     */
    @Override
    public int getCount() {
        return 0;
    }

    public List<T> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public boolean isSmooth() {
        return smooth;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setSmooth(boolean smooth) {
        this.smooth = smooth;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }
    /** Title shown in the legend, as the label. */
    public void setTitle(String title) {
        this.label = title;
    }

    /** Whether the title is drawn in the chart's legend. */
    public void setLabelVisible(boolean labelVisible) {
        this.labelVisible = labelVisible;
    }

    public boolean isLabelVisible() {
        return labelVisible;
    }

    /** Whether the series is drawn with a shadow; the candle set keeps its own flag. */
    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    /** The colour; the builders pass it to setLayer, so it is what getCount returns. */
    public int getColor() {
        return getCount();
    }

    /** The renderer kind, as getChartType. */
    public RendererType getRendererType() {
        return getChartType();
    }

    /** The entries, as getValues. */
    public List<T> getEntries() {
        return values;
    }
    /** Drawn and counted in the value range, or neither. */
    public void setEnabled(boolean enabled) {
        setVisible(enabled);
        setInteractive(enabled);
    }

    /**
     * Reports only the interactive flag. A set disabled with setEnabled and then made interactive
     * again reads as enabled while still invisible.
     */
    public boolean isEnabled() {
        return isInteractive();
    }
}
