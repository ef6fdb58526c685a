package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.StockCache;
import com.norvaza.security.bean.vo.FundTradeRecordInfo;

import java.util.List;
import java.util.Locale;

/**
 * Big-order trades of one side of a block: the stock, the trade time (mTime as HHmmss), price,
 * volume and amount. type 1 lists buys in red, type 2 sells in green.
 */
public class TradeRecordAdapter extends BaseListAdapter<FundTradeRecordInfo> {
    private final int type;

    public TradeRecordAdapter(Context context, List<FundTradeRecordInfo> data, int type) {
        super(context, R.layout.item_trade_detail_all, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, FundTradeRecordInfo item, int position) {
        String code = String.valueOf(item.mSecurityID);
        holder.setText(R.id.tv_stock_name, StockCache.getSecurityName(item.mSecurityID));
        // Market ids carry a three-digit prefix before the stock code.
        holder.setText(R.id.tv_stock_code, code.length() > 3 ? code.substring(3) : code);
        int time = item.mTime;
        holder.setText(R.id.tv_time, String.format(Locale.CHINA, "%02d:%02d:%02d", time / 10000, time / 100 % 100, time % 100));
        holder.setText(R.id.tv_price, String.valueOf(item.mPrice));
        holder.setText(R.id.tv_count, NumberFormatter.formatTwoDecimalUnit(item.mLlVolume));
        holder.setText(R.id.tv_money, NumberFormatter.formatTwoDecimalUnit(item.mLlValue));
        holder.setVisible(R.id.tv_date, false);
        holder.setVisible(R.id.tv_status, false);
        int color = ContextCompat.getColor(context, type == 1 ? R.color.market_red : R.color.market_green);
        holder.setTextColor(R.id.tv_price, color);
        holder.setTextColor(R.id.tv_money, color);
    }
}
