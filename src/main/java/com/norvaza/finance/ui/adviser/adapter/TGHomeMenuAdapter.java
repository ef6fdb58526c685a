/*
 * Shows menu entries from a list the caller supplies, each with a name and an icon drawn from a
 * drawable resource id. Clicks on a row are passed by position to an optional OnItemClickListener
 * set through setListener.
 */
package com.norvaza.finance.ui.adviser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.bean.tougu.TGHomeMenuBean;
import com.norvaza.finance.databinding.ItemTGHomeMenuBinding;
import listener.OnItemClickListener;

import java.util.List;

/**
 * TG首页菜单
 */
public class TGHomeMenuAdapter extends RecyclerView.Adapter<TGHomeMenuAdapter.MenuViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so later changes by the caller appear only after a notify;
     * null is allowed and gives zero items.
     */
    private List<TGHomeMenuBean> menus;
    private OnItemClickListener listener;

    public TGHomeMenuAdapter(Context context, List<TGHomeMenuBean> menus) {
        this.context = context;
        this.menus = menus;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        TGHomeMenuBean menuBean = menus.get(position);
        MenuViewHolder.getBinding(holder).tvName.setText(menuBean.getName());
        // The bean's icon is a resource id, not a URL, so it is set directly without Glide.
        MenuViewHolder.getBinding(holder).ivIcon.setImageResource(menuBean.getIcon());
        // The position is captured at bind time and passed on when the item is clicked.
        holder.itemView.setOnClickListener(v -> onMenuClick(position, v));
    }

    private void onMenuClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTGHomeMenuBinding binding = ItemTGHomeMenuBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MenuViewHolder(binding);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return menus == null ? 0 : menus.size();
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        private final ItemTGHomeMenuBinding binding;

        public MenuViewHolder(ItemTGHomeMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static ItemTGHomeMenuBinding getBinding(MenuViewHolder holder) {
            return holder.binding;
        }
    }
}
