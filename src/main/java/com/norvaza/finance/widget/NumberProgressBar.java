/*
 * Setters store progress, colours and text and each request a redraw. onMeasure sizes the height
 * to fit the taller of the bar and the text, and onDraw places both on one centre line. The bar's
 * full length is the width left after padding, text width and gap, so at 100 the text ends at the
 * right padding.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar filled to progress (0 to 100) of the room left after its text, with the text
 * (a number the list formats) drawn just after the filled end.
 */
public class NumberProgressBar extends View {
    private static final int MAX = 100;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textOffset;
    private int progress;
    private String textNumber = "";

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barHeight = 6 * density;
        textOffset = 4 * density;
        barPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 draws as a full bar and -5 as an empty one.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setReachedBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public void setProgressTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextNumber(String textNumber) {
        this.textNumber = textNumber == null ? "" : textNumber;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // resolveSize lets an exact or at-most height from the parent override this wanted height.
        int height = (int) Math.ceil(Math.max(barHeight, fm.descent - fm.ascent)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = textPaint.measureText(textNumber);
        // For example, width 200, no padding, text 30 px and a gap of 8 px at density 2 give room
        // 162; progress 50 puts the bar end at 81 and the text at 89.
        float room = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - textOffset;
        // Room is clamped at 0 when the text fills the width, so the bar end stays at the left
        // padding.
        float end = getPaddingLeft() + Math.max(0, room) * progress / MAX;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // At 0 no bar is drawn, and the text starts at the left padding plus the gap.
        if (progress > 0) {
            canvas.drawRect(getPaddingLeft(), centerY - barHeight / 2, end, centerY + barHeight / 2, barPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent puts the text's vertical
        // middle on centerY, level with the bar.
        canvas.drawText(textNumber, end + textOffset, centerY - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
