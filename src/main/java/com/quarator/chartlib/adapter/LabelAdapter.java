/*
 * Shows a list of NormPressBean labels as RecyclerView tab rows, each with a title and a badge,
 * and forwards taps on a row's container to one optional listener. setItems refills the adapter's
 * own list, sorts it by status and triggers a full rebind. Binding then reads from that list by
 * position.
 */
package com.quarator.chartlib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarator.chartlib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import chart.entry.NormPressBean;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ViewHolder> {
    private final Context context;
    /**
     * The adapter's own list, never null. setItems refills it in place and does not keep the
     * caller's list, so later changes to that list are not seen.
     */
    private final List<NormPressBean> items;
    /**
     * Optional; while it is null, taps on a row do nothing.
     */
    private OnItemClickListener listener;

    /**
     * Receives the tapped bean and the adapter position it had when its row was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(NormPressBean item, int position);
    }
    /**
     * Looks up the three views once per inflated row. findViewById gives null for an id the item
     * layout lacks.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView badgeView;
        View container;
        TextView titleView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            titleView = itemView.findViewById(R.id.title);
            badgeView = itemView.findViewById(R.id.badge);
        }
    }
    public LabelAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout's own parameters apply.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_tab, parent, false);
        if(view == null){
            return null;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NormPressBean item = items.get(position);
        holder.titleView.setText(item.getName());
        // The badge is hidden only for the two fixed names and shown for every other item. Both
        // branches set visibility because a recycled row keeps the state of the item it showed
        // before.
        if(TextUtils.equals(item.getName(), "牛私募变动") || TextUtils.equals(item.getName(), "龙虎星级")){
            holder.badgeView.setVisibility(View.GONE);
        }else {
            holder.badgeView.setVisibility(View.VISIBLE);
        }
        // The lambda captures the position at bind time. setItems calls notifyDataSetChanged, so
        // rows are rebound with fresh positions after each change.
        holder.container.setOnClickListener(v -> handleItemClick(item, position, v));
    }
    private void handleItemClick(NormPressBean item, int position, View v) {
        if (listener != null) {
            listener.onItemClick(item, position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A null list just empties the adapter.
     */
    public void setItems(List<NormPressBean> newItems) {
        items.clear();
        if(newItems != null){
            items.addAll(newItems);
        }
        // Sorts ascending by status. Collections.sort is stable, so items of equal status keep
        // their input order; for example, statuses 2,0,2,1 become 0,1,2,2.
        if(!items.isEmpty()){
            Collections.sort(items, new Comparator<NormPressBean>() {
                @Override
                public int compare(NormPressBean o1, NormPressBean o2) {
                    return Integer.compare(o1.getStatus(), o2.getStatus());
                }
            });
        }
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
