/*
 * A view that only carries tab data: its constructor reads a text, an icon and a custom layout
 * resource id from XML attributes into package-visible final fields.
 */
package com.norvaza.finance.widget.tablayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

import com.norvaza.finance.R;

public final class TabItem extends View {
    final CharSequence text;
    final Drawable icon;
    final int customLayout;

    public TabItem(Context context) {
        this(context, null);
    }

    @SuppressLint("RestrictedApi")
    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TintTypedArray a =
                TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.TabItem);
        text = a.getText(2);
        icon = a.getDrawable(0);
        // Without that attribute customLayout is 0; the array is recycled only after all three
        // reads.
        customLayout = a.getResourceId(1, 0);
        a.recycle();
    }
}
