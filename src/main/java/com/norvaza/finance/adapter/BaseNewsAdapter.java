package com.norvaza.finance.adapter;

import android.content.Context;

import java.util.List;

/**
 * List adapter of the message and news pages of a refresh list.
 */
public abstract class BaseNewsAdapter<T> extends BaseListAdapter<T> {

    public BaseNewsAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }
}
