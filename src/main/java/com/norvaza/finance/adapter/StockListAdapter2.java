/*
 * Holds a stock list sized for a window of rows and fills it in place as pages of quote data
 * arrive. fillItems resets the list to a fresh page followed by empty placeholder entries.
 * refreshRange later copies fields from a page into existing entries, and onBindViewHolder shows a
 * loading state for any entry without a name. cachedItems keeps the last page passed to either
 * method. A click reports the holder's layout position to the listener that was set before the
 * holders were created.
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
import com.norvaza.security.bean.entity.StockCjeInfo;

import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class StockListAdapter2 extends RecyclerView.Adapter<StockListAdapter2.StockViewHolder> {

    /**
     * items is what the list displays; cachedItems holds a copy of the last page received.
     */
    private List<StockCjeInfo> items, cachedItems;
    /**
     * Passed into each holder at creation, so holders built before setOnItemClickListener keep the
     * earlier listener.
     */
    private OnItemClickListener listener;
    private final Context context;

    public StockListAdapter2(Context context) {
        this.context = context;
        items = new ArrayList<>();
        cachedItems = new ArrayList<>();
    }

    @NonNull
    @Override
    public StockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_list, parent, false);
        return new StockViewHolder(view, listener);
    }

    @Override
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void onBindViewHolder(@NonNull StockViewHolder holder, int position) {
        StockCjeInfo stockCjeInfo = items.get(position);
        if (!TextUtils.isEmpty(stockCjeInfo.mSzSecurityName)) {
            holder.nameView.setText(stockCjeInfo.mSzSecurityName);
            holder.codeView.setVisibility(View.VISIBLE);
            // The displayed code drops the first three characters of the numeric ID, so 123456789
            // shows as "456789". An ID of three digits or fewer is shown whole.
            String code = String.valueOf(stockCjeInfo.mSecurityID);
            if (!TextUtils.isEmpty(code)) {
                if (code.length() > 3) {
                    holder.codeView.setText(code.substring(3));
                } else {
                    holder.codeView.setText(code);
                }
            }
            float price = stockCjeInfo.mLastPx;
            // A zero last price means no quote. The ratio-based colour is applied only when the
            // price is nonzero.
            if (price == 0) {
                holder.priceView.setText("---");
                holder.priceView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
                holder.changeView.setText("---");
            } else {
                // Formats with the default locale to two decimals, so 12.3 shows as "12.30".
                holder.priceView.setText(String.format("%.2f", price));
                if (stockCjeInfo.mPxChgRatio > 0) {
                    holder.priceView.setTextColor(context.getResources().getColor(R.color.market_red));
                } else if (stockCjeInfo.mPxChgRatio == 0) {
                    holder.priceView.setTextColor(context.getResources().getColor(R.color.market_gray));
                } else {
                    holder.priceView.setTextColor(context.getResources().getColor(R.color.market_green));
                }
                holder.changeView.setText(NumberFormatter.formatTwoDecimalUnit(stockCjeInfo.mLlValue));
            }
        } else {
            holder.nameView.setText("加载中...");
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.priceView.setText("---");
            holder.priceView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.changeView.setText("---");
            holder.codeView.setVisibility(View.GONE);
        }
        // The change column always ends in the neutral colour, whichever branch ran.
        holder.changeView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies into the adapter's own list, so later changes to the argument are not shown. A null
     * argument just clears the list.
     */
    public void setItems(List<StockCjeInfo> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * startIndex - size placeholders are added, then the page is inserted in front, giving
     * max(startIndex, size) rows. For example, startIndex 50 with 20 items gives 20 real rows and
     * 30 loading rows. A null page changes nothing, including the cache.
     */
    public void fillItems(int startIndex, List<StockCjeInfo> items) {
        if (items != null) {
            cachedItems.clear();
            cachedItems.addAll(items);
            this.items.clear();
            for (int i = 0; i < startIndex - items.size(); i++) {
                this.items.add(new StockCjeInfo());
            }
            this.items.addAll(0, items);
            notifyDataSetChanged();
        }
    }

    /**
     * The page must be non-null. Fields are copied into entries the adapter already has, so those
     * entries keep their identity. At index 0, this.items must hold at least the page's size, and
     * every later entry loses its name so it shows as loading.
     */
    public void refreshRange(int startIndex, List<StockCjeInfo> items) {
        cachedItems.clear();
        cachedItems.addAll(items);
        if (startIndex == 0) {
            for (int i = 0; i < items.size(); i++) {
                this.items.get(startIndex + i).mSzSecurityName = items.get(i).mSzSecurityName;
                this.items.get(startIndex + i).mSecurityID = items.get(i).mSecurityID;
                this.items.get(startIndex + i).mLastPx = items.get(i).mLastPx;
                this.items.get(startIndex + i).mLlValue = items.get(i).mLlValue;
                this.items.get(startIndex + i).mPxChgRatio = items.get(i).mPxChgRatio;
            }
            for (int i = items.size(); i < this.items.size(); i++) {
                if (!TextUtils.isEmpty(this.items.get(i).mSzSecurityName)) {
                    this.items.get(i).mSzSecurityName = null;
                }
            }
        } else {
            // The copy is clipped to the list's end: with 50 rows, startIndex 40 and 20 items,
            // only 10 are copied, into rows 40 to 49. A startIndex past the end gives a negative
            // length and copies nothing.
            int length = items.size();
            if (this.items.size() - startIndex < items.size()) {
                length = this.items.size() - startIndex;
            }
            for (int i = 0; i < length; i++) {
                this.items.get(startIndex + i).mSzSecurityName = items.get(i).mSzSecurityName;
                this.items.get(startIndex + i).mSecurityID = items.get(i).mSecurityID;
                this.items.get(startIndex + i).mLastPx = items.get(i).mLastPx;
                this.items.get(startIndex + i).mLlValue = items.get(i).mLlValue;
                this.items.get(startIndex + i).mPxChgRatio = items.get(i).mPxChgRatio;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; changes made through it show only after a notify call.
     */
    public List<StockCjeInfo> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public List<StockCjeInfo> getCachedItems() {
        return cachedItems;
    }

    /**
     * An out-of-range position returns null instead of throwing.
     */
    public StockCjeInfo getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        } else {
            return null;
        }
    }

    public static class StockViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, codeView, priceView, changeView;

        public StockViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_stock_name);
            codeView = itemView.findViewById(R.id.tv_stock_code);
            priceView = itemView.findViewById(R.id.tv_new_price);
            changeView = itemView.findViewById(R.id.tv_percent);
            itemView.setOnClickListener(v -> onItemClick(listener, v));
        }

        private void onItemClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                // The position is read at click time, so it matches the row's current layout place
                // rather than the position it had when bound.
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

}
