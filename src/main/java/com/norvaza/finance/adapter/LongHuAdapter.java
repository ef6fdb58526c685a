package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.LongHuJueJinInfo;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.List;

/**
 * Dragon-tiger tiles of the find page: the stock's name and its trade amount. A tile without a
 * stock (the page's placeholders) shows "--".
 */
public class LongHuAdapter extends BaseListAdapter<LongHuJueJinInfo> {

    public LongHuAdapter(Context context, List<LongHuJueJinInfo> data) {
        super(context, R.layout.item_long_hu_v2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LongHuJueJinInfo item, int position) {
        LongHuJueJinInfo.StockList stock = item.getStockList();
        if (stock == null) {
            holder.setText(R.id.tv_name, "--");
            holder.setText(R.id.tv_price, "--");
            return;
        }
        holder.setText(R.id.tv_name, stock.getStockName());
        holder.setText(R.id.tv_price, NumberFormatter.formatAmount(stock.getTradeMoney()));
    }
}
