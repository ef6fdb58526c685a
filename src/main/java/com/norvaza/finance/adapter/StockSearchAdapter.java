package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.AppStockInfo;

import java.util.List;

/**
 * Binds stock search results: name, code cut to its first six characters, and the market label,
 * with "板块" shown when the label is empty. clearItems empties the inherited items list and
 * redraws.
 */
public class StockSearchAdapter extends BaseListAdapter<AppStockInfo> {

    public StockSearchAdapter(Context context, List<AppStockInfo> list) {
        super(context, R.layout.item_x_analysis_stock_search, list);
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, AppStockInfo item, int position) {
        holder.setText(R.id.tv_stock_name, item.getStockName());
        // A code of six or more characters keeps only its first six, so "123456XY" shows "123456";
        // shorter or empty codes are shown unchanged.
        if (!TextUtils.isEmpty(item.getStockCode()) && item.getStockCode().length() >= 6) {
            String stockCode = item.getStockCode().substring(0, 6);
            holder.setText(R.id.tv_stock_code, stockCode);
        } else {
            holder.setText(R.id.tv_stock_code, item.getStockCode());
        }
        if (!TextUtils.isEmpty(item.getHqTypeLabel())) {
            holder.setText(R.id.tv_stock_area, item.getHqTypeLabel());
        } else {
            holder.setText(R.id.tv_stock_area, "板块");
        }
    }
}
