package com.norvaza.finance.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.norvaza.banner.Banner;

/**
 * Banner page marks as short bars centred in the banner's bottom strip: the current page's bar
 * is wider and white, the others half-transparent.
 */
public class BannerIndicator implements Banner.Indicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    @Override
    public void draw(Canvas canvas, Rect area, int count, int current) {
        float height = area.height() / 6f;
        float width = height * 3;
        float gap = height * 2;
        float total = width * (count + 1) + gap * (count - 1);
        float left = area.centerX() - total / 2;
        for (int i = 0; i < count; i++) {
            float w = i == current ? width * 2 : width;
            paint.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            bar.set(left, area.centerY() - height / 2, left + w, area.centerY() + height / 2);
            canvas.drawRoundRect(bar, height / 2, height / 2, paint);
            left += w + gap;
        }
    }
}
