/*
 * Draws one horizontal bar split between an up share on the left and a down share on the right,
 * each sized by its proportion of the total, with slanted edges at the split. setValues stores the
 * counts and invalidates. onDraw rebuilds both paths on each pass and uses one shared paint,
 * switching its color between them.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;

public class MarketUpDownView extends View {

    private int upValue;
    private int downValue;
    private int flatValue;
    private int upColor;
    private int downColor;
    private Paint paint;
    private Path upPath;
    private Path downPath;

    public MarketUpDownView(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        upColor = ContextCompat.getColor(context, R.color.market_red);
        downColor = ContextCompat.getColor(context, R.color.market_green);
        paint = new Paint();
        paint.setStrokeWidth(1f);
        paint.setAntiAlias(true);
        upPath = new Path();
        downPath = new Path();
    }

    public void setValues(int up, int down) {
        upValue = up;
        downValue = down;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Returns before the total is used as a divisor, so all-zero counts draw nothing.
        if (upValue == 0 && downValue == 0 && flatValue == 0)
            return;
        int totalValue = upValue + downValue + flatValue;
        upPath.reset();
        paint.setColor(upColor);
        upPath.moveTo(0f, 0f);
        upPath.lineTo(0f + 1f * getWidth() / totalValue * upValue, 0);
        if (flatValue == 0 && downValue == 0) {
            upPath.lineTo(1f * getWidth() / totalValue * upValue, getHeight());
        } else {
            // With a down share, the bottom corner is pulled left by the view height to slant the
            // edge; width 300, height 20, up 2 and down 1 give up corners at (200,0) and (180,20).
            upPath.lineTo(1f * getWidth() / totalValue * upValue - getHeight(), getHeight());
        }
        upPath.lineTo(0, getHeight());
        upPath.close();
        canvas.drawPath(upPath, paint);

        downPath.reset();
        paint.setColor(downColor);
        if (upValue != 0 || flatValue != 0) {
            // In that example the down shape starts at 220 on top and 200 at the bottom, which
            // leaves a slanted gap as wide as the view is high.
            downPath.moveTo(getWidth() - 1f * getWidth() / totalValue * downValue + getHeight(), 0f);
        } else {
            downPath.moveTo(0f, 0f);
        }
        downPath.lineTo(getWidth(), 0f);
        downPath.lineTo(getWidth(), getHeight());
        downPath.lineTo(getWidth() - 1f * getWidth() / totalValue * downValue, getHeight());
        downPath.close();
        canvas.drawPath(downPath, paint);
    }
}
