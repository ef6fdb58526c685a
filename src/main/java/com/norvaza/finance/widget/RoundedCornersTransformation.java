/*
 * Glide bitmap transformation that copies the source into a same-size bitmap with rounded corners.
 * outWidth and outHeight are not used, so the result keeps the source's dimensions.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {
    private float radius = 0.0F;

    public RoundedCornersTransformation(Context context, int dp) {
        // The radius in pixels uses the system display density: 8dp at density 3 is 24px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return createRoundedBitmap(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    private Bitmap createRoundedBitmap(BitmapPool pool, Bitmap samll) {
        if (samll == null) return null;

        // Reuses a pooled ARGB_8888 bitmap of the source's size when the pool returns one;
        // otherwise a new bitmap is allocated.
        Bitmap result = pool.get(samll.getWidth(), samll.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(samll.getWidth(), samll.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels wherever the round rect is filled; because the rect
        // covers the whole bitmap, only the areas outside the corner arcs stay undrawn.
        paint.setShader(new BitmapShader(samll, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0f, 0f, samll.getWidth(), samll.getHeight()), radius, radius, paint);

        return result;
    }


}
