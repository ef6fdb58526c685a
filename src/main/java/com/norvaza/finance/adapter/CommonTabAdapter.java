/*
 * Shows a list of tabs in which at most one is marked as selected. setItems stores the caller's
 * list itself. setSelectedPosition rewrites every item's selected flag and redraws the list, and
 * binding shows the check icon only on the flagged item. A click reports the row's adapter
 * position to the listener that was set when that holder was created, so setOnItemClickListener
 * must be called before any rows are created.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.bean.CommonTabBean;
import com.norvaza.finance.databinding.ItemSwitchDomainBinding;

import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CommonTabAdapter extends RecyclerView.Adapter<CommonTabAdapter.CommonTabViewHolder> {

    private final Context context;
    private OnItemClickListener itemClickListener;
    private List<CommonTabBean> items;

    public CommonTabAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull CommonTabViewHolder holder, int position) {
        CommonTabViewHolder.getBinding(holder).tvDomain.setText(items.get(position).getName());
        if (items.get(position).isSelected()) {
            CommonTabViewHolder.getBinding(holder).ivSelect.setVisibility(View.VISIBLE);
        } else {
            CommonTabViewHolder.getBinding(holder).ivSelect.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public CommonTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSwitchDomainBinding binding = ItemSwitchDomainBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new CommonTabViewHolder(binding, itemClickListener);
    }

    /**
     * Only the item at position is flagged. A position outside 0..size-1, for example -1, clears
     * every selection.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Keeps a reference to the caller's list and does not call notifyDataSetChanged, so the caller
     * has to refresh the view afterwards.
     */
    public void setItems(List<CommonTabBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CommonTabViewHolder extends RecyclerView.ViewHolder {

        private final ItemSwitchDomainBinding binding;

        /**
         * The listener is fixed for the life of this holder. Changing the adapter's listener later
         * does not affect views that already exist.
         */
        public CommonTabViewHolder(ItemSwitchDomainBinding binding, OnItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(
                    v -> {
                        onItemClick(listener, v);
                    }
            );
        }

        static ItemSwitchDomainBinding getBinding(CommonTabViewHolder holder) {
            return holder.binding;
        }

        private void onItemClick(OnItemClickListener listener, View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the item has no
            // current adapter position, for example while it is being removed.
            listener.onItemClick(getAdapterPosition());
        }

    }
}
