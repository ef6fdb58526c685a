/*
 * Shows tabs with a title and an indicator, styling the selected ones. A click clears every tab's
 * selection, selects the clicked tab, rebinds all rows and then reports the position to the
 * listener. The list is the caller's own, not a copy, so selection flags are written into the
 * caller's beans and outside changes show on the next rebind.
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

import java.util.List;
import listener.OnItemClickListener;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {
    private final Context context;
    /**
     * Held by reference and may be null, which getItemCount treats as zero tabs.
     */
    private final List<CommonTabBean> tabs;
    private OnItemClickListener listener;

    public TabAdapter(Context context, List<CommonTabBean> tabs) {
        this.context = context;
        this.tabs = tabs;
    }

    /**
     * Clearing every tab first leaves exactly the clicked tab selected after any click; rebinding
     * runs before the listener, so the listener sees the updated flags.
     */
    private void selectTab(CommonTabBean tab, int position, View v) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(false);
        }
        tab.setSelected(true);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        CommonTabBean tab = tabs.get(position);
        holder.titleView.setText(tab.getName());
        // Setting the view's selected state lets state-based drawables or color lists react, in
        // addition to the explicit color set below.
        holder.titleView.setSelected(tab.isSelected());
        // A selected tab uses the highlight color and shows its indicator; any other tab uses the
        // plain color and hides it.
        if (tab.isSelected()) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_EA2827_to_EF3E46));
            holder.indicatorView.setVisibility(View.VISIBLE);
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_666666_to_9898A6));
            holder.indicatorView.setVisibility(View.GONE);
        }
        // The position is captured at bind, and the full rebind after every click keeps it
        // current.
        holder.titleView.setOnClickListener(v -> {
            selectTab(tab, position, v);
        });
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stock_ranking_tab, parent, false);
        return new TabViewHolder(view);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tabs != null ? tabs.size() : 0;
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public View indicatorView;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            indicatorView = itemView.findViewById(R.id.v_indicate);
        }
    }
}
