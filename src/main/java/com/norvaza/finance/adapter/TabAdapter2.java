/*
 * Draws a row of tab titles from a caller-owned list of CommonTabBean, where each bean's selected
 * flag sets that tab's style. A tap or a call to setSelectedPosition clears every flag, sets one
 * and rebinds all rows. Only a tap also reports the position to the selection listener.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.util.TypedValue;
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

public class TabAdapter2 extends RecyclerView.Adapter<TabAdapter2.TabViewHolder> {
    private final Context context;
    private final List<CommonTabBean> tabs;

    private OnItemClickListener selectionListener;

    public TabAdapter2(Context context, List<CommonTabBean> items) {
        this.context = context;
        // The caller's list is kept by reference, so selected flags written here are seen by the
        // caller, and the caller's changes are seen here.
        this.tabs = items;
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        CommonTabBean tab = tabs.get(position);

        holder.titleText.setText(tab.getName());
        // A selected tab uses the darker colour at 22 sp and any other tab the lighter colour at
        // 15 sp; every bind sets both, so a recycled row loses its earlier style.
        holder.titleText.setSelected(tab.isSelected());
        if (tab.isSelected()) {
            holder.titleText.setTextColor(context.getResources()
                    .getColor(R.color.color_333333_to_c9c9d1));
            holder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        } else {
            holder.titleText.setTextColor(context.getResources()
                    .getColor(R.color.color_666666_to_9898A6));
            holder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }

        holder.titleText.setOnClickListener(v -> selectTab(tab, position, v));
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_kanpan_tab, parent, false);
        return new TabViewHolder(itemView);
    }

    /**
     * Clearing every flag before setting the tapped one leaves only that tab selected. The
     * listener is called after the rebind is requested and receives the bind-time position.
     */
    private void selectTab(CommonTabBean tab, int position, View view) {
        for (int i=0;i<tabs.size();i++)
        {
            tabs.get(i).setSelected(false);
        }
        tab.setSelected(true);
        notifyDataSetChanged();
        if (selectionListener != null) {
            selectionListener.onItemClick(position);
        }
    }

    /**
     * Does the same single-selection update as a tap but never calls the listener; position must
     * lie within the list or get throws.
     */
    public void setSelectedPosition(int  position)
    {
        for (int i=0;i<tabs.size();i++)
        {
            tabs.get(i).setSelected(false);
        }
        tabs.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    public void setSelectionListener(OnItemClickListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount() {
        return tabs != null ? tabs.size() : 0;
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
        }
    }
}
