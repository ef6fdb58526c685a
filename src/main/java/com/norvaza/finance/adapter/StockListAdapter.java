/*
 * Shows a long stock list in which only some rows carry real data and the rest show a loading
 * state. setDataWithOffset builds the list from a first batch plus blank placeholders. updateRange
 * later copies a fetched window into the existing rows in place. hasUnloadedNameNear tells a
 * caller whether rows near the scroll position still need data. Each change ends in
 * notifyDataSetChanged, and the click listener must be set before view holders are created because
 * each holder keeps the listener it was built with.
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
import com.norvaza.security.bean.entity.Stock5MinInfo;

import java.util.ArrayList;
import java.util.List;
import listener.OnItemClickListener;

public class StockListAdapter extends RecyclerView.Adapter<StockListAdapter.StockViewHolder> {
    private final Context context;
    /**
     * The rows on screen; updateRange changes these objects in place instead of replacing them.
     */
    private final List<Stock5MinInfo> stockList;
    /**
     * Copy of the last batch passed to setDataWithOffset or updateRange; setData does not touch
     * it.
     */
    private final List<Stock5MinInfo> sourceList;
    private OnItemClickListener listener;

    public StockListAdapter(Context context) {
        this.context = context;
        stockList = new ArrayList<>();
        sourceList = new ArrayList<>();
    }

    /**
     * Checks up to 15 rows from firstVisible for an empty name. With 100 rows and firstVisible 40
     * it checks 40 to 54. With firstVisible 90 the inner test fails (90 is not below 85), so it
     * checks 90 to 99. An index at or beyond the size returns false.
     */
    public boolean hasUnloadedNameNear(int firstVisible) {
        if (firstVisible < stockList.size()) {
            if (firstVisible < stockList.size() - 15) {
                for (int i = 0; i < 15; i++) {
                    if (TextUtils.isEmpty(stockList.get(firstVisible + i).mSzSecurityName)) {
                        return true;
                    }
                }
            } else {
                for (int i = firstVisible; i < stockList.size(); i++) {
                    if (TextUtils.isEmpty(stockList.get(i).mSzSecurityName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void updateRange(int first, List<Stock5MinInfo> stockList) {
        sourceList.clear();
        sourceList.addAll(stockList);
        // From position 0 the batch overwrites the first rows, so it must be no longer than the
        // list. Every later row that still has a name is reset to null, so it shows loading again.
        if (first == 0) {
            for (int i = 0; i < stockList.size(); i++) {
                // Fields are copied onto the existing objects, so references already taken through
                // getItem or getStockList see the new values.
                this.stockList.get(first + i).mSzSecurityName = stockList.get(i).mSzSecurityName;
                this.stockList.get(first + i).mSecurityID = stockList.get(i).mSecurityID;
                this.stockList.get(first + i).mPxChgRatioIn5Min = stockList.get(i).mPxChgRatioIn5Min;
                this.stockList.get(first + i).mPxChgRatio = stockList.get(i).mPxChgRatio;
            }
            for (int i = stockList.size(); i < this.stockList.size(); i++) {
                if (!TextUtils.isEmpty(this.stockList.get(i).mSzSecurityName)) {
                    this.stockList.get(i).mSzSecurityName = null;
                }
            }
        } else {
            // For other positions the copy is cut to the rows left, e.g. 100 rows, first 90 and 20
            // items copy only 10.
            int count = stockList.size();
            if (this.stockList.size() - first < count) {
                count = this.stockList.size() - first;
            }
            for (int i = 0; i < count; i++) {
                this.stockList.get(first + i).mSzSecurityName = stockList.get(i).mSzSecurityName;
                this.stockList.get(first + i).mSecurityID = stockList.get(i).mSecurityID;
                this.stockList.get(first + i).mPxChgRatioIn5Min = stockList.get(i).mPxChgRatioIn5Min;
                this.stockList.get(first + i).mPxChgRatio = stockList.get(i).mPxChgRatio;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions return null rather than throwing.
     */
    public Stock5MinInfo getItem(int position) {
        if (position >= 0 && position < stockList.size()) {
            return stockList.get(position);
        }
        return null;
    }

    /**
     * Produces max(offset, data.size()) rows: offset minus data.size() empty placeholders are
     * added, then data is inserted before them. E.g. offset 100 with 20 items gives 20 real rows
     * followed by 80 placeholders. Null data leaves everything unchanged.
     */
    public void setDataWithOffset(int offset, List<Stock5MinInfo> data) {
        if (data != null) {
            sourceList.clear();
            sourceList.addAll(data);
            stockList.clear();
            for (int i = 0; i < offset - data.size(); i++) {
                Stock5MinInfo info = new Stock5MinInfo();
                stockList.add(info);
            }
            stockList.addAll(0, data);
            notifyDataSetChanged();
        }
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull StockViewHolder holder, int position) {
        Stock5MinInfo stock = stockList.get(position);
        // An empty name means the row is not loaded yet; both branches set every text and the code
        // visibility so recycled rows do not keep old values.
        if (!TextUtils.isEmpty(stockList.get(position).mSzSecurityName)) {
            holder.nameView.setText(stock.mSzSecurityName);
            holder.codeView.setVisibility(View.VISIBLE);
            // Ids longer than three characters drop their first three, e.g. 9 characters show the
            // last 6; shorter ones are shown whole.
            String code = String.valueOf(stock.mSecurityID);
            if (!TextUtils.isEmpty(code)) {
                if (code.length() > 3) {
                    holder.codeView.setText(code.substring(3));
                } else {
                    holder.codeView.setText(code);
                }
            }
            // The fraction is multiplied by 100 and printed with two decimals, e.g. 0.0123 shows
            // "1.23%"; red for positive, gray for zero, green for negative, and the five-minute
            // change uses the same rule.
            holder.priceView.setText(String.format("%.2f", stock.mPxChgRatio * 100) + "%");
            if (stock.mPxChgRatio > 0) {
                holder.priceView.setTextColor(context.getResources().getColor(R.color.market_red));
            } else if (stock.mPxChgRatio == 0) {
                holder.priceView.setTextColor(context.getResources().getColor(R.color.market_gray));
            } else {
                holder.priceView.setTextColor(context.getResources().getColor(R.color.market_green));
            }
            if (stock.mPxChgRatioIn5Min > 0) {
                holder.changeView.setTextColor(context.getResources().getColor(R.color.market_red));
            } else if (stock.mPxChgRatioIn5Min == 0) {
                holder.changeView.setTextColor(context.getResources().getColor(R.color.market_gray));
            } else {
                holder.changeView.setTextColor(context.getResources().getColor(R.color.market_green));
            }
            holder.changeView.setText(String.format("%.2f", stock.mPxChgRatioIn5Min * 100) + "%");
        } else {
            holder.nameView.setText("加载中...");
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.priceView.setText("---");
            holder.priceView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.changeView.setText("---");
            holder.changeView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.codeView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public StockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_list, parent, false);
        // The listener is handed over when the holder is created, so holders made before
        // setListener keep the earlier value.
        return new StockViewHolder(view, listener);
    }

    /**
     * Replaces all rows, with null giving an empty list; sourceList is left as it was.
     */
    public void setData(List<Stock5MinInfo> data) {
        stockList.clear();
        if (data != null) {
            stockList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Both getters return the internal lists themselves, so a caller's changes alter what the
     * adapter shows.
     */
    public List<Stock5MinInfo> getSourceList() {
        return sourceList;
    }

    public List<Stock5MinInfo> getStockList() {
        return stockList;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return stockList.size();
    }

    public static class StockViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView codeView;
        public TextView priceView;
        public TextView changeView;

        public StockViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_stock_name);
            codeView = itemView.findViewById(R.id.tv_stock_code);
            priceView = itemView.findViewById(R.id.tv_new_price);
            changeView = itemView.findViewById(R.id.tv_percent);
            itemView.setOnClickListener(v -> {
                dispatchClick(listener, v);
            });
        }

        private void dispatchClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                // getLayoutPosition is read at click time, so it reflects the current layout
                // rather than the last bind.
                listener.onItemClick(getLayoutPosition());
            }
        }
    }
}
