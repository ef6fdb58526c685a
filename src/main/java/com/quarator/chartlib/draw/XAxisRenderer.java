/*
 * Draws the x-axis grid, frame lines and date labels for the viewport. drawGrid draws
 * gridLineCount evenly spaced vertical lines across the matrix bounds, dashing those whose index
 * is listed in highlightIndexes. It then draws frame lines for the strips above and/or below the
 * plot, depending on labelPosition. drawLabels spreads labelCount labels across the visible
 * entries, either on grid lines or centred in the gaps between them. Each label is the entry's
 * date unless explicit labels are set. Positions are mapped to pixels through the viewport matrix,
 * and each label is kept inside the bounds.
 */
package com.quarator.chartlib.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.utils.ChartMatrix;
import com.quarator.chartlib.utils.ChartRect;
import com.norvaza.libbase.utils.DensityUtils;
import com.quarator.chartlib.utils.TextMeasure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import chart.entry.StockEntry;

public class XAxisRenderer extends AxisRenderer2 {
    public XAxisRenderer(ChartViewport chartData) {
        super(chartData);
        // The default frames both the top and the bottom strips.
        labelPosition = LabelPosition.TOP_BOTTOM;
    }

    private void drawAxisByPosition(Canvas canvas) {
        switch (labelPosition) {
            case TOP:
                drawTopTicks(canvas);
                break;
            case BOTTOM:
                drawBottomTicks(canvas);
                break;
            case TOP_BOTTOM:
                drawTopTicks(canvas);
                drawBottomTicks(canvas);
                break;
        }
    }

    /**
     * Boxes the strip between the plot's bottom and the full chart height with two verticals and a
     * base line.
     */
    private void drawBottomTicks(Canvas canvas) {
        ChartMatrix chartMatrix = chartData.getMatrix();
        ChartRect chartRect = chartMatrix.getBounds();

        canvas.drawLine(chartRect.getLeft(),
                chartRect.getBottom(),
                chartRect.getLeft(),
                chartRect.getChartHeight(),
                linePaint);

        canvas.drawLine(chartRect.getRight(),
                chartRect.getBottom(),
                chartRect.getRight(),
                chartRect.getChartHeight(),
                linePaint);

        // The base line is inset by half the stroke width so its full thickness stays inside the
        // chart height.
        canvas.drawLine(chartRect.getLeft(),
                chartRect.getChartHeight() - lineWidth / 2,
                chartRect.getRight(),
                chartRect.getChartHeight() - lineWidth / 2,
                linePaint);
    }

    /**
     * Boxes the strip between the top edge of the view, y 0, and the plot's top, mirroring the
     * bottom strip.
     */
    private void drawTopTicks(Canvas canvas) {
        ChartMatrix chartMatrix = chartData.getMatrix();
        ChartRect chartRect = chartMatrix.getBounds();

        canvas.drawLine(chartRect.getLeft(),
                chartRect.getTop(),
                chartRect.getLeft(),
                0,
                linePaint);

        canvas.drawLine(chartRect.getRight(),
                chartRect.getTop(),
                chartRect.getRight(),
                0,
                linePaint);

        // Inset by half the stroke width so the top line is not clipped at y 0.
        canvas.drawLine(chartRect.getLeft(),
                lineWidth / 2,
                chartRect.getRight(),
                lineWidth / 2,
                linePaint);
    }

    private void drawGridPath(Canvas canvas, Path path) {
        canvas.drawPath(path, linePaint);
    }

    @Override
    public void drawGrid(Canvas canvas) {
        if (chartData == null) {
            return;
        }
        //格点
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);
        final Path path = new Path();

        ChartMatrix chartMatrix = chartData.getMatrix();
        if (chartMatrix == null) {
            return;
        }
        ChartRect chartRect = chartMatrix.getBounds();

        // gridLineCount lines are spaced evenly, including both edges. For example, width 300 and
        // gridLineCount 4 give lines at 0, 100, 200 and 300 from the left.
        float interval = chartRect.getWidth() / (gridLineCount - 1);

        // Needs gridLineCount of at least 2 to give a finite spacing. The path effect is reset for
        // each line, so only highlighted indexes are dashed.
        for (int i = 0; i < gridLineCount; i++) {
            path.reset();
            path.moveTo(chartRect.getLeft() + i * interval, chartRect.getTop());
            path.lineTo(chartRect.getLeft() + i * interval, chartRect.getBottom());
            // binarySearch requires highlightIndexes to be sorted ascending.
            int idx = Arrays.binarySearch(highlightIndexes, i);
            if (idx >= 0) {
                linePaint.setPathEffect(pathEffect);
            } else {
                linePaint.setPathEffect(null);
            }
            drawGridPath(canvas, path);
        }
        //坐标轴
        drawAxisByPosition(canvas);
    }

    @Override
    public void drawLabels(Canvas canvas) {
        if (!isLabelVisible()) {
            return;
        }
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getLabelColor());
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        BaseData[] dataSets = chartData.getDataSets();
        if (dataSets == null || dataSets.length == 0) {
            return;
        }
        int startIndex = chartData.getStartIndex();
        if (startIndex < 0) {
            startIndex = 0;
        }
        List<StockEntry> baseData = (List<StockEntry>) ((ArrayList) dataSets[0].getValues()).clone();
        int stopIndex = chartData.getEndIndex();
        // Unlike the start index, an end index past the data is not clamped; no labels are drawn
        // at all in that case.
        if (baseData.isEmpty() || stopIndex >= baseData.size()) {
            return;
        }

        baseData = baseData.subList(startIndex, stopIndex + 1);

        if (baseData.isEmpty()) {
            return;
        }
        ChartMatrix chartMatrix = chartData.getMatrix();

        float step = 0;
        //刻度数(柱状标签数)
        if (labelCount < 0) {
            labelCount = gridLineCount;
        }

        // Both assignments write back to the labelCount field, so the derived count persists into
        // later calls; explicit labels always override it.
        if (labels != null) {
            labelCount = labels.length;
        }

        //x轴坐标
        switch (labelAlignment) {
            case ON_LINE:
                // Step is in entry units. ON_LINE spreads labels over count − 1 gaps, and ON_SPACE
                // over count gaps.
                step = chartData.getWidth() / (labelCount - 1);
                break;
            case ON_SPACE:
                step = chartData.getWidth() / (labelCount);
                break;
        }

        //索引及刻度内容
        Map<float[], String> labelMap = new LinkedHashMap<>();//x-刻度位置  y-刻度线坐标
        switch (labelAlignment) {
            case ON_LINE:
                for (int i = 0; i < labelCount; i++) {
                    // With width 60 and 4 labels, step is 20 and the indexes are 0, 20, 40 and 60.
                    // Index 60 lies past the last visible entry, so it is pulled back to the last
                    // one.
                    int index = (int) (i * step);
                    float[] pts = new float[2];
                    pts[0] = index + startIndex;
                    pts[1] = chartData.getBottom();
                    chartMatrix.transformViewPoints(pts);
                    if (labels == null) {
                        if (index >= baseData.size()) {
                            index = baseData.size() - 1;
                        }
                        StockEntry entity = baseData.get(index);
                        String label;
                        if (entity == null) {
                            label = "";
                        } else {
                            label = baseData.get(index).getDate();
                        }
                        if (TextUtils.isEmpty(label)) {
                            label = "";
                        }
                        labelMap.put(pts, label);
                    } else {
                        labelMap.put(pts, labels[i]);
                    }
                }
                break;
            case ON_SPACE:
                for (int i = 0; i < labelCount; i++) {
                    // Labels sit in the middle of each gap. With width 60 and 4 labels, step is 15
                    // and the indexes are 7, 22, 37 and 52, after 7.5 is truncated.
                    int index = (int) (i * step + step / 2);
                    float[] pts = new float[2];
                    pts[0] = index + startIndex;
                    pts[1] = chartData.getBottom();
                    chartMatrix.transformViewPoints(pts);
                    if (labels == null) {
                        if (index >= baseData.size()) {
                            index = baseData.size() - 1;
                        }
                        String label = baseData.get(index).getDate();
                        if (TextUtils.isEmpty(label)) {
                            label = "";
                        }
                        labelMap.put(pts, label);
                    } else {
                        labelMap.put(pts, labels[i]);
                    }
                }
                break;
        }

        //刻度位置计算
        ChartRect chartRect = chartMatrix.getBounds();
        for (Map.Entry<float[], String> entry : labelMap.entrySet()) {
            float[] pts = entry.getKey();
            float textWidth = TextMeasure.measureTextWidth(textPaint, entry.getValue());
            float textHeight = TextMeasure.measureTextHeight(textPaint, entry.getValue());
            // Clamps the text's centre so the whole label stays within the bounds. For example,
            // with a left bound of 0 and text 40 wide, a point at x 10 moves to 20.
            float labelPos = Math.min(Math.max(chartRect.getLeft() + textWidth / 2, pts[0]), chartRect.getRight() - textWidth / 2);
            // The baseline is the mapped plot bottom plus the text height, and 3 dp more is added
            // when drawing, so the text sits below the plot.
            float labelY = pts[1] + textHeight;

            if (entry.getValue() != null) {
                canvas.drawText(
                        entry.getValue(),
                        labelPos,
                        labelY + DensityUtils.dpToPx(chartData.getContext(), 3),
                        textPaint);
            }
        }
    }
}
