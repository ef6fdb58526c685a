/*
 * Spaces the items of a RecyclerView list or grid and paints the gaps with one solid colour.
 * getItemOffsets works out an item's row and column from its adapter position and the span count,
 * then gives half of each spacing to every side that faces a neighbour and zero to outer edges, so
 * neighbours end up a full spacing apart. onDraw then paints a band of the colour below and to the
 * right of each visible child. Items whose view type is excluded get no offsets and no bands, and
 * the load-more footer view gets no bands.
 */
package ui.list;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norvaza.common.widget.recyclerview.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * One ColorDrawable reused for every band; its bounds are reset before each draw.
     */
    private final Drawable divider;

    private final int spacingHorizontal;
    private final int spacingVertical;

    /**
     * View types that get no spacing and no bands; filled once by the constructor and only read
     * afterwards, so duplicate entries change nothing.
     */
    private final List<Integer> excludedTypes = new ArrayList<>();

    public GridSpacingDecoration(@ColorInt int color) {
        // Defaults: 2 pixels each way, with -1 excluded as a view type.
        this(color, 2, 2, -1);
    }

    public GridSpacingDecoration(@ColorInt int color, int spacingHorizontal, int spacingVertical, int... excludedTypes) {
        this.divider = new ColorDrawable(color);
        this.spacingHorizontal = spacingHorizontal;
        this.spacingVertical = spacingVertical;
        // A call with no trailing types leaves the list empty, so every item is spaced.
        for (int type : excludedTypes) {
            this.excludedTypes.add(type);
        }
    }

    /**
     * Counts rows as itemCount divided by spanCount, rounded up, and compares that with this
     * item's 1-based row. With 7 items and 3 spans: remainder 1, rows (7 - 1) / 3 + 1 = 3;
     * position 6 gives (7 - 1) / 3 + 1 = 3, the last row; position 5 gives 6 / 3 = 2, not last.
     */
    private boolean isLastRow(int viewPosition, int spanCount, int itemCount) {
        if (spanCount == 1) {
            return viewPosition + 1 == itemCount;
        }
        int remainder;
        int currentRowItemCount;
        // Total number of rows, compared with the row of this item
        remainder = itemCount % spanCount;
        currentRowItemCount = (itemCount - remainder) / spanCount + (remainder > 0 ? 1 : 0);
        // When position + 1 is a multiple of spanCount, the item closes its row and the row is
        // (position + 1) / spanCount; otherwise the partly filled row adds one.
        if ((viewPosition + 1) % spanCount == 0) {
            return currentRowItemCount == (viewPosition + 1) / spanCount;
        } else {
            return currentRowItemCount == (viewPosition + 1 - (viewPosition + 1) % spanCount) / spanCount + 1;
        }
    }

    /**
     * Positions 0 to spanCount - 1 count as the first row, which holds only while each earlier
     * item takes one span.
     */
    private boolean isFirstRow(int viewPosition, int spanCount) {
        return viewPosition < spanCount;
    }

    /**
     * Column comes from position % spanCount: with 3 spans, positions 0, 3 and 6 are first-column,
     * and 2, 5 and 8 (tested through position + 1) are last-column.
     */
    private boolean isFirstColumn(int viewPosition, int spanCount) {
        // With one span an item is both the first and the last column, so it never gets a
        // horizontal offset.
        if (spanCount == 1) {
            return true;
        }
        return (viewPosition) % spanCount == 0;
    }

    private boolean isLastColumn(int viewPosition, int spanCount) {
        if (spanCount == 1) {
            return true;
        }
        return (viewPosition + 1) % spanCount == 0;
    }

    /**
     * Returns items per row as seen from this position: a GridLayoutManager with 4 spans and an
     * item of span size 2 gives 4 / 2 = 2, so that item's row and column checks use 2 instead of
     * 4. A staggered grid uses its raw span count, and any other manager counts as one column.
     */
    private int getSpanCount(RecyclerView parent, int viewPosition) {
        // Determine how many items per row
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(viewPosition);
            // This is integer division, so any remainder is dropped, and a 0 from getSpanSize
            // throws ArithmeticException.
            return gridLayoutManager.getSpanCount() / spanSize;
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A negative position means the view is not bound to an adapter item; outRect is then left
        // as passed in.
        int viewPosition = parent.getChildAdapterPosition(view);
        if (viewPosition < 0) {
            return;
        }

        // Excluded types get an explicit zero rect. getAdapter() is called with no null check here
        // or below, so an adapter must be set whenever offsets or bands are requested.
        if (excludedTypes.contains(parent.getAdapter().getItemViewType(viewPosition))) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        // Depends on this item's span size, so two items of the same grid can see different
        // counts.
        int spanCount = getSpanCount(parent, viewPosition);
        int itemCount = parent.getAdapter().getItemCount();

        boolean isFirstRow = isFirstRow(viewPosition, spanCount);
        boolean isLastRow = isLastRow(viewPosition, spanCount, itemCount);
        boolean isFirstColumn = isFirstColumn(viewPosition, spanCount);
        boolean isLastColumn = isLastColumn(viewPosition, spanCount);

        // Single column: the first item gets only bottom half-spacing and the last only top, so
        // with spacing 2 each inner gap is 1 + 1 = 2 pixels. A list of one item takes the
        // first-row branch.
        if (spanCount == 1) {
            if (isFirstRow) {
                outRect.set(0, 0, 0, spacingVertical / 2);
            } else if (isLastRow) {
                outRect.set(0, spacingVertical / 2, 0, 0);
            } else {
                outRect.set(0, spacingVertical / 2, 0, spacingVertical / 2);
            }

        } else {
            // Compensate between grid items
            // First row
            if (isFirstRow && isFirstColumn) {
                // First-row tests come before last-row tests, so in a grid of one row every item
                // gets only bottom half-spacing. Halves round down: spacingHorizontal 3 gives 1 on
                // each side, a gap of 2.
                outRect.set(0, 0, spacingHorizontal / 2, spacingVertical / 2);
            } else if (isFirstRow && isLastColumn) {
                outRect.set(spacingHorizontal / 2, 0, 0, spacingVertical / 2);
            } else if (isFirstRow) {
                outRect.set(spacingHorizontal / 2, 0, spacingHorizontal / 2, spacingVertical / 2);
            }
            // Last row
            else if (isLastRow && isFirstColumn) {
                outRect.set(0, spacingVertical / 2, spacingHorizontal / 2, 0);
            } else if (isLastRow && isLastColumn) {
                outRect.set(spacingHorizontal / 2, spacingVertical / 2, 0, 0);
            } else if (isLastRow) {
                outRect.set(spacingHorizontal / 2, spacingVertical / 2, spacingHorizontal / 2, 0);
            }
            // Middle rows
            else if (isFirstColumn) {
                outRect.set(0, spacingVertical / 2, spacingHorizontal / 2, spacingVertical / 2);
            } else if (isLastColumn) {
                outRect.set(spacingHorizontal / 2, spacingVertical / 2, 0, spacingVertical / 2);
            } else {
                // Interior item: half-spacing on all four sides.
                outRect.set(spacingHorizontal / 2, spacingVertical / 2, spacingHorizontal / 2, spacingVertical / 2);
            }
        }
    }

    /**
     * ItemDecoration.onDraw runs before the children are drawn, so the bands sit under the items
     * and show only where the offsets leave gaps.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontalDividers(c, parent);
        drawVerticalDividers(c, parent);
    }

    /**
     * Paints a band spacingVertical tall directly under each visible child and as wide as that
     * child; its height matches the full gap built from two half offsets, for example 1 + 1 for
     * spacing 2.
     */
    public void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();

        canvas.save();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int viewPosition = parent.getChildAdapterPosition(child);
            if (viewPosition < 0) {
                continue;
            }
            if (excludedTypes.contains(parent.getAdapter().getItemViewType(viewPosition))) {
                continue;
            }

            // The load-more footer, when it is a child, gets no band even if its view type is not
            // excluded.
            if (child instanceof LoadMoreRecyclerView.LoadMoreView) {
                continue;
            }

            final int left = child.getLeft();
            final int top = child.getBottom();
            final int right = child.getRight();
            final int bottom = top + spacingVertical;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * Mirrors the horizontal pass: a band spacingHorizontal wide to the right of each child, as
     * tall as that child.
     */
    public void drawVerticalDividers(Canvas canvas, RecyclerView parent) {

        final int childCount = parent.getChildCount();

        canvas.save();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int viewPosition = parent.getChildAdapterPosition(child);

            if (viewPosition < 0) {
                continue;
            }

            if (excludedTypes.contains(parent.getAdapter().getItemViewType(viewPosition))) {
                continue;
            }

            if (child instanceof LoadMoreRecyclerView.LoadMoreView) {
                continue;
            }

            final int left = child.getRight();
            final int top = child.getTop();
            final int right = left + spacingHorizontal;
            final int bottom = child.getBottom();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }
}
