/*
 * Binds SortUpDownLimitInfo rows of the item_rise_limit_open list. An item whose security id is
 * zero is drawn as still loading: it shows "加载中..." and dashes, and the code view is hidden. A
 * loaded item shows its name, code, last price and change percentage, with the change coloured by
 * its sign. It also fills two time columns, whose order depends on the type passed to the
 * constructor.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;

import java.util.List;

/**
 * @ClassName RiseLimitOpenAdapter
 */
public class RiseLimitOpenAdapter extends BaseListAdapter<SortUpDownLimitInfo> {

    /**
     * Fixed at construction; only the value 6 changes behaviour, by swapping which of the two
     * times goes into each time column.
     */
    private final int type;

    public RiseLimitOpenAdapter(Context context, List<SortUpDownLimitInfo> data, int type) {
        super(context, R.layout.item_rise_limit_open, data);
        this.type = type;
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, SortUpDownLimitInfo item, int position) {
        if (item.mSecurityID == 0) {
            viewHolder.setVisible(R.id.tv_stock_code, false);
            viewHolder.setText(R.id.tv_stock_name, "加载中...");
            viewHolder.setText(R.id.tv_new_price, "--");
            viewHolder.setText(R.id.tv_price_change_ratio, "--");
            viewHolder.setText(R.id.tv_last_zha_ban, "--");
            viewHolder.setText(R.id.tv_first_rise_limit_time, "--");
        } else {
            viewHolder.setVisible(R.id.tv_stock_code, true);
            viewHolder.setText(R.id.tv_stock_name, item.mSzSecurityName);
            // Drops the first three characters of the decimal id, so 1234567 displays as "4567".
            // An id of exactly three digits would display an empty string.
            viewHolder.setText(R.id.tv_stock_code, String.valueOf(item.mSecurityID).substring(3));
            viewHolder.setText(R.id.tv_new_price, NumberFormatter.formatTwoDecimal(item.mLastPx));
            // The ratio is multiplied by 100 before formatting, so 0.0512 is passed to the
            // formatter as 5.12 and "%" is appended.
            viewHolder.setText(R.id.tv_price_change_ratio, NumberFormatter.formatTwoDecimal(item.mPxChgRatio * 100) + "%");

            if (type != 6) {
                viewHolder.setText(R.id.tv_last_zha_ban, IndicatorUtils.formatTime(item.mLimitBreakTime));
                viewHolder.setText(R.id.tv_first_rise_limit_time, IndicatorUtils.formatTime(item.mFirstLimitTime));
            } else {
                viewHolder.setText(R.id.tv_last_zha_ban, IndicatorUtils.formatTime(item.mFirstLimitTime));
                viewHolder.setText(R.id.tv_first_rise_limit_time, IndicatorUtils.formatTime(item.mLimitBreakTime));
            }

            // The colour follows the sign of the raw ratio: negative is green, positive is red,
            // and exactly zero is gray.
            if (item.mPxChgRatio < 0) {
                viewHolder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_green));
            } else if (item.mPxChgRatio > 0) {
                viewHolder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_red));
            } else {
                viewHolder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_gray));
            }

        }
    }
}
