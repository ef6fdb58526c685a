/*
 * Measures text with a Paint: height from the tight bounds of the glyphs, and width from the
 * advance truncated to int.
 */
package com.quarator.chartlib.utils;

import android.graphics.Paint;
import android.graphics.Rect;

public class TextMeasure {
    /**
     * One Rect is shared by every call, so measureTextHeight is meant for single-thread use such
     * as drawing on the UI thread.
     */
    private static final Rect textBoundsRect = new Rect();

    public static int measureTextHeight(Paint paint, String text) {
        if (text == null ){
            text = "";
        }
        Rect rect = textBoundsRect;
        rect.set(0, 0, 0, 0);
        paint.getTextBounds(text, 0, text.length(), rect);

        return rect.height();
    }
    public static int measureTextWidth(Paint paint, String text) {

        // Null text has width 0.
        if (text == null){
            return 0;
        }
        return (int)paint.measureText(text);
    }
}
