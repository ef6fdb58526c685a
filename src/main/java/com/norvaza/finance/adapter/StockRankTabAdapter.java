/*
 * Shows the caller's list of CommonTabBean as tab titles, coloured red when selected and gray
 * otherwise. A click moves the selection here: it clears every bean's flag, sets the clicked bean,
 * rebinds all rows and then reports the position to the listener. The list is held by reference,
 * so the adapter and the caller share the same beans and selection flags.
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
import com.norvaza.finance.bean.CommonTabBean;
import listener.OnItemClickListener;

import java.util.List;

/**
 * @ClassName StockRankTabAdapter
 */
public class StockRankTabAdapter extends RecyclerView.Adapter<StockRankTabAdapter.RankTabViewHolder> {

    private final Context context;
    private final List<CommonTabBean> tabs;
    private OnItemClickListener listener;

    /**
     * The list is not copied, so changes made by the caller appear only after a notify call. A
     * null list is allowed and gives zero items.
     */
    public StockRankTabAdapter(Context context, List<CommonTabBean> tabs) {
        this.context = context;
        this.tabs = tabs;
    }

    /**
     * The selection is updated before the listener is called, so the listener already sees the new
     * state; afterwards only the clicked bean is flagged.
     */
    private void onTabClicked(CommonTabBean bean, int position, View view) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(false);
        }
        bean.setSelected(true);
        notifyDataSetChanged();

        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StockRankTabAdapter.RankTabViewHolder holder, int position) {
        CommonTabBean data = tabs.get(position);
        holder.titleView.setText(data.getName());
        holder.titleView.setSelected(data.isSelected());
        if (!data.isSelected()) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_666666_to_9898A6));
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_EA2827_to_EF3E46));
        }

        // The bean and position are captured per bind; the notifyDataSetChanged in onTabClicked
        // rebinds every row, which refreshes these captures after each click.
        holder.titleView.setOnClickListener(v -> onTabClicked(data, position, v));
    }

    @NonNull
    @Override
    public StockRankTabAdapter.RankTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_stock_rank_tab, parent, false);
        return new RankTabViewHolder(itemView);
    }

    public void setOnTabSelectListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tabs != null ? tabs.size() : 0;
    }

    public static class RankTabViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public RankTabViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

}
