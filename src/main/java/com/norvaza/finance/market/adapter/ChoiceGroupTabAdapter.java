/*
 * Renders a row of group tabs, each a title with an underline that is visible only for the
 * selected entry. The adapter fills its own list through setGroups and draws selection purely from
 * each item's selected flag. A tap does not change selection; it only forwards the position to the
 * registered listener. The caller must then call setSelectedIndex to move the highlight.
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
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChoiceGroupTabAdapter extends RecyclerView.Adapter<ChoiceGroupTabAdapter.GroupTabViewHolder> {
    private final Context context;
    /**
     * Owned by the adapter: setGroups clears and refills this list instead of keeping the caller's
     * list object, so the caller's list can change afterwards without affecting what is shown.
     */
    private final List<ChoiceSelfGroupInfo> groups;
    private OnItemClickListener listener;

    public ChoiceGroupTabAdapter(Context context) {
        this.context = context;
        this.groups = new ArrayList<>();
    }

    @NonNull
    @Override
    public GroupTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupTabViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xanalysis_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupTabViewHolder holder, int position) {
        ChoiceSelfGroupInfo bean = groups.get(position);
        holder.titleView.setText(bean.getGroupName());
        // Appearance comes only from the flag on the bean, so it reflects whatever
        // setSelectedIndex or the supplied items last set.
        if (bean.isSelected()) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_E63535));
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.lineView.setVisibility(View.GONE);
        }
        // The lambda captures the position at bind time; every mutator here calls
        // notifyDataSetChanged, which rebinds rows and refreshes the captured value.
        holder.titleView.setOnClickListener(view ->
                onTabClicked(position, view));
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    /**
     * Only reports the tap, leaving every selected flag unchanged until the caller responds,
     * typically through setSelectedIndex.
     */
    private void onTabClicked(int position, View view) {

        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * Replaces all entries and redraws every row; the incoming items keep whatever selected flags
     * they already carry.
     */
    public void setGroups(List<ChoiceSelfGroupInfo> groups) {
        this.groups.clear();
        this.groups.addAll(groups);
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing for an out-of-range position, e.g. -1 or size().
     */
    public ChoiceSelfGroupInfo getGroup(int position) {
        if (position >= 0 && position < groups.size()) {
            return groups.get(position);
        }
        return null;
    }

    /**
     * Marks only the item at index as selected and clears all others; an index outside 0..size-1,
     * such as -1, leaves no tab selected.
     */
    public void setSelectedIndex(int index) {
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setSelected(index == i);
        }
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static class GroupTabViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public View lineView;

        public GroupTabViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            lineView = itemView.findViewById(R.id.view_red_line);
        }
    }
}
