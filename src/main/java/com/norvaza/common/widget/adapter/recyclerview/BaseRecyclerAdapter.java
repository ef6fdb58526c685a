package com.norvaza.common.widget.adapter.recyclerview;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.common.widget.adapter.recyclerview.base.ItemViewDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A one-layout RecyclerView adapter: every item is inflated from {@code layoutId} and bound by
 * {@link #convert(BaseViewHolder, Object, int)} (subclasses name that hook {@code convert},
 * {@code bindItem} or {@code bindViewHolder}).
 * <p>
 * {@code items}, {@code dataList}, {@code data}, {@code datas}, {@code mData} and {@code mDatas}
 * are one list, the one the constructor was given (a new empty list when given null); change it
 * in place, or give any one of the names a new list, and notify: the count takes a newly given
 * list as the list of all six.
 */
public abstract class BaseRecyclerAdapter<T> extends BaseRecyclerAdapter2<T> {

    protected Context context;
    protected int layoutId;
    protected List<T> items;
    protected List<T> dataList;
    protected List<T> data;
    protected List<T> datas;
    protected List<T> mData;
    /** The list all six names held at the last count. */
    private List<T> shared;

    public BaseRecyclerAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas == null ? new ArrayList<>() : datas);
        this.context = context;
        this.layoutId = layoutId;
        this.items = mDatas;
        this.dataList = mDatas;
        this.data = mDatas;
        this.datas = mDatas;
        this.mData = mDatas;
        this.shared = mDatas;

        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(BaseViewHolder holder, T item, int position) {
                BaseRecyclerAdapter.this.convert(holder, item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        for (List<T> list : Arrays.asList(mDatas, items, dataList, data, datas, mData)) {
            if (list != shared) {
                shared = list;
                break;
            }
        }
        mDatas = items = dataList = data = datas = mData = shared;
        return super.getItemCount();
    }

    protected void convert(BaseViewHolder holder, T item, int position) {
        bindItem(holder, item, position);
    }

    protected void bindItem(BaseViewHolder holder, T item, int position) {
        bindViewHolder(holder, item, position);
    }

    protected void bindViewHolder(BaseViewHolder holder, T item, int position) {
    }

    public List<T> getData() {
        return items;
    }

    public List<T> getItems() {
        return items;
    }

    public void refreshList() {
        notifyDataSetChanged();
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * A click listener under the name some screens use; the same as {@link OnItemClickListener}.
     */
    public interface OnRecyclerItemClickListener extends OnItemClickListener {
    }
}
