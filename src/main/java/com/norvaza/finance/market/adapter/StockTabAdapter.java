/*
 * Renders tabs from a caller-supplied list of CommonTabBean, colouring the selected title and
 * showing its indicator. A tap updates the selected flags itself, redraws, and only then tells the
 * listener the position. setSelectedIndex changes the selection without any listener call. The
 * adapter shares the caller's list directly, so edits made elsewhere appear only after a notify
 * call.
 */
package com.norvaza.finance.market.adapter;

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

public class StockTabAdapter extends RecyclerView.Adapter<StockTabAdapter.TabViewHolder> {
    private final Context context;
    private final List<CommonTabBean> tabs;
    private OnItemClickListener listener;

    public StockTabAdapter(Context context, List<CommonTabBean> tabs) {
        this.context = context;
        // Keeps the reference rather than a copy, so the caller and the adapter share the same
        // list and its selected flags.
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabViewHolder(LayoutInflater.from(context).inflate(R.layout.item_stock_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        CommonTabBean bean = tabs.get(position);
        holder.titleView.setText(bean.getName());
        if (bean.isSelected()) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.market_red));
            holder.indicatorView.setVisibility(View.VISIBLE);
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
            holder.indicatorView.setVisibility(View.GONE);
        }
        // The position is captured when the row is bound; the notifyDataSetChanged in onTabClicked
        // rebinds the rows and keeps it current.
        holder.titleView.setOnClickListener(view ->
                onTabClicked(position, view));
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    /**
     * Flags are updated before the listener runs, so a listener that reads them already sees the
     * new tab. With tabs [A, B, C] and A selected, tapping index 2 leaves only C selected.
     */
    private void onTabClicked(int position, View view) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(false);
        }
        tabs.get(position).setSelected(true);
        notifyDataSetChanged();

        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * Same flag update as a tap but without notifying the listener; an index outside the list
     * clears every selection.
     */
    public void setSelectedIndex(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(index == i);
        }
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnItemClickListener listener) {
        this.listener = listener;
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

    /**
     * No bounds check: an invalid position throws IndexOutOfBoundsException from the list.
     */
    public String getTabName(int position) {
        return tabs.get(position).getName();
    }

}
