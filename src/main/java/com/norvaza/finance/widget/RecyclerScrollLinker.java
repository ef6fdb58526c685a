package com.norvaza.finance.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Keeps side-by-side vertical lists scrolled together: added as the scroll listener of each of
 * them, it moves the other lists by the distance the scrolled one moved.
 */
public class RecyclerScrollLinker extends RecyclerView.OnScrollListener {
    private final List<RecyclerView> recyclers;
    private boolean syncing;

    public RecyclerScrollLinker(List<RecyclerView> recyclers) {
        this.recyclers = recyclers;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // The others' scrollBy reports back here at once; the flag keeps that from echoing.
        if (syncing || dy == 0) {
            return;
        }
        syncing = true;
        for (RecyclerView other : recyclers) {
            if (other != recyclerView) {
                other.scrollBy(0, dy);
            }
        }
        syncing = false;
    }
}
