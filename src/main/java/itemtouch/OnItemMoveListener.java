package itemtouch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told by {@link ItemTouchHelperCallback} while a row of a sortable list is dragged.
 */
public interface OnItemMoveListener {

    /** The dragged row is over {@code to}; returns whether the list moved it there. */
    boolean onItemMove(RecyclerView.ViewHolder from, RecyclerView.ViewHolder to);

    /** A row was picked up. */
    default void onItemSelected(RecyclerView.ViewHolder holder) {
    }

    /** The dragged row was let go. */
    default void onItemClear(RecyclerView.ViewHolder holder) {
    }
}
