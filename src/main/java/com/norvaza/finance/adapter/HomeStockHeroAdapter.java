/*
 * Fills each dragon-tiger row from the item's nested stock entry. If the entry is missing, every
 * field becomes "--" in grey. Otherwise the trade amount goes through NumberFormatter, and the
 * price change is scaled to a signed percentage whose colour follows its sign.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.HomeStockHero;
import com.norvaza.finance.bean.response.HomeStockList;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.List;

/**
 * Dragon-tiger list rows: the stock's name and code, its trade amount and its price change
 * (a fraction, shown as a percentage in rise/fall colours). A row without a stock shows "--".
 */
public class HomeStockHeroAdapter extends BaseListAdapter<HomeStockHero> {

    public HomeStockHeroAdapter(Context context, List<HomeStockHero> data) {
        super(context, R.layout.item_long_hu, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeStockHero item, int position) {
        HomeStockList stock = item.getStockList();
        // The early return skips the normal binding. The grey colour is set here as well, so a
        // reused row doesn't keep a red or green ratio.
        if (stock == null) {
            holder.setText(R.id.tv_name, "--");
            holder.setText(R.id.tv_stock_code, "--");
            holder.setText(R.id.tv_price, "--");
            holder.setText(R.id.tv_ratio, "--");
            holder.setTextColor(R.id.tv_ratio, ContextCompat.getColor(context, R.color.index_gray));
            return;
        }
        holder.setText(R.id.tv_name, stock.getStockName());
        holder.setText(R.id.tv_stock_code, stock.getStockCode());
        holder.setText(R.id.tv_price, NumberFormatter.formatAmount(stock.getTradeMoney()));
        float change = stock.getPriceChg();
        // The change is stored as a fraction. For example, 0.0123 is multiplied to 1.23, then
        // formatted and wrapped with a "+" prefix and a "%" suffix. A negative value brings its
        // own minus sign, and zero gets no prefix.
        holder.setText(R.id.tv_ratio, (change > 0 ? "+" : "") + NumberFormatter.formatTwoDecimal(change * 100.0) + "%");
        // Positive changes take the rise colour, negative changes the fall colour, and exactly
        // zero the grey index colour.
        int color = change > 0 ? R.color.color_EA2827_to_EF3E46
                : change < 0 ? R.color.home_weapon_00a200_to_449455 : R.color.index_gray;
        holder.setTextColor(R.id.tv_ratio, ContextCompat.getColor(context, color));
    }
}
