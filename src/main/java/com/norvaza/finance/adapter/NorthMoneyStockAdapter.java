/*
 * Binds one ranked holding per row. The first three positions get a medal image, followed by
 * formatted money and percentage figures from the bean. The free-float change is coloured by its
 * sign.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.NorthMoneyInfo;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.List;

/**
 * Northbound holdings, top rows of one exchange: rank badge, name and code, held market value,
 * share of free float and its change (red up, green down, gray flat).
 */
public class NorthMoneyStockAdapter extends BaseListAdapter<NorthMoneyInfo.SnStockRank> {
    /**
     * Medal images for positions 0, 1 and 2; the array length sets how many top rows get a badge.
     */
    private static final int[] RANK_BADGES = {R.mipmap.capital_whole1, R.mipmap.capital_whole2, R.mipmap.capital_whole3};

    public NorthMoneyStockAdapter(Context context, List<NorthMoneyInfo.SnStockRank> data) {
        super(context, R.layout.item_north_money, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NorthMoneyInfo.SnStockRank item, int position) {
        // Visibility is set on every bind, so a view recycled from the top three loses its badge
        // when reused at position 3 or later.
        holder.setVisible(R.id.iv_number, position < RANK_BADGES.length);
        if (position < RANK_BADGES.length) {
            holder.setImageResource(R.id.iv_number, RANK_BADGES[position]);
        }
        holder.setText(R.id.tv_name, item.getSecurityName());
        holder.setText(R.id.tv_stock_code, item.getSecurityCode());
        holder.setText(R.id.tv_price, NumberFormatter.formatTwoDecimalUnit(item.getHoldMarketCap()));
        holder.setText(R.id.tv_ratio, NumberFormatter.formatTwoDecimal(item.getFreeSharesRatio()) + "%");
        float change = item.getFreecapRatioChg();
        // Only a positive change gets an added plus sign, e.g. 1.5 reads +1.50%; zero and negative
        // values get no added sign.
        holder.setText(R.id.tv_percent, (change > 0 ? "+" : "") + NumberFormatter.formatTwoDecimal(change) + "%");
        // A change of exactly zero fails both comparisons and falls through to gray.
        int color = change > 0 ? R.color.market_red : change < 0 ? R.color.market_green : R.color.market_gray;
        holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, color));
    }
}
