/*
 * Backs a long stock list in which only some rows hold real data and the rest are placeholders
 * waiting to be filled. setPageData builds a list of totalCount rows: the given first page
 * followed by empty StockHslInfo objects. updateRange later copies fetched values into a range of
 * those rows, and isLoadingAt tells the caller whether rows near a position still lack data. A row
 * counts as loaded only when its mSzSecurityName is non-empty, so both binding and the loading
 * check depend on that field. Row taps report their layout position to the OnItemClickListener
 * that each view holder receives.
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
import com.norvaza.security.bean.entity.StockHslInfo;

import java.util.ArrayList;
import java.util.List;
import listener.OnItemClickListener;

public class StockHslAdapter extends RecyclerView.Adapter<StockHslAdapter.StockHslViewHolder> {

    private final Context context;
    /**
     * The list object is final and only its contents change, so the list returned by getList
     * reflects every later setPageData, setList or updateRange.
     */
    private final List<StockHslInfo> stockList;
    /**
     * Holds only the page passed to setPageData; setList and updateRange leave it unchanged.
     */
    private final List<StockHslInfo> selectedList;
    private OnItemClickListener itemClickListener;

    public StockHslAdapter(Context context) {
        this.context = context;
        stockList = new ArrayList<>();
        selectedList = new ArrayList<>();
    }

    /**
     * Looks at up to 15 rows starting at position. With 100 rows, position 30 checks rows 30 to
     * 44, and position 90 takes the second branch and checks rows 90 to 99. A position at or past
     * the end returns false.
     */
    public boolean isLoadingAt(int position) {
        if (position < stockList.size()) {
            if (position < stockList.size() - 15) {
                for (int i = 0; i < 15; i++) {
                    if (TextUtils.isEmpty(stockList.get(position + i).mSzSecurityName)) {
                        return true;
                    }
                }
            } else {
                for (int i = position; i < stockList.size(); i++) {
                    if (TextUtils.isEmpty(stockList.get(i).mSzSecurityName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Copies name, ID, last price, turnover and change ratio field by field into the existing row
     * objects, so placeholders become loaded without being replaced.
     */
    public void updateRange(int startIndex, List<StockHslInfo> list) {
        // With startIndex 0 the list is treated as a fresh first page: after copying, every row
        // beyond it has its name cleared, so it reads as loading again and isLoadingAt reports it.
        // This branch copies without clamping, so the list must not be longer than stockList.
        if (startIndex == 0) {
            for (int i = 0; i < list.size(); i++) {
                stockList.get(startIndex + i).mSzSecurityName = list.get(i).mSzSecurityName;
                stockList.get(startIndex + i).mSecurityID = list.get(i).mSecurityID;
                stockList.get(startIndex + i).mLastPx = list.get(i).mLastPx;
                stockList.get(startIndex + i).mTurnOver = list.get(i).mTurnOver;
                stockList.get(startIndex + i).mPxChgRatio = list.get(i).mPxChgRatio;
            }
            for (int i = list.size(); i < stockList.size(); i++) {
                if (!TextUtils.isEmpty(stockList.get(i).mSzSecurityName)) {
                    stockList.get(i).mSzSecurityName = null;
                }
            }
        } else {
            // Clamps the copy to the rows that exist: with 100 rows, startIndex 90 and 20 new
            // items, only 10 are copied and the rest are ignored.
            int cnt = list.size();
            if (stockList.size() - startIndex < cnt) {
                cnt = stockList.size() - startIndex;
            }
            for (int i = 0; i < cnt; i++) {
                stockList.get(startIndex + i).mSzSecurityName = list.get(i).mSzSecurityName;
                stockList.get(startIndex + i).mSecurityID = list.get(i).mSecurityID;
                stockList.get(startIndex + i).mLastPx = list.get(i).mLastPx;
                stockList.get(startIndex + i).mTurnOver = list.get(i).mTurnOver;
                stockList.get(startIndex + i).mPxChgRatio = list.get(i).mPxChgRatio;
            }
        }
        notifyDataSetChanged();
    }

    public StockHslInfo getItem(int position) {
        if (position >= 0 && position < stockList.size()) {
            return stockList.get(position);
        } else {
            return null;
        }
    }

    /**
     * With totalCount 100 and a 20-item page, 80 empty placeholders are added and then the page is
     * inserted at the front, so rows 0 to 19 hold real data and rows 20 to 99 are loading. A
     * totalCount no larger than the page adds no placeholders, and a null list changes nothing.
     */
    public void setPageData(int totalCount, List<StockHslInfo> list) {
        if (list != null) {
            selectedList.clear();
            selectedList.addAll(list);

            stockList.clear();
            for (int i = 0; i < totalCount - list.size(); i++) {
                stockList.add(new StockHslInfo());
            }
            stockList.addAll(0, list);

            notifyDataSetChanged();
        }
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull final StockHslViewHolder holder, final int position) {
        final StockHslInfo item = stockList.get(position);

        if (!TextUtils.isEmpty(item.mSzSecurityName)) {
            // 股票名称
            holder.nameView.setText(item.mSzSecurityName);
            holder.codeView.setVisibility(View.VISIBLE);
            // 股票代码
            String code = String.valueOf(item.mSecurityID);
            if (!TextUtils.isEmpty(code)) {
                if (code.length() > 3) {
                    holder.codeView.setText(code.substring(3));
                } else {
                    holder.codeView.setText(code);
                }
            }

            // A last price of exactly 0 is treated as having no quote, and dashes are shown.
            if (item.mLastPx == 0.0F) {
                holder.priceView.setText("---");
                holder.percentView.setText("---");
                holder.priceView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
                holder.percentView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            } else {
                holder.priceView.setText(String.format("%.2f", item.mLastPx));
                if (item.mPxChgRatio > 0) {
                    holder.priceView.setTextColor(context.getResources().getColor(R.color.market_red));
                } else if (item.mPxChgRatio == 0) {
                    holder.priceView.setTextColor(context.getResources().getColor(R.color.market_gray));
                } else {
                    holder.priceView.setTextColor(context.getResources().getColor(R.color.market_green));
                }
                holder.priceView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
                // Shows turnover as a percentage with two decimals, so 0.0345 becomes 3.45%.
                holder.percentView.setText(String.format("%.2f", item.mTurnOver * 100) + "%");
            }
        } else {
            // Placeholder rows hide the code and show loading text with dashes.
            holder.nameView.setText("加载中...");
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.priceView.setText("--");
            holder.priceView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.percentView.setText("--");
            holder.codeView.setVisibility(View.GONE);
        }
        holder.percentView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
    }

    @NonNull
    @Override
    public StockHslViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_list, parent, false);
        return new StockHslViewHolder(view, itemClickListener);
    }

    public void setList(List<StockHslInfo> list) {
        stockList.clear();
        if (list != null) {
            stockList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<StockHslInfo> getSelectedList() {
        return selectedList;
    }

    public List<StockHslInfo> getList() {
        return stockList;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return stockList.size();
    }

    // ViewHolder
    public static class StockHslViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView codeView;
        public TextView priceView;
        public TextView percentView;

        public StockHslViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_stock_name);
            codeView = itemView.findViewById(R.id.tv_stock_code);
            priceView = itemView.findViewById(R.id.tv_new_price);
            percentView = itemView.findViewById(R.id.tv_percent);

            // The click handler is set once per holder, and getLayoutPosition is read at tap time,
            // so a recycled holder reports the row it shows now.
            itemView.setOnClickListener(view -> onItemClick(listener, view));
        }

        private void onItemClick(OnItemClickListener listener, View view) {
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }
        }
    }
}
