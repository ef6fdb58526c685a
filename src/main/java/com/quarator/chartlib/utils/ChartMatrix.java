/*
 * Holds two three-stage transforms between a plot rectangle in pixels and a data space whose y
 * axis points up. The view matrices map data coordinates to pixels inside bounds, and the data
 * matrices map pixels back into a space of a given source size. Each transform applies its matrix,
 * then its flip, then its offset. The setters must run before the transforms, or every stage is
 * the identity.
 */
package com.quarator.chartlib.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class ChartMatrix {

    protected Matrix viewMatrix = new Matrix();

    protected Matrix viewFlipMatrix = new Matrix();

    protected Matrix viewOffsetMatrix = new Matrix();

    protected Matrix dataMatrix = new Matrix();
    protected Matrix dataFlipMatrix = new Matrix();
    protected Matrix dataOffsetMatrix = new Matrix();
    protected ChartRect bounds;

    public ChartMatrix(ChartRect bounds) {

        this.bounds = bounds;
    }

    /**
     * Stage order matters: the flip uses the already-scaled height, and the offset is added last.
     */
    public void transformDataPath(Path path) {

        path.transform(dataMatrix);

        path.transform(dataFlipMatrix);

        path.transform(dataOffsetMatrix);
    }

    public void transformDataRect(RectF rect) {

        dataMatrix.mapRect(rect);

        dataFlipMatrix.mapRect(rect);

        dataOffsetMatrix.mapRect(rect);
    }


    //点坐标进行数据转换
    public void transformDataPoints(float[] points) {

        dataMatrix.mapPoints(points);
        dataFlipMatrix.mapPoints(points);
        dataOffsetMatrix.mapPoints(points);
    }

    public void transformViewPath(Path path) {
        path.transform(viewMatrix);
        path.transform(viewFlipMatrix);
        path.transform(viewOffsetMatrix);
    }

    public void transformViewRect(RectF rect) {

        viewMatrix.mapRect(rect);

        viewFlipMatrix.mapRect(rect);

        viewOffsetMatrix.mapRect(rect);
    }

    //点坐标进行数据转换
    public void transformViewPoints(float[] points) {
        viewMatrix.mapPoints(points);

        viewFlipMatrix.mapPoints(points);

        viewOffsetMatrix.mapPoints(points);


    }

    public void setDataMatrices(float sourceWidth, float sourceHeight,
                                float deltaX, float deltaY) {
        // Pixel-to-source scale: for example, a 300 px wide plot with source width 30 gives 0.1
        // per pixel.
        float scaleX = sourceWidth / bounds.getWidth();
        float scaleY = sourceHeight / bounds.getHeight();


        dataMatrix.reset();
        dataMatrix.postTranslate(-bounds.getLeftEdge(), -bounds.getTopEdge());
        dataMatrix.postScale(scaleX, scaleY);

        dataFlipMatrix.reset();
        dataFlipMatrix.postScale(1f, -1f);
        // Flips y so that the plot's top pixel row becomes sourceHeight and its bottom row becomes
        // 0.
        dataFlipMatrix.postTranslate(0, sourceHeight);

        dataOffsetMatrix.reset();
        dataOffsetMatrix.postTranslate(deltaX, deltaY);
    }


    //在坐标系中的横纵轴进行缩放到真实尺寸
    public void setViewMatrices(float currentWidth, float currentHeight,
                                float deltaX, float deltaY) {
        // Worked example with bounds top 20, height 200, currentHeight 10 and deltaY 100. Value
        // 105 becomes 5, scales by 20 to 100, flips to 200-100 = 100, then offsets to 120. Value
        // 100 lands on 220 (the bottom) and 110 on 20 (the top).
        float scaleX = bounds.getWidth() / currentWidth;



        float scaleY = bounds.getHeight() / currentHeight;

        viewMatrix.reset();


        viewMatrix.postTranslate(-deltaX, -deltaY);

        viewMatrix.postScale(scaleX, scaleY);

        viewFlipMatrix.reset();

        viewFlipMatrix.postScale(1f, -1f);

        viewFlipMatrix.postTranslate(0, bounds.getHeight());

        viewOffsetMatrix.reset();

        // Adds the plot's left and top edges, so results are in view pixels rather than plot-local
        // ones.
        viewOffsetMatrix.postTranslate(bounds.getLeftEdge(), bounds.getTopEdge());
    }

    public ChartRect getBounds() {

        return bounds;
    }

    /** The drawing area, as {@link #getBounds()}. */
    public ChartRect getRect() {
        return getBounds();
    }
}
