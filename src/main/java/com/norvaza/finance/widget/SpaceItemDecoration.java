/*
 * Sets fixed pixel gaps in getItemOffsets, which RecyclerView calls for each child during layout.
 */
package com.norvaza.finance.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap below every item and to the right of every item but the last.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpace;
    private final int horizontalSpace;

    public SpaceItemDecoration(int verticalSpace, int horizontalSpace) {
        this.verticalSpace = verticalSpace;
        this.horizontalSpace = horizontalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = verticalSpace;
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // The last item is the one at itemCount - 1. With no adapter set, every item gets the
        // right gap.
        if (adapter == null || position < adapter.getItemCount() - 1) {
            outRect.right = horizontalSpace;
        }
    }
}
