/*
 * Custom frame layout that inflates view_fund_choose as its child when constructed; the one- and
 * two-argument constructors chain down to the three-argument one, which calls initView.
 */
package com.norvaza.finance.discover.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvaza.finance.R;

/**
 * 基金页面选基自定义View
 */

public class FundChooseView extends FrameLayout {
    public FundChooseView(@NonNull Context context) {
        this(context, null);
    }

    public void initView() {
        // Inflating with this view as parent but attachToRoot false yields layout params from the
        // XML; addView then replaces them with match-parent width and wrap-content height, and
        // each further initView call adds another copy.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_fund_choose, this, false);
        addView(mView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public FundChooseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FundChooseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
