/*
 * Binds rows of a sorted block list: name, code, last price, change ratio, five-minute change, and
 * net turnover. An item whose mSecurityID is 0 is drawn as a loading row with dashes in the middle
 * text colour. Other items get real values, with each signed figure coloured green when negative,
 * red when positive and gray at zero.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.SortBlockInfo;

import java.util.List;

public class SortBlockAdapter2 extends BaseListAdapter<SortBlockInfo> {

    public SortBlockAdapter2(Context context, List<SortBlockInfo> data) {
        super(context, R.layout.item_plate_list, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, SortBlockInfo item, int position) {
        // An id of 0 marks a placeholder row; the code view is hidden so only the loading text and
        // dashes show.
        if (item.mSecurityID == 0) {
            holder.setVisible(R.id.tv_stock_code, false);
            holder.setText(R.id.tv_stock_name, "加载中...");
            holder.setText(R.id.tv_new_price, "--");
            holder.setText(R.id.tv_price_change_ratio, "--");
            holder.setText(R.id.tv_speed, "--");
            holder.setText(R.id.tv_stream_in, "--");

            holder.setTextColor(R.id.tv_stock_name, ContextCompat.getColor(context, R.color.color_text_middle));
            holder.setTextColor(R.id.tv_new_price,
                    ContextCompat.getColor(context, R.color.color_text_middle));
            holder.setTextColor(R.id.tv_price_change_ratio,
                    ContextCompat.getColor(context, R.color.color_text_middle));
            holder.setTextColor(R.id.tv_speed, ContextCompat.getColor(context, R.color.color_text_middle));
            holder.setTextColor(R.id.tv_stream_in, ContextCompat.getColor(context, R.color.color_text_middle));
        } else {
            // The code view is shown again because a recycled holder may have been a placeholder.
            holder.setVisible(R.id.tv_stock_code, true);
            holder.setText(R.id.tv_stock_name, item.mSzSecurityName);
            // The shown code drops the first three digits of the id, so 123456789 becomes
            // "456789". An id with exactly three digits gives an empty code, and a shorter one
            // throws.
            holder.setText(R.id.tv_stock_code, String.valueOf(item.mSecurityID).substring(3));
            holder.setText(R.id.tv_new_price, NumberFormatter.formatTwoDecimal(item.mLastPx));
            // Both ratios are fractions scaled by 100 before formatting, so 0.025 is shown as 2.50
            // followed by "%".
            holder.setText(R.id.tv_price_change_ratio,
                    NumberFormatter.formatTwoDecimal(item.mPxChgRatio * 100) + "%");
            holder.setText(R.id.tv_stream_in,
                    NumberFormatter.formatTwoDecimalUnit(item.mLlNetTurnover));
            holder.setText(R.id.tv_speed, NumberFormatter
                    .formatTwoDecimal(item.mPxChgRatioIn5Min * 100) + "%");

            // Real rows switch the name from the placeholder's middle colour to the light text
            // colour.
            holder.setTextColor(R.id.tv_stock_name, ContextCompat.getColor(context, R.color.color_text_light));
            if (item.mPxChgRatio < 0) {
                holder.setTextColor(R.id.tv_price_change_ratio,
                        ContextCompat.getColor(context, R.color.market_green));
            } else if (item.mPxChgRatio > 0) {
                holder.setTextColor(R.id.tv_price_change_ratio,
                        ContextCompat.getColor(context, R.color.market_red));
            } else {
                holder.setTextColor(R.id.tv_price_change_ratio,
                        ContextCompat.getColor(context, R.color.market_gray));
            }
            // Net turnover is coloured by its own sign, independent of the price change.
            if (item.mLlNetTurnover < 0) {
                holder.setTextColor(R.id.tv_stream_in, ContextCompat.getColor(context, R.color.market_green));
            } else if (item.mLlNetTurnover > 0) {
                holder.setTextColor(R.id.tv_stream_in, ContextCompat.getColor(context, R.color.market_red));
            } else {
                holder.setTextColor(R.id.tv_stream_in, ContextCompat.getColor(context, R.color.market_gray));
            }
            // The five-minute change is coloured the same way, so the three figures can differ in
            // colour on one row.
            if (item.mPxChgRatioIn5Min < 0) {
                holder.setTextColor(R.id.tv_speed, ContextCompat.getColor(context, R.color.market_green));
            } else if (item.mPxChgRatioIn5Min > 0) {
                holder.setTextColor(R.id.tv_speed, ContextCompat.getColor(context, R.color.market_red));
            } else {
                holder.setTextColor(R.id.tv_speed, ContextCompat.getColor(context, R.color.market_gray));
            }
        }


    }

}
