/*
 * Clips the image to a rounded rectangle with one radius for all four corners, then lets the
 * normal image drawing run inside it. The radius comes from the first attribute of the view's
 * styleable, defaults to 8dp, and can be replaced later through setRadius, which redraws. onLayout
 * caches the view size that onDraw uses to build the clip path.
 */
package com.norvaza.finance.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.norvaza.finance.R;
import com.norvaza.libbase.utils.DensityUtils;

public class RadiusImageView extends AppCompatImageView {

    /**
     * Cached by onLayout and zero until the first layout, which keeps onDraw from clipping before
     * then.
     */
    float viewWidth;
    float viewHeight;
    private float radius = 18.0f;

    public RadiusImageView(Context context, int radius) {
        this(context, null);
        // Set after the chained constructor, so this value overrides the one read from attributes.
        this.radius = radius;
    }

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public RadiusImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView, defStyleAttr, 0);
            // Index 0 is the first attribute of the RadiusImageView styleable; when it is absent
            // the radius is 8dp converted to pixels.
            radius = typedArray.getDimension(0, DensityUtils.dp2px(context, 8));
        } catch (Exception e) {
            // On failure only the message is printed, and the radius keeps its field default of 18
            // pixels.
            System.out.println(e.getMessage());
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Clipping is skipped when either side is not larger than the radius. For example, a
        // 16px-high view with radius 24 draws its image unclipped.
        if (viewWidth > radius && viewHeight > radius) {
            Path path = new Path();
            path.moveTo(radius, 0);
            path.lineTo(viewWidth - radius, 0);
            // Each corner is a quadratic curve whose control point is the sharp corner of the
            // view.
            path.quadTo(viewWidth, 0, viewWidth, radius);
            path.lineTo(viewWidth, viewHeight - radius);
            path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);
            path.lineTo(radius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            // The clip must be applied before super.onDraw so that the image is drawn only inside
            // the path.
            canvas.clipPath(path);
        }


        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }
}
