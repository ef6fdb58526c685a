/*
 * Draws a bar chart of columns: a label along the bottom, a bar coloured by type (-1 green, 0
 * gray, anything else red), and the value printed above the bar. Bar heights are scaled so the
 * largest value fills the height left after reserving two text rows. Horizontal spacing assumes
 * ten columns: width minus ten bar widths is split into eleven gaps.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

public class MarketVaryDistributionColumnarView extends View {
    /**
     * Set by setData and held by reference, so changes to the caller's list show at the next
     * redraw.
     */
    private List<Column> columns;

    private final Context context;
    private Paint paint;
    private int redColor, greenColor, grayColor, textColor;
    private int barWidth, textPadding;

    public MarketVaryDistributionColumnarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }


    /**
     * Uses the tight glyph bounds from getTextBounds, and returns 0 for null or empty text.
     */
    private int measureTextWidth(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    /**
     * Sizes are converted from dp and sp with DensityUtils, so spacing scales with screen density.
     */
    private void initPaint() {
        paint = new Paint();
        paint.setStrokeWidth(DensityUtils.dp2px(context, 0.5f));
        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtils.sp2px(context, 10));
        barWidth = DensityUtils.dp2px(context, 10);
        textPadding = DensityUtils.dp2px(context, 6);
        redColor = ContextCompat.getColor(context, R.color.market_red);
        greenColor = ContextCompat.getColor(context, R.color.market_green);
        grayColor = ContextCompat.getColor(context, R.color.market_gray);
        textColor = ContextCompat.getColor(context, R.color.color_text_middle);
    }

    /**
     * Returns the largest column value, which is negative if every value is negative, or 0 for an
     * empty list.
     */
    private int getMaxValue() {
        if (context == null || columns.isEmpty()) {
            return 0;
        }
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < columns.size(); i++) {
            if (max < columns.get(i).value) {
                max = columns.get(i).value;
            }
        }
        return max;
    }

    private int getTextHeight() {
        int measuredHeight;
        Rect rect = new Rect();
        // Measures the bounds of the first two digits of the string and uses their height as the
        // text row height. This is recomputed on every call.
        paint.getTextBounds("1945", 0, 2, rect);
        int h = rect.height();
        measuredHeight = h;
        return measuredHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (columns == null || columns.isEmpty()) {
            return;
        }
        // Example: width 340 and barWidth 20 give padding (340 - 200) / 11 = 12 with integer
        // division.
        int padding = (getWidth() - barWidth * 10) / 11;
        for (int i = 0; i < columns.size(); i++) {
            Column column = columns.get(i);
            paint.setColor(textColor);
            paint.setStyle(Paint.Style.FILL);
            // Column i starts at (barWidth + padding) * i, and its bar is padding pixels wide.
            // With the example numbers, column 3 spans 96 to 108.
            int left = (barWidth + padding) * i;
            int right = left + padding;
            // Centres the text over the bar using integer halves of padding and text width.
            float middle = left + (padding / 2) - measureTextWidth(column.label) / 2;
            // 绘制标签
            canvas.drawText(column.label, middle, this.getHeight() - DensityUtils.dp2px(context, 1), paint);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            if (column.type == -1) {
                paint.setColor(greenColor);
            } else if (column.type == 0) {
                paint.setColor(grayColor);
            } else {
                paint.setColor(redColor);
            }
            // The bar's bottom sits one text height plus textPadding above the view bottom,
            // leaving room for the label, and its top is valueToHeight higher.
            Rect rect = new Rect(left, getHeight() - getTextHeight() - textPadding - valueToHeight(column.value), right, getHeight() - getTextHeight() - textPadding);
            // 绘制矩形
            if (column.value != 0) {
                canvas.drawRect(rect, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            // 绘制数值
            float valueMiddle = left + (padding / 2) - measureTextWidth(String.valueOf(column.value)) / 2;
            // The value's baseline sits one more textPadding above the bar top.
            canvas.drawText(String.valueOf(column.value), valueMiddle, getHeight() - getTextHeight() - textPadding * 2 - valueToHeight(column.value), paint);
        }
    }

    public void setData(List<Column> list) {
        this.columns = list;
        invalidate();
    }

    /**
     * The usable height is the view height minus two rows of (text height + textPadding), and each
     * value gets a share of it proportional to value over the maximum. Example: height 200, text
     * 10 and padding 8 leave 164, so value 10 with a maximum of 40 gives 41.
     */
    private int valueToHeight(int value) {
        return (int) (1.f * (getHeight() - (getTextHeight() + textPadding) * 2) / getMaxValue() * value);
    }

    public static class Column {
        public String label;
        public int value;
        public int type;
    }
}
