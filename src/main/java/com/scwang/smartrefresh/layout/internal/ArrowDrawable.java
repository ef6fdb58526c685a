/*
 * Draws a filled, downward-pointing arrow outline into its bounds with the inherited paint. The
 * path is rebuilt only when the bounds size changes, and otherwise the cached path is reused.
 */
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
* 箭头绘制单元级
* */
public class ArrowDrawable extends BaseDrawable {

    /**
     * Size the path was last built for. The initial zeros force a build on the first draw unless
     * the bounds are empty.
     */
    private int cachedWidth = 0;
    private int cachedHeight = 0;
    private final Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        final int width = bounds.width();
        final int height = bounds.height();
        if (cachedWidth != width || cachedHeight != height) {
            // The shaft width scales with the bounds width, so a 225-pixel-wide bounds gives size
            // 30. Integer division truncates any fraction.
            int size = 30 * width / 225;
            path.reset();
            path.moveTo(width / 2f, height);
            path.lineTo(0, height/2f);
            float cos45 = 0.70710677f;
            float f = size * cos45;
            path.lineTo(f, height/2f - f);
            // Inner corners where the head meets the shaft. The shaft edges then run from here
            // straight to the top edge at y 0.
            path.lineTo(width/2f - size/2f, height - size/cos45 - size/2f);
            path.lineTo(width/2f - size/2f, 0);
            path.lineTo(width/2f + size/2f, 0);
            path.lineTo(width/2f + size/2f, height - size/cos45 - size/2f);
            path.lineTo(width-f, height/2f - f);
            path.lineTo(width, height/2f);
            path.close();
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
