/*
 * Horizontal row that shows one inflated tag view per string given to setData, in list order.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaza.finance.R;

import java.util.List;

public class RecommendStokeLinearLayout extends LinearLayout {
    public RecommendStokeLinearLayout(Context context) {
        this(context, null);
    }

    public RecommendStokeLinearLayout(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendStokeLinearLayout(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Orientation is fixed here, after the super constructor has applied any XML attributes.
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setData(List<String> list) {
        // Clears earlier tags so that repeated calls replace the row; an empty list leaves it
        // empty, and a null list throws on size().
        removeAllViews();
        String type;
        for (int i = 0; i < list.size(); i++) {
            type = list.get(i);
            // Inflated without attaching, then added with wrap-content params, so each tag is only
            // as wide as its text.
            View childView = LayoutInflater.from(getContext()).inflate(R.layout.linearlayout_recommend_stoke, this, false);
            TextView tvType = childView.findViewById(R.id.tv_type);
            tvType.setText(type);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(childView, layoutParams);
        }
        requestLayout();
    }
}
