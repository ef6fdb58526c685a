package com.norvaza.common.widget.adapter.recyclerview.wrapper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter to show header views above its rows (and footer views below them).
 */
public class HeaderWrapperAdapter<T> extends HeaderFooterWrapperAdapter<T> {

    @SuppressWarnings("rawtypes")
    public HeaderWrapperAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
