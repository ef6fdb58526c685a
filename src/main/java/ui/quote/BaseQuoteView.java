/*
 * Base for quote panels built from a layout resource: the constructor inflates that resource into
 * the view itself, and subclasses fill in bind.
 */
package ui.quote;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.model2.Item;

/**
 *  行情画图接口
 * */

public abstract class BaseQuoteView<T extends Item> extends RelativeLayout implements QuoteViewContract<T> {


    public BaseQuoteView(Context context, int resourceId) {
        super(context);
        setLayoutResource(resourceId);
    }

    @Override
    public void drawAt(Canvas canvas, float offsetX, float offsetY) {
        // Saving first and restoring to that count undoes the translate, so the caller's canvas
        // keeps its own transform after the draw.
        int saveId = canvas.save();
        canvas.translate(offsetX, offsetY);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public void setLayoutResource(int layoutResId) {
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
    }
}
