/*
 * Draws the intraday line from a bar list set by setDatas or setData, which store it and request a
 * redraw, so onDraw does all the work. A first pass finds the price range, which always includes
 * the first bar's previous close, and the last bar with a price. A second pass maps each priced
 * bar to a point: x from its index in the list and y from its price within that range. The line
 * colour and the optional end dot both come from that last priced bar.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;
import com.norvaza.security.bean.Kline;
import com.norvaza.security.event.MinKLineEvent;

import java.util.Collections;
import java.util.List;

/**
 * Small intraday line of a security for list rows: the last price of each minute bar across the
 * trading day (241 minutes), over a dashed line at the previous close; red when the latest price
 * is at or above the previous close, green below it. Bars without a price (0) are skipped.
 */
public class MinuteLineView extends View {
    /**
     * Sets the x step: the width is split into at least 240 gaps. A list covering half the day
     * leaves the right part empty instead of stretching across the view.
     */
    private static final int DAY_MINUTES = 241;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Never null, because setData swaps null for an empty list, so onDraw can call isEmpty without
     * a check.
     */
    private List<Kline> klines = Collections.emptyList();
    private MinKLineEvent event;

    public MinuteLineView(Context context) {
        this(context, null);
    }

    public MinuteLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        basePaint.setStyle(Paint.Style.STROKE);
        basePaint.setStrokeWidth(density / 2);
        basePaint.setColor(0xFFBBBBBB);
        // Each dash is 3 dp drawn and 2 dp blank, scaled by density like the stroke widths.
        basePaint.setPathEffect(new DashPathEffect(new float[]{3 * density, 2 * density}, 0));
    }

    public void setDatas(List<Kline> klines) {
        setData(klines, null);
    }

    /** As {@link #setDatas}; with an event whose drawCircle is set, the latest point gets a dot. */
    public void setData(List<Kline> klines, MinKLineEvent event) {
        this.klines = klines == null ? Collections.<Kline>emptyList() : klines;
        this.event = event;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (klines.isEmpty()) {
            return;
        }
        // Seeding max and min with the previous close keeps the dashed base line inside the
        // drawing area, even when every price is on one side of it.
        float preClose = klines.get(0).mPreClosePx;
        float max = preClose;
        float min = preClose;
        Kline last = null;
        for (Kline k : klines) {
            if (k.mLastPx != 0) {
                max = Math.max(max, k.mLastPx);
                min = Math.min(min, k.mLastPx);
                last = k;
            }
        }
        // When no bar has a price, nothing is drawn, not even the base line.
        if (last == null) {
            return;
        }
        float left = getPaddingLeft();
        // Top and bottom are inset by the stroke width so a line at the maximum or minimum is not
        // cut off at the edge.
        float top = getPaddingTop() + linePaint.getStrokeWidth();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingBottom() - linePaint.getStrokeWidth() - top;
        // On a flat day max equals min, and range 1 avoids dividing by zero; every point then
        // lands on the top edge.
        float range = max - min == 0 ? 1 : max - min;
        // For example, a width of 480 px over 241 or fewer bars gives a 2 px step, so bar 120 sits
        // at mid-width.
        float step = width / (Math.max(DAY_MINUTES, klines.size()) - 1);
        // Y grows downward, so max maps to top. For example, with max 10.5, min 9.5, previous
        // close 10 and height 100, baseY is top + 50.
        float baseY = top + (max - preClose) / range * height;
        canvas.drawLine(left, baseY, left + width, baseY, basePaint);

        path.reset();
        float x = left;
        float y = baseY;
        boolean first = true;
        for (int i = 0; i < klines.size(); i++) {
            Kline k = klines.get(i);
            if (k.mLastPx == 0) {
                continue;
            }
            // X comes from the list index, so skipped bars keep their time slots and the line
            // joins their neighbours straight across.
            x = left + step * i;
            y = top + (max - k.mLastPx) / range * height;
            if (first) {
                path.moveTo(x, y);
                first = false;
            } else {
                path.lineTo(x, y);
            }
        }
        int color = ContextCompat.getColor(getContext(), last.mLastPx >= preClose ? R.color.color_red : R.color.color_green);
        linePaint.setColor(color);
        canvas.drawPath(path, linePaint);
        // After the loop, x and y still hold the last priced point, so the dot sits on the line's
        // end. The style goes back to STROKE because the paint is reused on the next draw.
        if (event != null && event.drawCircle) {
            linePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, linePaint.getStrokeWidth() * 2, linePaint);
            linePaint.setStyle(Paint.Style.STROKE);
        }
    }
}
