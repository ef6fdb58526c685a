/*
 * Binds rise-limit rows, taking name, code, type and reason from RiseLimitStockInfo. Price, change
 * ratio, limit time and order figures come from the OptionalInfo at the same index in a separate
 * list. The two lists are paired only by position, so setOptionalInfos must supply a list at least
 * as long as the data, in the same order, before any bind runs.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.RiseLimitStockInfo;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.OptionalInfo;

import java.util.List;

public class RiseLimitStockAdapter extends BaseListAdapter<RiseLimitStockInfo> {
    /**
     * Null until setOptionalInfos runs; bind reads it by index with no null or size check.
     */
    List<OptionalInfo> optionalInfos;
    public RiseLimitStockAdapter(Context context, List<RiseLimitStockInfo> datas) {
        super(context, R.layout.item_rise_limit_analyze, datas);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, RiseLimitStockInfo riseLimitStockInfo, int position) {
        OptionalInfo optionalInfo = optionalInfos.get(position);
        holder.setText(R.id.tv_stock_name,riseLimitStockInfo.getStock_name());
        if (!TextUtils.isEmpty(riseLimitStockInfo.getStock_code())) {
            // substring(3) drops the first three characters, so any non-empty code must be at
            // least three characters long.
            holder.setText(R.id.tv_stock_code, riseLimitStockInfo.getStock_code().substring(3));

        } else {
            holder.setText(R.id.tv_stock_code, "");
        }
        // tv_lian_ban_count is hidden on every bind.
        holder.setVisible(R.id.tv_lian_ban_count,false);
        holder.setText(R.id.tv_new_price,NumberFormatter.formatTwoDecimal(optionalInfo.mLastPx));
        // The ratio is a fraction scaled by 100 before formatting, so 0.1 is formatted as 10 with
        // % appended and no plus sign. Price and ratio then share one color: green below 0, red
        // above and gray at exactly 0.
        holder.setText(R.id.tv_price_change_ratio,NumberFormatter.formatTwoDecimal(optionalInfo.mPxChgRatio*100)+"%");
        // 设置文字颜色
        if (optionalInfo.mPxChgRatio < 0) {
            holder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_green));
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_green));

        } else if (optionalInfo.mPxChgRatio > 0) {
            holder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_red));
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_red));

        } else {
            holder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_gray));
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_gray));

        }
        holder.setText(R.id.tv_rise_limit_type,riseLimitStockInfo.getRise_type());
        holder.setText(R.id.tv_time, IndicatorUtils.formatTime(optionalInfo.mLastLimitTime));
        // A limit volume of 0 dashes out both figures, even when mLlLimitMoney is nonzero.
        if(optionalInfo.mLlLimitVol==0){
            holder.setText(R.id.tv_feng_dan_count,"--");
            holder.setText(R.id.tv_feng_dan_money,"--");
        }else{
            holder.setText(R.id.tv_feng_dan_count,NumberFormatter.formatTwoDecimalUnit(optionalInfo.mLlLimitVol));
            holder.setText(R.id.tv_feng_dan_money,NumberFormatter.formatTwoDecimalUnit(optionalInfo.mLlLimitMoney));
        }
        holder.setText(R.id.tv_desc,riseLimitStockInfo.getRise_reason());
    }

    public List<OptionalInfo> getOptionalInfos() {
        return optionalInfos;
    }

    public void setOptionalInfos(List<OptionalInfo> optionalInfos) {
        this.optionalInfos = optionalInfos;
    }
}
