/*
 * Shows adviser search results, each with a name, a real name and an avatar, and passes row taps
 * to an OnItemClickListener as positions. setResults replaces the whole list, while updateItem
 * swaps one entry and rebinds only that row.
 */
package com.norvaza.finance.ui.adviser.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.TGSearchBean;
import com.norvaza.finance.databinding.ItemTgSearchResultBinding;
import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 投顾搜索结果适配器
 */


public class TeacherSearchAdapter extends RecyclerView.Adapter<TeacherSearchAdapter.SearchViewHolder> {
    private Context context;
    private List<TGSearchBean> results;
    private OnItemClickListener itemClickListener;

    public TeacherSearchAdapter(Context context) {
        this.context = context;
        results = new ArrayList<>();
    }

    /**
     * The view argument is not read. Without a listener the tap does nothing.
     */
    private void onItemClicked(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    public TGSearchBean getItem(int position) {
        if (position < 0 || position >= results.size()) return null;
        return results.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        TGSearchBean result = results.get(position);
        // TextUtils.isEmpty treats both null and empty names as empty, so either shows as blank
        // text.
        holder.binding.tvTgName.setText(TextUtils.isEmpty(result.getName()) ? "" : result.getName());
        holder.binding.tvName.setText(!TextUtils.isEmpty(result.getRealName()) ? result.getRealName() : "");

        Glide.with(context).load(AppConstants.IMAGE_BASE_URL + result.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(holder.binding.civHead);

        // The listener is replaced on each bind and keeps the position as it was at this bind.
        holder.binding.getRoot().setOnClickListener(view -> onItemClicked(position, view));
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTgSearchResultBinding binding = ItemTgSearchResultBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SearchViewHolder(binding);
    }

    public void setResults(List<TGSearchBean> results) {
        // The list is cleared before the null check, so null input empties the list.
        this.results.clear();
        if (results != null) {
            this.results.addAll(results);
        }
        notifyDataSetChanged();
    }

    /**
     * The position must lie inside the list, because List.set throws otherwise. The payload goes
     * to notifyItemChanged, but only the two-argument onBindViewHolder is overridden, so the row
     * is fully rebound.
     */
    public void updateItem(int position, TGSearchBean bean) {
        results.set(position, bean);
        notifyItemChanged(position, "updateRedDot");
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        public ItemTgSearchResultBinding binding;

        public SearchViewHolder(ItemTgSearchResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
