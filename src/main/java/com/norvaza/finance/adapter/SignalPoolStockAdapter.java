/*
 * Binds signal-pool stocks into a three-column grid: name, code, and an MM/dd date cut from an
 * 8-character trade date. The horizontal margins depend on which column the position lands in, so
 * the outer columns get an inner gap.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.SignalPoolStockInfo;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.List;

public class SignalPoolStockAdapter extends BaseListAdapter<SignalPoolStockInfo> {
    public SignalPoolStockAdapter(Context context, List<SignalPoolStockInfo> data) {
        super(context, R.layout.item_signal_pool_stock, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SignalPoolStockInfo item, int position) {
        holder.setText(R.id.tv_stock_name, item.getStockName());
        holder.setText(R.id.tv_stock_code, item.getStockCode());
        // Only an 8-character date in yyyyMMdd form is reformatted, to MM/dd. Any other length
        // leaves tv_date as it was.
        if (!TextUtils.isEmpty(item.getTradeDate())
                && item.getTradeDate().length() == 8) {
            String dateStr =
                    item.getTradeDate().substring(4, 6) + "/" + item.getTradeDate()
                            .substring(6);
            holder.setText(R.id.tv_date, dateStr);
        }
        // The item's layout params must be MarginLayoutParams, or the cast fails.
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Assumes exactly three columns. For example, position 4 gives index 1, the middle column,
        // which gets no margins.
        int spanIndex = position % 3;
        // Both margins are reset first because a recycled holder may have been in another column.
        params.leftMargin = 0;
        params.rightMargin = 0;
        if (spanIndex == 0) {
            params.rightMargin = DensityUtils.dp2px(context,4.5f);
        } else if (spanIndex == 2) {
            params.leftMargin = DensityUtils.dp2px(context,4.5f);
        }
        holder.itemView.setLayoutParams(params);
    }

}
