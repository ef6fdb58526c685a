/*
 * Binds rows with a title and today and yesterday counts, styling them by position alone. The
 * first three rows get one background and red counts; every later row gets another background and
 * green counts. The data decides no colour, so the caller's ordering determines which rows look
 * red.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.RiseLimitInfo;

import java.util.List;

public class RiseLimitAdapter2 extends BaseListAdapter<RiseLimitInfo> {

    public RiseLimitAdapter2(Context context, List<RiseLimitInfo> data) {
        super(context, R.layout.item_rise_limit_streight, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RiseLimitInfo item, int position) {
        // Positions 0, 1 and 2 take the red style. Position 3 is the first green row, whatever its
        // counts are.
        if (position < 3) {
            holder.setBackgroundRes(R.id.tv_name, R.mipmap.zhang_ban_bg);
            holder.setTextColor(R.id.tv_today, ContextCompat.getColor(context, R.color.market_red));
            holder.setTextColor(R.id.tv_yesterday, ContextCompat.getColor(context, R.color.market_red));
        } else {
            holder.setBackgroundRes(R.id.tv_name, R.mipmap.die_ban_bg);
            holder.setTextColor(R.id.tv_today, ContextCompat.getColor(context, R.color.market_green));
            holder.setTextColor(R.id.tv_yesterday, ContextCompat.getColor(context, R.color.market_green));
        }
        holder.setText(R.id.tv_name, item.title);
        holder.setText(R.id.tv_today, String.valueOf(item.todayCount));
        holder.setText(R.id.tv_yesterday, String.valueOf(item.yesterdayCount));
    }

}
