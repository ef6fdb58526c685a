/*
 * Moves a bar inside an inflated ConstraintLayout to show a scroll position. setPercent turns a
 * fraction into the bar's horizontal bias, which places it between the start and end of its
 * constraints.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvaza.finance.R;

public class HorizontalScrollBar extends ConstraintLayout {

    private View indicator;

    public HorizontalScrollBar(@NonNull Context context) {
        super(context);
        initView();
    }

    public HorizontalScrollBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HorizontalScrollBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The layout attaches to this view, and indicator must be found here because setPercent uses
     * it without a null check.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_horizon_scroll_bar, this);
        indicator = findViewById(R.id.view_bar);
    }

    public void setPercent(float percent) {
        // Values above 1 are clamped to 1. Example: 0.5 centres the bar in its constraint span,
        // and 1.4 acts like 1, pushing it to the end.
        if (percent > 1.f) {
            percent = 1.f;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) indicator.getLayoutParams();
        params.horizontalBias = percent;
        // Setting the params again makes the changed bias take effect at the next layout.
        indicator.setLayoutParams(params);
    }

}
