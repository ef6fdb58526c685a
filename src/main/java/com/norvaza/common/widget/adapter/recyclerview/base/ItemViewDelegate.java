package com.norvaza.common.widget.adapter.recyclerview.base;

/**
 * One row type of a {@link com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2}:
 * the layout it inflates, the items it takes and how it binds them.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(BaseViewHolder holder, T item, int position);
}
