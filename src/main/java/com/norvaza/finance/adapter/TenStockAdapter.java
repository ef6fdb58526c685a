/*
 * Shows a list of stock names with their security codes. setData replaces the rows, and
 * onBindViewHolder copies the name and code into each one. Each holder wires its click listener
 * once when it is created, using the listener set at that time, and reports the adapter position
 * read at click time.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.TenStockResponse;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

public class TenStockAdapter extends RecyclerView.Adapter<TenStockAdapter.TenStockViewHolder> {

    /**
     * Owned by the adapter. setData copies elements in rather than keeping the caller's list.
     */
    private final List<TenStockResponse.TopDTO.StockDTO> stocks;
    private final Context context;
    private OnItemClickListener itemClickListener;

    public TenStockAdapter(Context context) {
        this.context = context;
        this.stocks = new ArrayList<>();
    }

    /**
     * Out-of-range positions return null instead of throwing.
     */
    public TenStockResponse.TopDTO.StockDTO getItem(int position) {
        if (position >= 0 && position < stocks.size()) {
            return stocks.get(position);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull TenStockViewHolder holder, int position) {
        TenStockResponse.TopDTO.StockDTO ten = stocks.get(position);
        holder.nameText.setText(ten.getSecurityName());
        holder.codeText.setText(ten.getSecurityCode());
    }

    @NonNull
    @Override
    public TenStockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_ten_stock_name, parent, false);
        // The listener is captured here, so it must be set before holders are created to reach
        // them.
        return new TenStockViewHolder(itemView, itemClickListener);
    }

    /**
     * A null list clears all rows rather than failing.
     */
    public void setData(List<TenStockResponse.TopDTO.StockDTO> data) {
        this.stocks.clear();
        if (data != null) {
            this.stocks.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    public static class TenStockViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView codeText;

        public TenStockViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_stock_name);
            codeText = itemView.findViewById(R.id.tv_stock_code);
            itemView.setOnClickListener(v -> onItemClick(itemClickListener, v));
        }

        private void onItemClick(OnItemClickListener itemClickListener, View view) {
            if (itemClickListener != null) {
                // The position comes from getAdapterPosition at click time, so it follows later
                // moves. It may be NO_POSITION (-1) while a change is pending.
                itemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
