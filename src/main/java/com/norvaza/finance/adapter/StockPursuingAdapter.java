/*
 * RecyclerView adapter that shows per-day stock rows with net turnover, change percent and last
 * price, coloured by sign. Rows live in an internal list that setItems replaces wholesale. Each
 * view holder captures the listener when it is created, so setOnItemClickListener must be called
 * before the holders are built; holders that already exist keep the old listener.
 */
package com.norvaza.finance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.entity.StockPursuingDayInfo;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

public class StockPursuingAdapter extends RecyclerView.Adapter<StockPursuingAdapter.StockPursuingViewHolder> {

    public static class StockPursuingViewHolder extends RecyclerView.ViewHolder {
        public TextView tvUnused1;
        public TextView netProfitText;
        public TextView changePercentText;
        public TextView latestPriceText;
        public TextView tvUnused2;

        public StockPursuingViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            netProfitText = (TextView) itemView.findViewById(R.id.tv_jlr);
            changePercentText = (TextView) itemView.findViewById(R.id.tv_zdf);
            latestPriceText = (TextView) itemView.findViewById(R.id.tv_zxj);
            // The click handler reports the holder's current layout position, not the position it
            // was bound at.
            itemView.setOnClickListener(v -> onItemClick(listener, v));
        }

        private void onItemClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    private final Context context;

    private final List<StockPursuingDayInfo> items;

    private OnItemClickListener listener;

    public StockPursuingAdapter(Context context) {
        this.context = context;
        //缓存数据
        items = new ArrayList<>();
    }

    /**
     * An out-of-range index returns null instead of throwing.
     */
    public StockPursuingDayInfo getItem(int i) {
        if (i >= 0 && i < items.size()) {
            return items.get(i);
        }
        return null;
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull StockPursuingViewHolder holder, int position) {
        final StockPursuingDayInfo item = items.get(position);
        // A row without a security name shows "---" in the neutral theme colour for all three
        // fields.
        if (TextUtils.isEmpty(item.mSzSecurityName)) {
            holder.netProfitText.setText("---");
            holder.netProfitText.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.changePercentText.setText("---");
            holder.changePercentText.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.latestPriceText.setText("---");
            holder.latestPriceText.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
        } else {
            holder.netProfitText.setText(NumberFormatter.formatTwoDecimalUnit(item.mLlNetTurnover));
            // Positive values are shown in red, zero in gray and negative values in green.
            if (item.mLlNetTurnover > 0) {
                holder.netProfitText.setTextColor(context.getResources().getColor(R.color.market_red));
            } else if (item.mLlNetTurnover == 0) {
                holder.netProfitText.setTextColor(context.getResources().getColor(R.color.market_gray));
            } else {
                holder.netProfitText.setTextColor(context.getResources().getColor(R.color.market_green));
            }

            //当日涨跌幅
            holder.changePercentText.setText(String.format("%.2f", item.mPxChgRatio * 100) + "%");
            // The last price takes its colour from the change ratio, not from its own value.
            if (item.mPxChgRatio > 0) {
                holder.latestPriceText.setTextColor(context.getResources().getColor(R.color.market_red));
                holder.changePercentText.setTextColor(context.getResources().getColor(R.color.market_red));
            } else if (item.mPxChgRatio == 0) {
                holder.latestPriceText.setTextColor(context.getResources().getColor(R.color.market_gray));
                holder.changePercentText.setTextColor(context.getResources().getColor(R.color.market_gray));
            } else {
                holder.latestPriceText.setTextColor(context.getResources().getColor(R.color.market_green));
                holder.changePercentText.setTextColor(context.getResources().getColor(R.color.market_green));
            }

            //最新价格
            holder.latestPriceText.setText(item.mLastPx + "");
        }
    }

    @NonNull
    @Override
    public StockPursuingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_content, parent, false);
        // The listener is read now, which is why it must be set before holders are created.
        return new StockPursuingViewHolder(view, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Items are copied into the internal list; null simply empties it. The whole list is then
     * redrawn.
     */
    public void setItems(List<StockPursuingDayInfo> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
