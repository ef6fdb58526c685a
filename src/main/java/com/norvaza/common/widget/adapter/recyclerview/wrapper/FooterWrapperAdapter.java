package com.norvaza.common.widget.adapter.recyclerview.wrapper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter to show its footer views, the empty view, below the rows only while the
 * wrapped adapter has no rows.
 */
public class FooterWrapperAdapter<T> extends HeaderFooterWrapperAdapter<T> {

    @SuppressWarnings("rawtypes")
    public FooterWrapperAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    public void setEmptyView(View emptyView) {
        addFooterView(emptyView);
    }

    @Override
    public int getFootersCount() {
        return getRealItemCount() > 0 ? 0 : super.getFootersCount();
    }
}
