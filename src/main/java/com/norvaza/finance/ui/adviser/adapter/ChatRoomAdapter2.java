/*
 * Shows a paged list of chat rooms in a RecyclerView, where a bean's own view type can turn its
 * row into a loading footer. updateChatRooms replaces the list on page 0 and appends on later
 * pages, then redraws every row. getItemViewType reads each bean's type, so onCreateViewHolder can
 * choose between the footer layout and a chat-room row. Binding a chat-room row loads its avatar
 * with Glide and fills the name and topic. A debounced click on the row records a tracking event
 * and then passes the position to the listener given to setListener.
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
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.UserSessionManager;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.databinding.FooterLayoutBinding;
import com.norvaza.finance.databinding.ItemChatRoomBinding;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.libbase.utils.EventTracker;
import listener.OnItemClickListener;
import viewholder.LoadingViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天室列表适配器2
 */
public class ChatRoomAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as the Glide load context for every avatar.
     */
    private final Context context;
    /**
     * May stay null, in which case clicks on rows do nothing, not even the tracking event.
     */
    private OnItemClickListener listener;
    /**
     * Owned by the adapter, created empty and changed only through updateChatRooms.
     */
    private final List<ChatRoomInfoBean> chatRooms;

    public ChatRoomAdapter2(Context context) {
        this.context = context;
        this.chatRooms = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the bean itself: 1 selects the footer layout in
        // onCreateViewHolder, and any other value a chat-room row.
        return chatRooms.get(position).getViewType();
    }

    /**
     * Bounds-checked lookup, so a position such as -1 or size() gives null rather than throwing.
     */
    public ChatRoomInfoBean getChatRoom(int position) {
        if (position >= 0 && position < chatRooms.size()) {
            return chatRooms.get(position);
        }
        return null;
    }

    /**
     * Null data leaves both the list and the views untouched, with no notify.
     */
    public void updateChatRooms(List<ChatRoomInfoBean> data, int pageIndex) {
        if (data == null) {
            return;
        }

        // Page 0 means a fresh load, so old rows are dropped; any other index appends. For
        // example, page 0 with 10 items and then page 1 with 10 items gives 20 rows.
        if (pageIndex == 0) {
            chatRooms.clear();
        }
        chatRooms.addAll(data);
        // A full refresh, because clearing and appending can both change every position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            FooterLayoutBinding binding = FooterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LoadingViewHolder(binding);
        } else {
            ItemChatRoomBinding binding = ItemChatRoomBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                    false);
            return new ChatRoomViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Footer holders are left as inflated, with nothing bound.
        if (holder instanceof ChatRoomViewHolder) {
            ChatRoomInfoBean chatRoom = chatRooms.get(position);
            // The avatar URL is the shared face prefix plus the bean's path, and the same default
            // image serves as placeholder and error image.
            Glide.with(context)
                    .load(AppConstants.FACE_URL_PREFIX + chatRoom.getAvatarUrl())
                    .placeholder(R.mipmap.icon_def_header)
                    .error(R.mipmap.icon_def_header)
                    .into(ChatRoomViewHolder.getBinding((ChatRoomViewHolder) holder).ivHead);

            ChatRoomViewHolder.getBinding((ChatRoomViewHolder) holder).tvTeacherName.setText(chatRoom.getTeacherName() == null ? "" : chatRoom.getTeacherName());

            // The topic falls back to the teacher name plus a fixed suffix, and to an empty string
            // when both topic and teacher name are null.
            String defaultChatTopic = "";
            if (chatRoom.getTeacherName() != null) {
                defaultChatTopic = chatRoom.getTeacherName() + "的聊天室";
            }
            ChatRoomViewHolder.getBinding((ChatRoomViewHolder) holder).tvChatTopic.setText(chatRoom.getChatTopic() == null ? defaultChatTopic : chatRoom.getChatTopic());

            // RxView turns clicks on the row root into a stream, and DebouncedAction passes on a
            // click only through onDebouncedCall.
            RxView.clicks(ChatRoomViewHolder.getBinding((ChatRoomViewHolder) holder).getRoot())
                    .subscribe(new DebouncedAction() {
                        @Override
                        public void onDebouncedCall(Object o) {
                            if (listener != null) {
                                Map<String, Object> kv = new HashMap<>();
                                // The tracked value is the 1-based position joined to the room
                                // name by an underscore, so position 0 with name "A" gives "1_A".
                                kv.put("ynr_chat_room_item", "" + (position + 1) + "_" + chatRoom.getName());
                                // The user number is added only when logged in and the session
                                // also holds user info.
                                if (LoginManager.getInstance().isLoggedIn()) {
                                    UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
                                    if (userInfo != null) {
                                        kv.put("user_yn_no", userInfo.getYnNo());
                                    }
                                }
                                EventTracker.getInstance().onEvent("ynr_home_click", kv);
                                // The listener gets the 0-based position captured when this row
                                // was bound.
                                listener.onItemClick(position);
                            }
                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        return chatRooms.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the inflated item binding, which the adapter reaches through the static getBinding.
     */
    public static class ChatRoomViewHolder extends RecyclerView.ViewHolder {
        private final ItemChatRoomBinding binding;

        public ChatRoomViewHolder(ItemChatRoomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static ItemChatRoomBinding getBinding(ChatRoomViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }
}
