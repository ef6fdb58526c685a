/*
 * Shows a column of stock names and short codes that can be sized before the real data arrives.
 * resetItems builds a fixed-length list in which the known entries come first and blank
 * placeholders follow, and blank rows show a loading label. updateItems then writes names and IDs
 * into the existing entries instead of replacing them, either refilling from the top or patching a
 * window that starts at a given position. Both calls redraw the whole list, and clicks are
 * reported by layout position to the listener captured when each holder was created.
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
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.EntreshipStockInfo;

import java.util.ArrayList;
import java.util.List;
import listener.OnItemClickListener;

public class StockNameAdapter4 extends RecyclerView.Adapter<StockNameAdapter4.StockNameViewHolder> {
    private final Context context;

    /**
     * Entries are changed in place by updateItems, so anyone holding an entry from getItem or
     * getItems sees those changes too.
     */
    private final List<EntreshipStockInfo> stocks;

    private OnItemClickListener listener;

    public StockNameAdapter4(Context context) {
        this.context = context;
        stocks = new ArrayList<>();
    }

    @NonNull
    @Override
    public StockNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_rank_name, parent, false);
        return new StockNameViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull StockNameViewHolder holder, int position) {
        BasicStockInfo item = stocks.get(position);
        // An empty name marks a placeholder row: the loading text is shown and the code view is
        // hidden until real data arrives.
        if (!TextUtils.isEmpty(item.mSzSecurityName)) {
            holder.nameView.setText(item.mSzSecurityName);
            holder.codeView.setVisibility(View.VISIBLE);
            String code = String.valueOf(item.mSecurityID);
            if (!TextUtils.isEmpty(code)) {
                // The first three characters of the numeric ID are dropped for display, so an ID
                // of 123456789 shows as "456789". IDs of three characters or fewer are shown
                // whole.
                if (code.length() > 3) {
                    holder.codeView.setText(code.substring(3));
                } else {
                    holder.codeView.setText(code);
                }
            }
        } else {
            holder.nameView.setText("加载中...");
            holder.codeView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<EntreshipStockInfo> list) {
        stocks.clear();
        if (list != null) {
            stocks.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list and not a copy.
     */
    public List<EntreshipStockInfo> getItems() {
        return stocks;
    }

    public EntreshipStockInfo getItem(int position) {
        if (position >= 0 && position < stocks.size()) {
            return stocks.get(position);
        }
        return null;
    }

    /**
     * A null list leaves the current contents alone. Otherwise the list ends up with max(count,
     * items.size()) entries. For count 50 and 20 items, 30 blank entries are added first, then the
     * 20 items are inserted in front of them, so rows 0 to 19 are real and rows 20 to 49 are
     * loading placeholders.
     */
    public void resetItems(int count, List<EntreshipStockInfo> items) {
        if (items == null) {
            return;
        }
        stocks.clear();
        for (int i = 0; i < count - items.size(); i++) {
            stocks.add(new EntreshipStockInfo());
        }
        stocks.addAll(0, items);
        notifyDataSetChanged();
    }

    /**
     * The existing entries must already be there, because fields are copied into them and no
     * entries are added. A start position of 0 and any other position follow different rules.
     */
    public void updateItems(int position, List<EntreshipStockInfo> items) {
        int count;
        // When refilling from the top, the list must hold at least items.size() entries. Every
        // entry past the new data has its name cleared, which turns it back into a loading row;
        // its ID is kept.
        if (position == 0) {
            for (int index = 0; index < items.size(); index++) {
                stocks.get(index + position).mSzSecurityName = items.get(index).mSzSecurityName;
                stocks.get(index + position).mSecurityID = items.get(index).mSecurityID;
            }
            for (int index = items.size(); index < stocks.size(); index++) {
                if (!TextUtils.isEmpty(stocks.get(index).mSzSecurityName)) {
                    stocks.get(index).mSzSecurityName = null;
                }
            }
        } else {
            count = items.size();
            // The copy is cut off at the end of the list. With 50 entries, position 40 and 20 new
            // items, only 10 are written, into rows 40 to 49.
            if (stocks.size() - position < count) {
                count = stocks.size() - position;
            }
            for (int index = 0; index < count; index++) {
                stocks.get(index + position).mSzSecurityName = items.get(index).mSzSecurityName;
                stocks.get(index + position).mSecurityID = items.get(index).mSecurityID;
            }
        }
        notifyDataSetChanged();
    }

    public static class StockNameViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public TextView codeView;

        public StockNameViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_stock_name);
            codeView = itemView.findViewById(R.id.tv_stock_code);
            itemView.setOnClickListener(v -> handleClick(listener, v));
        }

        private void handleClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }
        }

    }

}
