/*
 * Draws the touch crosshair over the chart from the viewport's touch point. A vertical line is
 * always drawn through the touched entry's centre. A horizontal line follows one of two rules: in
 * snap mode it is drawn at the touched y only while free move is enabled; otherwise it is drawn at
 * the close of the touched entry in the first selected data set. All paths are built in data units
 * and mapped to pixels by the viewport's ChartMatrix.
 */
package com.quarator.chartlib.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.quarator.chartlib.bean.ChartPoint;
import com.quarator.chartlib.data.BaseData;
import com.quarator.chartlib.data.ChartViewport;
import com.quarator.chartlib.utils.ChartMatrix;
import com.norvaza.libbase.utils.DensityUtils;

import chart.entry.StockEntry;

public class CrosshairRenderer extends BaseChartDrawer {
    /**
     * lineWidth is in dp and is converted to pixels on every draw.
     */
    protected float lineWidth = 1;
    protected int lineColor = -10066586;

    private final Paint linePaint;
    private int pendingIndex;
    public CrosshairRenderer(ChartViewport chartData) {
        super(chartData);
        linePaint = new Paint();
    }

    public void drawCrosshair(Canvas canvas){
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(DensityUtils.dpToPx(chartData.getContext(), lineWidth));

        ChartMatrix chartMatrix = chartData.getMatrix();
        ChartPoint chartPoint=chartData.getTouchPoint();

        float indexX = chartPoint.dataX;
        float indexY = chartPoint.dataY;
        //绘制竖线
        Path path = new Path();
        // Adding 0.5 puts the line through the centre of the entry at dataX, matching the candle
        // wick position.
        path.moveTo(indexX + 0.5f, chartData.getTop());
        path.lineTo(indexX + 0.5f, chartData.getBottom());
        chartMatrix.transformViewPath(path);
        canvas.drawPath(path, linePaint);
        if(!chartData.isCrosshairEnabled()){//禁用crosshair时不画横向辅助线
            return;
        }

        // The horizontal line spans getWidth() x units starting at the visible start index, in
        // data units like the vertical line.
        if (chartData.isSnapToSeries()) {
            if(chartData.isFreeMoveEnabled()){
                //绘制横线
                path.reset();
                path.moveTo(chartData.getStartIndex(), indexY);
                path.lineTo(chartData.getStartIndex() + chartData.getWidth(), indexY);
                chartMatrix.transformViewPath(path);
                canvas.drawPath(path, linePaint);
            }
        } else {
            BaseData[] dataSets = chartData.getDataSets();

            BaseData selectSeries = null;

            // Only the first selected data set is used; if none is selected, no horizontal line is
            // drawn.
            for (int i = 0; i < dataSets.length; i++) {
                if (dataSets[i].isSelected()) {
                    selectSeries = dataSets[i];
                    break;
                }
            }
            if (selectSeries == null) {
                return;
            }
            //非吸附状态跟随固定series进行轨迹更新
            StockEntry entity = (StockEntry) selectSeries.getValues().get((int) chartPoint.dataX);

            // dataX is truncated to an int and used as an index into the full value list, so it
            // must fall within that list.
            path.reset();
            path.moveTo(chartData.getStartIndex(), entity.getClose());
            path.lineTo(chartData.getStartIndex()+ chartData.getWidth(), entity.getClose());

            chartMatrix.transformViewPath(path);
            canvas.drawPath(path, linePaint);
        }
    }
}
