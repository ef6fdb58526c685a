/*
 * Binds stock rows from SortUpDownLimitInfo items into the item_bomb_board layout through the
 * bindItem hook. The name block and the quote block are decided independently. A missing name
 * shows a loading placeholder, and a zero security ID blanks the price, change ratio and both
 * limit times with dashes. Price and change ratio share one color, picked by the sign of the
 * change ratio.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;

import java.util.List;

public class BombBoardAdapter extends BaseListAdapter<SortUpDownLimitInfo> {

    public BombBoardAdapter(Context context, List<SortUpDownLimitInfo> items) {
        super(context, R.layout.item_bomb_board, items);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, SortUpDownLimitInfo item, int position) {
        // An empty or null name also hides the code view, so a row never shows a code without its
        // name. The else branch restores that visibility because rows are reused.
        if (TextUtils.isEmpty(item.mSzSecurityName)) {
            holder.setVisible(R.id.tv_stock_code, false);
            holder.setText(R.id.tv_stock_name, "加载中...");
        } else {
            holder.setVisible(R.id.tv_stock_code, true);
            holder.setText(R.id.tv_stock_name, item.mSzSecurityName);
            // Drops the first three digits of the ID's decimal form, e.g. ID 1234567 gives code
            // 4567.
            String symbol = String.valueOf(item.mSecurityID).substring(3);
            holder.setText(R.id.tv_stock_code, symbol);
        }

        if (item.mSecurityID == 0) {
            holder.setText(R.id.tv_new_price, "--");
            holder.setText(R.id.tv_price_change_ratio, "--");
            holder.setText(R.id.tv_last_bomb, "--");
            holder.setText(R.id.tv_first_rise_limit_time, "--");
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_gray));
            holder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_gray));
        } else {
            holder.setText(R.id.tv_new_price, NumberFormatter.formatTwoDecimal(item.mLastPx));
            // The ratio is multiplied by 100 before formatting, so 0.0512 is formatted as 5.12 and
            // a percent sign is appended.
            holder.setText(R.id.tv_price_change_ratio, NumberFormatter.formatTwoDecimal(item.mPxChgRatio * 100) + "%");
            holder.setText(R.id.tv_first_rise_limit_time, IndicatorUtils.formatTime(item.mFirstLimitTime));
            holder.setText(R.id.tv_last_bomb, IndicatorUtils.formatTime(item.mLimitBreakTime));
            // A negative change colors both views green, a positive one red and zero gray. Every
            // branch sets both colors, so a reused row never keeps the previous item's color.
            if (item.mPxChgRatio < 0) {
                holder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_green));
                holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_green));
            } else if (item.mPxChgRatio > 0) {
                holder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_red));
                holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_red));
            } else {
                holder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_gray));
                holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_gray));
            }
        }
    }


}
