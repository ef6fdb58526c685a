package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.StrategyStockInfo;

import java.util.List;

/**
 * The stocks a strategy picks now (ChoiceStockActivity's vertical list), one row of
 * item_choice_stock each; like HistoryChoiceAdapter for the past picks, convert writes no item
 * fields into it.
 */
public class ChoiceStockAdapter extends BaseListAdapter<StrategyStockInfo> {

    public ChoiceStockAdapter(Context context, List<StrategyStockInfo> data) {
        super(context, R.layout.item_choice_stock, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StrategyStockInfo item, int position) {
    }
}
