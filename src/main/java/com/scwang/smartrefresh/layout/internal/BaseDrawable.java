/*
 * Keeps one shared Paint that setColor, setAlpha and setColorFilter all write into, so a
 * subclass's draw uses whatever was set last. Opacity is always reported as translucent, whatever
 * the colour or alpha.
 */
package com.scwang.smartrefresh.layout.internal;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Drawable that paints with one anti-aliased paint; subclasses draw their shape with {@link #paint}.
 */
public abstract class BaseDrawable extends Drawable {

    protected Paint paint = new Paint();

    protected BaseDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Opaque mid grey until setColor is called.
        paint.setColor(0xffaaaaaa);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
