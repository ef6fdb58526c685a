/*
 * Shows article cards in a RecyclerView, with an optional cap on how many rows are displayed and a
 * footer row for entries whose view type is 1. Callers feed pages through setArticles, which
 * clears the list on page 0 and otherwise appends, then refreshes every row. Each entry's own
 * getViewType decides in onCreateViewHolder between the footer holder and the article card.
 * onBindViewHolder fills the card from the entry and wires a debounced click that reports the
 * bound position to the listener set through setClickListener.
 */
package com.norvaza.finance.ui.adviser.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.ArticleListBean;
import com.norvaza.finance.databinding.FooterLayoutBinding;
import com.norvaza.finance.databinding.InternalMainItemBinding;
import listener.OnItemClickListener;
import viewholder.LoadingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<ArticleListBean.ArticleBean> articles;
    /**
     * Maximum number of rows shown; -1 means no cap, and only the two-argument constructor changes
     * it.
     */
    private int limit = -1;
    private OnItemClickListener clickListener;

    public ArticleAdapter(Context context) {
        this.context = context;
        this.articles = new ArrayList<>();
    }

    public ArticleAdapter(Context context, int limit) {
        this.context = context;
        this.limit = limit;
        this.articles = new ArrayList<>();
    }

    /**
     * Returns null instead of throwing for any position outside the list, negative ones included.
     */
    public ArticleListBean.ArticleBean getItem(int position) {
        if (position >= 0 && position < articles.size()) {
            return articles.get(position);
        }
        return null;
    }

    // viewType 为 1 的是加载中条目
    public void removeLoadingItem() {
        // Only the backing list changes here; no notify call is made, so the rows refresh at the
        // next notifying call.
        if (articles.isEmpty()) {
            return;
        }
        if (articles.get(articles.size() - 1).getViewType()
                == 1) {
            articles.remove(articles.size() - 1);
        }
    }

    /**
     * A null list returns before any change or refresh; entries are appended as given, with no
     * duplicate check.
     */
    public void setArticles(List<ArticleListBean.ArticleBean> articles, int page) {
        if(articles == null) {
            return;
        }
        if(page == 0) {
            this.articles.clear();
        }
        this.articles.addAll(articles);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With limit 3 and 10 entries this reports 3 rows, so entries past the cap, a trailing
        // loading entry included, are never bound.
        if (limit == -1) {
            return articles.size();
        } else {
            return Math.min(limit, articles.size());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Loading rows are created as LoadingViewHolder and skip this block, so nothing is bound
        // on them.
        if (holder instanceof ArticleViewHolder) {
            ArticleListBean.ArticleBean article = articles.get(position);
            ArticleViewHolder bean = (ArticleViewHolder) holder;
            ArticleViewHolder.getBinding(bean).title.setText(article.getArticleTitle() == null ? "" : article.getArticleTitle());


            ArticleViewHolder.getBinding(bean).content.setText(article.getArticleAbstract() == null ? "" : article.getArticleAbstract());
            // The shown text drops the first five and the last three characters of the creation
            // time; a null or shorter value shows empty text.
            ArticleViewHolder.getBinding(bean).dateTime.setText(article.getCreateTime() != null && article.getCreateTime().length() >= 5 ?
                    article.getCreateTime().substring(5, article.getCreateTime().length() - 3) : "");
            ArticleViewHolder.getBinding(bean).name.setText(article.getUserName() != null ? article.getUserName() : "");
            // Both branches set the label, background and header colour, because a recycled holder
            // keeps whatever the previous row set; fee status 1 gets the label and first style,
            // any other value the second.
            if (article.getFeeStatus() == 1) {
                ArticleViewHolder.getBinding(bean).vipLabel.setVisibility(View.VISIBLE);
                ArticleViewHolder.getBinding(bean).getRoot().setBackground(context.getResources().getDrawable(R.drawable.shape_internal_item_bg1));
                ArticleViewHolder.getBinding(bean).headView.setBackgroundColor(Color.parseColor("#834410"));
            } else {
                ArticleViewHolder.getBinding(bean).headView.setBackgroundColor(Color.parseColor("#1e3f98"));
                ArticleViewHolder.getBinding(bean).getRoot().setBackground(context.getResources().getDrawable(R.drawable.shape_internal_item_bg2));
                ArticleViewHolder.getBinding(bean).vipLabel.setVisibility(View.GONE);
            }

            // The avatar URL is the image base URL plus the stored path; the default header image
            // shows while loading and on failure.
            Glide.with(context)
                    .load(AppConstants.IMG_BASE_URL + article.getAvatarPath())
                    .placeholder(R.mipmap.icon_def_header)
                    .error(R.mipmap.icon_def_header)
                    .into(ArticleViewHolder.getBinding(bean).headImage);
            // The click reports the position passed at bind time, not the holder's current
            // position, and does nothing until a listener is set.
            RxView.clicks(holder.itemView).subscribe(new DebouncedAction() {
                @Override
                public void onDebouncedCall(Object o) {
                    if(clickListener != null) {
                        clickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 arrives from getItemViewType, which passes each entry's own view type
        // through unchanged.
        if (viewType == 1) {
            return new LoadingViewHolder(FooterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new ArticleViewHolder(InternalMainItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return articles.get(position).getViewType();
    }

    /**
     * Holds the inflated card binding; the static getBinding accessor is how the adapter reaches
     * the card's views.
     */
    public static class ArticleViewHolder extends RecyclerView.ViewHolder {

        private final InternalMainItemBinding binding;

        public ArticleViewHolder(InternalMainItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static InternalMainItemBinding getBinding(ArticleViewHolder holder) {
            return holder.binding;
        }
    }
}
