/*
 * Lists free lessons as cards showing cover, teacher avatar, teacher name and update count, plus
 * an optional loading footer entry. setItems replaces or extends the list, can append a footer
 * entry of view type 1, and stores the display cap that getItemCount applies. onCreateViewHolder
 * picks the footer or the card holder from each entry's view type, and card clicks report the
 * bound position through the listener.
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
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.FreeLessonBean;
import com.norvaza.finance.databinding.FooterLayoutBinding;
import com.norvaza.finance.databinding.ItemFreeLessonBinding;
import listener.OnItemClickListener;
import viewholder.LoadingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FreeLessonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<FreeLessonBean> items;
    private OnItemClickListener clickListener;
    /**
     * -1 shows every entry; any other value caps the row count, and each setItems call overwrites
     * it.
     */
    private int limit = -1;

    public FreeLessonAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Null for any position outside the list.
     */
    public FreeLessonBean getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    // viewType 为 1 的是加载中条目
    public void removeLoadingItem() {
        // Only a loading entry at the very end is removed; no notify call is made, so the change
        // shows at the next notifying call.
        if (items.isEmpty()) {
            return;
        }
        if (items.get(items.size() - 1).getViewType()
                == 1) {
            items.remove(items.size() - 1);
        }
    }

    /**
     * @param clear       是否清空之前的数据
     * @param showLoading 是否显示之后的加载中
     * @param limit       最多显示的条数，limit=-1 不限制
     */
    public void setItems(List<FreeLessonBean> freeLessons, boolean clear, boolean showLoading, int limit) {
        // The cap is stored even when the new list is null or empty, and the single
        // notifyDataSetChanged at the end covers the clear, the append and the footer change
        // together.
        this.limit = limit;
        if (clear) {
            this.items.clear();
        }
        if (freeLessons != null && !freeLessons.isEmpty()) {
            this.items.addAll(freeLessons);
        }

        // A loading entry already at the end is removed first so it is not doubled; new
        // FreeLessonBean(1) builds the view-type-1 entry.
        if (showLoading) {
            removeLoadingItem();
            this.items.add(new FreeLessonBean(1));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With limit 4 and five entries where the fifth is the loading entry, four rows show and
        // the footer stays hidden.
        return limit == -1 ? (items != null ? items.size() : 0) : Math.min((items != null ? items.size() : 0), limit);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof FreeLessonAdapter.FreeLessonViewHolder) {
            FreeLessonBean item = items.get(position);
            FreeLessonAdapter.FreeLessonViewHolder bean = (FreeLessonAdapter.FreeLessonViewHolder) holder;
            FreeLessonAdapter.FreeLessonViewHolder.getBinding(bean).tvTitle.setText(item.getName() == null ? "" : item.getName());
            FreeLessonAdapter.FreeLessonViewHolder.getBinding(bean).tvName.setText(item.getTeacherName() != null ? item.getTeacherName() : "");
            // A number of 12 shows as 已更新12期.
            FreeLessonAdapter.FreeLessonViewHolder.getBinding(bean).tvUpdate.setText("已更新" + item.getNumber() + "期");
            // Cover and avatar URLs both prefix the image base URL; each has its own placeholder,
            // also shown when loading fails.
            Glide.with(context)
                    .load(AppConstants.IMG_BASE_URL + item.getCoverImg())
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image)
                    .into(FreeLessonAdapter.FreeLessonViewHolder.getBinding(bean).imgCover);

            Glide.with(context)
                    .load(AppConstants.IMG_BASE_URL + item.getTeacherAvatarPath())
                    .placeholder(R.mipmap.icon_def_header)
                    .error(R.mipmap.icon_def_header)
                    .into(FreeLessonAdapter.FreeLessonViewHolder.getBinding(bean).civHead);
            // Reports the position given at bind time, and only once a listener has been set.
            RxView.clicks(holder.itemView).subscribe(new DebouncedAction() {
                @Override
                public void onDebouncedCall(Object o) {
                    if (clickListener != null) {
                        clickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new LoadingViewHolder(FooterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new FreeLessonAdapter.FreeLessonViewHolder(ItemFreeLessonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the entry's view type directly, so only entries built with type 1 get the footer
        // holder.
        return items.get(position).getViewType();
    }

    public static class FreeLessonViewHolder extends RecyclerView.ViewHolder {

        private final ItemFreeLessonBinding binding;

        public FreeLessonViewHolder(ItemFreeLessonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static ItemFreeLessonBinding getBinding(FreeLessonViewHolder holder) {
            return holder.binding;
        }
    }
}
