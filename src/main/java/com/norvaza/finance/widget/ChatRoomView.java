/*
 * Shows a chat room card with an avatar, a name, a last-update time and up to six message lines,
 * split into two stacked groups of three. setData fills the header and both groups, then
 * restartAnimation starts a loop only when the second group has items. The loop runs through
 * switchRunnable on the shared handler: it plays one of two animator sets chosen by the parity of
 * switchCount. Each set's end listener resets the translations, increments the count and posts the
 * runnable again after pauseDuration. Attaching to a window restarts the loop, and detaching stops
 * it.
 */
package com.norvaza.finance.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.bean.tougu.IMMessageInfo;
import com.norvaza.finance.databinding.ItemChatRoomListBinding;
import com.norvaza.libbase.utils.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 聊天室卡片：展示头像、名称、最后更新时间，并在两组消息之间循环滑动切换
 */
@SuppressLint("SimpleDateFormat")
public class ChatRoomView extends ConstraintLayout {

    /**
     * Computed once in the constructor as yyyy-MM-dd and compared with the date part of
     * lastUpdateTime to decide whether the date is shown.
     */
    private final String todayDate;
    private ItemChatRoomListBinding binding;
    private final Context context;

    // 滑动动画时长配置
    private final long animationDuration = 500;
    // 停顿时长配置
    private final long pauseDuration = 2000;
    // 两个动画集
    private AnimatorSet firstAnimatorSet;
    private AnimatorSet secondAnimatorSet;
    // 切换计数器
    private int switchCount = 0;
    // 使用变量记录滑动距离（根据实际布局调整）
    private int slideDistance = 0;
    // 记录item之间的间距
    private int itemSpacing = 0;
    // 记录是否有超出三条的消息
    private boolean hasOverflow = false;
    // 记录是否已经开始动画
    private boolean animationStarted = false;
    // 使用 Handler 来管理动画切换
    private final Handler handler = new Handler();

    /**
     * Even counts play firstAnimatorSet and odd counts play secondAnimatorSet. The count only
     * grows in the end listeners (setData sets it back to 0), so the two sets alternate only as
     * each one finishes.
     */
    private final Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            // 根据计数器奇偶性选择要执行的动画
            if (switchCount % 2 == 0) {
                // 偶数：执行第一个动画（llMsg2 滑入显示）
                if (firstAnimatorSet != null) {
                    firstAnimatorSet.start();
                }
            } else {
                // 奇数：执行第二个动画（llMsg1 滑入显示）
                if (secondAnimatorSet != null) {
                    secondAnimatorSet.start();
                }
            }
        }
    };

    public ChatRoomView(@NonNull Context context) {
        this(context, null);
    }

    public ChatRoomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRoomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // 获取当前日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        todayDate = simpleDateFormat.format(new Date());
        
        // 根据实际布局计算滑动距离（138dp）
        slideDistance = DensityUtils.dp2px(context, 138f);
        // 设置item间距（10dp）
        itemSpacing = DensityUtils.dp2px(context, 10f);
        
        initBinding();
    }

    /**
     * 构建单个消息条目（核心差异在 setContent / vip 标识）
     */
    private ChatMsgItemGroup buildMessageItem(IMMessageInfo info) {
        // Each item gets MATCH_PARENT width and a bottom margin of itemSpacing, so stacked items
        // in a group are spaced 10dp apart.
        ChatMsgItemGroup item = new ChatMsgItemGroup(context);
        
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, itemSpacing); // 底部添加间距
        item.setLayoutParams(lp);
        // Type 4 is checked before the fee status, so a live message never shows the VIP label,
        // whatever its feeStatus.
        if (info.getMsgType() == 4) {
            item.setVipLable(false);
            item.setContent("发布了直播");
        } else {
            // A feeStatus of 0 shows text built from the message type; any other value hides the
            // content behind generic VIP text and shows the label.
            if (info.getFeeStatus() == 0) {
                item.setVipLable(false);
                StringBuilder sb = new StringBuilder();
                if (info.getMsgType() == 0) {
                    item.setContent(info.getMsgContent());
                } else if (info.getMsgType() == 1) {
                    item.setContent("【图片】");
                } else if (info.getMsgType() == 2) {
                    if (info.getComplexContentObj() != null) {
                        item.setContent(sb.append("发布了内参【") .append(info.getComplexContentObj().getTitle()).append("】").toString());
                    } else {
                        item.setContent(sb.append("发布了内参").toString());
                    }
                } else if (info.getMsgType() == 3) {
                    if (info.getComplexContentObj() != null) {
                        item.setContent(sb.append("发布了视频【").append(info.getComplexContentObj().getTitle()) .append("】").toString());
                    } else {
                        item.setContent(sb.append("发布了视频").toString());
                    }
                } else if (info.getMsgType() == 4) {
                    item.setContent("发布了直播");
                } else {
                    // Fallback for any msgType other than 0 to 4.
                    item.setContent("一条新消息");
                }
            } else {
                item.setContent("一条VIP消息");
                item.setVipLable(true);
            }
        }
        return item;
    }

    private void prepareAnimations() {
        // Animators are built only once per view; setData calls this on every bind and reuses the
        // same two group views.
        if (animationStarted) { // 如果已经开始动画,直接返回
            return;
        }
        animationStarted = true; // 标记动画已经开始

        // 设置llMsg2初始位置在屏幕下方
        binding.llMsg2.setTranslationY(slideDistance);

        // 创建第一个动画集：llMsg1 从显示到消失，llMsg2 从底部到顶部
        ObjectAnimator firstLayoutMsg1Out = ObjectAnimator.ofFloat(binding.llMsg1, "translationY", 0f, -slideDistance);
        ObjectAnimator firstLayoutMsg2In = ObjectAnimator.ofFloat(binding.llMsg2, "translationY", slideDistance, 0f);

        // 创建第二个动画集：llMsg2 从顶部到消失，llMsg1 从底部到顶部
        ObjectAnimator secondLayoutMsg2Out = ObjectAnimator.ofFloat(binding.llMsg2, "translationY", 0f, -slideDistance);
        ObjectAnimator secondLayoutMsg1In = ObjectAnimator.ofFloat(binding.llMsg1, "translationY", slideDistance, 0f);

        // 第一个动画集
        firstAnimatorSet = new AnimatorSet();
        firstAnimatorSet.playTogether(firstLayoutMsg1Out, firstLayoutMsg2In);
        firstAnimatorSet.setDuration(animationDuration);
        
        // After this set ends, llMsg1 is parked below at slideDistance, which is where the second
        // set's slide-in starts, and llMsg2 stays in place.
        firstAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束后，重置位置
                binding.llMsg1.setTranslationY(slideDistance); // 重置llMsg1到下方
                binding.llMsg2.setTranslationY(0f);
                
                // 增加切换计数器
                switchCount++;
                
                // 执行完成后停顿两秒，然后继续循环
                handler.postDelayed(switchRunnable, pauseDuration);
            }
        });

        // 第二个动画集
        secondAnimatorSet = new AnimatorSet();
        secondAnimatorSet.playTogether(secondLayoutMsg2Out, secondLayoutMsg1In);
        secondAnimatorSet.setDuration(animationDuration);
        
        // This mirrors the first listener: llMsg2 is parked below, ready for the first set's
        // slide-in, and llMsg1 stays at 0.
        secondAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束后，重置位置
                binding.llMsg2.setTranslationY(slideDistance); // 重置llMsg2到下方
                binding.llMsg1.setTranslationY(0f);
                
                // 增加切换计数器
                switchCount++;
                
                // 执行完成后停顿两秒，然后继续循环
                handler.postDelayed(switchRunnable, pauseDuration);
            }
        });

        // 启动动画：2秒后执行
        handler.postDelayed(switchRunnable, pauseDuration);
    }

    // 停止动画
    public void stopAnimation() {
        if (firstAnimatorSet != null) {
            firstAnimatorSet.cancel();
        }
        if (secondAnimatorSet != null) {
            secondAnimatorSet.cancel();
        }
        // Removal must come after the cancels, because cancelling a running set runs its end
        // listener, which posts the runnable again; this call drops that post.
        handler.removeCallbacks(switchRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops before the superclass call so no animation or delayed post keeps running on a
        // detached view.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    // 重新开始动画
    public void restartAnimation() {
        stopAnimation();
        // 如果有超出三条的消息，启动动画
        if (hasOverflow) {
            // Without overflow, llMsg2 is empty and the first group stays still. This is the only
            // path that schedules the loop after setData, and the count restarts from whatever
            // switchCount holds.
            handler.postDelayed(switchRunnable, 2000);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setData(ChatRoomInfoBean chatRoomInfoBean) {
        if (chatRoomInfoBean == null) {
            return;
        }
        // Cleared before the empty-list return, so a room without records never starts the loop.
        hasOverflow = false;
        // 确保动画已经准备好
        prepareAnimations();
        // prepareAnimations may have just posted switchRunnable on its first run; stopping here
        // removes that post and any running set before the views are reset.
        stopAnimation();
        switchCount = 0;
        // Restores the layout the first set expects: llMsg1 visible at 0 and llMsg2 below, which
        // matches switchCount 0.
        binding.llMsg1.setTranslationY(0f);
        binding.llMsg2.setTranslationY(slideDistance);
        binding.llMsg1.removeAllViews();
        binding.llMsg2.removeAllViews();

        // 设置头像
        Glide.with(context)
                .load(AppConstants.IMAGE_BASE_URL + chatRoomInfoBean.getAvatarUrl())
                .placeholder(R.mipmap.icon_def_header)
                .error(R.mipmap.icon_def_header)
                .into(binding.civHead);

        // 设置名称
        binding.tvName.setText(chatRoomInfoBean.getTeacherName() == null ? "" : chatRoomInfoBean.getTeacherName());
        // 设置时间
        String lastUpdateTime = chatRoomInfoBean.getLastUpdateTime();
        if (lastUpdateTime != null && lastUpdateTime.contains(" ")) {
            String[] split = lastUpdateTime.split(" ");
            // For a value shaped like yyyy-MM-dd HH:mm:ss, a date equal to today shows HH:mm.
            // Otherwise, substring(5, length - 3) drops the year and seconds and shows MM-dd
            // HH:mm.
            if (TextUtils.equals(split[0], todayDate)) {
                binding.tvTime.setText(split[1].substring(0, split[1].length() - 3) + " 最后更新");
            } else {
                binding.tvTime.setText(lastUpdateTime.substring(5, lastUpdateTime.length() - 3) + " 最后更新");
            }
        }
        List<IMMessageInfo> chatRecordList = chatRoomInfoBean.getChatRecordList();
        if (chatRecordList == null || chatRecordList.isEmpty()) {
            // 启动动画
            restartAnimation();
            return;
        }
        // At most six records are shown. For example, 5 records place indexes 0 to 2 in llMsg1 and
        // 3 to 4 in llMsg2, and hasOverflow becomes true. Ten records are cut to six.
        final int count = Math.min(chatRecordList.size(), 6);
        for (int i = 0; i < count; i++) {
            IMMessageInfo info = chatRecordList.get(i);
            // Runs before buildMessageItem, which reads getComplexContentObj for types 2 and 3.
            info.parseComplexContent(info);
            ChatMsgItemGroup item = buildMessageItem(info);
            if (i < 3) {
                binding.llMsg1.addView(item);
            } else {
                binding.llMsg2.addView(item);
            }
        }
        // 记录是否有超出三条的消息
        hasOverflow = count > 3;
        // 启动动画
        restartAnimation();
    }

    private void initBinding() {
        // attachToRoot is true, so the inflated layout is added as a child of this view. The
        // constructor calls this after the slide distances are set.
        binding = ItemChatRoomListBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }
}
