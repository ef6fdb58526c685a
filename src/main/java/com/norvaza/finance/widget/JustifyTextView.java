/*
 * Spreads text evenly across the content width. When the text is narrower than the space between
 * the paddings, the leftover width is split into equal gaps between characters, and each character
 * is drawn on its own. Otherwise the default TextView drawing is used.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class JustifyTextView extends AppCompatTextView {

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String tvString = this.getText().toString();
        // 如果为空就直接调用父类的onDraw方法
        if (tvString.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        Paint paint = this.getPaint();
        paint.setColor(this.getCurrentTextColor());

        // pdl is the usable width inside the left and right padding.
        float pdl = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        float paintWidth = paint.measureText(tvString);
        // Text that already fills the width needs no extra gap, and a single character would give
        // a zero divisor below, so both cases use the default draw.
        if (paintWidth >= pdl || tvString.length() <= 1) {
            super.onDraw(canvas);
            return;
        }
        // Example: pdl 200 and text of 3 characters measuring 140 give a gap of (200 - 140) / 2 =
        // 30 after each of the first two characters.
        float d = (pdl - paintWidth) / (tvString.length() - 1);

        float start = this.getPaddingLeft();
        // Every character is drawn on this one baseline, so only one line of text is shown.
        float y = this.getBaseline();

        for (int i = 0; i < tvString.length(); i++) {
            String stri = String.valueOf(tvString.charAt(i));//遍历文字中的字
            canvas.drawText(stri, start, y, paint);
            start += paint.measureText(stri) + d;
        }
    }
}
