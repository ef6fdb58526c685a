/*
 * Adapts ItemTouchHelper to a listener: the helper asks for flags and moves, and this callback
 * forwards moves, pick-ups and releases to OnItemMoveListener.
 */
package itemtouch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-sort for vertical lists: rows move up and down, nothing swipes. Each move is handed
 * to the {@link OnItemMoveListener}, which reorders the data. Long press starts a drag unless
 * turned off; the screens then start drags themselves through {@code ItemTouchHelper.startDrag}.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    /**
     * True by default, so a long press starts a drag until a screen turns it off.
     */
    private boolean longPressDragEnabled = true;
    private OnItemMoveListener onItemMoveListener;

    public void setOnItemMoveListener(OnItemMoveListener onItemMoveListener) {
        this.onItemMoveListener = onItemMoveListener;
    }

    public void setLongPressDragEnabled(boolean enabled) {
        this.longPressDragEnabled = enabled;
    }

    /**
     * Another name for setLongPressDragEnabled; it does not stop drags started in code.
     */
    public void setDragEnabled(boolean enabled) {
        setLongPressDragEnabled(enabled);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags up and down and swipe flags 0, the same for every row.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // With no listener set, false tells the helper the row did not move.
        return onItemMoveListener != null && onItemMoveListener.onItemMove(viewHolder, target);
    }

    /**
     * Left empty: swipe is off and no swipe flags are given, so the helper has nothing to report
     * here.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The helper also calls this with the idle state and a null holder when a drag ends, so
        // the check keeps onItemSelected to pick-ups.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null && onItemMoveListener != null) {
            onItemMoveListener.onItemSelected(viewHolder);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Runs once the dragged row has settled; super resets the view before the listener hears
        // onItemClear.
        super.clearView(recyclerView, viewHolder);
        if (onItemMoveListener != null) {
            onItemMoveListener.onItemClear(viewHolder);
        }
    }
}
