/*
 * Binds trade ticks to rows showing time, price and volume. The price is coloured by comparison
 * with a reference price, and the volume by each tick's float status. The reference starts at 0
 * and is set through setReferencePrice, which redraws every row. Until it is set, any positive
 * price shows red. formatAmount is a static helper that shortens large volumes with 万 or 亿.
 */
package com.norvaza.finance.market.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.market.data.bean.FloatStatus;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.market.bean.TradeDetail;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TradeDetailAdapter extends BaseRecyclerAdapter<TradeDetail> {
    /**
     * Defaults to 0 until setReferencePrice is called.
     */
    private float referencePrice;


    public TradeDetailAdapter(Context context, List<TradeDetail> tradeDetails) {
        super(context, R.layout.item_trade, tradeDetails);
    }

    @Override
    protected void convert(BaseViewHolder holder, TradeDetail tradeDetail, int position) {
        TextView tvTime = holder.getView(R.id.tv_trade_time);
        TextView tvPrice = holder.getView(R.id.tv_trade_price);
        TextView tvVolume = holder.getView(R.id.tv_trade_volume);

        // The int volume widens to double, so every value below 10000 comes back unchanged as an
        // integer string.
        tvVolume.setText(formatAmount(tradeDetail.volume));
        // date is read as milliseconds since the epoch, per java.util.Date, and shown as
        // hour:minute in the device's default time zone; a new formatter is built on each bind.
        tvTime.setText(new SimpleDateFormat("HH:mm").format(new Date(tradeDetail.date)));
        tvPrice.setText(new DecimalFormat("0.00").format(tradeDetail.price));
        // 价格颜色：与基准价格比较
        if (tradeDetail.price > referencePrice) {
            holder.setTextColor(R.id.tv_trade_price, ContextCompat.getColor(context, R.color.market_red));
        } else if (tradeDetail.price < referencePrice) {
            holder.setTextColor(R.id.tv_trade_price, ContextCompat.getColor(context, R.color.market_green));
        } else {
            // An exact match with the reference, including a price of 0 while the reference is
            // still unset, shows gray.
            holder.setTextColor(R.id.tv_trade_price, ContextCompat.getColor(context, R.color.market_gray));
        }
        // 现手颜色：根据floatStatus来
        if (tradeDetail.floatStatus == FloatStatus.UP) {
            holder.setTextColor(R.id.tv_trade_volume, ContextCompat.getColor(context, R.color.market_red));
        } else {
            holder.setTextColor(R.id.tv_trade_volume, ContextCompat.getColor(context, R.color.market_green));
        }
    }

    public void setReferencePrice(float price) {
        this.referencePrice = price;
        notifyDataSetChanged();
    }

    /**
     * Amounts of 10000 or more in magnitude get two decimals with 万 or 亿. For example, 25000 gives
     * "2.50万" and 123456789 gives "1.23亿". Anything between them is cut to an int, so 9999.7 gives
     * "9999".
     */
    public static String formatAmount(double num) {
        // Negative branches divide the absolute value and prefix the sign, so -25000 gives
        // "-2.50万". The boundaries are inclusive on both sides: -10000 gives "-1.00万" and 10000
        // gives "1.00万".
        if (num <= -100000000) {
            return "-" + new DecimalFormat("0.00").format(Math.abs(num) / 1.0e8d) + "亿";
        } else if (num <= -10000) {
            return "-" + new DecimalFormat("0.00").format(Math.abs(num) / 1.0e4d) + "万";
        } else if (num < 10000) {
            // The int cast truncates toward zero, so -9999.7 gives "-9999".
            return String.valueOf((int) num);
        } else if (num < 100000000) {
            return new DecimalFormat("0.00").format(num / 1.0e4d) + "万";
        } else {
            return new DecimalFormat("0.00").format(num / 1.0e8d) + "亿";
        }
    }
}
