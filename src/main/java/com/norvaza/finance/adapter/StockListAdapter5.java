/*
 * Shows a stock list with name, code, latest price and a percentage, built for paged loading where
 * rows exist before their data arrives. loadInitialItems sizes the list to a total count, padding
 * rows beyond the first page with empty entries. updateItems then copies fields from a fetched
 * page into the existing rows, starting at a given index. Rows with an empty name render as a
 * loading placeholder. loadedItems holds only the latest page, and row taps reach an
 * OnItemClickListener by layout position.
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
import com.norvaza.security.bean.entity.StockZfInfo;

import java.util.ArrayList;
import java.util.List;
import listener.OnItemClickListener;

public class StockListAdapter5 extends RecyclerView.Adapter<StockListAdapter5.StockViewHolder> {

    private final Context context;
    private final List<StockZfInfo> items;
    /**
     * Holds only the page passed to the latest loadInitialItems or updateItems call, kept apart
     * from the full row list.
     */
    private final List<StockZfInfo> loadedItems;
    /**
     * Must be set before rows are created, because onCreateViewHolder hands the current value to
     * each holder at creation time.
     */
    private OnItemClickListener clickListener;

    public StockListAdapter5(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        this.loadedItems = new ArrayList<>();
    }

    public void setItems(List<StockZfInfo> list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    public StockZfInfo getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    /**
     * Puts the page at the top and pads with count minus page size empty entries. For example,
     * count 50 with 20 items gives 20 filled rows plus 30 placeholders. A count not larger than
     * the page adds no padding, and a null list changes nothing.
     */
    public void loadInitialItems(int count, List<StockZfInfo> list) {
        if (list != null) {
            loadedItems.clear();
            loadedItems.addAll(list);
            this.items.clear();
            for(int i = 0; i < count - list.size(); i++) {
                this.items.add(new StockZfInfo());
            }
            this.items.addAll(0, list);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Copies five fields into the existing row objects instead of replacing them, so the row count
     * stays as loadInitialItems set it.
     */
    public void updateItems(int startPos, List<StockZfInfo> list) {
        loadedItems.clear();
        loadedItems.addAll(list);
        // Starting at 0, the page must be no longer than the row list, since rows are indexed
        // without a bound check. Every row past the page then has its name cleared so it shows as
        // loading again.
        if (startPos == 0) {
            for (int i = 0; i < list.size(); i++) {
                this.items.get(startPos + i).mSzSecurityName = list.get(i).mSzSecurityName;
                this.items.get(startPos + i).mSecurityID = list.get(i).mSecurityID;
                this.items.get(startPos + i).mLastPx = list.get(i).mLastPx;
                this.items.get(startPos + i).mPxAmplitude = list.get(i).mPxAmplitude;
                this.items.get(startPos + i).mPxChgRatio = list.get(i).mPxChgRatio;
            }
            // 超出本次数据的条目清空名称，显示为加载中
            for (int i = list.size(); i < this.items.size(); i++) {
                if (!TextUtils.isEmpty(this.items.get(i).mSzSecurityName))
                    this.items.get(i).mSzSecurityName = null;
            }
        } else {
            // Other start positions clip the copy to the rows that remain. For example, 50 rows,
            // startPos 40 and a 20-item page copy only 10 entries.
            int length2 =  items.size() - startPos < list.size() ? items.size() - startPos : list.size();
            for (int i = 0; i < length2; i++) {
                this.items.get(startPos + i).mSzSecurityName = list.get(i).mSzSecurityName;
                this.items.get(startPos + i).mSecurityID = list.get(i).mSecurityID;
                this.items.get(startPos + i).mLastPx = list.get(i).mLastPx;
                this.items.get(startPos + i).mPxAmplitude = list.get(i).mPxAmplitude;
                this.items.get(startPos + i).mPxChgRatio = list.get(i).mPxChgRatio;
            }
        }

        this.notifyDataSetChanged();
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull StockViewHolder holder, int position) {
        StockZfInfo item = items.get(position);
        // An empty name is the loading marker; padded rows and rows cleared by updateItems take
        // this path.
        if (!TextUtils.isEmpty(item.mSzSecurityName)) {
            holder.nameView.setText(item.mSzSecurityName);
            holder.codeView.setVisibility(View.VISIBLE);
            String token = String.valueOf(item.mSecurityID);
            if (!TextUtils.isEmpty(token)) {
                // Codes longer than three characters drop their first three, so "123456789" shows
                // as "456789"; shorter codes are shown whole.
                if (token.length() > 3) {
                    holder.codeView.setText(token.substring(3));
                } else {
                    holder.codeView.setText(token);
                }
            }

            // A zero last price is treated as having no quote, so both price and percent show
            // "---".
            if (item.mLastPx == 0) {
                holder.priceView.setText("---");
                holder.priceView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
                holder.percentView.setText("---");
            } else {
                float close = item.mLastPx;
                holder.priceView.setText(String.format("%.2f", close));
                float porChg = item.mPxChgRatio;
                // The price color follows the sign of mPxChgRatio, but the percent text is
                // mPxAmplitude times 100, so 0.0345 shows as "3.45%".
                if (porChg > 0) {
                    holder.priceView.setTextColor(context.getResources().getColor(R.color.market_red));
                } else if (porChg == 0) {
                    holder.priceView.setTextColor(context.getResources().getColor(R.color.market_gray));
                } else {
                    holder.priceView.setTextColor(context.getResources().getColor(R.color.market_green));
                }
                holder.percentView.setText(String.format("%.2f", item.mPxAmplitude * 100) + "%");
            }
        } else {
            holder.nameView.setText("加载中...");
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.priceView.setText("---");
            holder.priceView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.percentView.setText("---");
            holder.codeView.setVisibility(View.GONE);
        }
        // The percent text color is reset to the neutral tone after either branch, so it never
        // takes on the market colors.
        holder.percentView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
    }

    @NonNull
    @Override
    public StockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_list,
                parent, false);
        return new StockViewHolder(view, clickListener);
    }

    public List<StockZfInfo> getLoadedItems() {
        return loadedItems;
    }

    public List<StockZfInfo> getItems() {
        return items;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class StockViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView codeView;
        public TextView priceView;
        public TextView percentView;

        public StockViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_stock_name);
            codeView = itemView.findViewById(R.id.tv_stock_code);
            priceView = itemView.findViewById(R.id.tv_new_price);
            percentView = itemView.findViewById(R.id.tv_percent);
            itemView.setOnClickListener(v -> this.onItemClick(itemClickListener, v));
        }

        /**
         * Reads getLayoutPosition at click time, so the reported index matches the current layout
         * rather than the position at bind time.
         */
        private void onItemClick(OnItemClickListener itemClickListener, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(this.getLayoutPosition());
            }
        }
    }
}
