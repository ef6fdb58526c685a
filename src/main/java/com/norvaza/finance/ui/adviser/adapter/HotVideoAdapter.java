/*
 * Lists hot videos as cards showing cover, teacher avatar, teacher name and title, plus an
 * optional loading footer entry. setItems manages the list, the footer entry and the display cap,
 * and each entry's getViewType chooses the holder in onCreateViewHolder. A card click first
 * records a tracking event with the row number, the title and, for a logged-in user, the user
 * number, then reports the position to the listener.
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
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.UserSessionManager;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.bean.tougu.HotVideoBean;
import com.norvaza.finance.databinding.FooterLayoutBinding;
import com.norvaza.finance.databinding.ItemHotVideoBinding;
import com.norvaza.libbase.utils.EventTracker;
import listener.OnItemClickListener;
import viewholder.LoadingViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<HotVideoBean> videos;
    private OnItemClickListener clickListener;
    /**
     * -1 means no cap; each setItems call overwrites it.
     */
    private int limit = -1;

    public HotVideoAdapter(Context context) {
        this.context = context;
        this.videos = new ArrayList<>();
    }

    /**
     * Null for any out-of-range position.
     */
    public HotVideoBean getItem(int position) {
        if (position >= 0 && position < videos.size()) {
            return videos.get(position);
        }
        return null;
    }

    // viewType 为 1 的是加载中条目
    public void removeLoadingItem() {
        // Removes a loading entry only when it is the last element, and makes no notify call.
        if (videos.isEmpty()) {
            return;
        }
        if (videos.get(videos.size() - 1).getViewType()
                == 1) {
            videos.remove(videos.size() - 1);
        }
    }

    /**
     * @param clear       是否清空之前的数据
     * @param showLoading 是否显示之后的加载中
     * @param limit       最多显示的条数，limit=-1 不限制
     */
    public void setItems(List<HotVideoBean> videos, boolean clear, boolean showLoading, int limit) {
        this.limit = limit;
        if (clear) {
            this.videos.clear();
        }
        // The parameter shadows the field: this.videos is the backing list, plain videos is the
        // incoming page.
        if (videos != null && !videos.isEmpty()) {
            this.videos.addAll(videos);
        }

        // A loading entry already at the end is dropped before new HotVideoBean(1) is appended, so
        // it is not doubled.
        if (showLoading) {
            removeLoadingItem();
            this.videos.add(new HotVideoBean(1));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list field is final and assigned in the constructor, so it is never null here.
        return limit == -1 ? videos.size() : Math.min(videos.size(), limit);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof HotVideoViewHolder) {
            HotVideoBean video = videos.get(position);
            HotVideoViewHolder bean = (HotVideoViewHolder) holder;
            HotVideoViewHolder.getBinding(bean).tvName.setText(video.getTeacherName() == null ? "" : video.getTeacherName());
            HotVideoViewHolder.getBinding(bean).tvTitle.setText(video.getTitle() != null ? video.getTitle() : "");
            // The cover falls back to the vertical default cover; the avatar below falls back to
            // the default header image.
            Glide.with(context)
                    .load(AppConstants.IMG_BASE_URL + video.getCoverImg())
                    .placeholder(R.drawable.img_def_cover_v)
                    .error(R.drawable.img_def_cover_v)
                    .into(HotVideoViewHolder.getBinding(bean).imgCover);

            Glide.with(context)
                    .load(AppConstants.IMG_BASE_URL + video.getTeacherAvatarPath())
                    .placeholder(R.mipmap.icon_def_header)
                    .error(R.mipmap.icon_def_header)
                    .into(HotVideoViewHolder.getBinding(bean).civHead);
            RxView.clicks(holder.itemView).subscribe(new DebouncedAction() {
                @Override
                public void onDebouncedCall(Object o) {
                    // Without a listener the click records nothing; both the event and the
                    // callback need one.
                    if (clickListener != null) {
                        Map<String, String> data = new HashMap<>();
                        // Java adds position + 1 before joining the strings, so position 0 with
                        // title Intro gives 1_Intro.
                        data.put("ynr_hot_video_item", position + 1 + "_" + video.getTitle());
                        // The user number is added only when logged in and the session holds user
                        // info; otherwise the event carries the item key alone.
                        if (LoginManager.getInstance().isLoggedIn()) {
                            UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
                            if (userInfo != null) {
                                data.put("user_yn_no", userInfo.getYnNo());
                            }
                        }

                        // The event is sent before the listener callback runs.
                        EventTracker.getInstance().onEvent("ynr_home_click", data);
                        clickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1 gives the loading footer, any other value a video card.
        if (viewType == 1) {
            return new LoadingViewHolder(FooterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new HotVideoAdapter.HotVideoViewHolder(ItemHotVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return videos.get(position).getViewType();
    }

    public static class HotVideoViewHolder extends RecyclerView.ViewHolder {

        private final ItemHotVideoBinding binding;

        public HotVideoViewHolder(ItemHotVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static ItemHotVideoBinding getBinding(HotVideoViewHolder holder) {
            return holder.binding;
        }
    }
}
