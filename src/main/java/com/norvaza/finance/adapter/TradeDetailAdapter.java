/*
 * Binds simulated trade records into the item_trade_detail layout, one trade per row. Today's date
 * appears only on the first row and a "more" link only on the last. Each row shows name, code with
 * a buy or sell icon, average price, volume, absolute turnover and trade time. Tapping "more"
 * calls the MoreClickListener set through setMoreListener.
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

public class TradeDetailAdapter extends BaseListAdapter<SimulateOrderInfo> {

    private MoreClickListener moreListener;

    public TradeDetailAdapter(Context context, List<SimulateOrderInfo> items) {
        super(context, R.layout.item_trade_detail, items);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, SimulateOrderInfo item, int position) {
        holder.setVisible(R.id.tv_date,position == 0);
        holder.setVisible(R.id.tv_more,position == items.size() - 1);
        // The date is always the current day from new Date(), not the trade's own date.
        holder.setText(R.id.tv_date, DateUtils.formatDateWithPattern(new Date(),DateUtils.DATE));
        holder.setText(R.id.tv_stock_name,item.securityName);
        holder.setText(R.id.tv_stock_code,item.securityCode);
        Drawable drawable;
        // entrust flag 110 gets the buy icon, everything else the sell icon
        if (item.entrustFlag == 110) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.mai_ru_red);
        } else {
            drawable = ContextCompat.getDrawable(context, R.mipmap.mai_chu_blue);
        }
        // setCompoundDrawables draws using the drawable's bounds, so the bounds are first set to
        // its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView tvSymbol = (TextView) holder.getView(R.id.tv_stock_code);
        tvSymbol.setCompoundDrawables(drawable, null, null, null);
        // Average price is absolute turnover divided by volume, e.g. a turnover of -1250 for 100
        // shares gives 12.5.
        holder.setText(R.id.tv_price, NumberFormatter.formatTwoDecimal(Math.abs(item.turnover) / item.transVol));
        holder.setText(R.id.tv_count,String.valueOf(item.transVol));
        holder.setText(R.id.tv_money,String.valueOf(Math.abs(item.turnover)));
        // The Date constructor reads tradingTime as milliseconds since the epoch.
        holder.setText(R.id.tv_time, DateUtils.formatDateWithPattern(new Date(item.tradingTime),DateUtils.TIME));
        holder.setOnClickListener(R.id.tv_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    moreListener.onMoreClick();
                }
            }
        });
    }

    public void setMoreListener(MoreClickListener moreListener) {
        this.moreListener = moreListener;
    }

    public interface MoreClickListener {

        void onMoreClick();
    }
}
