/*
 * Binds each market row to a name, a price, a signed change percentage and a minute-line chart,
 * colouring the price and the change by direction. replaceAll swaps the whole list and refreshes
 * it. convert derives every text from mLastPx, mPreClosePx and mPxChgRatio.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.WrapStockInfo;
import com.norvaza.finance.widget.MinuteLineView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MarketTrendAdapter extends BaseListAdapter<WrapStockInfo> {

    public MarketTrendAdapter(Context context, List<WrapStockInfo> list) {
        super(context, R.layout.home_market_trend_layout, list);
    }

    @Override
    public void replaceAll(List<WrapStockInfo> list) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, WrapStockInfo info, int position) {
        holder.setText(R.id.tv_plateName, info.mSzSecurityName);
        // A zero last price stays gray whatever the ratio. Otherwise a negative ratio is green, a
        // positive one red and zero gray.
        if (info.mLastPx == 0) {
            holder.setTextColor(R.id.tv_plateNum, ContextCompat.getColor(context, R.color.index_gray));
            holder.setTextColor(R.id.tv_plateZhangfu, ContextCompat.getColor(context, R.color.index_gray));
        } else if (info.mPxChgRatio < 0) {
            holder.setTextColor(R.id.tv_plateNum, ContextCompat.getColor(context, R.color.market_green));
            holder.setTextColor(R.id.tv_plateZhangfu, ContextCompat.getColor(context, R.color.market_green));
        } else if (info.mPxChgRatio > 0) {
            holder.setTextColor(R.id.tv_plateNum, ContextCompat.getColor(context, R.color.market_red));
            holder.setTextColor(R.id.tv_plateZhangfu, ContextCompat.getColor(context, R.color.market_red));
        } else {
            holder.setTextColor(R.id.tv_plateNum, ContextCompat.getColor(context, R.color.index_gray));
            holder.setTextColor(R.id.tv_plateZhangfu, ContextCompat.getColor(context, R.color.index_gray));
        }
        // With no last price the previous close is shown instead; only when both are zero does the
        // price show dashes.
        if (info.mLastPx == 0 && info.mPreClosePx == 0) {
            holder.setText(R.id.tv_plateNum, "--");
        } else if (info.mLastPx == 0) {
            holder.setText(R.id.tv_plateNum, new DecimalFormat("0.00").format(info.mPreClosePx));
        } else {
            holder.setText(R.id.tv_plateNum, new DecimalFormat("0.00").format(info.mLastPx));
        }
        if (info.mLastPx == 0 && info.mPreClosePx == 0) {
            holder.setText(R.id.tv_plateZhangfu, "--");
        } else if (info.mPxChgRatio > 0) {
            holder.setText(R.id.tv_plateZhangfu, "+" + new DecimalFormat("0.00").format(info.mPxChgRatio * 100) + "%");
        } else {
            holder.setText(R.id.tv_plateZhangfu, new DecimalFormat("0.00").format(info.mPxChgRatio * 100) + "%");
        }
        // mKLine feeds the row's minute-line chart.
        MinuteLineView minuteView = (MinuteLineView) holder.getView(R.id.minuteView_Comment);
        minuteView.setDatas(info.mKLine);
    }
}
