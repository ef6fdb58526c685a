package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.NewStockInfo;

import java.util.List;

/**
 * NewStockFragment's list of the new stocks to subscribe (type 0), one row of
 * item_subscribe_stock each; convert writes no item fields into it.
 */
public class SubscribeAdapter extends BaseListAdapter<NewStockInfo> {

    public SubscribeAdapter(Context context, List<NewStockInfo> data) {
        super(context, R.layout.item_subscribe_stock, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewStockInfo item, int position) {
    }
}
