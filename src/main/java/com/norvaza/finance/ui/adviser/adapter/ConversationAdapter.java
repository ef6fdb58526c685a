/*
 * Lists IM conversations from the IM SDK. Each row shows the conversation's display name, a red
 * dot when it has unread messages, and an avatar loaded with Glide. setConversations swaps in a
 * new list and refreshes all rows. Row clicks pass the bound position to an optional
 * OnItemClickListener, and getConversation maps that position back to its conversation.
 */
package com.norvaza.finance.ui.adviser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.databinding.ItemPrivateMsgCenterBinding;
import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ConversationViewHolder> {
    private Context context;
    /**
     * Owned by the adapter; its contents are replaced wholesale by setConversations.
     */
    private List<V2TIMConversation> conversations;
    private OnItemClickListener listener;

    public ConversationAdapter(Context context) {
        this.context = context;
        this.conversations = new ArrayList<>();
    }

    @NonNull
    @Override
    public ConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPrivateMsgCenterBinding binding = ItemPrivateMsgCenterBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ConversationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationViewHolder holder, int position) {
        V2TIMConversation item = conversations.get(position);
        holder.binding.tvName.setText(item.getShowName());
        // Both branches set the visibility, so a recycled row never keeps the dot of the
        // conversation it showed before.
        if (item.getUnreadCount() > 0) {
            holder.binding.vMsgRed.setVisibility(View.VISIBLE);
        } else {
            holder.binding.vMsgRed.setVisibility(View.GONE);
        }
        Glide.with(context)
                .load(AppConstants.FACE_URL_PREFIX + item.getFaceUrl())
                .placeholder(R.mipmap.icon_def_header)
                .into(holder.binding.civHead);
        // The position is captured at bind time and handed to the listener as it was then.
        holder.binding.getRoot().setOnClickListener(v -> onConversationClick(position, v));
    }

    private void onConversationClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    public void setConversations(List<V2TIMConversation> conversations) {
        // A null list keeps the current rows but still triggers a full refresh.
        if (conversations != null) {
            this.conversations.clear();
            this.conversations.addAll(conversations);
        }
        notifyDataSetChanged();
    }

    /**
     * There is no bounds check, so a position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public V2TIMConversation getConversation(int position) {
        return conversations.get(position);
    }

    public static class ConversationViewHolder extends RecyclerView.ViewHolder {
        public ItemPrivateMsgCenterBinding binding;

        public ConversationViewHolder(ItemPrivateMsgCenterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
