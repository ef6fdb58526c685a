/*
 * Keeps a RecyclerView's rows in the inherited items list. It can replace them, add a page at
 * either end, or replace them with a staggered per-row refresh. Each method first turns a null
 * items list into an empty one, then changes the list, then tells RecyclerView what changed. The
 * setData, replaceData, setItems, addData and appendData methods only forward to replaceAll or
 * appendOrPrepend.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.os.Handler;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseRecyclerAdapter<T> {

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter; replaceWithAnimation schedules its delayed refreshes on it.
     */
    private final Handler handler = new Handler();
    Context context;

    public BaseListAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    /**
     * A pullMode of "up" appends the page after the current rows; any other value, null included,
     * inserts the page before them, keeping its own order.
     */
    public void appendOrPrepend(List<T> data, String pullMode) {
        if (items == null) items = new ArrayList<>();
        if ("up".equals(pullMode))
            items.addAll(data);
        else
            items.addAll(0, data);
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> data) {
        if (items == null) items = new ArrayList<>();
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        replaceAll(data);
    }

    public void replaceData(List<T> data) {
        replaceAll(data);
    }

    public void setItems(List<T> data) {
        replaceAll(data);
    }

    public void addData(List<T> data, String pullMode) {
        appendOrPrepend(data, pullMode);
    }

    public void appendData(List<T> data, String pullMode) {
        appendOrPrepend(data, pullMode);
    }

    @Override
    public List<T> getData() {
        return items;
    }

    // Announces a change in the count at once, then refreshes the items one by one, 100 ms apart
    public void replaceWithAnimation(List<T> data) {
        if (items == null) items = new ArrayList<>();
        // Read before clear so the two counts can be compared. For example, 3 old rows and 5 new
        // ones announce 2 rows inserted at position 3, then rows 0 to 4 refresh at 0, 100, 200,
        // 300 and 400 ms.
        int oldSize = items.size();
        items.clear();
        items.addAll(data);
        notifyCountChanged(oldSize, data.size());
        for (int i = 0; i < data.size(); i++) {
            int position = i;
            handler.postDelayed(() -> notifyItemDelayed(position), i * 100L);
        }
    }

    // Announces the rows added or removed when the row count goes from oldCount to newCount
    protected void notifyCountChanged(int oldCount, int newCount) {
        if (newCount > oldCount) notifyItemRangeInserted(oldCount, newCount - oldCount);
        if (newCount < oldCount) notifyItemRangeRemoved(newCount, oldCount - newCount);
    }

    private void notifyItemDelayed(int position) {
        notifyItemChanged(position);
    }

}
