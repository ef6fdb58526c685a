/*
 * Offsets grid cells by adapter position, treating position % spanCount as the column. The first
 * column gets half the horizontal spacing on its right, the last column on its left, and middle
 * columns on both sides. Every row after the first gets verticalSpacing on top, and spanCount
 * defaults to 3.
 */
package com.norvaza.finance.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpacing;
    private final int horizontalSpacing;
    private int spanCount = 3;

    public GridSpacingItemDecoration(int verticalSpacing, int horizontalSpacing) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;

    }

    public GridSpacingItemDecoration(int vSpacing, int hSpacing, int spanCount) {
        this.verticalSpacing = vSpacing;
        this.horizontalSpacing = hSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);

        // With spanCount 3 and horizontalSpacing 20, positions 0, 1 and 2 get left/right offsets
        // of 0/10, 10/10 and 10/0; an odd spacing loses a pixel to integer division.
        if (position % spanCount == 0) {
            outRect.left = 0;
            outRect.right = horizontalSpacing / 2;
        } else if (parent.getChildAdapterPosition(view) % spanCount == spanCount - 1) {
            outRect.left = horizontalSpacing / 2;
            outRect.right = 0;
        } else {
            outRect.left = horizontalSpacing / 2;
            outRect.right = horizontalSpacing / 2;
        }

        if (parent.getChildAdapterPosition(view) >= spanCount) {
            outRect.top = verticalSpacing;
        } else {
            outRect.top = 0;
        }
    }



}
