/*
 * Shows an editable list of groups, one row per group with its name, and forwards three row
 * gestures to a single GroupActionListener: a tap on the row, a tap on the delete icon and a long
 * press on the drag handle. The adapter owns its list: setData replaces the contents, removeGroup
 * drops one row, and getData returns that same list object. Row taps and delete taps report the
 * position captured when the row was bound, so removeGroup rebinds the rows after a removal to
 * keep those positions current.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.databinding.ItemGroupEditBinding;

import java.util.ArrayList;
import java.util.List;

public class ChoiceSelfGroupAdapter extends RecyclerView.Adapter<ChoiceSelfGroupAdapter.GroupViewHolder> {

    private Context context;

    /**
     * Created once and never reassigned; setData copies into it, and getData returns this same
     * instance, so changes made through that reference are not announced to the RecyclerView.
     */
    private List<ChoiceSelfGroupInfo> groups;

    /**
     * May stay null; each handler checks it first, so gestures before setListener are silently
     * dropped.
     */
    private GroupActionListener listener;

    public ChoiceSelfGroupAdapter(Context context) {
        this.context = context;
        groups = new ArrayList<>();
    }

    private void onItemClickAt(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    private void onDeleteClickAt(int position, View view) {
        if (listener != null) {
            listener.onDeleteItem(position);
        }
    }

    /**
     * Returns true even without a listener, so the long press is always consumed by the drag
     * handle.
     */
    private boolean onLongPressAt(GroupViewHolder holder, View view) {
        if (listener != null) {
            listener.onLongPress(holder);
        }
        return true;

    }


    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        ChoiceSelfGroupInfo info = groups.get(position);
        holder.binding.groupName.setText(info.getGroupName());
        // The lambdas capture the bind-time position, which stays correct only while every row
        // shifted by a change gets rebound.
        holder.binding.getRoot().setOnClickListener(view -> onItemClickAt(position, view));
        holder.binding.ivState.setOnClickListener(view -> onDeleteClickAt(position, view));
        // Passes the holder rather than a position, so the receiver can read the row's current
        // adapter position itself.
        holder.binding.ivDrag.setOnLongClickListener(view -> onLongPressAt(holder, view));
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGroupEditBinding binding = ItemGroupEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GroupViewHolder(binding);
    }

    /**
     * Position must be within 0..size-1, or ArrayList.remove throws. With 5 rows, removing
     * position 1 leaves 4 and rebinds positions 1 to 3 (count 4 - 1), refreshing their captured
     * positions.
     */
    public void removeGroup(int position) {
        groups.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, groups.size() - position);
    }

    /**
     * A null list simply empties the adapter.
     */
    public void setData(List<ChoiceSelfGroupInfo> list) {
        groups.clear();
        if (list != null) {
            groups.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<ChoiceSelfGroupInfo> getData() {
        return groups;
    }

    public void setListener(GroupActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public interface GroupActionListener {
        void onLongPress(RecyclerView.ViewHolder holder);

        void onDeleteItem(int position);

        void onItemClick(int position);
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the name text and both icons without
     * view lookups.
     */
    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        private final ItemGroupEditBinding binding;

        public GroupViewHolder(@NonNull ItemGroupEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
