/*
 * TextView that paints a pill in the primary color behind its text, with ends rounded by half the
 * height. It also has helpers that convert between dp and pixels using the display density.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norvaza.finance.R;

public class RedPoint extends TextView {

    Paint paint;

    Context context;
    /**
     * 构造函数
     */
    public RedPoint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RedPoint(Context context) {
        super(context);
        init(context);
    }

    public RedPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.colorPrimary));
        // Padding scales with the text size at construction: 20 px text gives 10 px left and right
        // and 2 px top and bottom.
        setPadding((int) (getTextSize() / 2), (int) (getTextSize() / 10), (int) (getTextSize() / 2), (int) (getTextSize() / 10));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 获取布局的宽度和高度
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        // 创建一个矩形
        RectF rectF = new RectF(0, 0, width, height);
        // 画矩形
        canvas.drawRoundRect(rectF, height / 2, height / 2, paint);
        // Painting the background before super.onDraw keeps the text on top of it.
        super.onDraw(canvas);
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // returned as 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding in reverse: 28 px at density 2.75 gives 10.18, returned as 10.
        return (int) (pxValue / scale + 0.5f);
    }
}
