/*
 * Binds rows of a stock risk list: each row shows a stock's name, code, risk item count, current
 * price and change, and tapping a row opens MarketStockDetailActivity for that stock. convert
 * first blanks every text view so a recycled row does not keep the previous stock's text. It then
 * fills the views only when both name and code are present, and colors price and change by the
 * sign of priceChg.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.DeminingListInfo;
import com.norvaza.finance.market.activity.MarketStockDetailActivity;

import java.util.List;

/**
 * 排雷
 *
 */

public class DeminingListAdapter extends BaseListAdapter<DeminingListInfo> {

    public DeminingListAdapter(Context context, List<DeminingListInfo> data) {
        // The row layout is fixed here; callers supply only the context and the data list.
        super(context, R.layout.item_self_selected_demining, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final DeminingListInfo item, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvCode = (TextView) holder.getView(R.id.tv_code);
        TextView tvNum = (TextView) holder.getView(R.id.tv_num);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        TextView tvRatio = (TextView) holder.getView(R.id.tv_ratio);

        // The detail screen is opened with stockName and stockId, not stockCode, and the item is
        // captured at each bind, so a recycled view opens the stock it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketStockDetailActivity.startByCode(context, item.stockName, item.stockId);
            }
        });
        // Rows with no name or no code get only the click listener and blank text views. Their
        // colors are not written.
        tvName.setText("");
        tvCode.setText("");
        tvNum.setText("");
        tvPrice.setText("");
        tvRatio.setText("");
        if (TextUtils.isEmpty(item.stockName)){
            return;
        }
        if (TextUtils.isEmpty(item.stockCode)){
            return;
        }
        tvName.setText(item.stockName);
        tvCode.setText(item.stockCode);
        tvNum.setText(String.valueOf(item.riskItemCount));
        tvPrice.setText(String.valueOf(item.priceNow));

        // A strictly positive change is red, a strictly negative one green, and exactly zero the
        // gray index color, with the same color on price and ratio. priceChg is appended to the
        // percent sign as the float prints, with no rounding or plus sign: 1.5f shows as "1.5%",
        // -0.8f as "-0.8%".
        if (item.priceChg > 0.0f) {
            tvPrice.setTextColor(ContextCompat.getColor(context,
                    R.color.color_EA2827_to_EF3E46));
            tvRatio.setTextColor(ContextCompat.getColor(context,
                    R.color.color_EA2827_to_EF3E46));
            tvRatio.setText(item.priceChg + "%");

        } else if (item.priceChg < 0.0f) {
            tvPrice.setTextColor(ContextCompat.getColor(context,
                    R.color.home_weapon_00a200_to_449455));
            tvRatio.setTextColor(ContextCompat.getColor(context,
                    R.color.home_weapon_00a200_to_449455));
            tvRatio.setText(String.valueOf(item.priceChg));
            tvRatio.setText(item.priceChg + "%");
        } else {
            tvPrice.setTextColor(ContextCompat.getColor(context,
                    R.color.index_gray));
            tvRatio.setTextColor(ContextCompat.getColor(context,
                    R.color.index_gray));
            tvRatio.setText(String.valueOf(item.priceChg));
            tvRatio.setText(item.priceChg + "%");
        }
    }
}
