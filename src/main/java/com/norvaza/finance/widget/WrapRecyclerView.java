/*
 * RecyclerView that adds header and footer support by wrapping any plain adapter in
 * HeaderFooterAdapter. An observer registered on the caller's adapter forwards each data-change
 * notification to that wrapper, so the wrapper refreshes when the inner data changes. Header and
 * footer calls go to the wrapper and do nothing until setAdapter has been called with a non-null
 * adapter.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class WrapRecyclerView extends RecyclerView {

    private HeaderFooterAdapter wrapperAdapter;
    private RecyclerView.Adapter adapter;

    /**
     * Each callback returns early with no adapter, and skips forwarding when the adapter is itself
     * the wrapper, since the wrapper then already sends these notifications itself.
     */
    RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (adapter == null) {
                return;
            }

            if (wrapperAdapter != adapter) {
                wrapperAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (adapter == null) {
                return;
            }

            if (wrapperAdapter != adapter) {
                wrapperAdapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (adapter == null) {
                return;
            }
            if (wrapperAdapter != adapter) {
                wrapperAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (adapter == null) {
                return;
            }
            if (wrapperAdapter != adapter) {
                wrapperAdapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (adapter == null) {
                return;
            }
            if (wrapperAdapter != adapter) {
                // The move is forwarded as one notifyItemMoved; itemCount is not passed on.
                wrapperAdapter.notifyItemMoved(fromPosition, toPosition);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (adapter == null) {
                return;
            }
            if (wrapperAdapter != adapter) {
                wrapperAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    };

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Calls made before setAdapter are dropped silently, because wrapperAdapter is still null.
     */
    public void addHeaderView(View view) {
        if (wrapperAdapter != null) {
            wrapperAdapter.addHeaderView(view);
        }
    }

    public void addFooterView(View view) {
        if (wrapperAdapter != null) {
            wrapperAdapter.addFooterView(view);
        }
    }

    public void removeFooterView(View view) {
        if (wrapperAdapter != null) {
            wrapperAdapter.removeFooterView(view);
        }
    }

    public void removeHeaderView(View view) {
        if (wrapperAdapter != null) {
            wrapperAdapter.removeHeaderView(view);
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregisters from the old adapter so its later changes no longer reach the new wrapper.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(adapterDataObserver);
            this.adapter = null;
        }

        this.adapter = adapter;
        // A null adapter clears the list; a wrapper around null could not count its items.
        if (adapter == null) {
            wrapperAdapter = null;
            super.setAdapter(null);
            return;
        }

        // An adapter that is already a HeaderFooterAdapter is used as is, so it is not wrapped
        // twice.
        if (adapter instanceof HeaderFooterAdapter) {
            wrapperAdapter = (HeaderFooterAdapter) adapter;
        } else {
            wrapperAdapter = new HeaderFooterAdapter(this.adapter);
        }

        super.setAdapter(wrapperAdapter);
        // Registered after super.setAdapter, on the caller's adapter rather than the wrapper, so
        // inner changes are relayed through the observer above.
        this.adapter.registerAdapterDataObserver(adapterDataObserver);
    }
}
