/*
 * Shows recent IM messages as one rotating card. setMessages keeps at most the first six messages,
 * splits them into groups of three, and puts only the first group into the single visible slot.
 * Each showNextGroup call swaps the next group into that slot and wraps round, so six messages
 * alternate between messages 1–3 and 4–6. Binding rebuilds one ChatMsgItemGroup row per message in
 * the visible group, showing either a short summary or a VIP label.
 */
package com.norvaza.finance.ui.adviser.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.bean.tougu.IMMessageInfo;
import com.norvaza.finance.bean.tougu.IMMessageInfoWrap;
import com.norvaza.finance.databinding.ItemChatMsgBinding;
import com.norvaza.finance.widget.ChatMsgItemGroup;
import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class IMMessageAdapter extends RecyclerView.Adapter<IMMessageAdapter.MessageViewHolder> {
    /**
     * Index of the group the next showNextGroup call will show. It starts at 1 because setMessages
     * already shows group 0.
     */
    private int currentIndex = 1;
    private final Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Holds every group built by the last setMessages call; visibleGroups holds at most one of
     * them.
     */
    private final List<IMMessageInfoWrap> allGroups;
    private final List<IMMessageInfoWrap> visibleGroups;

    public IMMessageAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.itemClickListener = onItemClickListener;
        allGroups = new ArrayList<>();
        visibleGroups = new ArrayList<>();
    }

    public void showNextGroup() {
        // With fewer than two groups there is nothing to rotate. Three or fewer messages form only
        // one group.
        if (allGroups.size() < 2) return;
        // Wraps round. With two groups, successive calls show group 1, then reset to 0 and show
        // group 0, and so on.
        if (currentIndex == allGroups.size()) {
            currentIndex = 0; // 重置索引以循环
        }
        // 清空当前可见组并添加新组
        visibleGroups.clear();
        visibleGroups.addAll(allGroups.subList(currentIndex, currentIndex + 1)); // 添加下一组
        // The visible list always holds one entry, so only position 0 is rebound.
        notifyItemChanged(0); // 更新可见数据
        currentIndex++;
    }


    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Each bind adds a new debounced click subscription, and the callback gets the position as
        // it was at this bind.
        RxView.clicks(holder.itemView).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object o) {
                itemClickListener.onItemClick(position);
            }
        });
        // Rows from the previous bind are removed first, so rows do not pile up when the holder is
        // reused.
        holder.binding.getRoot().removeAllViews();
        IMMessageInfoWrap group = visibleGroups.get(position);
        if (group.getInfoList() == null || group.getInfoList().isEmpty()) return;
        for (IMMessageInfo message : group.getInfoList()) {
            ChatMsgItemGroup item = new ChatMsgItemGroup(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Top margin of 20 in pixels, since setMargins takes pixel values.
            params.setMargins(0, 20, 0, 0);
            item.setLayoutParams(params);
            // A fee status of 0 shows a content summary. Any other value hides the content behind
            // a fixed VIP text and turns the VIP label on.
            if (message.getFeeStatus() == 0) {
                item.setVipLable(false);
                // Only type 0 shows the raw text. Types 1 to 4 get fixed summaries, and types 2
                // and 3 add the complex content title when it exists. Any other type gets a
                // generic new-message text.
                if (message.getMsgType() == 0) {
                    item.setContent(message.getMsgContent());
                } else if (message.getMsgType() == 1){
                    item.setContent("【图片】");
                } else if (message.getMsgType() == 2) {
                    if (message.getComplexContentObj() != null) {
                        item.setContent("发布了内参【" + message.getComplexContentObj().getTitle() + "】");
                    } else {
                        item.setContent("发布了内参");
                    }
                } else if (message.getMsgType() == 3) {
                    if (message.getComplexContentObj() != null) {
                        item.setContent("发布了视频【" + message.getComplexContentObj().getTitle() + "】");
                    } else {
                        item.setContent("发布了视频");
                    }
                } else if (message.getMsgType() == 4) {
                    item.setContent("发布了直播");
                } else {
                    item.setContent("一条新消息");
                }
            } else {
                item.setContent("一条VIP消息");
                item.setVipLable(true);
            }
            holder.binding.getRoot().addView(item);
        }
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChatMsgBinding binding = ItemChatMsgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MessageViewHolder(binding);
    }

    public void setMessages(List<IMMessageInfo> lists) {
        // The index is reset before the empty check. So null or empty input resets the rotation
        // but leaves the old groups and visible card as they were.
        currentIndex = 1;
        if (lists == null || lists.isEmpty()) return;
        allGroups.clear();

        int maxElements = Math.min(lists.size(), 6); // 最多只获取前6个元素
        for (int i = 0; i < maxElements; i++) {
            // Each kept message has parseComplexContent called on itself before grouping. Binding
            // later reads getComplexContentObj for types 2 and 3.
            lists.get(i).parseComplexContent(lists.get(i));
            // A new group starts at indexes 0 and 3. So four messages give one group of three and
            // one group of one.
            if (i % 3 == 0) {
                IMMessageInfoWrap group = new IMMessageInfoWrap();
                allGroups.add(group);
            }
            // Appends to the newest group. getInfoList on a fresh wrap must already return a list,
            // because add is called on it directly.
            allGroups.get(allGroups.size() - 1).getInfoList().add(lists.get(i));
        }
        // 在加载数据时显示第一组
        if (allGroups.isEmpty()) return;
        visibleGroups.clear();
        visibleGroups.addAll(allGroups.subList(0, 1)); // 显示第一组
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return visibleGroups.size();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        private final ItemChatMsgBinding binding;

        public MessageViewHolder(ItemChatMsgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
