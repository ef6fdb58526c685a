/*
 * Binds a list of chat-room entries into item views that show the teacher name, an avatar loaded
 * through Glide and a status badge chosen from the online and subscribe flags. The adapter keeps
 * the caller's list reference, so later changes need the caller to notify it. Taps become
 * positions passed to an optional OnItemClickListener, whose owner can read the entry back through
 * getItem. The badge's wave animation is started only while a row is bound to an online room, and
 * is stopped on rebinding or when the view leaves the window.
 */
package com.norvaza.finance.ui.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.databinding.ItemCircleBinding;

import java.util.List;

import listener.OnItemClickListener;

public class ChatRoomAdapter extends RecyclerView.Adapter<ChatRoomAdapter.ChatRoomViewHolder> {

    /**
     * Optional; while it is null, taps on items are ignored.
     */
    private OnItemClickListener itemClickListener;
    private List<ChatRoomInfoBean> chatRooms;

    public ChatRoomAdapter(List<ChatRoomInfoBean> chatRooms) {
        this.chatRooms = chatRooms;
    }

    private void onItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    public ChatRoomInfoBean getItem(int position) {
        // Out-of-range positions return null instead of throwing, for example
        // RecyclerView.NO_POSITION (-1).
        if (position >= 0 && position < chatRooms.size()) {
            return chatRooms.get(position);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChatRoomViewHolder holder, final int position) {
        ChatRoomInfoBean data = chatRooms.get(position);
        holder.binding.nameText.setText(data.getTeacherName() == null ? "" : data.getTeacherName());
        // Badge cases: online and followed shows the wave with "已关注"; online only shows the wave
        // with "在线"; followed only shows "已关注" with the wave hidden; neither hides the whole
        // badge.
        if (data.getOnlineStatus() == 1 || data.getSubscribeFlag() == 1) {
            holder.binding.onlineLayout.setVisibility(View.VISIBLE);
            if (data.getOnlineStatus() == 1) {
                holder.binding.audioWave.setVisibility(View.VISIBLE);
                holder.binding.audioWave.playAnimation();
                if (data.getSubscribeFlag() == 1) {
                    holder.binding.onlineText.setText("已关注");
                } else {
                    holder.binding.onlineText.setText("在线");
                }
            } else {
                holder.binding.onlineText.setText("已关注");
                holder.binding.audioWave.setVisibility(View.GONE);
                // Stopping here and in the hidden branch matters because holders are recycled: a
                // view last bound to an online room would otherwise keep animating.
                holder.binding.audioWave.stopAnimation();
            }
        } else {
            holder.binding.onlineLayout.setVisibility(View.GONE);
            holder.binding.audioWave.stopAnimation();
        }
        Glide.with(holder.itemView.getContext())
                .load(AppConstants.IMAGE_BASE_URL + data.getAvatarUrl())
                .placeholder(R.mipmap.icon_def_header)
                .error(R.mipmap.icon_def_header)
                .into(holder.binding.headImage);
        // The lambda captures the position at bind time and forwards it unchanged to the listener.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    @NonNull
    @Override
    public ChatRoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemCircleBinding itemBinding = ItemCircleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChatRoomViewHolder(itemBinding);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ChatRoomViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Halts the wave once a row scrolls off screen, so a detached view does not keep
        // animating.
        holder.binding.audioWave.stopAnimation();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return chatRooms == null ? 0 : chatRooms.size();
    }

    public static class ChatRoomViewHolder extends RecyclerView.ViewHolder {
        private final ItemCircleBinding binding;
        public ChatRoomViewHolder(ItemCircleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
