/*
 * Tracks which slice of the data sets is on screen and what value range that slice spans. The
 * window is the inclusive index range offset..end of about visibleCount entries, kept within the
 * size of the shortest set. shiftOffset scrolls it, and adjustOffset zooms it within the minimum
 * and maximum counts. recalculateExtremes then scans the visible sets over that window to set a
 * padded view range and an unpadded data range, optionally centred on a pivot. setMatrix must come
 * before setTouchPoint, getScale or getContentArea are used, and setDataSets before
 * recalculateExtremes.
 */
package com.quarator.chartlib.data;

import android.content.Context;

import androidx.annotation.FloatRange;

import com.quarator.chartlib.bean.ChartPoint;
import com.quarator.chartlib.utils.ChartMatrix;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

import chart.entry.StockEntry;

public class ChartViewport<T extends StockEntry> implements Viewport<T> {
    private final Context context;
    private BaseData<T>[] dataSets;
    /**
     * Replaced in the constructor by the converter's result for 1.0; thickWidth and getRadius are
     * scaled from it.
     */
    public float density;
    /**
     * Centre used by the custom extremes; when it is 0, the first entry's high is used instead.
     */
    public float referenceValue;
    /**
     * Bounds the custom extremes must include; they are used only when both upperLimit and
     * lowerLimit are non-zero.
     */
    public float upperLimit;
    public float lowerLimit;
    /**
     * When true, recalculateExtremes takes the symmetric range from upperExtreme and lowerExtreme
     * instead of each set's own high and low.
     */
    public boolean useCustomExtremes;
    /** Height in pixels given to a zero-height bar so it stays visible (1dp). */
    public float thickWidth;
    /** Share of each bar slot left empty, half on either side, by the gradient bars; 0 fills the slot. */
    public float barWidthRatio;
    private ChartMatrix matrix;
    private ChartPoint touchPoint;
    /**
     * First visible entry index; end is the last one, inclusive.
     */
    private int offset;
    private int end;
    /**
     * Index of the only set that sizes the range when showAllDataSets is false.
     */
    private int dataSetIndex;
    private int visibleCount;
    private int minVisibleCount;
    private int maxVisibleCount;
    /**
     * Fraction of the value span added above and below; 0.05 adds 5% on each side.
     */
    private float padding;
    /**
     * NaN turns it off; any other value makes both ranges symmetric around it.
     */
    private float pivot;
    private final boolean inverted;
    /**
     * viewMax and viewMin are the padded range that is drawn; dataMax and dataMin are the same
     * range before padding.
     */
    private float viewMax;
    private float viewMin;
    private float dataMax;
    private float dataMin;
    /**
     * True while no long press is showing; isReady returns its inverse.
     */
    private boolean touchPending;
    /**
     * Set to RIGHT by the only constructor, so adjustOffset takes that branch.
     */
    private final Alignment alignment;
    private boolean showAllDataSets;
    /**
     * Also serves as the inertial and highlighting flag. copyFrom carries the touch point across
     * only when the source has it set.
     */
    private boolean fixedBounds;
    private boolean scrollable;
    private boolean locked;
    private int displayMode;

    /**
     * Grows the window by length entries, with the count clamped to the minimum and maximum. end
     * stays fixed and offset moves, clamped to 0 and to the data count minus the window. Returns
     * the part of length the start did not absorb. Example with 200 entries, window 50..99 and
     * length 10: the count becomes 60, offset becomes 40 and the result is 0. With window 5..54,
     * offset would be -5, is clamped to 0, and 5 is returned.
     */
    private int adjustStart(int length) {
        int prevStart = offset;
        visibleCount = getVisibleCount() + length;
        if (visibleCount < minVisibleCount) {
            visibleCount = minVisibleCount;
        }
        if (visibleCount > maxVisibleCount) {
            visibleCount = maxVisibleCount;
        }
        int maxStart = getMinCount() - visibleCount;
        offset = end - visibleCount + 1;
        if (offset < 0) {
            offset = 0;
        }
        if (offset > maxStart) {
            offset = Math.max(maxStart, 0);
        }
        return (length - (prevStart - offset));
    }

    /**
     * Same for the other edge. offset stays fixed, end becomes offset plus the new count minus 1,
     * capped at the shortest set's last index, and the part of length the end did not absorb is
     * returned.
     */
    private int adjustEnd(int length) {
        int prevEnd = end;
        visibleCount = getVisibleCount() + length;
        if (visibleCount < minVisibleCount) {
            visibleCount = minVisibleCount;
        }
        if (visibleCount > maxVisibleCount) {
            visibleCount = maxVisibleCount;
        }
        int dataCount = getMinCount();
        end = offset + visibleCount - 1;
        if (end >= dataCount) {
            end = dataCount - 1;
        }
        return (length - (end - prevEnd));
    }

    /**
     * Widens the running view range with one set's extremes over the current window.
     */
    private void extendExtremes(BaseData<T> dataSet) {
        if (!dataSet.isVisible()) {
            return;
        }

        float max, min;
        if (useCustomExtremes) {
            max = upperExtreme(offset, end, dataSet.getValues());
            min = lowerExtreme(offset, end, dataSet.getValues());
        } else {
            max = dataSet.getMax(offset, end);
            min = dataSet.getMin(offset, end);
        }
        // A flat window is opened by 1% each way; for example, 200 and 200 become 202 and 198. A
        // flat 0 stays flat.
        if (max == min) {
            max = max + Math.abs(max * 0.01f);
            min = min - Math.abs(min * 0.01f);
        }

        // Float.compare treats NaN as equal to NaN, so these tests keep the NaN an empty set
        // returns from widening the range.
        if (Float.compare(max, Float.NaN) != 0 && max != Float.MAX_VALUE && viewMax < max) {
            viewMax = max;
        }
        if (Float.compare(min, Float.NaN) != 0 && max != -3.4028235E38F && viewMin > min) {
            viewMin = min;
        }
    }

    /**
     * Zooms by length entries, positive to show more. The alignment sets which edge takes the
     * change first, and the second edge receives whatever the first could not absorb. Returns
     * length minus what is still unabsorbed after both steps.
     */
    public int adjustOffset(int length) {
        int prevStart;
        int prevEnd;

        switch (alignment) {
            case LEFT:
                prevEnd = adjustEnd(length);
                return length - adjustStart(prevEnd);
            case RIGHT:
                prevStart = adjustStart(length);
                return length - adjustEnd(prevStart);
            case CENTER:
                // The centre case splits the change, so 7 gives 3 to the start and 4 to the end.
                // Any leftover from one edge then goes to the other edge if that edge absorbed its
                // whole share.
                prevStart = adjustStart(length / 2);
                prevEnd = adjustEnd(length - length / 2);

                if (Math.abs(prevStart) > 0 && prevEnd == 0) {
                    prevStart = adjustEnd(prevStart);
                }
                if (Math.abs(prevEnd) > 0 && prevStart == 0) {
                    prevEnd = adjustStart(prevEnd);
                }

                return length - (prevStart + prevEnd);
        }
        return length;
    }
    /**
     * Defaults are a 50-entry window limited to 30..300 entries, 5% padding, no pivot, scrolling
     * on and no touch pending. density is replaced by the converter's result for 1.0, and
     * thickWidth starts at that value.
     */
    public ChartViewport(Context context) {
        final float zoom = 1.0f;
        offset = 0;
        end = 0;
        visibleCount = 50;
        minVisibleCount = 30;
        maxVisibleCount = 300;
        padding = 0.05f;
        pivot = Float.NaN;
        alignment = Alignment.RIGHT;
        inverted = false;
        fixedBounds = false;
        this.density = 1;
        touchPending = false;
        this.scrollable = true;
        this.locked = false;
        this.showAllDataSets = true;
        this.context = context;
        this.useCustomExtremes = false;
        this.density = DensityUtils.dpToPx(context, zoom);
        this.thickWidth = density;
    }
    /**
     * With showAllDataSets false and dataSetIndex in range, only that set sizes the value range;
     * otherwise every set does.
     */
    public void setDataSetFilter(boolean showAllDataSets, int dataSetIndex) {
        this.showAllDataSets = showAllDataSets;
        this.dataSetIndex = dataSetIndex;
    }

    /**
     * Stores a press. The raw point stays in x and y, while the matrix maps a copy in place. The
     * copy's x is clamped to offset..end and floored to an entry index, so 12.7 in window 0..49
     * becomes 12. Its y is clamped to the range from the last recalculateExtremes.
     */
    public void setTouchPoint(float touchX, float touchY) {
        float[] point = new float[]{touchX, touchY};

        matrix.transformDataPoints(point);

        point[0] = Math.min(Math.max(point[0], getOffset()), getEnd());

        point[1] = Math.min(Math.max(point[1], getViewMin()), getViewMax());
        float xc = (float) Math.floor(point[0]);
        float yc = point[1];
        // The point object is made once and then reused, so anyone holding getTouchPoint sees
        // later presses.
        if (touchPoint == null) {
            touchPoint = new ChartPoint(touchX, touchY);
            touchPoint.setData(xc, yc);
        } else {
            touchPoint.set(touchX, touchY);
            touchPoint.setData(xc, yc);
        }
    }

    /**
     * Copies the window and its limits from another viewport. visibleCount is set first because
     * setOffset clamps against it and this viewport's own data count. setEnd then takes the
     * source's end unchanged.
     */
    public void copyFrom(ChartViewport vp) {
        setVisibleCount(vp.getVisibleCount());
        setOffset(vp.getOffset());
        setEnd(vp.getEnd());
        setMinVisibleCount(vp.getMinVisibleCount());
        setMaxVisibleCount(vp.getMaxVisibleCount());
        setFixedBounds(vp.isFixedBounds());

        // The source must already hold a touch point here. Clearing pending makes this viewport
        // report it as touching.
        if (vp.isFixedBounds()) {
            ChartPoint pt = vp.getTouchPoint();
            setTouchPending(false);
            setTouchPoint(pt.x, pt.y);
        }
    }

    /**
     * Scrolls by a signed number of entries. offset is clamped to 0 and to the shortest set's size
     * minus the window, then end is placed one window later, capped at the last index. Returns the
     * old offset minus the new one. Example: 160 entries, window 50, offset 100 and a shift of 20
     * clamp offset to 110, make end 159 and return -10.
     */
    public int shiftOffset(int offset) {
        int visibleLimit = getVisibleCount();
        int prevStart = this.offset;

        this.offset = offset + this.offset;
        if (this.offset < 0) {
            this.offset = 0;
        }

        int dataLimit = getMinCount();
        final int maxStart = dataLimit - visibleLimit;
        if (this.offset > maxStart) {
            this.offset = Math.max(maxStart, 0);
        }

        this.end = this.offset + visibleLimit - 1;
        if (this.end >= dataLimit) {
            this.end = dataLimit - 1;
        }

        return (prevStart - this.offset);
    }
    /**
     * Absolute form of shiftOffset, so the same clamping applies.
     */
    @Override
    public void setOffset(int offset) {
        shiftOffset(offset - getOffset());
    }

    /**
     * Empties every set's entry list; the window indices are left as they are.
     */
    @Override
    public void clear() {
        if (this.dataSets != null) {
            for (BaseData<T> dataSet : this.dataSets) {
                dataSet.clear();
            }
        }
    }

    /**
     * Needs setDataSets first, since it locks on that array. The running range starts inverted, at
     * minus and plus Integer.MAX_VALUE, so the first visible set replaces it.
     */
    public synchronized void recalculateExtremes() {
        synchronized (dataSets) {
            BaseData<T>[] dataSets = this.dataSets;
            final int dataSetsLength = dataSets.length;

            viewMax = -Integer.MAX_VALUE;
            viewMin = Integer.MAX_VALUE;

            dataMax = -Integer.MAX_VALUE;
            dataMin = Integer.MAX_VALUE;

            if (!showAllDataSets && dataSets.length > dataSetIndex) {
                extendExtremes(dataSets[dataSetIndex]);
            } else {
                for (int i = 0; i < dataSetsLength; i++) {
                    extendExtremes(this.dataSets[i]);
                }
            }
            // If the maximum ended below the minimum, as when no set added anything, both become
            // the old minimum. dataMax and dataMin then keep this range before padding.
            viewMax = Math.max(viewMax, viewMin);
            viewMin = Math.min(viewMax, viewMin);

            dataMax = Math.max(viewMax, viewMin);
            dataMin = Math.min(viewMax, viewMin);

            // Example: a range of 10..20 with padding 0.05 becomes 9.5..20.5.
            final float diff = viewMax - viewMin;
            viewMax = (viewMax + (diff * padding));
            if (viewMin != 0) {
                // a zero minimum is kept without padding
                viewMin = (viewMin - (diff * padding));
            }
            // A pivot makes each range symmetric around it at its larger distance. Pivot 10 turns
            // 9.5..20.5 into -0.5..20.5, and data 10..20 into 0..20.
            if (Float.compare(pivot, Float.NaN) != 0) {
                final float maxDiff = Math.max(Math.abs(pivot - getViewMax()), Math.abs(pivot - getViewMin()));
                final float dMaxDiff = Math.max(Math.abs(pivot - getDataMax()), Math.abs(pivot - getDataMin()));
                viewMax = pivot + maxDiff;
                dataMax = pivot + dMaxDiff;
                viewMin = pivot - maxDiff;
                dataMin = pivot - dMaxDiff;
            }
        }
    }

    /**
     * Top of a range symmetric around a centre, which is referenceValue, or the first entry's high
     * when that is 0. The half span is the larger of two distances: from the centre up to the
     * highest high (window maximum or first entry), and from the centre down to the first entry's
     * low. It widens to cover the two limits when both are non-zero, and becomes 10% of the centre
     * when it comes out 0. Example: centre 10, first entry 11/9 and window high 12 give a half
     * span of 2 and a top of 12. Limits 13 and 8 raise the half span to 3 and the top to 13. An
     * empty list gives NaN.
     */
    public float upperExtreme(int startIdx, int endIdx, List<T> entries) {
        synchronized (entries) {
            if (!entries.isEmpty()) {
                float maxH = entries.get(0).getHigh();
                float minL = entries.get(0).getLow();
                float centerY = referenceValue;
                if (centerY == 0) {
                    centerY = entries.get(0).getHigh();
                }
                int len = entries.size();
                if (startIdx < 0) {
                    startIdx = 0;
                }
                if (endIdx >= len) {
                    endIdx = len - 1;
                }
                float tempMax = -3.4028235E38F;
                for (int i = startIdx; i <= endIdx; i++) {
                    T e = entries.get(i);
                    if (e == null) {
                        System.out.println();
                    } else {
                        float val = e.getHigh();
                        if (tempMax < val) {
                            tempMax = val;
                        }
                    }
                }
                float riff = Math.max(Math.max(maxH, tempMax) - centerY, centerY - minL);
                if (upperLimit != 0 && lowerLimit != 0) {
                    riff = Math.max(riff, Math.max(upperLimit - centerY, centerY - lowerLimit));
                }
                if (riff == 0) {
                    riff = centerY * 0.1f;
                }
                return centerY + riff;
            }
            return Float.NaN;
        }
    }

    /**
     * Repeats upperExtreme's half span and returns the bottom, the centre minus that span: 8 and 7
     * in the examples there.
     */
    public float lowerExtreme(int startIdx, int endIdx, List<T> entries) {
        synchronized (entries) {
            if (!entries.isEmpty()) {
                float maxH = entries.get(0).getHigh();
                float minL = entries.get(0).getLow();
                float centerY = referenceValue;
                if (centerY == 0) {
                    centerY = entries.get(0).getHigh();
                }
                int len = entries.size();
                if (startIdx < 0) {
                    startIdx = 0;
                }
                if (endIdx >= len) {
                    endIdx = len - 1;
                }
                float tempMax = -3.4028235E38F;
                for (int i = startIdx; i <= endIdx; i++) {
                    T e = entries.get(i);
                    if (e == null) {
                        System.out.println();
                    } else {
                        float val = e.getHigh();
                        if (tempMax < val) {
                            tempMax = val;
                        }
                    }
                }
                float riff = Math.max(Math.max(maxH, tempMax) - centerY, centerY - minL);
                if (upperLimit != 0 && lowerLimit != 0) {
                    riff = Math.max(riff, Math.max(upperLimit - centerY, centerY - lowerLimit));
                }
                if (riff == 0) {
                    riff = centerY * 0.1f;
                }
                return centerY - riff;
            }
            return Float.NaN;
        }
    }

    /**
     * Width of the matrix bounds per visible entry; needs setMatrix first.
     */
    public float getScale() {
        return this.matrix.getBounds().getWidth() / getVisibleCount();
    }

    /**
     * Size of the shortest set, so the window never passes the end of any set; 0 when there are no
     * sets. Example: sizes 120 and 118 give 118.
     */
    public int getMinCount() {
        int minCount = Integer.MAX_VALUE;
        if (dataSets == null || dataSets.length == 0) {
            return 0;
        }
        for (int i = 0; i < dataSets.length; i++) {
            List<T> values = dataSets[i].getValues();
            if (values.size() < minCount) {
                minCount = values.size();
            }
        }
        return minCount;
    }

    public void setPivot(float pivot) {
        this.pivot = pivot;
    }

    @Override
    public int getOffset() {
        return offset;
    }

    public boolean isFixedBounds() {
        return fixedBounds;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isTouchPending() {
        return touchPending;
    }

    /**
     * Stored unchecked; shiftOffset and adjustEnd are the clamped ways to move it.
     */
    @Override
    public void setEnd(int end) {
        this.end = end;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    @Override
    public int getEnd() {
        return end;
    }

    /**
     * Keeps the array as passed; recalculateExtremes locks on it.
     */
    @Override
    public void setDataSets(BaseData<T>... dataSets) {
        this.dataSets = dataSets;
    }

    /**
     * Sets the count directly, without the clamping adjustOffset applies.
     */
    @Override
    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    @Override
    public BaseData<T>[] getDataSets() {
        return dataSets;
    }

    public void setFixedBounds(boolean fixedBounds) {
        this.fixedBounds = fixedBounds;
    }

    @Override
    public int getVisibleCount() {
        return visibleCount;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public ChartPoint getTouchPoint() {
        return touchPoint;
    }

    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    public Context getContext() {
        return context;
    }

    public void setMaxVisibleCount(int maxVisibleCount) {
        this.maxVisibleCount = maxVisibleCount;
    }

    public int getMinVisibleCount() {
        return minVisibleCount;
    }

    public void setMinVisibleCount(int minVisibleCount) {
        this.minVisibleCount = minVisibleCount;
    }

    public float getViewMax() {
        return viewMax;
    }

    public float getViewMin() {
        return viewMin;
    }

    public float getDataMax() {
        return dataMax;
    }

    public float getDataMin() {
        return dataMin;
    }

    public void setTouchPending(boolean pending) {
        this.touchPending = pending;
    }

    public void setMatrix(ChartMatrix validBounds) {
        this.matrix = validBounds;
    }

    public ChartMatrix getMatrix() {
        return this.matrix;
    }

    public float getPadding() {
        return padding;
    }

    public void setPadding(@FloatRange(from = 0.0f, to = 1.0f) float padding) {
        this.padding = padding;
    }

    /** Share of each gradient bar's slot left empty, as {@link #barWidthRatio}. */
    public void setBarWidthRatio(@FloatRange(from = 0.0f, to = 1.0f) float ratio) {
        this.barWidthRatio = ratio;
    }

    /** Moves the visible range by delta entries, as {@link #shiftOffset}; returns its result. */
    public int scrollBy(int delta) {
        return shiftOffset(delta);
    }

    /** Sets where the visible range starts, as {@link #setOffset}. */
    public void setStartPosition(int position) {
        setOffset(position);
    }

    /**
     * A long press is on (the touch point shows, {@link #isReady()}) or over (it waits, pending,
     * until the next press).
     */
    public void setTouchActive(boolean active) {
        setTouchPending(!active);
    }

    /** True while a long press shows the touch point. */
    public boolean isReady() {
        return !touchPending;
    }

    /** While set, charts copying this viewport also take its touch point (see copyFrom). */
    public void setInertial(boolean inertial) {
        setFixedBounds(inertial);
    }

    /** Ends a long press before a drag moves the range. */
    public void prepareScroll() {
        setTouchActive(false);
        setInertial(false);
    }
    /** First visible entry index (the offset). */
    public int getStartIndex() {
        return offset;
    }

    /** Last visible entry index, inclusive. */
    public int getEndIndex() {
        return end;
    }

    /** Top of the visible value range, in data units. */
    public float getTop() {
        return viewMax;
    }

    /** Bottom of the visible value range, in data units. */
    public float getBottom() {
        return viewMin;
    }

    /** Width of the window in data x units: one per visible entry. */
    public float getWidth() {
        return visibleCount;
    }

    /** Value drawn for entries that carry none (Float.MAX_VALUE): the reference value. */
    public float getDefaultValue() {
        return referenceValue;
    }

    /** The matrix whose bounds are the drawing area; requires setMatrix first. */
    public ChartMatrix getContentArea() {
        return matrix;
    }

    public boolean hasTouchPoint() {
        return touchPoint != null;
    }

    /** True while a long press shows the touch point, as {@link #isReady()}. */
    public boolean isTouching() {
        return isReady();
    }

    /** True while the touch point is held for linked charts (see {@link #setInertial}). */
    public boolean isHighlighting() {
        return fixedBounds;
    }

    /** The marker follows the touched value, as {@link #isTouching()}. */
    public boolean isSingleSelection() {
        return isTouching();
    }

    /** The marker follows the selected data set, as {@link #isHighlighting()}. */
    public boolean isMultiSelection() {
        return isHighlighting();
    }

    /** The crosshair draws its horizontal line as well as the vertical one. */
    public boolean isCrosshairEnabled() {
        return true;
    }

    /** The horizontal crosshair line follows the selected data set, not the finger. */
    public boolean isSnapToSeries() {
        return false;
    }

    public boolean isFreeMoveEnabled() {
        return false;
    }

    /** Display mode the screen shows (normal K-line or a whole-chart indicator such as ZQLH). */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /** Corner radius of rounded bars and the widest high-low line, in pixels (2dp). */
    public float getRadius() {
        return 2 * density;
    }
}
