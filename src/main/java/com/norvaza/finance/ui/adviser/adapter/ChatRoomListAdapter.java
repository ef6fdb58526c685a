/*
 * Shows adviser chat-room cards in a RecyclerView, with an optional load-more footer at the end.
 * setRooms replaces the backing list, may append a footer entry of view type 1, and stores a
 * display cap. getItemCount applies the cap, getItemViewType reads each entry's own type, and
 * onCreateViewHolder picks the footer or card layout from that type. Binding fills the text, up to
 * three tags and the avatar; a debounced tap logs a tracking event and then passes the position to
 * the listener.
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
import com.norvaza.finance.databinding.FooterLayoutBinding;
import com.norvaza.finance.databinding.ItemTgtjBinding;
import com.norvaza.libbase.utils.EventTracker;
import listener.OnItemClickListener;
import viewholder.LoadingViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatRoomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<ChatRoomInfoBean> rooms;
    private OnItemClickListener itemClickListener;
    /**
     * Cap on the number of items shown. -1 means no cap, and each non-empty setRooms call
     * overwrites it.
     */
    private int maxItems = -1;

    public ChatRoomListAdapter(Context context) {
        this.context = context;
        rooms = new ArrayList<>();
    }

    public ChatRoomInfoBean getItem(int position) {
        if (position < 0 || position >= rooms.size()) return null;
        return rooms.get(position);
    }

    /**
     * Drops the last entry only when it is the footer. An empty list, or one ending in a real
     * room, is left as it is. This method calls no notify method.
     */
    public void removeLoadMoreItem() {
        if(rooms.isEmpty()) return;
        // view type 1 is the load-more footer
        if (rooms.get(rooms.size() - 1).getViewType() == 1) {
            rooms.remove(rooms.size() - 1);
        }
    }

    public void setRooms(List<ChatRoomInfoBean> rooms, boolean loadMoreVisible, int maxItems) {
        // Null or empty input returns before anything changes, so the previous rooms, footer and
        // cap stay in place.
        if (rooms == null || rooms.isEmpty()) return;
        this.maxItems = maxItems;
        this.rooms.clear();
        this.rooms.addAll(rooms);
        if (loadMoreVisible) {
            // The footer is an ordinary bean built with view type 1, so it lives in the same list
            // and counts toward the size.
            this.rooms.add(new ChatRoomInfoBean(1));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With a cap set, the count is the smaller of list size and cap. For example, 10 rooms
        // plus a footer is 11 entries; with maxItems 5 the count is 5, and the footer is never
        // reached.
        if (maxItems == -1) return rooms.size();
        return Math.min(rooms.size(), maxItems);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof ChatRoomViewHolder) {
            ChatRoomInfoBean result = rooms.get(position);
            ChatRoomViewHolder roomHolder = (ChatRoomViewHolder) holder;
            roomHolder.binding.tvName.setText(result.getRealName() == null ? "" : result.getRealName());
            roomHolder.binding.tvTitle.setText(result.getTeacherName() == null ? "" : result.getTeacherName());
            roomHolder.binding.tvDes.setText(result.getSlogan() == null ? "" : result.getSlogan());
            roomHolder.binding.tvCode.setText(result.getCertificateNum() != null ? "投顾编号:" + result.getCertificateNum() : "");
            String tags = result.getTag();
            // All three tag fields are cleared first, so a recycled holder does not keep tags from
            // the row it showed before.
            roomHolder.binding.tvTag1.setText("");
            roomHolder.binding.tvTag2.setText("");
            roomHolder.binding.tvTag3.setText("");
            // Tags arrive as one comma-separated string. "a,b,c,d" fills the fields with a, b and
            // c and drops d. The empty check stops split from producing a single empty tag.
            if (tags != null && !tags.isEmpty()) {
                String[] tagArray = tags.split(",");
                if (tagArray.length > 0) {
                    roomHolder.binding.tvTag1.setText(tagArray[0]);
                }
                if (tagArray.length > 1) {
                    roomHolder.binding.tvTag2.setText(tagArray[1]);
                }
                if (tagArray.length > 2) {
                    roomHolder.binding.tvTag3.setText(tagArray[2]);
                }
            }
            // The avatar path is relative and gets AppConstants.IMAGE_BASE_URL in front. The
            // default header image is used both while loading and on failure.
            Glide.with(context).load(AppConstants.IMAGE_BASE_URL + result.getAvatarUrl()).placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header).into(roomHolder.binding.civHead);
            // Each bind makes a new debounced click subscription, and the callback keeps the
            // position as it was at this bind.
            RxView.clicks(holder.itemView).subscribe(new DebouncedAction() {
                @Override
                public void onDebouncedCall(Object o) {
                    if (itemClickListener != null) {
                        Map<String, String> map = new HashMap<>();
                        // The tracking value joins the one-based position to the real name, so the
                        // first row for name X gives "1_X".
                        map.put("ynr_tg_recommend_item", (position + 1) + "_" + result.getRealName());
                        // The user number is added only when the user is logged in and session
                        // user info exists.
                        if (LoginManager.getInstance().isLoggedIn()) {
                            UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
                            if (userInfo != null) {
                                map.put("user_yn_no", userInfo.getYnNo());
                            }
                        }
                        EventTracker.getInstance().onEvent("ynr_home_click", map);
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the load-more footer; any other type gets the adviser card layout.
        if (viewType == 1) {
            FooterLayoutBinding footerBinding = FooterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LoadingViewHolder(footerBinding);
        }
        ItemTgtjBinding binding = ItemTgtjBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChatRoomViewHolder(binding);
    }

    // 设置列表项点击监听
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return rooms.get(position).getViewType();
    }


    public static class ChatRoomViewHolder extends RecyclerView.ViewHolder {
        private final ItemTgtjBinding binding;

        public ChatRoomViewHolder(ItemTgtjBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
