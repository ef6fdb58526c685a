/*
 * Shows a list of holding rows, each with security name, code, held market cap, free-share ratio
 * and a per-mille change, inside a RecyclerView. setRanks swaps in a new list and refreshes
 * everything. getRank lets click handlers turn the position passed to OnItemClickListener back
 * into a row. Each view holder keeps the listener that was set when it was created, so
 * setOnItemClickListener must be called before the first rows are created.
 */
package com.norvaza.finance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.HaveStockResponse;

import java.util.ArrayList;
import java.util.List;
import listener.OnItemClickListener;

public class HaveStockAdapter extends RecyclerView.Adapter<HaveStockAdapter.RankViewHolder> {

    private final Context context;

    private final List<HaveStockResponse.RankBean> ranks;

    /**
     * Read only in onCreateViewHolder, so a later change reaches only holders created after it.
     */
    private OnItemClickListener listener;

    public HaveStockAdapter(Context context) {
        this.context = context;
        ranks = new ArrayList<>();
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_have_stock, parent, false);
        return new RankViewHolder(view, listener);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
        HaveStockResponse.RankBean item = ranks.get(position);
        holder.nameView.setText(item.getSecurityName());
        holder.codeView.setText(item.getSecurityCode());
        // Values of at least 10000 (in 万) are divided by 10000 and shown in 亿 with two decimals,
        // so 25000 becomes "2.50亿". Smaller values are printed as they are with a 万 suffix, so
        // 3500.5 becomes "3500.5万".
        if (item.getHoldMarketCap() >=10000.0){
            holder.marketCapView.setText(String.format("%.2f",item.getHoldMarketCap() /10000.0)+"亿");
        }else {
            holder.marketCapView.setText(item.getHoldMarketCap() +"万");
        }
        holder.ratioView.setText(item.getFreeSharesRatio() +"%");
        holder.changeView.setText(item.getFreecapRatioChgCopy() +"‰");
        // Only a strictly positive change is red; zero and negative changes both get the green
        // colour.
        if (item.getFreecapRatioChgCopy() >0){
            holder.changeView.setTextColor(context.getResources().getColor(R.color.market_red));
        }else {
            holder.changeView.setTextColor(context.getResources().getColor(R.color.market_green));
        }
    }

    @Override
    public int getItemCount() {
        return ranks.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show up. A null list leaves the adapter empty, and the whole list is redrawn.
     */
    public void setRanks(List<HaveStockResponse.RankBean> list) {
        ranks.clear();
        if (list != null) {
            ranks.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing when the position is outside the list, for example a stale
     * layout position.
     */
    public HaveStockResponse.RankBean getRank(int position) {
        if (position >= 0 && position < ranks.size()) {
            return ranks.get(position);
        }
        return null;
    }

    public static class RankViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public TextView codeView;
        public TextView marketCapView;
        public TextView ratioView;
        public TextView changeView;

        public RankViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_stock_name);
            codeView = itemView.findViewById(R.id.tv_stock_code);
            marketCapView = itemView.findViewById(R.id.tv_2);
            ratioView = itemView.findViewById(R.id.tv_3);
            changeView = itemView.findViewById(R.id.tv_4);
            // The listener from construction time is captured here, and the clicked row is
            // reported by its current layout position.
            itemView.setOnClickListener(v -> handleClick(listener, v));
        }

        private void handleClick(OnItemClickListener listener, View v) {
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }
        }
    }
}
