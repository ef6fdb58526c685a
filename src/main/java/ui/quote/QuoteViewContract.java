/*
 * Quote views bind a model, inflate a layout and paint themselves at a canvas offset.
 */
package ui.quote;

import android.graphics.Canvas;

import app.model2.Item;

/**
 *  行情画图接口
 * */

public interface QuoteViewContract<T extends Item> {

    void drawAt(Canvas canvas, float offsetX, float offsetY);
    void bind(T model);
    void setLayoutResource(final int layoutResId);
}
