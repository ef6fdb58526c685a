/*
 * Shows, for each stock, its five-day net inflow, percentage price change and last price in a
 * RecyclerView. A row whose security name is empty is treated as not yet loaded, and all three
 * columns show "---" in the neutral colour. Rows with data are coloured by sign: red above zero,
 * gray at zero, green below. setItems replaces the whole list. getItem maps a clicked position
 * back to its entry. As in the other adapters here, the click listener is captured when a holder
 * is created, so it has to be set before rows appear.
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
import com.norvaza.security.bean.entity.StockPursuing5DayInfo;

import java.util.ArrayList;
import java.util.List;
import listener.OnItemClickListener;

public class StockContentAdapter extends RecyclerView.Adapter<StockContentAdapter.StockContentViewHolder> {
    private final Context context;

    /**
     * Owned by the adapter and filled only by copying in setItems.
     */
    private final List<StockPursuing5DayInfo> items;

    private OnItemClickListener listener;

    public StockContentAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public StockContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_content, parent, false);
        return new StockContentViewHolder(view, listener);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull StockContentViewHolder holder, int position) {
        StockPursuing5DayInfo item = items.get(position);
        // Because the test is on the name, a row that has numbers but no name still shows dashes.
        if (TextUtils.isEmpty(item.mSzSecurityName)) {
            holder.netInflowView.setText("---");
            // Each view gets its colour set again on every bind, because a recycled holder may
            // still carry the red, gray or green colour of an earlier row.
            holder.netInflowView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.changeView.setText("---");
            holder.changeView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.priceView.setText("---");
            holder.priceView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
        } else {
            holder.netInflowView.setText(NumberFormatter.formatTwoDecimalUnit(item.mLlNetTurnoverIn5Days));
            // The inflow colour follows its own sign, separately from the price colour chosen
            // below.
            if (item.mLlNetTurnoverIn5Days > 0) {
                holder.netInflowView.setTextColor(context.getResources().getColor(R.color.market_red));
            } else if (item.mLlNetTurnoverIn5Days == 0) {
                holder.netInflowView.setTextColor(context.getResources().getColor(R.color.market_gray));
            } else {
                holder.netInflowView.setTextColor(context.getResources().getColor(R.color.market_green));
            }
            // mPxChgRatio is a fraction and is multiplied by 100 for display, so 0.0123 becomes
            // "1.23%". String.format uses the default locale, so the decimal separator can differ
            // between devices.
            holder.changeView.setText(String.format("%.2f", item.mPxChgRatio * 100) + "%");
            // The price and the change are coloured together, both by the sign of the change ratio
            // and not by the price itself.
            if (item.mPxChgRatio > 0) {
                holder.priceView.setTextColor(context.getResources().getColor(R.color.market_red));
                holder.changeView.setTextColor(context.getResources().getColor(R.color.market_red));
            } else if (item.mPxChgRatio == 0) {
                holder.priceView.setTextColor(context.getResources().getColor(R.color.market_gray));
                holder.changeView.setTextColor(context.getResources().getColor(R.color.market_gray));
            } else {
                holder.priceView.setTextColor(context.getResources().getColor(R.color.market_green));
                holder.changeView.setTextColor(context.getResources().getColor(R.color.market_green));
            }
            // The last price is shown exactly as Java prints the number, with no rounding.
            holder.priceView.setText(item.mLastPx + "");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list empties the adapter. Otherwise the entries are copied, and the whole list is
     * redrawn.
     */
    public void setItems(List<StockPursuing5DayInfo> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null for positions outside the list rather than throwing.
     */
    public StockPursuing5DayInfo getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public static class StockContentViewHolder extends RecyclerView.ViewHolder {

        public TextView netInflowView;

        public TextView changeView;
        public TextView priceView;

        public TextView labelView;
        public TextView valueView;

        public StockContentViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            netInflowView = itemView.findViewById(R.id.tv_jlr);
            changeView = itemView.findViewById(R.id.tv_zdf);
            priceView = itemView.findViewById(R.id.tv_zxj);
            // The listener captured here is the one held by the adapter when this holder was
            // created.
            itemView.setOnClickListener(v -> handleClick(listener, v));
        }

        private void handleClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }
        }

    }

}
