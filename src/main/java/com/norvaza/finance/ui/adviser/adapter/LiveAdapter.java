/*
 * Shows a list of live sessions. Each LiveBean becomes a card with a cover, a teacher avatar, a
 * name, a title, an audio wave and an SVGA view, or a loading footer when its view type is 1.
 * setData replaces or appends beans, can add one trailing footer, and sets the display cap that
 * getItemCount applies. The audio wave starts on bind and on attach and stops on detach and on
 * recycle, and the holder's SvgaQueuePlayer is stopped on recycle. A tap always sends a tracking
 * event and then reaches the listener if one is set.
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
import com.norvaza.finance.bean.tougu.LiveBean;
import com.norvaza.finance.databinding.FooterLayoutBinding;
import com.norvaza.finance.databinding.TopLiveItemBinding;
import com.norvaza.finance.utils.SvgaQueuePlayer;
import com.norvaza.libbase.utils.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.OnItemClickListener;
import viewholder.LoadingViewHolder;

public class LiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<LiveBean> items;
    private OnItemClickListener listener;
    /**
     * -1 means no cap; any other value limits getItemCount.
     */
    private int maxCount = -1; // 最多显示数量

    public LiveAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof LiveViewHolder) {
            ((LiveViewHolder) holder).binding.audioWave.start();
            ((LiveViewHolder) holder).stopAnimation();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof LiveViewHolder) {
            ((LiveViewHolder) holder).binding.audioWave.stop();
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof LiveViewHolder) {
            ((LiveViewHolder) holder).binding.audioWave.stop();
            ((LiveViewHolder) holder).releaseAnimation();
        }
    }

    public LiveBean getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public void removeLoadingItem() {
        if (items.isEmpty()) {
            return;
        }
        // Removes the last entry only when it is a footer of type 1. No notification is sent here;
        // setData calls it and then notifies.
        if (items.get(items.size() - 1).getViewType() == 1) {
            items.remove(items.size() - 1);
        }
    }

    /**
     * fresh clears the list first. Null or empty data adds nothing, but the refresh still runs.
     * With showLoadingItem, any trailing footer is removed before a new LiveBean(1) is added, so
     * at most one footer ends the list. maxCount is stored on every call, so passing -1 lifts an
     * earlier cap.
     */
    public void setData(List<LiveBean> data, boolean fresh, boolean showLoadingItem, int maxCount) {
        this.maxCount = maxCount;
        if (fresh) {
            items.clear();
        }
        if (data != null && !data.isEmpty()) {
            items.addAll(data);
        }
        if (showLoadingItem) {
            removeLoadingItem();
            LiveBean item = new LiveBean(1);
            items.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 10 beans with a maxCount of 4 show rows 0 to 3, and a footer past the cap
        // is not displayed. A maxCount of 0 shows nothing.
        return maxCount == -1 ? items.size() : Math.min(items.size(), maxCount);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof LiveViewHolder) {
            final LiveBean item = items.get(position);
            (((LiveViewHolder) holder).binding).nameText.setText(item.getTeacherName() == null ? "" :  item.getTeacherName());
            (((LiveViewHolder) holder).binding).audioWave.start();
            (((LiveViewHolder) holder).binding).descText.setText(item.getTitle());
            ((LiveViewHolder) holder).startAnimation();
            // 加载封面
            Glide.with(context)
                    .load(AppConstants.IMG_BASE_URL + item.getCoverImg())
                    .placeholder(R.drawable.img_def_cover_v)
                    .error(R.drawable.img_def_cover_v)
                    .into((((LiveViewHolder) holder).binding).coverImage);
            // 加载头像
            Glide.with(context)
                    .load(AppConstants.IMG_BASE_URL + item.getTeacherAvatarPath())
                    .placeholder(R.mipmap.icon_def_header)
                    .error(R.mipmap.icon_def_header)
                    .into((((LiveViewHolder) holder).binding).headImage);
            RxView.clicks((((LiveViewHolder) holder).binding).getRoot())
                    .subscribe(new DebouncedAction() {
                        @Override
                        public void onDebouncedCall(Object view) {
                            // Unlike the chat room adapters, this event is sent even when no
                            // listener is set. The value is the 1-based position at bind time plus
                            // the teacher name.
                            Map<String, String> param = new HashMap<>();
                            param.put("ynr_live_item", position + 1 + "_" + item.getTeacherName());
                            if (LoginManager.getInstance().isLoggedIn()) {
                                UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
                                if (userInfo != null) {
                                    param.put("user_yn_no", userInfo.getYnNo());
                                }
                            }
                            EventTracker.getInstance().onEvent("ynr_home_click", param);
                            if (listener != null) {
                                listener.onItemClick(position);
                            }
                            }
                    });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) { // 加载更多布局类型
            FooterLayoutBinding footer = FooterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LoadingViewHolder(footer);
        } else {
            TopLiveItemBinding item = TopLiveItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LiveViewHolder(item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    public static class LiveViewHolder extends RecyclerView.ViewHolder {
        private final TopLiveItemBinding binding;
        private SvgaQueuePlayer animationHelper;

        public LiveViewHolder(TopLiveItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The first call creates the player on svgaImage and enqueues the icon_zb_ing asset. Later
         * calls start the existing player again.
         */
        public void startAnimation() {
            if (animationHelper == null) {
                animationHelper = new SvgaQueuePlayer(binding.getRoot().getContext(), binding.svgaImage);
                animationHelper.enqueue("icon_zb_ing");
            } else {
                animationHelper.start();
            }
        }

        public void stopAnimation() {
            if (animationHelper != null) {
                animationHelper.start();
            }
        }

        /**
         * Called from onViewRecycled. The player object is kept, so a later startAnimation reuses
         * it.
         */
        public void releaseAnimation() {
            if (animationHelper != null) {
                animationHelper.stop();
            }
        }
    }
}
