/*
 * Shows a ranked list of stocks, each row with its 1-based rank, name and shortened security ID,
 * and reports taps as the row's layout position through OnItemClickListener. The adapter owns its
 * list: setData replaces it and getStock reads from it by position with a range check. Rows whose
 * name is empty show a loading placeholder and hide the code.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import listener.OnItemClickListener;
import com.norvaza.security.bean.entity.StockPursuing5DayInfo;

import java.util.ArrayList;
import java.util.List;

public class StockNameAdapter2 extends RecyclerView.Adapter<StockNameAdapter2.StockNameHolder> {

    private final Context context;

    private final List<StockPursuing5DayInfo> stocks;

    /**
     * Read only in onCreateViewHolder, so it must be set before holders are created; holders made
     * earlier keep the listener they were given.
     */
    private OnItemClickListener clickListener;

    public StockNameAdapter2(Context context) {
        this.context = context;
        stocks = new ArrayList<>();
    }

    /**
     * Returns null for any position outside 0..size-1 instead of throwing.
     */
    public StockPursuing5DayInfo getStock(int position) {
        if (position >= 0 && position < stocks.size()) {
            return stocks.get(position);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull StockNameHolder holder, int position) {
        // The rank is 1-based, so position 0 shows "1".
        int seat = position + 1;
        StockPursuing5DayInfo stockInfo = stocks.get(position);
        holder.indexText.setText(String.valueOf(seat));

        if (TextUtils.isEmpty(stockInfo.mSzSecurityName)) {
            holder.nameText.setText("加载中...");
            holder.codeText.setVisibility(View.GONE);
        } else {
            holder.nameText.setText(stockInfo.mSzSecurityName);
            // IDs longer than three characters lose their first three: 987654321 becomes "654321",
            // while 42 stays "42".
            String secNumStr = String.valueOf(stockInfo.mSecurityID);
            if (secNumStr.length() > 3) {
                secNumStr = secNumStr.substring(3);
            }
            holder.codeText.setText(secNumStr);
            // Visibility is restored explicitly because a recycled holder may have hidden the code
            // while showing a placeholder.
            holder.codeText.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public StockNameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_stock_name, parent, false);
        return new StockNameHolder(itemView, clickListener);
    }

    /**
     * A null list simply empties the adapter.
     */
    public void setData(List<StockPursuing5DayInfo> list) {
        stocks.clear();
        if (list != null) {
            stocks.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<StockPursuing5DayInfo> getData() {
        return stocks;
    }

    public void setListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    public static class StockNameHolder extends RecyclerView.ViewHolder {

        public TextView indexText;
        public TextView nameText;
        public TextView codeText;

        public StockNameHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            indexText = itemView.findViewById(R.id.tv_xu);
            nameText = itemView.findViewById(R.id.tv_stock_name);
            codeText = itemView.findViewById(R.id.tv_stock_code);

            // The position is read with getLayoutPosition at click time, so the report matches
            // where the row currently sits.
            itemView.setOnClickListener(v -> onItemClick(listener, v));
        }

        private void onItemClick(OnItemClickListener listener, View view) {
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }
        }
    }
}
