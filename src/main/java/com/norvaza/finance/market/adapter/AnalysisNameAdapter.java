/*
 * Binds the stock-name column of an analysis list, built from the same AnalysisBean type as the
 * content columns. The display name is looked up through DataClient.getSecurityName by stock id at
 * bind time and written back into the bean. Until a name is found, the row shows the "加载中..." text
 * and hides the code. The click listener must be set before rows are created, since each holder
 * captures it at construction.
 */
package com.norvaza.finance.market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.market.bean.AnalysisBean;
import com.norvaza.security.DataClient;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

/**
 * 分析股票名称列表适配器
 */
public class AnalysisNameAdapter extends RecyclerView.Adapter<AnalysisNameAdapter.AnalysisNameHolder> {

    private final Context context;
    private final List<AnalysisBean> items;
    private OnItemClickListener itemClickListener;

    public AnalysisNameAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull AnalysisNameHolder holder, int position) {
        AnalysisBean item = items.get(position);
        
        // The lookup runs on every bind, so a name that becomes available later appears at the
        // next rebind, for example after setItems.
        String name = DataClient.getSecurityName(item.getStockId());
        if (!TextUtils.isEmpty(name)) {
            // Binding writes into the model: the resolved name is stored on the bean as a side
            // effect.
            item.setStockName(name);
            holder.tvStockName.setText(name);
            holder.tvStockCode.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getStockCode())) {
                holder.tvStockCode.setText(item.getStockCode());
            } else {
                holder.tvStockCode.setText("");
            }
        } else {
            // While no name is known, the code view is GONE. It is made visible again on a later
            // bind once a name exists, and shows an empty string if the bean has no code.
            holder.tvStockName.setText("加载中...");
            holder.tvStockCode.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public AnalysisNameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_analysis_name, parent, false);
        return new AnalysisNameHolder(view, itemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the argument into the internal list, treats null as empty, and rebinds every row.
     */
    public void setItems(List<AnalysisBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<AnalysisBean> getItems() {
        return items;
    }

    /**
     * Bounds-checked: returns null for a negative or too-large position instead of throwing.
     */
    public AnalysisBean getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    /**
     * Same bounds check and same result as getItem.
     */
    public AnalysisBean getItemOrNull(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class AnalysisNameHolder extends RecyclerView.ViewHolder {
        public TextView tvStockName;
        public TextView tvStockCode;

        public AnalysisNameHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            tvStockName = itemView.findViewById(R.id.tv_stock_name);
            tvStockCode = itemView.findViewById(R.id.tv_stock_code);
            itemView.setOnClickListener(view -> notifyClick(itemClickListener, view));
        }

        private void notifyClick(OnItemClickListener itemClickListener, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
