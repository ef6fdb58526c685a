/*
 * Backs a RecyclerView list of chat rooms, drawing each ChatRoomInfoBean as an avatar, topic and
 * name row, or as a loading footer when the bean's view type is 1. Callers fill the list through
 * updateData and can trim a trailing footer with removeLoadingItem. getItemViewType reads the type
 * from each bean so that onCreateViewHolder can pick the layout. A tap on a row sends a tracking
 * event and passes the bound position to the listener set with setOnItemClickListener.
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
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.databinding.ChatRoomListItemBinding;
import com.norvaza.finance.databinding.FooterLayoutBinding;
import com.norvaza.libbase.utils.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.OnItemClickListener;
import viewholder.LoadingViewHolder;

public class ChatRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list, and callers change it only through updateData and
     * removeLoadingItem.
     */
    private final List<ChatRoomInfoBean> items;
    private final Context context;
    private OnItemClickListener listener;

    public ChatRoomAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Returns null instead of throwing for an index outside 0..size-1, so callers check the
     * result.
     */
    public ChatRoomInfoBean getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    /**
     * Drops the last entry only when its view type is 1, the footer. An empty list, or a list
     * whose last entry is an ordinary row, is left as it is. No change notification is sent here,
     * so the RecyclerView sees the removal at the next notify, such as the one in updateData.
     */
    public void removeLoadingItem() {
        if (items.isEmpty()) {
            return;
        }
        if (items.get(items.size() - 1).getViewType() == 1) {
            items.remove(items.size() - 1);
        }
    }

    /**
     * pageNum 0 clears the list first and any other page number appends. For example, page 0 with
     * 10 beans leaves 10 rows, and page 1 with 10 more leaves 20. A null list changes nothing and
     * skips the refresh, while an empty list on page 0 empties the view.
     */
    public void updateData(List<ChatRoomInfoBean> newData, int pageNum) {
        if (newData == null) {
            return;
        }
        if (pageNum == 0) {
            items.clear();
        }
        items.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof ChatRoomViewHolder) {
            final ChatRoomInfoBean item = items.get(position);
            Glide.with(context)
                    .load(AppConstants.IMG_BASE_URL + item.getAvatarUrl())
                    .placeholder(R.mipmap.icon_def_header)
                    .error(R.mipmap.icon_def_header)
                    .into(((ChatRoomViewHolder) holder).binding.avatarImage);
            // The topic falls back to the teacher name plus the 的聊天室 suffix, and to an empty
            // string when the name is also null.
            String nickName = item.getTeacherName() == null ? "" : item.getTeacherName() + "的聊天室";
            ((ChatRoomViewHolder) holder).binding.topicText.setText(item.getChatTopic() == null ? nickName : item.getChatTopic());
            ((ChatRoomViewHolder) holder).binding.nameText.setText(item.getTeacherName() == null ? "" : item.getTeacherName());
            // The handler captures position and item at bind time. The tracking value is the
            // 1-based position joined to the room name, so position 2 with name X gives 3_X. The
            // user number is added only when the user is logged in and user info exists. Without a
            // listener, the tap neither tracks nor calls back.
            RxView.clicks(((ChatRoomViewHolder) holder).binding.getRoot())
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
            ChatRoomListItemBinding item = ChatRoomListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ChatRoomViewHolder(item);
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
        // The bean carries its own type, so a type of 1 renders the footer and any other value
        // renders a chat room row.
        return items.get(position).getViewType();
    }

    public static class ChatRoomViewHolder extends RecyclerView.ViewHolder {
        private final ChatRoomListItemBinding binding;

        public ChatRoomViewHolder(ChatRoomListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
