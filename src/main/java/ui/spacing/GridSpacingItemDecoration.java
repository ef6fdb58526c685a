/*
 * Gives each RecyclerView grid cell offsets so columns share the spacing evenly; left and right
 * outer edges are padded only when includeEdge is set, and the first row always gets top spacing.
 */
package ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 引入RecyclerView的分隔线
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final boolean includeEdge;
    private final int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        // spanCount must be non-zero. Example with 3 columns, spacing 30 and includeEdge: columns
        // get left/right 30/10, 20/20, 10/30, so each inner gap sums to 30, matching the edges.
        final int column = position % spanCount;

        if (includeEdge) {
            rect.left = spacing - column * spacing / spanCount;
            rect.right = (column + 1) * spacing / spanCount;
        } else {
            rect.left = column * spacing / spanCount;
            rect.right = spacing - (column + 1) * spacing / spanCount;
        }
        if (position < spanCount) { // top edge
            rect.top = spacing;
        }
        rect.bottom = spacing; // item bottom
    }
}
