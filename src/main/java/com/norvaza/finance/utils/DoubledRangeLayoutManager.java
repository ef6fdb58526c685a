package com.norvaza.finance.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller for the home tickers: each step brings the target item to the start of its row.
 */
public class DoubledRangeLayoutManager extends LinearSmoothScroller {

    public DoubledRangeLayoutManager(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
