package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.StrategyStockInfo;

import java.util.List;

/**
 * A strategy's picks by rise (ChoiceStockActivity's horizontal list), one cell of
 * item_first_increase each; convert writes no item fields into it.
 */
public class FirstIncreaseAdapter extends BaseListAdapter<StrategyStockInfo> {

    public FirstIncreaseAdapter(Context context, List<StrategyStockInfo> data) {
        super(context, R.layout.item_first_increase, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StrategyStockInfo item, int position) {
    }
}
