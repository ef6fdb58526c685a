/*
 * Offsets RecyclerView items by adapter position: even positions get the spacing on their left,
 * odd ones on their right.
 */
package com.norvaza.finance.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AlternatingSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public AlternatingSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position (-1) gives -1 % 2 == -1 and takes the right-side branch.
        if (position % 2 == 0) {
            outRect.left = spacing;
        } else {
            outRect.right = spacing;
        }
    }
}
