/*
 * Lists advisory products with title, introduction, adviser name, cover and avatar, plus a
 * load-more footer stored as a list entry of view type 1. setProducts always appends that footer,
 * while setProductsWithLoadMore appends it only when asked. getItemViewType reads each entry's
 * type, and onCreateViewHolder picks the footer or product layout from it. A debounced tap on a
 * product row passes its position to the listener when one is set.
 */
package com.norvaza.finance.ui.adviser.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.TGServerResponse;
import com.norvaza.finance.databinding.FooterLayoutBinding;
import com.norvaza.finance.databinding.ItemAdvisorMainBinding;
import com.norvaza.finance.AppConstants;
import listener.OnItemClickListener;
import viewholder.LoadingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean loadMoreEnabled = false;
    private final Context context;
    private final List<TGServerResponse> products;
    private OnItemClickListener itemClickListener;

    public ProductListAdapter(Context context) {
        this.context = context;
        products = new ArrayList<>();
    }

    public TGServerResponse getItem(int position) {
        if (position < 0 || position >= products.size()) return null;
        return products.get(position);
    }

    /**
     * Null or empty input leaves the current list as it is. Otherwise the new list always ends
     * with a footer entry, so three products give four items.
     */
    public void setProducts(List<TGServerResponse> products) {
        if (products == null || products.isEmpty()) return;
        this.products.clear();
        this.products.addAll(products);
        this.products.add(new TGServerResponse(1));
        notifyDataSetChanged();
    }
    /**
     * Replaces the list the same way as setProducts, but adds the footer only when loadMoreVisible
     * is true.
     */
    public void setProductsWithLoadMore(List<TGServerResponse> products, boolean loadMoreVisible) {
        if (products == null || products.isEmpty()) return;
        this.products.clear();
        this.products.addAll(products);
        if (loadMoreVisible) {
            this.products.add(new TGServerResponse(1));
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Footer rows use a LoadingViewHolder and get no binding here.
        if (holder instanceof ProductViewHolder) {
            TGServerResponse product = products.get(position);
            ProductViewHolder productHolder = (ProductViewHolder) holder;

            productHolder.binding.tvTitle.setText(product.getProductName() == null ? "" : product.getProductName());
            productHolder.binding.tvContent.setText(product.getIntroduction() == null ? "" : product.getIntroduction());
            productHolder.binding.tvName.setText(product.getTeacherName() != null? product.getTeacherName(): "");
            // The cover URL is loaded as given, while the avatar path gets
            // AppConstants.IMAGE_BASE_URL in front. Both use default images while loading and on
            // failure.
            Glide.with(context).load(product.getProductImg()).placeholder(R.drawable.img_def_cover_v).error(R.drawable.img_def_cover_v).into(productHolder.binding.imgCover);
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + product.getTeacherAvatarPath()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(productHolder.binding.civHead);
            // Each bind makes a new debounced subscription, and the callback keeps the position as
            // it was at this bind.
            RxView.clicks(holder.itemView).subscribe(new DebouncedAction() {
                @Override
                public void onDebouncedCall(Object o) {
                    if (itemClickListener != null) itemClickListener.onItemClick(position);
                }
            });
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 1 is the load-more footer
        if (viewType == 1) {
            FooterLayoutBinding footerBinding = FooterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LoadingViewHolder(footerBinding);
        }
        ItemAdvisorMainBinding binding = ItemAdvisorMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductViewHolder(binding);
    }

    // 设置列表项点击监听
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (products == null) return 0;
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
       return products.get(position).getViewType();
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        private final ItemAdvisorMainBinding binding;

        public ProductViewHolder(ItemAdvisorMainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
