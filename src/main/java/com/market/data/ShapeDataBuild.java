/*
 * Static factories that each wrap the caller's entry list in a new chartlib series and configure
 * it in one call, keeping no state between calls. Most take a color that goes to setLayer and a
 * title paired with a flag that goes to setLabelVisible. Widths either come from arguments or
 * default to Constant.PAINT_WIDTH for strokes and lines and Constant.OFF_SET for bodies, shadows
 * and radii. Overloads share names and differ in which widths and flags are fixed, so the argument
 * types decide which variant a call reaches.
 */
package com.market.data;

import android.content.Context;

import com.quarator.chartlib.data.AreaSeries;
import com.quarator.chartlib.data.BarSeries;
import com.quarator.chartlib.data.BigAData;
import com.quarator.chartlib.data.CandleData;
import com.quarator.chartlib.data.CircleData;
import com.quarator.chartlib.data.DashData;
import com.quarator.chartlib.data.GradientBarSeries;
import com.quarator.chartlib.data.HighLowSeries;
import com.quarator.chartlib.data.LabelData;
import com.quarator.chartlib.data.LabelKlineSignData;
import com.quarator.chartlib.data.LineData;
import com.quarator.chartlib.data.LineDataSet;
import com.quarator.chartlib.data.PointSeries;
import com.quarator.chartlib.data.StepDataSet;

import java.util.List;

import chart.entry.BarEntry;
import chart.entry.CandleEntry;
import chart.entry.CodedValueEntry;
import chart.entry.DetailedEntry;
import chart.entry.ExtendedEntry;
import chart.entry.ExtraValueEntry;
import chart.entry.HeaderedEntry;
import chart.entry.IndexedValueEntry;
import chart.entry.RangeEntry;
import chart.entry.ScalarEntry;
import chart.entry.SingleValueEntry;
import chart.entry.SpanEntry;

public class ShapeDataBuild {

    /**
     * BigAData line with width PAINT_WIDTH (1); nothing beyond color, title and label flag is
     * configured.
     */
    public static BigAData<ExtendedEntry> getBigALineData(List<ExtendedEntry> entries, int color, String name, boolean isDrawName) {
        BigAData<ExtendedEntry> bigA = new BigAData<>(entries);
        bigA.setLayer(color);
        bigA.setTitle(name);
        bigA.setLabelVisible(isDrawName);
        bigA.setWidth(Constant.PAINT_WIDTH);
        return bigA;
    }

    /**
     * Sets only sizes: body and shadow get OFF_SET (2) and stroke gets PAINT_WIDTH (1); this
     * method applies no layer, title or label flag.
     */
    public static CandleData<CandleEntry> getCandleDataEntry(List<CandleEntry> firstList) {
        CandleData<CandleEntry> candleDataSet = new CandleData<>(firstList);
        candleDataSet.setBodyWidth(Constant.OFF_SET);
        candleDataSet.setShadowWidth(Constant.OFF_SET);
        candleDataSet.setStrokeWidth(Constant.PAINT_WIDTH);
        return candleDataSet;
    }

    /**
     * Radius and inner radius are both set to OFF_SET, so both are 2; setDrawn is forced true, and
     * isFill goes to setCentered rather than to a fill setter.
     */
    public static CircleData<BarEntry> getCircleData(List<BarEntry> entryList, int color, boolean isFill, String name, boolean isDrawName) {
        CircleData<BarEntry> strokeSymbolDataSet = new CircleData<>(entryList);
        strokeSymbolDataSet.setLayer(color);
        strokeSymbolDataSet.setRadius(Constant.OFF_SET);
        strokeSymbolDataSet.setInnerRadius(Constant.OFF_SET);
        strokeSymbolDataSet.setStrokeWidth(Constant.PAINT_WIDTH);
        strokeSymbolDataSet.setDrawn(true);
        strokeSymbolDataSet.setCentered(isFill);
        strokeSymbolDataSet.setTitle(name);
        strokeSymbolDataSet.setLabelVisible(isDrawName);
        return strokeSymbolDataSet;
    }

    /**
     * Stepped line with width PAINT_WIDTH, where isDash goes to setStepped. The six-argument
     * overload takes an int width instead: an int third argument resolves there, a String third
     * argument resolves here.
     */
    public static StepDataSet<ExtraValueEntry> getColorLineData(List<ExtraValueEntry> floatList, int color, String name, boolean isDrawTitle, boolean isDash) {
        StepDataSet<ExtraValueEntry> colorLineDataSet = new StepDataSet<>(floatList);
        colorLineDataSet.setLayer(color);
        colorLineDataSet.setTitle(name);
        colorLineDataSet.setLabelVisible(isDrawTitle);
        colorLineDataSet.setStepped(isDash);
        colorLineDataSet.setWidth(Constant.PAINT_WIDTH);
        return colorLineDataSet;
    }

    /**
     * Width is the caller's float, passed straight to setWidth with no default or clamping.
     */
    public static DashData<SingleValueEntry> getDashData(List<SingleValueEntry> entries, int color, float width, String name, boolean isDrawTitle) {
        DashData<SingleValueEntry> LineDataSet = new DashData<>(entries);
        LineDataSet.setLayer(color);
        LineDataSet.setTitle(name);
        LineDataSet.setLabelVisible(isDrawTitle);
        LineDataSet.setWidth(width);
        return LineDataSet;
    }

    /**
     * The Context is handed to the LabelData constructor together with the entries; line width is
     * fixed at PAINT_WIDTH.
     */
    public static LabelData<IndexedValueEntry> getLabelDataEntry(Context mainContext, List<IndexedValueEntry> entries, int layer,String title, boolean isDrawTitle) {
        LabelData<IndexedValueEntry> stringLineDataSet = new LabelData<>(mainContext, entries);
        stringLineDataSet.setLayer(layer);
        stringLineDataSet.setTitle(title);
        stringLineDataSet.setLabelVisible(isDrawTitle);
        stringLineDataSet.setLineWidth(Constant.PAINT_WIDTH);
        return stringLineDataSet;
    }

    /**
     * Same setup as getLabelDataEntry, but the series is LabelKlineSignData over DetailedEntry
     * items.
     */
    public static LabelKlineSignData<DetailedEntry> getLabelKLineSignDataEntry(Context context, List<DetailedEntry> entries, int layer, String title, boolean isDrawTitle) {
        LabelKlineSignData<DetailedEntry> stepStringLineDataSet = new LabelKlineSignData<>(context, entries);
        stepStringLineDataSet.setLayer(layer);
        stepStringLineDataSet.setTitle(title);
        stepStringLineDataSet.setLabelVisible(isDrawTitle);
        stepStringLineDataSet.setLineWidth(Constant.PAINT_WIDTH);
        return stepStringLineDataSet;
    }

    /**
     * Line width is PAINT_WIDTH and no stepped flag is set; the overloads add isDash (sent to
     * setStepped) or take a float width.
     */
    public static LineDataSet<CodedValueEntry> getLineData(List<CodedValueEntry> entries, int color, String name, boolean isDrawName) {
        LineDataSet<CodedValueEntry> lineDataSet = new LineDataSet<>(entries);
        lineDataSet.setLayer(color);
        lineDataSet.setTitle(name);
        lineDataSet.setLabelVisible(isDrawName);
        lineDataSet.setWidth(Constant.PAINT_WIDTH);
        return lineDataSet;
    }

    /**
     * Stroke width and fill come from the caller; round cap and dashed are left untouched, unlike
     * the seven-argument overload.
     */
    public static LineData<RangeEntry> getRadiusLineData(List<RangeEntry> entries, int color, int width, boolean isFill, String name, boolean isDrawTitle) {
        LineData<RangeEntry> separatorData = new LineData<>(entries);
        separatorData.setLayer(color);
        separatorData.setStrokeWidth(width);
        separatorData.setFilled(isFill);
        separatorData.setTitle(name);
        separatorData.setLabelVisible(isDrawTitle);
        return separatorData;
    }

    /**
     * Area series over span entries, with stroke PAINT_WIDTH.
     */
    public static AreaSeries<SpanEntry> getShadowData(List<SpanEntry> entries, int color, String name, boolean isDrawName) {
        AreaSeries<SpanEntry> rangeEntries = new AreaSeries<>(entries);
        rangeEntries.setLayer(color);
        rangeEntries.setStrokeWidth(Constant.PAINT_WIDTH);
        rangeEntries.setTitle(name);
        rangeEntries.setLabelVisible(isDrawName);
        return rangeEntries;
    }

    /**
     * Point series with width PAINT_WIDTH.
     */
    public static PointSeries<ScalarEntry> getSpotData(List<ScalarEntry> entries, int color, String name, boolean isDrawName) {
        PointSeries<ScalarEntry> symbolDataSet = new PointSeries<>(entries);
        symbolDataSet.setLayer(color);
        symbolDataSet.setTitle(name);
        symbolDataSet.setLabelVisible(isDrawName);
        symbolDataSet.setWidth(Constant.PAINT_WIDTH);
        return symbolDataSet;
    }

    /**
     * colorInts goes to setColors and floats goes to setPositions as given, with no length check.
     * Width sizes both body and shadow, the int isRoundCap goes to setCornerRadius, and no layer,
     * title or label flag is set.
     */
    public static GradientBarSeries<HeaderedEntry> getStick3DDataSet(List<HeaderedEntry> entries, int[] colorInts, float[] floats, int width, int isRoundCap) {
        GradientBarSeries<HeaderedEntry> stepStickSet = new GradientBarSeries<>(entries);
        stepStickSet.setColors(colorInts);
        stepStickSet.setPositions(floats);
        stepStickSet.setBodyWidth(width);
        stepStickSet.setShadowWidth(width);
        stepStickSet.setCornerRadius(isRoundCap);
        // Every bar factory here passes false to setDrawn; only getCircleData passes true.
        stepStickSet.setDrawn(false);
        return stepStickSet;
    }

    /**
     * A five-argument getStickData call lands here when its third argument is a boolean, and on
     * the width overload when it is an int. isFirstRed goes only to setStroked, tag to setTitle
     * and isResetXAxis to setLabelVisible; body and shadow use OFF_SET.
     */
    public static BarSeries<HeaderedEntry> getStickData(List<HeaderedEntry> entries, int color, boolean isFirstRed, String tag, boolean isResetXAxis) {
        BarSeries<HeaderedEntry> stepStickSet = new BarSeries<>(entries);
        stepStickSet.setLayer(color);
        stepStickSet.setBodyWidth(Constant.OFF_SET);
        stepStickSet.setShadowWidth(Constant.OFF_SET);
        stepStickSet.setStrokeWidth(Constant.PAINT_WIDTH);
        stepStickSet.setDrawn(false);
        stepStickSet.setStroked(isFirstRed);
        stepStickSet.setTitle(tag);
        stepStickSet.setLabelVisible(isResetXAxis);
        return stepStickSet;
    }

    /**
     * No setLayer call is made here, unlike the other bar factories; width sizes both body and
     * shadow, and stroked is always true.
     */
    public static BarSeries<HeaderedEntry> getEntryColorStickData(List<HeaderedEntry> entries, int width, String tag, boolean isResetXAxis) {
        BarSeries<HeaderedEntry> stepStickSet = new BarSeries<>(entries);
        stepStickSet.setBodyWidth(width);
        stepStickSet.setShadowWidth(width);
        stepStickSet.setStrokeWidth(Constant.PAINT_WIDTH);
        stepStickSet.setDrawn(false);
        stepStickSet.setStroked(true);
        stepStickSet.setTitle(tag);
        stepStickSet.setLabelVisible(isResetXAxis);
        return stepStickSet;
    }

    /**
     * Stroke is fixed at PAINT_WIDTH. The float-width overload of this name takes the stroke from
     * the caller.
     */
    public static com.quarator.chartlib.data.LineData<RangeEntry> getStickLineData(List<RangeEntry> entries, int color, String name, boolean isDrawName) {
        // The fully qualified LineData is the same class as the imported
        // com.quarator.chartlib.data.LineData.
        com.quarator.chartlib.data.LineData<RangeEntry> separatorData = new com.quarator.chartlib.data.LineData<>(entries);
        separatorData.setLayer(color);
        separatorData.setStrokeWidth(Constant.PAINT_WIDTH);
        separatorData.setTitle(name);
        separatorData.setLabelVisible(isDrawName);
        return separatorData;
    }

    /**
     * The only bar factory here with stroked fixed to false; width sizes both body and shadow.
     */
    public static BarSeries<HeaderedEntry> getStickShapeData(List<HeaderedEntry> stickAside, int color, int width, String name, boolean isDrawName) {
        BarSeries<HeaderedEntry> stepStickSet = new BarSeries<>(stickAside);
        stepStickSet.setLayer(color);
        stepStickSet.setBodyWidth(width);
        stepStickSet.setShadowWidth(width);
        stepStickSet.setStrokeWidth(Constant.PAINT_WIDTH);
        stepStickSet.setDrawn(false);
        stepStickSet.setStroked(false);
        stepStickSet.setTitle(name);
        stepStickSet.setLabelVisible(isDrawName);
        return stepStickSet;
    }

    /**
     * High-low series over candle entries with PAINT_WIDTH stroke; the qualified name refers to
     * the imported HighLowSeries.
     */
    public static com.quarator.chartlib.data.HighLowSeries<CandleEntry> getStickUpDownLineData(List<CandleEntry> entries, int color, String name, boolean isDrawName) {
        com.quarator.chartlib.data.HighLowSeries<CandleEntry> separatorTriangleData = new com.quarator.chartlib.data.HighLowSeries<>(entries);
        separatorTriangleData.setLayer(color);
        separatorTriangleData.setStrokeWidth(Constant.PAINT_WIDTH);
        separatorTriangleData.setTitle(name);
        separatorTriangleData.setLabelVisible(isDrawName);
        return separatorTriangleData;
    }

    /**
     * Same as the four-argument getLineData, plus isDash sent to setStepped; a String third
     * argument selects this overload over the float-width one.
     */
    public static LineDataSet<CodedValueEntry> getLineData(List<CodedValueEntry> entries, int color, String name, boolean isDrawName, boolean isDash) {
        LineDataSet<CodedValueEntry> lineDataSet = new LineDataSet<>(entries);
        lineDataSet.setLayer(color);
        lineDataSet.setTitle(name);
        lineDataSet.setLabelVisible(isDrawName);
        lineDataSet.setStepped(isDash);
        lineDataSet.setWidth(Constant.PAINT_WIDTH);
        return lineDataSet;
    }

    /**
     * The caller picks the float stroke width.
     */
    public static com.quarator.chartlib.data.LineData<RangeEntry> getStickLineData(List<RangeEntry> entries, int color, float width, String name, boolean isDrawName) {
        // Five arguments select this overload, and four select the PAINT_WIDTH one.
        com.quarator.chartlib.data.LineData<RangeEntry> separatorData = new com.quarator.chartlib.data.LineData<>(entries);
        separatorData.setLayer(color);
        separatorData.setStrokeWidth(width);
        separatorData.setTitle(name);
        separatorData.setLabelVisible(isDrawName);
        return separatorData;
    }

    /**
     * Like the five-argument getColorLineData, but the int width replaces PAINT_WIDTH.
     */
    public static StepDataSet<ExtraValueEntry> getColorLineData(List<ExtraValueEntry> floatList, int color, int width, String name, boolean isDrawName, boolean isDash) {
        StepDataSet<ExtraValueEntry> colorLineDataSet = new StepDataSet<>(floatList);
        colorLineDataSet.setLayer(color);
        colorLineDataSet.setTitle(name);
        colorLineDataSet.setLabelVisible(isDrawName);
        colorLineDataSet.setStepped(isDash);
        colorLineDataSet.setWidth(width);
        return colorLineDataSet;
    }

    /**
     * isRoundCap sets both roundCap and dashed, so series built here always have the two flags
     * equal.
     */
    public static com.quarator.chartlib.data.LineData<RangeEntry> getRadiusLineData(List<RangeEntry> entries, int color, int width, boolean isFill, String name, boolean isDrawName, boolean isRoundCap) {
        // The argument count alone separates this seven-argument version from the six-argument
        // getRadiusLineData.
        com.quarator.chartlib.data.LineData<RangeEntry> separatorData = new com.quarator.chartlib.data.LineData<>(entries);
        separatorData.setLayer(color);
        separatorData.setStrokeWidth(width);
        separatorData.setFilled(isFill);
        separatorData.setTitle(name);
        separatorData.setLabelVisible(isDrawName);
        separatorData.setRoundCap(isRoundCap);
        separatorData.setDashed(isRoundCap);
        return separatorData;
    }

    /**
     * dashed goes to setShadow, not to a dash setter. Everything else matches the five-argument
     * int-width getStickData: stroked true, drawn false, stroke PAINT_WIDTH.
     */
    public static BarSeries<HeaderedEntry> getStickData(List<HeaderedEntry> entries, int color, int width, String name, boolean isDrawName, boolean dashed) {
        BarSeries<HeaderedEntry> stepStickSet = new BarSeries<>(entries);
        stepStickSet.setLayer(color);
        stepStickSet.setBodyWidth(width);
        stepStickSet.setShadowWidth(width);
        stepStickSet.setStrokeWidth(Constant.PAINT_WIDTH);
        stepStickSet.setDrawn(false);
        stepStickSet.setStroked(true);
        stepStickSet.setTitle(name);
        stepStickSet.setLabelVisible(isDrawName);
        stepStickSet.setShadow(dashed);
        return stepStickSet;
    }

    /**
     * Body and shadow widths are 0, so of the three widths only the stroke, PAINT_WIDTH, is
     * nonzero.
     */
    public static BarSeries<HeaderedEntry> getStickData(List<HeaderedEntry> entries, int color, String name, boolean isDrawName) {
        BarSeries<HeaderedEntry> stepStickSet = new BarSeries<>(entries);
        stepStickSet.setLayer(color);
        stepStickSet.setBodyWidth(0);
        stepStickSet.setShadowWidth(0);
        stepStickSet.setStrokeWidth(Constant.PAINT_WIDTH);
        stepStickSet.setDrawn(false);
        stepStickSet.setStroked(true);
        stepStickSet.setTitle(name);
        stepStickSet.setLabelVisible(isDrawName);
        return stepStickSet;
    }

    /**
     * The float width replaces PAINT_WIDTH and no stepped flag is set. An int width argument
     * widens to float and also lands here, because the other five-argument getLineData has a
     * String as its third parameter.
     */
    public static LineDataSet<CodedValueEntry> getLineData(List<CodedValueEntry> entries, int color, float width, String name, boolean isDrawName) {
        LineDataSet<CodedValueEntry> lineDataSet = new LineDataSet<>(entries);
        lineDataSet.setLayer(color);
        lineDataSet.setWidth(width);
        lineDataSet.setTitle(name);
        lineDataSet.setLabelVisible(isDrawName);
        return lineDataSet;
    }

    /**
     * Uses the caller's int width for body and shadow, with stroked true and drawn false;
     * setShadow is left untouched.
     */
    public static BarSeries<HeaderedEntry> getStickData(List<HeaderedEntry> entries, int color, int width, String name, boolean isDrawName) {
        BarSeries<HeaderedEntry> stepStickSet = new BarSeries<>(entries);
        stepStickSet.setLayer(color);
        stepStickSet.setBodyWidth(width);
        stepStickSet.setShadowWidth(width);
        stepStickSet.setStrokeWidth(Constant.PAINT_WIDTH);
        stepStickSet.setDrawn(false);
        stepStickSet.setStroked(true);
        stepStickSet.setTitle(name);
        stepStickSet.setLabelVisible(isDrawName);
        return stepStickSet;
    }
}
