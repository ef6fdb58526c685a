/*
 * Adapter for a ranked stock list that is first filled with placeholder slots up to a total count
 * (resetWithPlaceholders). updateRange then writes name and id into existing slots as pages
 * arrive. A slot without a name shows "加载中..." and hides the code. resetWithPlaceholders or
 * setItems has to run before updateRange, because updateRange never adds slots. It mutates the
 * stored objects, which can be the caller's own objects added by reference.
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
import com.norvaza.security.bean.vo.StockRankInfo;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

public class StockRankAdapter extends RecyclerView.Adapter<StockRankAdapter.StockRankViewHolder> {

    public static class StockRankViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public TextView codeText;

        public StockRankViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_stock_name);
            codeText = (TextView) itemView.findViewById(R.id.tv_stock_code);
            itemView.setOnClickListener(v -> onItemClick(listener, v));
        }

        private void onItemClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    private final Context context;
    private final List<StockRankInfo> items;
    private OnItemClickListener listener;

    public StockRankAdapter(Context context) {
        this.context = context;
        //缓存数据
        items = new ArrayList<StockRankInfo>();
    }

    public void updateRange(int start, List<StockRankInfo> items) {
        //有数据直接替换 缓存数据 用某一范围的set
        if (start == 0) {
            //刷新
            for (int j = 0; j < items.size(); j++) {
                this.items.get(start + j).mSzSecurityName = items.get(j).mSzSecurityName;
                this.items.get(start + j).mSecurityID = items.get(j).mSecurityID;
            }
            //查找不到置空
            for (int j = items.size(); j < this.items.size(); j++) {
                if (!TextUtils.isEmpty(this.items.get(j).mSzSecurityName)) {
                    this.items.get(j).mSzSecurityName = null;
                }
            }
        } else {
            //加载更多
            int nLoop = items.size();
            // The copy is clamped to the slots that remain. With 10 slots, start 8 and 5 items,
            // only slots 8–9 are written. A start beyond the end makes nLoop negative, and nothing
            // is copied.
            if ((this.items.size() - start) < nLoop) {
                nLoop = this.items.size() - start;
            }
            for (int j = 0; j < nLoop; j++) {
                this.items.get(start + j).mSzSecurityName = items.get(j).mSzSecurityName;
                this.items.get(start + j).mSecurityID = items.get(j).mSecurityID;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Total size becomes the larger of the count and the item count. Count 20 with 5 items gives
     * 15 placeholders, then the 5 items are inserted in front. With null items, nothing changes
     * and nothing is notified.
     */
    public void resetWithPlaceholders(int PlateStockCount, List<StockRankInfo> items) {
        if (items != null) {
            //填充指定数量的占位数据
            this.items.clear();
            for (int j = 0; j < PlateStockCount - items.size(); j++) {
                this.items.add(new StockRankInfo());
            }
            //合并请求数据
            this.items.addAll(0, items);
            notifyDataSetChanged();
        }
    }

    public StockRankInfo getItem(int i) {
        if (i >= 0 && i < items.size()) {
            return items.get(i);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull StockRankViewHolder holder, int position) {
        final StockRankInfo item = items.get(position);
        if (!TextUtils.isEmpty(item.mSzSecurityName)) {
            holder.nameText.setText(item.mSzSecurityName);
            holder.codeText.setVisibility(View.VISIBLE);
            String Code = String.valueOf(item.mSecurityID);
            if (!TextUtils.isEmpty(Code)) {
                // Codes longer than three characters drop their first three, so "123456789" shows
                // "456789"; shorter codes are shown whole.
                if (Code.length() > 3) {
                    holder.codeText.setText(Code.substring(3));
                } else {
                    holder.codeText.setText(Code);
                }
            }
        } else {
            holder.nameText.setText("加载中...");
            // The code view is hidden while a slot is loading and made visible again once it has a
            // name.
            holder.codeText.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public StockRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_rank_name, parent, false);
        return new StockRankViewHolder(view, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<StockRankInfo> items) {
        this.items.clear();
        // Unlike resetWithPlaceholders, this does not accept null.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<StockRankInfo> getItems() {
        // Returns the live internal list, so outside changes need a notify call to show.
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
