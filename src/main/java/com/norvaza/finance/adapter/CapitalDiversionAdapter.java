package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.SortStockInfo;

import java.util.List;

/**
 * Capital diversion tiles: the stock's name, change ratio, volume ratio, 5-minute rise speed and
 * today's net inflow. Ratios are fractions shown as percentages; change, speed and inflow take
 * red for positive, green for negative and gray for zero. With showEmpty set, a tile without a
 * security (mSecurityID 0, the page's placeholders) shows "--".
 */
public class CapitalDiversionAdapter extends BaseListAdapter<SortStockInfo> {
    private boolean showEmpty;

    public CapitalDiversionAdapter(Context context, List<SortStockInfo> data) {
        super(context, R.layout.item_capital_diversion, data);
    }

    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    @Override
    protected void convert(BaseViewHolder holder, SortStockInfo item, int position) {
        if (showEmpty && item.mSecurityID == 0) {
            holder.setText(R.id.tv_name, "--");
            holder.setText(R.id.tv_price_change_rate, "--");
            holder.setText(R.id.tv_ratio, "--");
            holder.setText(R.id.tv_rise_speed, "--");
            holder.setText(R.id.tv_stream_in, "--");
            return;
        }
        holder.setText(R.id.tv_name, item.mSzSecurityName);
        holder.setText(R.id.tv_price_change_rate, NumberFormatter.formatTwoDecimal(item.mPxChgRatio * 100) + "%");
        holder.setText(R.id.tv_ratio, NumberFormatter.formatTwoDecimal(item.mLiangbi));
        holder.setText(R.id.tv_rise_speed, NumberFormatter.formatTwoDecimal(item.mPxChgRatioIn5Min * 100) + "%");
        holder.setText(R.id.tv_stream_in, NumberFormatter.formatTwoDecimalUnit(item.mllNetTurnover));
        holder.setTextColor(R.id.tv_price_change_rate, colorOf(item.mPxChgRatio));
        holder.setTextColor(R.id.tv_rise_speed, colorOf(item.mPxChgRatioIn5Min));
        holder.setTextColor(R.id.tv_stream_in, colorOf(item.mllNetTurnover));
    }

    private int colorOf(float value) {
        int color = value > 0 ? R.color.market_red : value < 0 ? R.color.market_green : R.color.market_gray;
        return ContextCompat.getColor(context, color);
    }
}
