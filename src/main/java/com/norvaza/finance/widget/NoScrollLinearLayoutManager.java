package com.norvaza.finance.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for lists laid out inside a scrolling page or moved only by code: the list
 * does not scroll vertically itself, so the page takes the drag.
 */
public class NoScrollLinearLayoutManager extends LinearLayoutManager {

    public NoScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public NoScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
