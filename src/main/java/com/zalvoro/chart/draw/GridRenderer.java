/*
 * Draws the chart's background grid inside a rectangle supplied by the caller: an outer border,
 * evenly spaced horizontal lines and evenly spaced vertical lines. setBounds must be called before
 * drawLayer, which reads bounds on every call. Row count, column count and whether a middle-line
 * dash effect is set are read at draw time. Colours, widths and dash effects reach the three
 * paints only when initPaints runs, from the constructor or from refreshPaints. The builder-style
 * setters return this so calls can be chained.
 */
package com.zalvoro.chart.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import res.AppResIds;

/**
 * 网格背景绘制器
 * <p>
 * 根据外部传入的 `bounds`（区域边界）绘制：
 * 1. 外边框
 * 2. 水平网格线（行数为奇数且设置了中线虚线效果时，中线使用单独画笔）
 * 3. 垂直网格线
 */
public class GridRenderer implements LayerDrawer {

    /**
     * Kept for reading colour resources.
     */
    private final Context context;              // 外部传入的 Context，用于资源和工具类访问

    /**
     * Holds the caller's RectF by reference.
     */
    private RectF bounds;                       // 外部传入的绘制区域

    private Paint borderPaint;                  // 边框画笔（绘制外边框）
    private Paint gridPaint;                    // 网格画笔（绘制网格线）
    private Paint dashedPaint;                  // 虚线画笔（绘制中线）

    /**
     * Null by default, which keeps the middle line on the ordinary grid paint.
     */
    private DashPathEffect dashEffect;     // 中线虚线效果

    /**
     * Number of interior lines; the region is split into rowCount + 1 equal bands.
     */
    private int rowCount = 3;              // 水平网格线数量（默认 3 条）
    private int columnCount = 3;           // 垂直网格线数量（默认 3 条）
    private int gridStrokeWidth = 3;       // 网格线粗细（像素）
    private int borderWidth = 3;

    /**
     * 8 px on and 8 px off with phase 1, so grid lines are dashed by default; initPaints applies
     * it to gridPaint.
     */
    DashPathEffect gridDashEffect = new DashPathEffect(new float[]{8, 8, 8, 8}, 1);
    // 颜色
    private int borderColor;
    private int gridColor;
    private int dashColor;

    /**
     * 构造函数：初始化渲染器并加载参数
     *
     * @param context Android Context，用于资源和工具类访问
     */
    public GridRenderer(Context context) {
        this.context = context;
        // Colours come from resources here, before initPaints copies them into the paints.
        borderColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.gridBorder);
        gridColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.gridLine);
        dashColor = ContextCompat.getColor(context, AppResIds.ChartColorIds.gridDash);
        initPaints();
    }

    /**
     * 初始化所有画笔（Paint）对象
     */
    private void initPaints() {
        // === 边框画笔 ===
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);           // 只描边，不填充
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);            // 边框粗细

        // === 网格画笔 ===
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(gridColor);
        gridPaint.setStrokeWidth(gridStrokeWidth);
        // Grid lines become solid only after setGridDashEffect(null) followed by refreshPaints.
        if (gridDashEffect != null) {
            gridPaint.setPathEffect(gridDashEffect);
        }

        // === 虚线画笔（中线用） ===
        dashedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedPaint.setAntiAlias(true);
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setColor(dashColor);
        dashedPaint.setStrokeWidth(gridStrokeWidth);
        if (dashEffect != null) {
            dashedPaint.setPathEffect(dashEffect);
        }
    }

    /**
     * 绘制网格图层（核心绘制逻辑）
     *
     * @param canvas 画布对象
     */
    @Override
    public void drawLayer(Canvas canvas) {
        // With borderWidth 3 the border rectangle is inset 1.5 px on each side, so the whole 3 px
        // stroke stays inside bounds.
        float left, top, right, bottom;
        // === 绘制边框（完整包围 bounds）===
        // 边框绘制在 bounds 四边，作为图表的“外框”
        // 内缩 borderWidth / 2，使描边完整落在 bounds 内
        canvas.drawRect(new RectF(bounds.left + borderWidth / 2f, bounds.top + borderWidth / 2f,
                bounds.right - borderWidth / 2f, bounds.bottom - borderWidth / 2f), borderPaint);

        float rowSpacing = (bounds.bottom - bounds.top) / (rowCount + 1);
        float columnSpacing = (bounds.right - bounds.left) / (columnCount + 1);

        for (int i = 0; i < rowCount; i++) {
            Path path = new Path();
            left = bounds.left;
            top = bounds.top + (i + 1) * rowSpacing;
            right = bounds.right;
            path.moveTo(left, top);
            path.lineTo(right, top);
            // With an odd row count the middle line (index 1 of 3) uses dashedPaint when a dash
            // effect is set; with an even count no line is the middle, so every row uses the grid
            // paint.
            if (rowCount % 2 == 1 && i == rowCount / 2 && dashEffect != null) {
                canvas.drawPath(path, dashedPaint);
            } else {
                canvas.drawPath(path, gridPaint);
            }
        }

        for (int i = 0; i < columnCount; i++) {
            Path path = new Path();
            left = bounds.left + (i + 1) * columnSpacing;
            top = bounds.top;
            bottom = bounds.bottom;
            path.moveTo(left, top);
            path.lineTo(left, bottom);
            canvas.drawPath(path, gridPaint);
        }
    }

    /**
     * drawLayer uses this at once to choose the middle-line paint, but dashedPaint gets the effect
     * only after refreshPaints.
     */
    public GridRenderer setDashEffect(DashPathEffect dashEffect) {
        this.dashEffect = dashEffect;
        return this;
    }

    public GridRenderer setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    /**
     * Like the other colour, width and dash setters, this only updates the field; refreshPaints
     * carries it into the paint.
     */
    public GridRenderer setGridColor(int gridColor) {
        this.gridColor = gridColor;
        return this;
    }

    public GridRenderer setGridStrokeWidth(int gridStrokeWidth) {
        this.gridStrokeWidth = gridStrokeWidth;
        return this;
    }

    public GridRenderer setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public GridRenderer setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public GridRenderer setGridDashEffect(DashPathEffect gridDashEffect) {
        this.gridDashEffect = gridDashEffect;
        return this;
    }

    /**
     * 设置绘制区域边界（由外部传入）
     *
     * @param bounds 新的绘制区域（RectF）
     */
    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    public GridRenderer setRowCount(int rowCount) {
        this.rowCount = rowCount;
        return this;
    }

    /**
     * Rebuilds all three paints from the current fields, so changes made through the colour, width
     * and dash setters take effect.
     */
    public void refreshPaints() {
        initPaints();
    }
}
