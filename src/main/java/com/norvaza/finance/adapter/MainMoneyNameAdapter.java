package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.PlateInfo;

import java.util.List;

/**
 * The fixed name column of the main-money ranking: each sector's name and code. Rows not fetched
 * yet are blank PlateInfo and show nothing.
 */
public class MainMoneyNameAdapter extends BaseListAdapter<PlateInfo> {

    public MainMoneyNameAdapter(Context context, List<PlateInfo> list) {
        super(context, R.layout.item_stock_main_money, list);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, PlateInfo item, int position) {
        holder.setText(R.id.tv_stock_name, item.getProdName());
        holder.setText(R.id.tv_stock_code, item.getProdCode());
    }
}
