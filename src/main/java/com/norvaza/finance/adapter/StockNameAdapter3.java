/*
 * Shows a numbered list of stock names and codes from StockPursuingDayInfo entries, keeping its
 * own list instead of extending the shared base adapter. Callers replace the whole list with
 * setItems, which copies the entries and refreshes every row. A click travels from a holder's item
 * view to the OnItemClickListener as a layout position. Callers can look up the entry with
 * getItem, which returns null outside the list's range.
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
import com.norvaza.security.bean.entity.StockPursuingDayInfo;
import com.norvaza.security.bean.vo.BasicStockInfo;

import java.util.ArrayList;
import java.util.List;
import listener.OnItemClickListener;

public class StockNameAdapter3 extends RecyclerView.Adapter<StockNameAdapter3.StockNameHolder> {

    private final List<StockPursuingDayInfo> items;

    private final Context context;

    /**
     * Handed to each holder when the holder is created, so it must be set before rows are first
     * created; holders made earlier keep the old listener.
     */
    private OnItemClickListener clickListener;


    public StockNameAdapter3(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public StockPursuingDayInfo getItem(int position) {

        if(position >=0 && position < items.size()){
            return items.get(position);
        }else{
            return null;
        }
    }

    @NonNull
    @Override
    public StockNameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_stock_name, parent, false);
        return new StockNameHolder(view, clickListener);
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the argument do not
     * show. A null argument clears the list.
     */
    public void setItems(List<StockPursuingDayInfo> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list; changing it directly skips notifyDataSetChanged.
     */
    public List<StockPursuingDayInfo> getItems() {
        return items;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull StockNameHolder holder, int position) {
        BasicStockInfo item = items.get(position);
        // Row numbers are 1-based.
        holder.indexView.setText(String.valueOf(position + 1));
        if (TextUtils.isEmpty(item.mSzSecurityName)) {
            holder.nameView.setText("加载中...");
            holder.codeView.setVisibility(View.GONE);
        } else {
            holder.nameView.setText(item.mSzSecurityName);
            String symbol = String.valueOf(item.mSecurityID);
            // IDs longer than three digits lose their first three, e.g. 1234567 shows 4567;
            // shorter IDs are shown whole.
            if (symbol.length() > 3) {
                holder.codeView.setText(symbol.substring(3));
            } else {
                holder.codeView.setText(symbol);
            }
            holder.codeView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class StockNameHolder extends RecyclerView.ViewHolder {

        public TextView indexView;
        public TextView nameView;
        public TextView codeView;

        public StockNameHolder(@NonNull View itemView,
                               OnItemClickListener clickListener) {
            super(itemView);
            indexView = itemView.findViewById(R.id.tv_xu);
            nameView = itemView.findViewById(R.id.tv_stock_name);
            codeView = itemView.findViewById(R.id.tv_stock_code);
            itemView.setOnClickListener(v -> onItemClick(clickListener, v));
        }

        private void onItemClick(OnItemClickListener clickListener, View view) {
            if (clickListener != null) {
                // getLayoutPosition is the position as currently laid out, which can differ from
                // the adapter position while an update is pending.
                clickListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
