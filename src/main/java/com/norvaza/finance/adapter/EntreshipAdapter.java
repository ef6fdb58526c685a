/*
 * Shows stock rows in a RecyclerView that can hold a fixed number of slots, some of them empty
 * placeholders that are filled in later. setPaddedData builds the padded list, and replaceRange
 * copies fresh values field by field into slots that already exist. onBindViewHolder shows "---"
 * for any slot without a name or a price. Both of those methods also store the incoming batch in
 * cachedItems. A row click reports its layout position through the listener captured when the
 * holder was created, so setClickListener must be called before holders are created.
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
import com.norvaza.security.bean.vo.EntreshipStockInfo;

import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class EntreshipAdapter extends RecyclerView.Adapter<EntreshipAdapter.EntreshipHolder> {

    /**
     * items holds every displayed slot, placeholders included. cachedItems holds the last batch
     * passed to replaceRange or setPaddedData; setData leaves it unchanged.
     */
    private final List<EntreshipStockInfo> items;
    private final List<EntreshipStockInfo> cachedItems;
    private final Context context;
    /**
     * Only onCreateViewHolder reads this, so changing it later does not reach holders that already
     * exist.
     */
    private OnItemClickListener clickListener;

    public EntreshipAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        cachedItems = new ArrayList<>();
    }

    /**
     * Fields are copied into the existing objects at start + i rather than swapping objects, so
     * any reference to a slot stays valid. Requires start + items.size() <= this.items.size(),
     * otherwise get throws IndexOutOfBoundsException. A null or empty batch returns before
     * cachedItems is touched. The parameter shadows the field, so this.items is the displayed
     * list.
     */
    public void replaceRange(int start, List<EntreshipStockInfo> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        cachedItems.clear();
        cachedItems.addAll(items);
        if (start == 0) {
            for (int i = 0; i < items.size(); i++) {
                this.items.get(i + start).mSzSecurityName = items.get(i).mSzSecurityName;
                this.items.get(i + start).mSecurityID = items.get(i).mSecurityID;
                this.items.get(i + start).mLastPx = items.get(i).mLastPx;
                this.items.get(i + start).mPxChgRatio = items.get(i).mPxChgRatio;
                this.items.get(i + start).mVolume = items.get(i).mVolume;
                this.items.get(i + start).mLlValue = items.get(i).mLlValue;
                this.items.get(i + start).mTurnOver = items.get(i).mTurnOver;
                this.items.get(i + start).mLlInstNetTurnover = items.get(i).mLlInstNetTurnover;
            }
            // With start 0, slots beyond the batch lose their name and so render as "---". For
            // example, with 50 slots and a batch of 20, slots 20 to 49 are blanked. Their other
            // fields keep their old values.
            for (int i = items.size(); i < this.items.size(); i++) {
                if (!TextUtils.isEmpty(this.items.get(i).mSzSecurityName)) {
                    this.items.get(i).mSzSecurityName = null;
                }
            }
        } else {
            // For a nonzero start, slots outside [start, start + size) keep whatever they showed
            // before.
            for (int i = 0; i < items.size(); i++) {
                this.items.get(i + start).mSzSecurityName = items.get(i).mSzSecurityName;
                this.items.get(i + start).mSecurityID = items.get(i).mSecurityID;
                this.items.get(i + start).mLastPx = items.get(i).mLastPx;
                this.items.get(i + start).mPxChgRatio = items.get(i).mPxChgRatio;
                this.items.get(i + start).mVolume = items.get(i).mVolume;
                this.items.get(i + start).mLlValue = items.get(i).mLlValue;
                this.items.get(i + start).mTurnOver = items.get(i).mTurnOver;
                this.items.get(i + start).mLlInstNetTurnover = items.get(i).mLlInstNetTurnover;
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing for an out-of-range position.
     */
    public EntreshipStockInfo getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    /**
     * When size >= items.size(), the result has exactly size entries: the given items first, then
     * blank EntreshipStockInfo placeholders. For example, size 50 with 20 items adds 30 blanks,
     * then inserts the 20 items at index 0. A smaller size adds no blanks. A null list changes
     * nothing.
     */
    public void setPaddedData(int size, List<EntreshipStockInfo> items) {
        if (items != null) {
            cachedItems.clear();
            cachedItems.addAll(items);
            this.items.clear();
            for (int i = 0; i < (size - items.size()); i++) {
                this.items.add(new EntreshipStockInfo());
            }
            this.items.addAll(0, items);
            this.notifyDataSetChanged();
        }
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull EntreshipHolder holder, int position) {
        EntreshipStockInfo item = items.get(position);
        // Placeholder test: an empty name or a zero last price. Price and change colors are reset
        // because holders are recycled across rows.
        if (TextUtils.isEmpty(item.mSzSecurityName) || item.mLastPx == 0) {
            holder.tvLatestPrice.setText("---");
            holder.tvLatestPrice.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.tvChangePercent.setText("---");
            holder.tvChangePercent.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.tvNetInflow.setText("---");
            holder.tvAmount.setText("---");
            holder.tvVolume.setText("---");
            holder.tvTurnover.setText("---");
        } else {
            holder.tvLatestPrice.setText(String.format("%.2f", item.mLastPx));
            // The sign of the change ratio colors both the latest price and the change percent:
            // red above 0, gray at 0, green below.
            if (item.mPxChgRatio > 0) {
                holder.tvChangePercent.setTextColor(context.getResources().getColor(R.color.market_red));
                holder.tvLatestPrice.setTextColor(context.getResources().getColor(R.color.market_red));
            } else if (item.mPxChgRatio == 0) {
                holder.tvChangePercent.setTextColor(context.getResources().getColor(R.color.market_gray));
                holder.tvLatestPrice.setTextColor(context.getResources().getColor(R.color.market_gray));
            } else {
                holder.tvChangePercent.setTextColor(context.getResources().getColor(R.color.market_green));
                holder.tvLatestPrice.setTextColor(context.getResources().getColor(R.color.market_green));
            }
            holder.tvChangePercent.setText(String.format("%.2f", item.mPxChgRatio * 100) + "%");
            holder.tvNetInflow.setText(NumberFormatter.formatTwoDecimalUnit(item.mLlInstNetTurnover));
            if (item.mLlInstNetTurnover > 0) {
                holder.tvNetInflow.setTextColor(context.getResources().getColor(R.color.market_red));
            } else if (item.mLlInstNetTurnover == 0) {
                holder.tvNetInflow.setTextColor(context.getResources().getColor(R.color.market_gray));
            } else {
                holder.tvNetInflow.setTextColor(context.getResources().getColor(R.color.market_green));
            }
            holder.tvAmount.setText(NumberFormatter.formatTwoDecimalUnit(item.mLlValue));
            // Volume divided by 100 gives the count in 手. Below 10000 the int cast truncates it.
            // For example, 123456 becomes 1234.56 and shows "1234手". At or above 10000 it goes
            // through formatTwoDecimalUnit.
            if ((item.mVolume / 100.0f) < 10000.0f) {
                holder.tvVolume.setText((int) (item.mVolume / 100.0f) + "手");
            } else {
                holder.tvVolume.setText(NumberFormatter.formatTwoDecimalUnit(item.mVolume / 100.0f) + "手");
            }
            holder.tvTurnover.setText(String.format("%.2f", item.mTurnOver * 100) + "%");
        }
    }

    @NonNull
    @Override
    public EntreshipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_entreship_content, parent, false);
        return new EntreshipHolder(view, clickListener);
    }

    /**
     * A null list leaves the adapter empty. cachedItems is not touched here.
     */
    public void setData(List<EntreshipStockInfo> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes a caller makes to it change adapter state.
     */
    public List<EntreshipStockInfo> getCachedItems() {
        return this.cachedItems;
    }

    public List<EntreshipStockInfo> getItems() {
        return this.items;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Same as setClickListener, so it must also be called before holders are created.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        setClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class EntreshipHolder extends RecyclerView.ViewHolder {
        public TextView tvLatestPrice;
        public TextView tvChangePercent;
        public TextView tvNetInflow;
        public TextView tvAmount;
        public TextView tvVolume;
        public TextView tvTurnover;

        public EntreshipHolder(@NonNull View itemView, OnItemClickListener clickListener) {
            super(itemView);
            tvLatestPrice = itemView.findViewById(R.id.tv_zxj); //最新价
            tvChangePercent = itemView.findViewById(R.id.tv_zdf); //涨跌幅
            tvNetInflow = itemView.findViewById(R.id.tv_zljlr); //纯增仓金额
            tvAmount = itemView.findViewById(R.id.tv_cje); //成交额
            tvVolume = itemView.findViewById(R.id.tv_cjl); //成交量
            tvTurnover = itemView.findViewById(R.id.tv_hsl); //换手率
            // Each holder keeps the listener it received at construction, so the lambda uses that
            // value.
            itemView.setOnClickListener(view -> this.handleClick(clickListener, view));
        }

        private void handleClick(OnItemClickListener clickListener, View view) {
            if (clickListener != null) {
                // The layout position is read at click time. Clicks are ignored when no listener
                // was set.
                clickListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
