/*
 * Lists StockPursuing3DayInfo entries in item_stock_content rows showing three-day net turnover,
 * change ratio and last price. setItems fills the adapter's own list. onCreateViewHolder hands
 * each new row the click listener held at that moment, and a tapped row reports its adapter
 * position through OnItemClickListener. Figures are red above zero, gray at zero and green below.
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
import com.norvaza.security.bean.entity.StockPursuing3DayInfo;

import java.util.ArrayList;
import java.util.List;
import listener.OnItemClickListener;

public class PursuingAdapter extends RecyclerView.Adapter<PursuingAdapter.PursuingViewHolder> {

    private final Context context;
    private final List<StockPursuing3DayInfo> items;
    /**
     * Read only when a holder is created, so setClickListener must be called before rows are
     * inflated; holders made earlier keep the listener they captured, possibly null.
     */
    private OnItemClickListener clickListener;

    public PursuingAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Returns null for any position outside the list, including -1, so a caller turning a click
     * position into an item must check for null.
     */
    public StockPursuing3DayInfo getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull PursuingViewHolder holder, int position) {
        StockPursuing3DayInfo item = items.get(position);
        // An empty or null name marks a row with no data: all three views get "---" and the
        // neutral colour, which also clears colours left by a recycled row.
        if (TextUtils.isEmpty(item.mSzSecurityName)) {
            holder.netTurnoverView.setText("---");
            holder.netTurnoverView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));

            holder.changeRatioView.setText("---");
            holder.changeRatioView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));

            holder.lastPriceView.setText("---");
            holder.lastPriceView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));

        } else {
            holder.netTurnoverView.setText(NumberFormatter.formatTwoDecimalUnit(item.mLlNetTurnoverIn3Days));

            // Net turnover is coloured by its own sign, independently of the price change ratio.
            if (item.mLlNetTurnoverIn3Days > 0) {
                holder.netTurnoverView.setTextColor(context.getResources().getColor(R.color.market_red));
            } else if (item.mLlNetTurnoverIn3Days == 0) {
                holder.netTurnoverView.setTextColor(context.getResources().getColor(R.color.market_gray));
            } else {
                holder.netTurnoverView.setTextColor(context.getResources().getColor(R.color.market_green));
            }

            // mPxChgRatio is a fraction: 0.0123 times 100 formats as "1.23" and is shown as
            // "1.23%". String.format uses the default locale, so some locales print a comma as the
            // decimal separator.
            holder.changeRatioView.setText(String.format("%.2f", item.mPxChgRatio * 100) + "%");
            // The last price takes its colour from the change ratio, not from the price itself.
            if (item.mPxChgRatio > 0) {
                holder.lastPriceView.setTextColor(context.getResources().getColor(R.color.market_red));
                holder.changeRatioView.setTextColor(context.getResources().getColor(R.color.market_red));
            } else if (item.mPxChgRatio == 0) {
                holder.lastPriceView.setTextColor(context.getResources().getColor(R.color.market_gray));
                holder.changeRatioView.setTextColor(context.getResources().getColor(R.color.market_gray));
            } else {
                holder.lastPriceView.setTextColor(context.getResources().getColor(R.color.market_green));
                holder.changeRatioView.setTextColor(context.getResources().getColor(R.color.market_green));
            }
            // Concatenating with "" turns mLastPx into text as Java prints it; no NumberFormatter
            // formatting is applied.
            holder.lastPriceView.setText(item.mLastPx + "");
        }
    }

    @NonNull
    @Override
    public PursuingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_content, parent, false);
        return new PursuingViewHolder(view, clickListener);
    }

    /**
     * Copies the entries into the adapter's own list, and a null argument leaves the list empty.
     * notifyDataSetChanged then rebinds every row.
     */
    public void setItems(List<StockPursuing3DayInfo> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PursuingViewHolder extends RecyclerView.ViewHolder {

        public TextView netTurnoverView;
        public TextView changeRatioView;
        public TextView lastPriceView;
        public TextView amountView;
        public TextView rateView;

        public PursuingViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            netTurnoverView = itemView.findViewById(R.id.tv_jlr);
            changeRatioView = itemView.findViewById(R.id.tv_zdf);
            lastPriceView = itemView.findViewById(R.id.tv_zxj);
            itemView.setOnClickListener(v -> onItemClick(listener, v));
        }

        private void onItemClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item is
                // being removed or before layout, so the listener may receive -1.
                listener.onItemClick(getAdapterPosition());
            }
        }
    }
}
