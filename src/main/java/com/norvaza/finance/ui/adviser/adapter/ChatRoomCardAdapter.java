/*
 * Drives the home page chat room cards. Each card shows an avatar, a name, a last-updated time and
 * up to six messages split across two stacked three-row groups, and the groups slide in turn when
 * there are more than three messages. onBindViewHolder passes the bean to
 * ChatRoomCardViewHolder.bind, then restarts or stops that card's loop according to autoScroll,
 * and onViewRecycled stops it. Each holder runs its loop on its own Handler, alternating a forward
 * and a backward AnimatorSet of 500ms each, with a 2000ms pause between slides.
 */
package com.norvaza.finance.ui.adviser.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.bean.tougu.IMMessageInfo;
import com.norvaza.finance.databinding.FooterLayoutBinding;
import com.norvaza.finance.databinding.ItemChatRoomListBinding;
import com.norvaza.finance.widget.ChatMsgItemGroup;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.libbase.utils.EventTracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.OnItemClickListener;
import viewholder.LoadingViewHolder;

/**
 * 首页聊天室卡片
 */
public class ChatRoomCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ChatRoomInfoBean> items;
    private final Context context;
    private OnItemClickListener listener;
    /**
     * Read on every bind. enableAutoScroll and disableAutoScroll flip it and rebind all cards, so
     * the change reaches every visible card at once.
     */
    private boolean autoScroll = true;
    /**
     * 138dp converted to pixels for the screen density; each message group slides by this
     * distance.
     */
    private final int itemHeight;
    private String todayDate;

    public ChatRoomCardAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        itemHeight = DensityUtils.dpToPx(context, 138.0F);
        // Refreshed on each bind, so update times are compared against the current date.
        todayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels the card's animators and queued step before the holder shows another room.
        if (holder instanceof ChatRoomCardViewHolder) {
            ((ChatRoomCardViewHolder) holder).stopScroll();
        }
    }

    public ChatRoomInfoBean getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    /**
     * pageNum 0 replaces the list and other values append; null input is ignored and no refresh
     * happens.
     */
    public void setData(List<ChatRoomInfoBean> newData, int pageNum) {
        if (newData == null) {
            return;
        }
        if (pageNum == 0) {
            items.clear();
        }
        items.addAll(newData);
        notifyDataSetChanged();
    }

    public void enableAutoScroll() {
        autoScroll = true;
        notifyDataSetChanged();
    }

    public void disableAutoScroll() {
        autoScroll = false;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof ChatRoomCardViewHolder) {
            final ChatRoomInfoBean item = items.get(position);
            // Recomputed here so the last-update time is compared against the day of this bind.
            todayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            // 绑定数据 设置动画
            ((ChatRoomCardViewHolder) holder).bind(context, todayDate, itemHeight, item);
            // bind has already called restartScroll, so when autoScroll is off, this stopScroll
            // also removes the step that bind queued.
            if (autoScroll) {
                // 重新启动滚动动画
                ((ChatRoomCardViewHolder) holder).restartScroll();
            } else {
                // 停止滚动动画
                ((ChatRoomCardViewHolder) holder).stopScroll();
            }
            // Tracking and the listener call happen only when a listener is set. The value is the
            // 1-based position at bind time plus the room name.
            RxView.clicks(((ChatRoomCardViewHolder) holder).binding.getRoot())
                    .subscribe(new DebouncedAction() {
                        @Override
                        public void onDebouncedCall(Object view) {
                            if (listener != null) {
                                Map<String, String> param = new HashMap<>();
                                param.put("ynr_chat_room_item", position + 1 + "_" + item.getName());
                                if (LoginManager.getInstance().isLoggedIn()) {
                                    UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
                                    if (userInfo != null) {
                                        param.put("user_yn_no", userInfo.getYnNo());
                                    }
                                }
                                EventTracker.getInstance().onEvent("ynr_home_click", param);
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
            ItemChatRoomListBinding item = ItemChatRoomListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatRoomCardViewHolder(item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    public static class ChatRoomCardViewHolder extends RecyclerView.ViewHolder {
        /**
         * The no-argument Handler posts to the Looper of the thread that creates the holder;
         * onCreateViewHolder runs on the UI thread, so the slides run there.
         */
        private final Handler handler = new Handler();
        private final Runnable scrollRunnable; // 滚动循环动画
        private final long animDuration = 500; // 动画时间500ms
        private final long scrollDelay = 2000; // 停留时间2000ms
        private AnimatorSet forwardAnimator;
        private AnimatorSet backwardAnimator;
        /**
         * Counts finished slides. An even value makes playAnimation run the forward set (group 1
         * leaves, group 2 arrives), and an odd value runs the backward set.
         */
        private int scrollIndex = 0;
        private boolean needScroll = false; // 消息数量超过3条时滚动显示
        /**
         * Set on the first startScroll call and never cleared in this class, so both AnimatorSets
         * are built once per holder with the first scrollY passed in.
         */
        private boolean isScrolling = false;
        private final ItemChatRoomListBinding binding;

        public ChatRoomCardViewHolder(ItemChatRoomListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each run plays one slide. The end listeners post it again after scrollDelay, which
            // keeps the loop going until stopScroll removes it.
            scrollRunnable = () -> {
                playAnimation();
            };
        }

        // 设置滚动动画
        private void startScroll(int scrollY) {
            if (isScrolling) {
                return;
            }
            isScrolling = true;
            // Parks group 2 one scrollY below its resting place, so the first forward slide raises
            // it as group 1 leaves.
            binding.llMsg2.setTranslationY(scrollY);
            // The forward pair moves group 1 from 0 to -scrollY and group 2 from scrollY to 0, and
            // the backward pair mirrors it. With a scrollY of 400px, group 1 ends at -400 and
            // group 2 at 0.
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(binding.llMsg1, "translationY", 0, -scrollY);
            ObjectAnimator anim1not2 = ObjectAnimator.ofFloat(binding.llMsg2, "translationY", scrollY, 0);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(binding.llMsg2, "translationY", 0, -scrollY);
            ObjectAnimator anim2not1 = ObjectAnimator.ofFloat(binding.llMsg1, "translationY", scrollY, 0);
            forwardAnimator = new AnimatorSet();
            forwardAnimator.playTogether(anim1, anim1not2);
            forwardAnimator.setDuration(animDuration);
            forwardAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Moves group 1 from above to scrollY below, ready for the backward slide to
                    // raise it, then advances the index and queues the next step.
                    binding.llMsg1.setTranslationY(scrollY);
                    binding.llMsg2.setTranslationY(0);
                    scrollIndex++;
                    handler.postDelayed(scrollRunnable, scrollDelay);
                }
            });
            backwardAnimator = new AnimatorSet();
            backwardAnimator.playTogether(anim2, anim2not1);
            backwardAnimator.setDuration(animDuration);
            backwardAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.llMsg2.setTranslationY(scrollY);
                    binding.llMsg1.setTranslationY(0);
                    scrollIndex++;
                    handler.postDelayed(scrollRunnable, scrollDelay);
                }
            });
            // 延迟去播放动画
            handler.postDelayed(scrollRunnable, scrollDelay);
        }

        // 播放滚动动画
        private void playAnimation() {
            // The null checks cover a call made before startScroll has built the sets.
            if (scrollIndex % 2 == 0) {
                if (forwardAnimator != null) {
                    forwardAnimator.start();
                }
            } else {
                if (backwardAnimator != null) {
                    backwardAnimator.start();
                }
            }
        }

        // 重新启动滚动动画
        public void restartScroll() {
            stopScroll();
            scrollIndex = 0;
            // A nonzero group 1 offset means the last finished slide was forward and group 2 is
            // showing. The offsets are swapped so that group 1 sits at 0 and group 2 waits scrollY
            // below, which matches scrollIndex 0.
            if (binding.llMsg1.getTranslationY() != 0) {
                binding.llMsg2.setTranslationY(binding.llMsg1.getTranslationY());
                binding.llMsg1.setTranslationY(0);
            }
            // Only cards with more than three messages loop; the others stay on group 1.
            if (needScroll) {
                handler.postDelayed(scrollRunnable, scrollDelay);
            }
        }

        public void bind(Context context, String todayDate, int scrollHeight, ChatRoomInfoBean item) {
            startScroll(scrollHeight);
            // 加载头像
            Glide.with(context)
                    .load(AppConstants.IMG_BASE_URL + item.getAvatarUrl())
                    .placeholder(R.mipmap.icon_def_header)
                    .error(R.mipmap.icon_def_header)
                    .into((binding).avatarImage);
            binding.nameText.setText(item.getTeacherName() == null ? "" : item.getTeacherName());
            String displayTime = item.getLastUpdateTime();
            // The value is split on the space, for a value shaped like yyyy-MM-dd HH:mm:ss. On
            // today's date, only the time is kept, minus its last three characters, giving HH:mm.
            // On any other date, the first five and last three characters are cut, leaving MM-dd
            // HH:mm. A null value, or one with no space, leaves timeText showing what the previous
            // binding set.
            if (displayTime != null && displayTime.contains(" ")) {
                String[] dateTimeStr = displayTime.split(" ");
                if (TextUtils.equals(dateTimeStr[0], todayDate)) {
                    String hms = dateTimeStr[1];
                    displayTime = hms.substring(0, hms.length() - 3);
                    displayTime += " 最后更新";
                } else {
                    displayTime = displayTime.substring(5, displayTime.length() - 3);
                    displayTime += " 最后更新";
                }
                binding.timeText.setText(displayTime);
            }
            // 先隐藏两组的六条消息
            for (int i = 0; i < 3; i++) {
                ChatMsgItemGroup itemGroup = (ChatMsgItemGroup) this.binding.llMsg1.getChildAt(i);
                itemGroup.setVisibility(View.INVISIBLE);
                ((ChatMsgItemGroup) this.binding.llMsg2.getChildAt(i)).setVisibility(View.INVISIBLE);
            }
            needScroll = false;
            List<IMMessageInfo> msgList = item.getChatRecordList();
            if (msgList != null && !msgList.isEmpty()) {
                // 最多展示6条
                int msgCount = Math.min(msgList.size(), 6);
                for (int i = 0; i < msgCount; i++) {
                    IMMessageInfo msg = msgList.get(i);
                    msg.parseComplexContent(msg);
                    // 前3条放第一组 其余放第二组
                    ChatMsgItemGroup child;
                    if (i < 3) {
                        child = (ChatMsgItemGroup) binding.llMsg1.getChildAt(i);
                    } else {
                        // Messages 3 to 5 go to rows 0 to 2 of group 2; for example, message 4
                        // lands in row 1.
                        child = (ChatMsgItemGroup) binding.llMsg2.getChildAt(i % 3);
                    }
                    child.setVisibility(View.VISIBLE);
                    child.setUIData(msg);
                }
                // Four to six messages turn the loop on. One to three stay still, and an empty or
                // null list leaves every row hidden.
                needScroll = msgCount > 3;
            }
            // Resets the offsets and the index for the new data, and queues the loop only when
            // needScroll is set.
            restartScroll();
        }

        /**
         * 停止滚动
         */
        public void stopScroll() {
            // Cancels a playing AnimatorSet, then removes any queued step, including one posted by
            // the end listener during the cancel.
            if (forwardAnimator != null) {
                forwardAnimator.cancel();
            }
            if (backwardAnimator != null) {
                backwardAnimator.cancel();
            }
            handler.removeCallbacks(scrollRunnable);
        }
    }
}
