package com.norvaza.finance.widget.tablayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.b1_2;

import com.norvaza.finance.R;

/**
 * Carries tab values declared in XML: text, icon and a custom layout id.
 */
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
        b1_2 a =
                b1_2.F(context, attrs, R.styleable.e2);
        text = a.x(2);
        icon = a.h(0);
        // 0 means no custom layout was given.
        customLayout = a.u(1, 0);
        a.I();
    }
}
