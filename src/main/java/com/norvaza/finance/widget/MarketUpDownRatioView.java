/*
 * Draws one bar split into up, flat and down segments whose widths are proportional to the three
 * counts, filled with red, gray and green colour resources. Neighbouring segments are separated by
 * slanted gaps whose horizontal width equals the view height. setCounts stores the counts and
 * requests a redraw. All-zero counts draw nothing.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;

public class MarketUpDownRatioView extends View {

    private int upCount;
    private int flatCount;
    private int downCount;

    /**
     * The paths are reused and reset on each draw, so onDraw does not allocate new ones.
     */
    private final Paint paint;
    private final Path upPath;
    private final Path downPath;
    private final Path flatPath;
    private final int upColor, downColor, flatColor;

    public MarketUpDownRatioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        upColor = ContextCompat.getColor(context, R.color.market_red);
        downColor = ContextCompat.getColor(context, R.color.market_green);
        flatColor = ContextCompat.getColor(context, R.color.market_gray);
        paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        upPath = new Path();
        flatPath = new Path();
        downPath = new Path();
    }

    public void setCounts(int upCount, int flatCount, int downCount) {
        this.upCount = upCount;
        this.flatCount = flatCount;
        this.downCount = downCount;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This also avoids dividing by a zero sum below.
        if (this.upCount == 0 && this.downCount == 0 && this.flatCount == 0) {
            return;
        }
        // 上涨
        int sum = this.upCount + this.downCount + this.flatCount;
        upPath.reset();
        paint.setColor(upColor);
        upPath.moveTo(0, 0);
        // Example: width 300, height 10 and counts 2, 1, 3 give sum 6 and 50 px per count. The up
        // segment's top edge ends at x = 100, and its slanted bottom corner is at x = 90.
        upPath.lineTo(1.f * getWidth() / sum * this.upCount + 0, 0);
        // When up is the only nonzero count, its right edge is vertical at full width, with no
        // slant.
        if (this.flatCount != 0 || this.downCount != 0) {
            upPath.lineTo(1.f * getWidth() / sum * this.upCount - getHeight(), getHeight());
        } else {
            upPath.lineTo(1.f * getWidth() / sum * this.upCount, getHeight());
        }
        upPath.lineTo(0, getHeight());
        upPath.close();
        canvas.drawPath(upPath, paint);
        // 走平
        flatPath.reset();
        paint.setColor(flatColor);
        if (this.upCount == 0) {
            flatPath.moveTo(0, 0);
        } else {
            // The flat segment starts one height to the right of the up boundary on top, and at
            // the boundary itself on the bottom. With the example numbers it spans 110 to 150 on
            // top and 100 to 140 on the bottom.
            flatPath.moveTo(1.f * getWidth() / sum * this.upCount + getHeight(), 0);
        }
        flatPath.lineTo(1.f * getWidth() / sum * (this.upCount + this.flatCount), 0);
        if (this.downCount != 0) {
            flatPath.lineTo(1.f * getWidth() / sum * (this.upCount + this.flatCount) - getHeight(), getHeight());
        } else {
            flatPath.lineTo(1.f * getWidth() / sum * (this.upCount + this.flatCount), getHeight());
        }
        flatPath.lineTo(1.f * getWidth() / sum * this.upCount, getHeight());
        flatPath.close();
        // The flat path is always built but drawn only when flatCount is nonzero.
        if (this.flatCount != 0) {
            canvas.drawPath(flatPath, paint);
        }
        // 下跌
        downPath.reset();
        paint.setColor(downColor);
        // When down is the only nonzero count, its segment fills the whole bar. Otherwise, with
        // the example numbers, it spans 160 to 300 on top and 150 to 300 on the bottom.
        if (this.upCount == 0 && this.flatCount == 0) {
            downPath.moveTo(0, 0);
        } else {
            downPath.moveTo(getWidth() - (1.f * getWidth() / sum * this.downCount) + getHeight(), 0);
        }
        downPath.lineTo(getWidth(), 0);
        downPath.lineTo(getWidth(), getHeight());
        downPath.lineTo(getWidth() - (1.f * getWidth() / sum * this.downCount), getHeight());
        downPath.close();
        canvas.drawPath(downPath, paint);
    }
}
