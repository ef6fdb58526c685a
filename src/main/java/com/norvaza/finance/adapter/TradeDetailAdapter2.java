/*
 * Shows simulated trade records, with a date header shown only at the start of each day's group.
 * Each row shows name, code, price, volume, turnover and time of day, plus an icon in front of the
 * code that tells the two trade directions apart.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.SimulateOrderInfo;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.Date;
import java.util.List;

public class TradeDetailAdapter2 extends BaseListAdapter<SimulateOrderInfo> {
    @Override
    protected void convert(BaseViewHolder holder, SimulateOrderInfo item, int position) {
        TextView tvDate = (TextView) holder.getView(R.id.tv_date);
        long preDate = 0L;
        long longCurDate;
        // A row's time is transDateTime, or tradingTime when transDateTime is 0. The previous
        // row's time is worked out the same way so that both dates are compared on the same basis.
        if (position != 0) {
            preDate = data.get(position - 1).transDateTime == 0 ? data.get(position - 1).tradingTime : data.get(position - 1).transDateTime;
        }
        longCurDate = item.transDateTime == 0 ? item.tradingTime : item.transDateTime;
        // The header is hidden when this row falls on the same formatted date as the row above.
        // Grouping therefore only works if the data is ordered so that trades from one day sit
        // next to each other. Row 0 always shows its date.
        if (position != 0 && DateUtils.formatDateWithPattern(new Date(longCurDate), DateUtils.PATTERN_DATE).equals(DateUtils.formatDateWithPattern(new Date(preDate), DateUtils.PATTERN_DATE))) {
            tvDate.setVisibility(View.GONE);
        } else {
            tvDate.setText(DateUtils.formatDateWithPattern(new Date(longCurDate), DateUtils.PATTERN_DATE));
            tvDate.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_stock_name, item.securityName);
        holder.setText(R.id.tv_stock_code, item.securityCode);
        TextView codeTv = (TextView) holder.getView(R.id.tv_stock_code);
        Drawable symbol;
        // A value of 0x6e in either entrustFlag or transType selects the red icon; any other value
        // selects the blue one.
        if (item.entrustFlag == 0x6e || item.transType == 0x6e) {
            symbol = ContextCompat.getDrawable(context, R.mipmap.mai_ru_red);

        } else {
            symbol = ContextCompat.getDrawable(context, R.mipmap.mai_chu_blue);
        }
        // setCompoundDrawables draws the drawable at its bounds, so the bounds are set to the
        // drawable's minimum size first, or it would not be drawn.
        symbol.setBounds(0, 0, symbol.getMinimumWidth(), symbol.getMinimumHeight());
        codeTv.setCompoundDrawables(symbol, null, null, null);
        holder.setText(R.id.tv_price, NumberFormatter.formatTwoDecimal(item.transPrice));
        holder.setText(R.id.tv_count, String.valueOf(item.transVol));
        holder.setText(R.id.tv_money, NumberFormatter.formatTwoDecimal(item.turnover));
        // The time is taken from the same chosen timestamp as the date header, shown with the time
        // pattern.
        holder.setText(R.id.tv_time, DateUtils.formatDateWithPattern(new Date(longCurDate), DateUtils.PATTERN_TIME));
    }

    public TradeDetailAdapter2(Context context, List<SimulateOrderInfo> data) {
        super(context, R.layout.item_trade_detail_all, data);
    }
}
