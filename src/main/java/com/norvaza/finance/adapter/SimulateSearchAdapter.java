/*
 * Binds stock search rows from AppStockInfo: name, code and the market label from getHqTypeLabel.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.AppStockInfo;

import java.util.List;

public class SimulateSearchAdapter extends BaseListAdapter<AppStockInfo> {
    public SimulateSearchAdapter(Context context, List<AppStockInfo> list) {
        super(context, R.layout.item_simulate_search_stock, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppStockInfo appStockInfo, int position) {
        holder.setText(R.id.tv_stock_name,appStockInfo.getStockName());
        // A code of six or more characters is cut to its first six, so "ABCDEFGH" shows as
        // "ABCDEF". Empty and shorter codes are shown unchanged.
        if (!TextUtils.isEmpty(appStockInfo.getStockCode()) && appStockInfo.getStockCode().length() >= 6) {
            holder.setText(R.id.tv_stock_code,appStockInfo.getStockCode().substring(0,6));
        } else {
            holder.setText(R.id.tv_stock_code,appStockInfo.getStockCode());
        }
        holder.setText(R.id.tv_stock_area,appStockInfo.getHqTypeLabel());
    }
}
