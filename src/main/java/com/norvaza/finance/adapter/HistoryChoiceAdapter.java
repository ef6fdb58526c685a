package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.StrategyStockInfo;

import java.util.List;

/**
 * Each StrategyStockInfo gets a row inflated from item_history_choice; convert writes no item
 * fields into it.
 */
public class HistoryChoiceAdapter extends BaseListAdapter<StrategyStockInfo> {

    @Override
    protected void convert(BaseViewHolder holder, StrategyStockInfo item, int position) {
    }

    public HistoryChoiceAdapter(Context context, List<StrategyStockInfo> data) {
        super(context, R.layout.item_history_choice, data);
    }

}
