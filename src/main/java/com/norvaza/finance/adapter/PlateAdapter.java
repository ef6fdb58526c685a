/*
 * Binds a list of market snapshots to rows that show a name, a price, a signed change percentage
 * and a minute line chart, coloured by the sign of the price change. replaceAll swaps the backing
 * list's contents and then notifies, and convert fills one row from one snapshot in the layout
 * passed to the constructor.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.market.AppSnapShotInfo;
import com.norvaza.finance.widget.MinuteLineView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 行情--涨幅榜单榜
 */
public class PlateAdapter extends BaseListAdapter<AppSnapShotInfo> {

    @Override
    public void replaceAll(List<AppSnapShotInfo> data) {
        // The list is created lazily so a null starting list still works, and it is cleared in
        // place so the new contents replace the old rather than being appended.
        if (mData == null) mData = new ArrayList<>();
        mData.clear();
        mData.addAll(data);
        notifyChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, AppSnapShotInfo appSnapShotInfo, int position) {
        holder.setText(R.id.tv_plateName, appSnapShotInfo.mSzSecurityName);
        // Gray wins when there is no last price or no change; otherwise a negative change is green
        // and a positive one red.
        if (appSnapShotInfo.mLastPx == 0 || appSnapShotInfo.mPxChg == 0) {
            holder.setTextColor(R.id.tv_plateNum, ContextCompat.getColor(context, R.color.index_gray));
            holder.setTextColor(R.id.tv_plateZhangfu, ContextCompat.getColor(context, R.color.index_gray));
        } else if (appSnapShotInfo.mPxChg < 0) {
            holder.setTextColor(R.id.tv_plateNum, ContextCompat.getColor(context, R.color.market_green));
            holder.setTextColor(R.id.tv_plateZhangfu, ContextCompat.getColor(context, R.color.market_green));
        } else if (appSnapShotInfo.mPxChg > 0) {
            holder.setTextColor(R.id.tv_plateNum, ContextCompat.getColor(context, R.color.market_red));
            holder.setTextColor(R.id.tv_plateZhangfu, ContextCompat.getColor(context, R.color.market_red));
        } else {
            holder.setTextColor(R.id.tv_plateNum, ContextCompat.getColor(context, R.color.index_gray));
            holder.setTextColor(R.id.tv_plateZhangfu, ContextCompat.getColor(context, R.color.index_gray));
        }
        // With no last price the previous close is shown instead, e.g. last 0 and close 12.5 gives
        // "12.50"; only when both are 0 does the row show "--".
        if (appSnapShotInfo.mLastPx == 0 && appSnapShotInfo.mPreClosePx == 0) {
            holder.setText(R.id.tv_plateNum, "--");
        } else if (appSnapShotInfo.mLastPx == 0) {
            holder.setText(R.id.tv_plateNum, new DecimalFormat("0.00").format(appSnapShotInfo.mPreClosePx));
        } else {
            holder.setText(R.id.tv_plateNum, new DecimalFormat("0.00").format(appSnapShotInfo.mLastPx));
        }

        if (appSnapShotInfo.mLastPx == 0 && appSnapShotInfo.mPreClosePx == 0) {
            holder.setText(R.id.tv_plateZhangfu, "--");
        } else if (appSnapShotInfo.mPxChg >= 0) {
            holder.setText(R.id.tv_plateZhangfu, new DecimalFormat("0.00").format(appSnapShotInfo.mPxChgRatio * 100) + "%");
        } else if (appSnapShotInfo.mPxChg < 0) {//取绝对值，负号由前缀 "- " 显示
            // The stored ratio is overwritten with its absolute value, so -0.0123 prints as "-
            // 1.23%" and the item holds 0.0123 afterwards.
            appSnapShotInfo.mPxChgRatio = Math.abs(appSnapShotInfo.mPxChgRatio);
            holder.setText(R.id.tv_plateZhangfu, "- " + new DecimalFormat("0.00").format(appSnapShotInfo.mPxChgRatio * 100) + "%");
        }

        MinuteLineView minuteLineView = holder.getView(R.id.minuteView_Comment);
        minuteLineView.setDatas(appSnapShotInfo.mKLine);
    }

    public PlateAdapter(Context context, List<AppSnapShotInfo> list) {
        super(context, R.layout.home_market_trend_layout, list);
    }
}
