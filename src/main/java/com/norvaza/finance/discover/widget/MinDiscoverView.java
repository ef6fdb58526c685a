/*
 * Draws a line chart of Kline last prices against a dashed previous-close line taken from the
 * first point. setDatas stores a list, computeRange derives the price range and latest price from
 * it, and onDraw maps each point through xForIndex and yForPrice onto a fixed grid of pointCount
 * horizontal slots. The line and its gradient fill are red, green or gray as the latest price is
 * above, below or equal to that previous close. Both range and drawing read the list only up to
 * its first null or zero-priced point.
 */
package com.norvaza.finance.discover.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.norvaza.finance.R;
import com.norvaza.security.bean.Kline;

import com.norvaza.finance.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * 发现界面折线图
 */

public class MinDiscoverView extends View {
    private Context context;
    /**
     * Number of horizontal slots; x positions are spaced by this count, not by the list size, so a
     * shorter list covers only the left part of the width.
     */
    private int pointCount = 242;
    float maxPrice, minPrice;
    List<Kline> datas;

    Paint linePaint, dashPaint, fillPaint;
    int lineColor, fillColor;
    float latestPrice;

    public MinDiscoverView(Context context) {
        this(context, null);
    }

    private synchronized void computeRange() {
        synchronized (datas) {
            // A huge starting minimum and its negative as maximum let the first valid price
            // replace both.
            minPrice = 2.1474836E9F;
            maxPrice = -2.1474836E9F;

            // stops at the first missing or empty point
            for (int i = 0; i < datas.size() && i < datas.size(); i++) {
                if (datas.get(i) == null || datas.get(i).mLastPx == 0) {
                    break;
                }
                if (minPrice > datas.get(i).mLastPx) {
                    minPrice = datas.get(i).mLastPx;
                }
                if (maxPrice < datas.get(i).mLastPx) {
                    maxPrice = datas.get(i).mLastPx;
                }
            }

            // The first point's previous close is folded into the range so the dashed reference
            // line always fits inside the view.
            if (maxPrice < datas.get(0).mPreClosePx) {
                maxPrice = datas.get(0).mPreClosePx;
            }
            if (minPrice > datas.get(0).mPreClosePx) {
                minPrice = datas.get(0).mPreClosePx;
            }

            // The latest price is the last element's price, or the price just before the first
            // zero entry; for prices 5, 6, 0, 0 the loop stops at index 1 and yields 6.
            for (int i = 0; i < datas.size(); i++) {
                if (i == datas.size() - 1) {
                    latestPrice = datas.get(datas.size() - 1).mLastPx;
                } else if (datas.get(i + 1).mLastPx == 0) {
                    latestPrice = datas.get(i).mLastPx;
                    return;
                }
            }
        }
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setStrokeWidth(DisplayUtils.dp2px(context, 1));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        CornerPathEffect effect = new CornerPathEffect(200);
        linePaint.setPathEffect(effect);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        linePath = new Path();

        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setAntiAlias(true);

        dashPaint.setStrokeWidth(DisplayUtils.dp2px(context, (float) 0.5));

        dashPaint.setPathEffect(new DashPathEffect(new float[]{DisplayUtils.dp2px(context, 4),
                DisplayUtils.dp2px(context, 2)}, 0));
    }

    private Path linePath;

    public MinDiscoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Maps a slot index to x with a 2dp margin on each side; where 2dp is 4 px and the width is
     * 490 px, the step is (490 - 8) / 241 = 2, so index 0 lands at 4 and index 241 at 486.
     */
    public float xForIndex(int index) {
        return DisplayUtils.dp2px(context, 2) + index * ((getMeasuredWidth() - DisplayUtils.dp2px(context, 4))
                * 1.0f / (pointCount - 1));
    }

    /**
     * Higher prices sit nearer the top: with max 10, min 8 and height 200, price 9 gives 200 * 1 /
     * 2 = 100, the max gives 0 and the min gives 200; a flat range puts every point at mid-height.
     */
    public float yForPrice(float price) {
        if (maxPrice == minPrice) {
            return getMeasuredHeight() / 2;
        }
        return getMeasuredHeight() * Math.abs(price - maxPrice) / (maxPrice - minPrice);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (datas.size() == 0) {
            return;
        }

        Path path = new Path();
        dashPaint.setColor(ContextCompat.getColor(context, R.color.color_dingpan_gray));
        path.moveTo(xForIndex(0), yForPrice(datas.get(0).mPreClosePx));
        path.lineTo(xForIndex(pointCount - 1), yForPrice(datas.get(0).mPreClosePx));
        canvas.drawPath(path, dashPaint);

        if (latestPrice > datas.get(0).mPreClosePx) {
            lineColor = ContextCompat.getColor(context, R.color.market_red);
            fillColor = ContextCompat.getColor(context, R.color.market_red_55);
        } else if (latestPrice < datas.get(0).mPreClosePx) {
            lineColor = ContextCompat.getColor(context, R.color.market_green);
            fillColor = ContextCompat.getColor(context, R.color.market_green_55);
        } else {
            lineColor = ContextCompat.getColor(context, R.color.market_gray);
            fillColor = ContextCompat.getColor(context, R.color.market_gray_55);
        }
        linePaint.setColor(lineColor);

        linePath.reset();
        int dataIndex;
        for (dataIndex = 0; dataIndex < datas.size(); dataIndex++) {
            float x = xForIndex(dataIndex);

            if (dataIndex >= datas.size() ||
                    datas.get(dataIndex) == null || datas.get(dataIndex).mLastPx == 0) {
                break;
            }

            float y = yForPrice(datas.get(dataIndex).mLastPx);

            if (dataIndex == 0) {
                linePath.moveTo(x, y);
            } else {
                linePath.lineTo(x, y);
            }
        }
        // The stroke is drawn before the path is extended, so the line itself has no vertical or
        // bottom edge; the same path is then closed down to the bottom and back to x 0 to form the
        // fill area.
        canvas.drawPath(linePath, linePaint);
        // After the loop dataIndex is the count of drawn points, so dataIndex - 1 is the last
        // drawn slot; setDatas only accepts lists whose first price is nonzero, so at least one
        // point exists.
        linePath.lineTo(xForIndex(dataIndex - 1), getMeasuredHeight());
        linePath.lineTo(0, getMeasuredHeight());
        linePath.close();

        LinearGradient gradient = new LinearGradient(0, 0, 0, getMeasuredHeight(),
                new int[]{fillColor, 0}, new float[]{0, 1}, Shader.TileMode.CLAMP);
        fillPaint.setShader(gradient);

        canvas.drawPath(linePath, fillPaint);
    }

    public void setDatas(List<Kline> datas) {
        // A rejected list leaves the previous data and drawing unchanged.
        if (datas == null || datas.size() == 0 || datas.get(0).mLastPx == 0) {
            return;
        }
        this.datas = datas;
        computeRange();
        invalidate();
        // Since xForIndex and yForPrice read the measured size, a second redraw is posted on the
        // main thread 500 ms later to repaint with whatever size the view has by then.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        }, 500);

    }

    public MinDiscoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Starting with an empty list makes onDraw return early until valid data is set.
        datas = new ArrayList<>();
        initPaints();
    }
}
