/*
 * Clips the image to a rounded rectangle whose four corners can each have their own radius, set
 * through setCornerRadii, then draws the image normally. onLayout caches the size that onDraw uses
 * for the path. The single radius field, set by the int constructor or setRadius, does not shape
 * the path; it only decides whether clipping happens.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class RadiusImageView2 extends AppCompatImageView {

    float viewWidth;
    float viewHeight;
    /**
     * Read only by the size check in onDraw. The default 0 lets clipping happen once the view has
     * any positive size.
     */
    private int radius = 0;

    public RadiusImageView2(Context context, int radius) {
        this(context, null);
        this.radius = radius;
    }

    public RadiusImageView2(Context context) {
        this(context, null);
    }

    public RadiusImageView2(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
    /**
     * Corner radii in pixels. All are 0 until setCornerRadii is called, which makes the clip a
     * plain rectangle.
     */
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;


    public RadiusImageView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCornerRadii(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        topLeftRadius = topLeft;
        topRightRadius = topRight;
        bottomLeftRadius = bottomLeft;
        bottomRightRadius = bottomRight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The size check uses radius alone; the corner radii are not compared with the view size.
        if (viewWidth > radius && viewHeight > radius) {
            Path path = new Path();
            // The path starts on the top edge and runs clockwise through the top-right,
            // bottom-right, bottom-left and top-left corners.
            path.moveTo(topRightRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            // Applied before super.onDraw so that the image is drawn only inside the path.
            canvas.clipPath(path);
        }


        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The cached size is what onDraw builds the path from.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }
}
