/*
 * Lays out a horizontal row with one inflated label per string, rebuilding all rows each time
 * setData is called.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvaza.finance.R;

import java.util.List;

public class RecommendTagLayout extends LinearLayout {
    public RecommendTagLayout(Context context) {
        this(context, null);
    }

    public RecommendTagLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendTagLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Clears previous tags first, so repeated calls replace rather than append; an empty list
     * leaves the row empty.
     */
    public void setData(List<String> tags) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.linearlayout_recommend_stoke, this, false);
            TextView tvTag = (TextView) view.findViewById(R.id.tv_type);
            tvTag.setText(tag);
            // Each item gets wrap-content params, overriding whatever size the inflated layout's
            // root declared.
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
    }
}
