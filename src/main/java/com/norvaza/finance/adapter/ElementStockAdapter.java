/*
 * Binds each ElementStockInfo row into the item_element_stock layout through the BaseListAdapter
 * convert hook. A row whose security ID is 0 is drawn as a placeholder: dashes in gray, with the
 * code hidden. Any other row shows name, code, last price, change ratio and net turnover. The
 * price and ratio are colored by the ratio's sign, and the turnover by its own sign.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.ElementStockInfo;

import java.util.List;

public class ElementStockAdapter extends BaseListAdapter<ElementStockInfo> {


    public ElementStockAdapter(Context context, List<ElementStockInfo> datas) {
        super(context, R.layout.item_element_stock, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElementStockInfo item, int pos) {
        // An ID of 0 marks a row with no data yet. Every view is still reset here, because the
        // holder may be recycled from a filled row.
        if (item.mSecurityID == 0) {
            helper.setText(R.id.tv_stock_name, "--");
            helper.setVisible(R.id.tv_stock_code, false);

            helper.setText(R.id.tv_price, "--");
            helper.setText(R.id.tv_ratio, "--");
            helper.setText(R.id.tv_price_change, "--");
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.market_gray));
            helper.setTextColor(R.id.tv_ratio, ContextCompat.getColor(context, R.color.market_gray));
            helper.setTextColor(R.id.tv_price_change, ContextCompat.getColor(context, R.color.market_gray));
        } else {
            helper.setText(R.id.tv_stock_name, item.mSzSecurityName);
            helper.setVisible(R.id.tv_stock_code, true);
            // Drops the first three digits of the decimal ID, so 123456789 shows as "456789". The
            // ID must have at least three digits, or substring throws.
            helper.setText(R.id.tv_stock_code, String.valueOf(item.mSecurityID).substring(3));


            helper.setText(R.id.tv_price, NumberFormatter.formatTwoDecimal(item.mLastPx));
            // The ratio is held as a fraction and is scaled by 100 before formatting, so 0.0123 is
            // formatted as 1.23 and then gets a trailing "%".
            helper.setText(R.id.tv_ratio, NumberFormatter.formatTwoDecimal(item.mPxChgRatio * 100) + "%");
            helper.setText(R.id.tv_price_change, NumberFormatter.formatTwoDecimalUnit(item.mLlInstNetTurnover));

            // The turnover color is chosen apart from the price color: positive is red, negative
            // is green, and exactly zero is gray.
            if (item.mLlInstNetTurnover > 0) {
                helper.setTextColor(R.id.tv_price_change, ContextCompat.getColor(context, R.color.market_red));
            } else if (item.mLlInstNetTurnover < 0) {
                helper.setTextColor(R.id.tv_price_change, ContextCompat.getColor(context, R.color.market_green));
            } else {
                helper.setTextColor(R.id.tv_price_change, ContextCompat.getColor(context, R.color.market_gray));
            }

            // Price and ratio share one color, picked by the ratio's sign. All three branches set
            // both views, so no color from a recycled row survives.
            if (item.mPxChgRatio > 0) {
                helper.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.market_red));
                helper.setTextColor(R.id.tv_ratio, ContextCompat.getColor(context, R.color.market_red));
            } else if (item.mPxChgRatio < 0) {
                helper.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.market_green));
                helper.setTextColor(R.id.tv_ratio, ContextCompat.getColor(context, R.color.market_green));
            } else {
                helper.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.market_gray));
                helper.setTextColor(R.id.tv_ratio, ContextCompat.getColor(context, R.color.market_gray));
            }
        }

    }
}
