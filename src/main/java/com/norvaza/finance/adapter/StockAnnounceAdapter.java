/*
 * Binds stock rows for an announcement list from AppStockInfo. While the stock name is empty the
 * row shows a loading name and dashes, and hides the code. Once the name is set it shows the code
 * before its first dot, the last price and the change rate, all colored by the sign of the change.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.AppStockInfo;

import java.text.DecimalFormat;
import java.util.List;

public class StockAnnounceAdapter extends BaseListAdapter<AppStockInfo> {

    public StockAnnounceAdapter(Context context, List list) {
        super(context, R.layout.item_stock_announce_list, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppStockInfo stock, int position) {
        if(TextUtils.isEmpty(stock.getStockName())){
            holder.setText(R.id.tv_stock_name, "加载中......");
            holder.setText(R.id.tv_new_price, "--");
            holder.setText(R.id.tv_percent, "--");
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.color_333333));
            holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.color_333333));

            holder.setVisible(R.id.tv_stock_code,false);

        }else {
            holder.setVisible(R.id.tv_stock_code,true);
            holder.setText(R.id.tv_stock_name, stock.getStockName());
            // Splitting on an escaped dot keeps the text before the first dot, so "ABC.XY" shows
            // as "ABC"; a code with no dot is shown whole.
            holder.setText(R.id.tv_stock_code, stock.getStockCode().split("\\.")[0]);
            // Red above zero, green below and gray at exactly zero, with the same color on price
            // and percent.
            if (stock.getPxChangeRate() > 0.0) {
                holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_red));
                holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.market_red));
            } else if (stock.getPxChangeRate() < 0.0) {
                holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_green));
                holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.market_green));
            } else {
                holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_gray));
                holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.market_gray));
            }
            holder.setText(R.id.tv_new_price, new DecimalFormat("0.00").format(stock.getLastPx()));
            // Unlike the fund-flow list, the change rate is formatted without scaling, so 1.5
            // shows as "1.50%".
            holder.setText(R.id.tv_percent, new DecimalFormat("0.00").format(stock.getPxChangeRate()) + "%");

        }
    }
}
