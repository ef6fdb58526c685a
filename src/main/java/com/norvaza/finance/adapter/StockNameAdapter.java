/*
 * Shows a numbered list of stock names and codes. A row shows "加载中..." and hides its code until
 * the stock name is filled in. Each holder wires its click listener when it is created, using the
 * listener set at that moment. It reports the adapter position at click time rather than at bind
 * time.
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
import com.norvaza.security.bean.entity.StockPursuing3DayInfo;
import com.norvaza.security.bean.vo.BasicStockInfo;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

public class StockNameAdapter extends RecyclerView.Adapter<StockNameAdapter.StockNameViewHolder> {

    private final List<StockPursuing3DayInfo> stocks;
    private final Context context;
    private OnItemClickListener itemClickListener;

    public StockNameAdapter(Context context) {
        this.context = context;
        this.stocks = new ArrayList<>();
    }

    public StockPursuing3DayInfo getItem(int position) {
        if (position >= 0 && position < stocks.size()) {
            return stocks.get(position);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull StockNameViewHolder holder, int position) {
        // Elements are read through their BasicStockInfo type, which gives the name and security
        // id fields.
        BasicStockInfo stock = stocks.get(position);
        // Row numbers start at 1, so position 0 shows "1".
        holder.indexText.setText(String.valueOf(position + 1));
        // An empty name means the stock is not loaded yet. The code is hidden so the row shows
        // only the placeholder.
        if (TextUtils.isEmpty(stock.mSzSecurityName)) {
            holder.nameText.setText("加载中...");
            holder.codeText.setVisibility(View.GONE);
        } else {
            holder.nameText.setText(stock.mSzSecurityName);
            String securityId = String.valueOf(stock.mSecurityID);
            // The first three characters of the id are dropped, so a nine-character id shows its
            // last six. An id of three characters or fewer is shown whole.
            if (securityId.length() > 3) {
                holder.codeText.setText(securityId.substring(3));
            } else {
                holder.codeText.setText(securityId);
            }
            // Visibility is set again because a recycled holder may have had its code hidden by an
            // earlier bind.
            holder.codeText.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public StockNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_stock_name, parent, false);
        // The listener is passed in at creation, so calling setOnItemClickListener after holders
        // exist does not reach them.
        return new StockNameViewHolder(itemView, itemClickListener);
    }

    /**
     * A null list empties the adapter rather than failing.
     */
    public void setData(List<StockPursuing3DayInfo> data) {
        this.stocks.clear();
        if (data != null) {
            this.stocks.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * This returns the internal list itself, so changes made through it skip notifyDataSetChanged.
     */
    public List<StockPursuing3DayInfo> getStocks() {
        return stocks;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    public static class StockNameViewHolder extends RecyclerView.ViewHolder {
        public TextView indexText;
        public TextView nameText;
        public TextView codeText;

        public StockNameViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            indexText = itemView.findViewById(R.id.tv_xu);
            nameText = itemView.findViewById(R.id.tv_stock_name);
            codeText = itemView.findViewById(R.id.tv_stock_code);
            itemView.setOnClickListener(v -> onItemClick(itemClickListener, v));
        }

        private void onItemClick(OnItemClickListener itemClickListener, View view) {
            if (itemClickListener != null) {
                // The position is read at click time, so it follows moves made after binding.
                // RecyclerView gives NO_POSITION (-1) here while a change is pending.
                itemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
