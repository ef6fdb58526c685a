/*
 * Wraps another RecyclerView adapter and shows registered header views before its items and footer
 * views after them. Each header or footer view gets a unique view type from a static counter,
 * which getItemViewType returns and onCreateViewHolder maps back to the stored view; other
 * positions and types go to the inner adapter with the position shifted by the header count.
 * Headers and footers are never bound, and every add and every successful remove triggers a full
 * notifyDataSetChanged.
 */
package com.norvaza.finance.widget;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static counters that only grow, so keys stay unique across all instances and a removed
     * view's key is not reused; inner view types must stay out of these key ranges or
     * onCreateViewHolder treats them as header or footer types.
     */
    private static int nextHeaderKey = 10000000;
    private static int nextFooterKey = 20000000;

    private final RecyclerView.Adapter innerAdapter;
    private final SparseArray<View> headerViews;
    private final SparseArray<View> footerViews;

    public HeaderFooterAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        headerViews = new SparseArray<>();
        footerViews = new SparseArray<>();
    }

    /**
     * A view already present is not added twice, but notifyDataSetChanged still runs.
     */
    public void addFooterView(View footer) {
        int idx = footerViews.indexOfValue(footer);
        if (idx < 0) {
            footerViews.put(nextFooterKey++, footer);
        }
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        int idx = headerViews.indexOfValue(header);
        if (idx < 0) {
            headerViews.put(nextHeaderKey++, header);
        }
        notifyDataSetChanged();
    }

    public void removeFooterView(View footer) {
        int index = footerViews.indexOfValue(footer);
        if (index < 0) {
            return;
        }

        footerViews.removeAt(index);
        notifyDataSetChanged();
    }

    public void removeHeaderView(View header) {
        int index = headerViews.indexOfValue(header);
        if (index < 0) {
            return;
        }

        headerViews.removeAt(index);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) { // 以 position 为键找 ViewType
        if (isHeaderPosition(position)) {
            // SparseArray keeps keys sorted and each new key is larger than the ones before it, so
            // keyAt(position) returns headers in the order they were added.
            return headerViews.keyAt(position);
        }
        if (isFooterPosition(position)) {
            // Example: 2 headers, 5 inner items and position 8 give footer index 8 - 2 - 5 = 1,
            // the second remaining footer in add order.
            return footerViews.keyAt(position - headerViews.size() - innerAdapter.getItemCount());
        }
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 当 position 是 header/footer 直接返回，不用设置
        if (isFooterPosition(position) || isHeaderPosition(position)) {
            return;
        }
        // Example: with 3 headers, adapter position 3 binds inner item 0.
        int fixedPosition = position - headerViews.size(); /*head的个数*/
        innerAdapter.onBindViewHolder(holder, fixedPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isHeaderViewType(viewType)) {
            // The view type is the SparseArray key, so the stored view itself becomes the holder's
            // item view instead of being inflated.
            View headerView = headerViews.get(viewType);
            return createHeaderFooterViewHolder(headerView, parent);
        } else if (isFooterViewType(viewType)) {
            View footerView = footerViews.get(viewType);
            return createHeaderFooterViewHolder(footerView, parent);
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * 为 header/footer 的 View 创建 ViewHolder
     */
    private RecyclerView.ViewHolder createHeaderFooterViewHolder(View view, ViewGroup parent) {
        // An empty anonymous subclass is enough because RecyclerView.ViewHolder is abstract and
        // these holders need no fields.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    private boolean isFooterPosition(int position) {
        // 总的 item 个数（header+inner+footer）> header.size + inner.size
        // 第一个当 position 为 innerItemSize+headerSize 时候,为尾巴的头，并不是> 则认为 footer
        return position >= headerViews.size() + innerAdapter.getItemCount();
    }

    private boolean isFooterViewType(int viewType) {
        return footerViews.indexOfKey(viewType) >= 0;
    }

    private boolean isHeaderPosition(int position) {
        // header 的 position 总在数据的最前面定义，只要在 headerSize 内的都是 header
        return position < headerViews.size();
    }

    private boolean isHeaderViewType(int viewType) {
        return headerViews.indexOfKey(viewType) >= 0;
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    @Override
    public int getItemCount() {
        // Positions 0 to headers-1 are headers and the last footerViews.size() positions are
        // footers; the inner items fill the range between them.
        return innerAdapter.getItemCount() + headerViews.size() + footerViews.size();
    }

}
