/*
 * Label series over detailed entries, drawn as LABELKLINESIGN. It carries a width and decodes icon
 * bitmaps from resources on demand through a small cache owned by each instance.
 */
package com.quarator.chartlib.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.quarator.chartlib.draw.RendererType;

import java.util.List;

import chart.entry.BaseEntry;
import chart.entry.DetailedEntry;

public class LabelKlineSignData<T extends BaseEntry> extends BaseData<DetailedEntry> {
    private final static RendererType TYPE = RendererType.LABELKLINESIGN;
    private final Context context;
    /**
     * Holds up to 10 bitmaps keyed by resource id. LruCache counts each entry as 1 by default and
     * drops the least recently used one.
     */
    LruCache<Integer, Bitmap> iconCache = new LruCache<>(10);
    private float width;

    public LabelKlineSignData(Context context, List<DetailedEntry> values) {
        super(values);
        this.context = context;
    }

    public float getWidth() {
        return width;
    }

    /**
     * Returns the cached bitmap, or decodes it and caches it. LruCache rejects null keys and
     * values, so a null id or a resource that fails to decode makes the call throw.
     */
    public Bitmap loadIcon(Integer resId) {
        Bitmap bitmap = iconCache.get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            iconCache.put(resId, bitmap);
        }
        return bitmap;
    }

    @Override
    public RendererType getChartType() {
        return TYPE;
    }

    public void setWidth(float width) {
        this.width = width;
    }
    /** Line width, as setWidth. */
    public void setLineWidth(float width) {
        setWidth(width);
    }
}
