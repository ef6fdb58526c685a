/*
 * Renders IM chat-room messages in five layouts: other users' text, image and underlined text,
 * plus the current user's own text and image. Each message's cloud custom data is a JSON object.
 * getItemViewType reads its msgType (0 text, 1 image, 2 underlined text) together with isSelf to
 * pick a view type, and onBindViewHolder reads its content string to fill the row. addMessage
 * inserts at index 0, while addMessages appends to the end. A row's time header is compared with
 * the row after it. Holders built with the OnTabIndexListener report clicks by layout position.
 */
package com.norvaza.finance.ui.adviser.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.UserSessionManager;
import com.norvaza.finance.bean.ChatRoomDataInfo;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.bean.tougu.IMImgContentInfo;
import com.norvaza.finance.databinding.ItemPrivateChatImgBinding;
import com.norvaza.finance.databinding.ItemPrivateChatTextBinding;
import com.norvaza.finance.databinding.ItemPrivateChatTextLinkBinding;
import com.norvaza.finance.databinding.ItemPrivateChatUserImgBinding;
import com.norvaza.finance.databinding.ItemPrivateChatUserTextBinding;
import com.norvaza.finance.ui.adviser.activity.TGDetailActivity;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TG详情聊天室消息
 */
public class TGDetailMessageAdapter extends RecyclerView.Adapter<TGDetailMessageAdapter.MessageViewHolder> {
    /**
     * Read once in the constructor, so the own-avatar rows keep using the user from that moment.
     */
    private UserInfo currentUser;
    /**
     * The screen width minus 102dp in pixels caps the image size. For example, a 1080 px screen at
     * density 3 loses 306 px, giving 774.
     */
    private final int maxImageWidth;
    private final String placeholderUrl = "https://n.sinaimg.cn/translate/467/w667h600/20191026/c0f8-ihmipqx0162353.gif";
    private final TGDetailActivity.ChatRoomCallback clickListener;
    private final Context context;
    private final List<V2TIMMessage> messages;
    /**
     * A shared field written by both getItemViewType and onBindViewHolder; it holds whichever
     * message was looked at last.
     */
    private V2TIMMessage currentMessage;
    /**
     * Passed to the image, own-image and underlined-text holders, which report their clicks to it.
     */
    private final TGDetailActivity.OnTabIndexListener messageListener;

    public TGDetailMessageAdapter(Context context, TGDetailActivity.ChatRoomCallback listener, TGDetailActivity.OnTabIndexListener replyListener) {
        this.context = context;
        this.messages = new ArrayList<>();
        this.clickListener = listener;
        this.messageListener = replyListener;
        this.currentUser = UserSessionManager.getInstance().getUserInfo();
        this.maxImageWidth = ScreenUtils.getScreenWidth(context) - DensityUtils.dipToPx(context, 102.0F);
    }

    /**
     * False when there is no order permission object; true only when its status string equals "2".
     */
    public boolean isOrderStatusOpen() {
        if (ChatRoomDataInfo.getInstance().getOrderPermission() == null) {
            return false;
        }
        return TextUtils.equals("2", ChatRoomDataInfo.getInstance().getOrderPermission().getOrderStatus());
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        // Reset from this bind's own position, because getItemViewType may have left another
        // position's message here.
        currentMessage = messages.get(position);
        if (currentMessage == null) {
            return;
        }
        String text = currentMessage.getCloudCustomData();
        String content = null;
        try {
            // Content comes from the "content" key; optString gives "" when the key is missing,
            // and malformed JSON returns here, leaving the row unbound.
            JSONObject jsonObject = new JSONObject(text);
            content = jsonObject.optString("content");
        } catch (JSONException e) {
            return;
        }

        // The timestamp is multiplied by 1000 before formatting, since the formatter takes
        // milliseconds.
        String time = DateUtils.formatMillisWithPattern(currentMessage.getTimestamp() * 1000, DateUtils.PATTERN_CN_MONTH_DAY_TIME);
        // The last row always shows its time. Other rows show it only when their formatted time
        // differs from the next row's. For example, if rows 3 and 4 format the same and row 5
        // differs, row 3 hides its header and row 4 shows it.
        if (position == messages.size() - 1) {
            holder.setTimeVisible(true, time);
        } else {
            V2TIMMessage message = messages.get(position + 1);
            String lastTime = DateUtils.formatMillisWithPattern(message.getTimestamp()
                    * 1000, DateUtils.PATTERN_CN_MONTH_DAY_TIME);
            holder.setTimeVisible(!time.equals(lastTime), time);
        }

        // The base holder's views are null when a layout lacks them; the reply avatar is shown
        // only for messages from others.
        if (holder.replyAvatar != null) {
            if (!currentMessage.isSelf()) {
                holder.replyAvatar.setVisibility(View.VISIBLE);
            } else {
                holder.replyAvatar.setVisibility(View.GONE);
            }
        }

        // The number view being present also guards the teacher flag; both are shown only for
        // others' messages.
        if (holder.numberView != null) {
            if (!currentMessage.isSelf()) {
                holder.numberView.setVisibility(View.VISIBLE);
                holder.teacherFlag.setVisibility(View.VISIBLE);
            } else {
                holder.numberView.setVisibility(View.GONE);
                holder.teacherFlag.setVisibility(View.GONE);
            }
        }

        if (holder instanceof TextViewHolder) {
            TextViewHolder msgHolder = (TextViewHolder) holder;
            Glide.with(context)
                    .load(AppConstants.FACE_URL_PREFIX + currentMessage.getFaceUrl())
                    .placeholder(R.mipmap.icon_def_header)
                    .error(R.mipmap.icon_def_header)
                    .into(TextViewHolder.getBinding(msgHolder).ivHead);
            TextViewHolder.getBinding(msgHolder).tvText.setText(content);
        } else if (holder instanceof ImageViewHolder) {
            ImageViewHolder msgHolder = (ImageViewHolder) holder;
            // 消息头像
            Glide.with(context)
                    .load(AppConstants.FACE_URL_PREFIX + currentMessage.getFaceUrl())
                    .placeholder(R.mipmap.icon_def_header)
                    .into(ImageViewHolder.getBinding(msgHolder).ivHead);

            // 大图
            IMImgContentInfo info = JsonUtils.fromJson(content, IMImgContentInfo.class);
            if (null != info) {
                String imgUrl = AppConstants.IMG_URL_PREFIX + info.getImgUrl();
                int width = info.getWidth();
                int height = info.getHeight();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ImageViewHolder.getBinding(msgHolder).ivImg.getLayoutParams();
                // Portrait images (height greater than width) wrap their width and cap their
                // height at maxImageWidth; all others cap their width and wrap their height. With
                // a cap of 774, a 600x1200 image gets height 774, and a 2000x1000 image gets width
                // 774.
                if (height > width) {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = Math.min(maxImageWidth, height);
                } else {
                    params.width = Math.min(maxImageWidth, width);
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                ImageViewHolder.getBinding(msgHolder).ivImg.setLayoutParams(params);

                Glide.with(context)
                        .load(imgUrl)
                        .placeholder(R.mipmap.chat_room_img_default)
                        .into(ImageViewHolder.getBinding(msgHolder).ivImg);
            }
        } else if (holder instanceof SelfTextViewHolder) {
            // 自己的文字消息
            SelfTextViewHolder msgHolder = (SelfTextViewHolder) holder;
            // 自己的头像
            if (currentUser != null && !currentUser.getPhoto().isEmpty()) {
                // A photo that starts with "http" is loaded as is; otherwise the user's ossName is
                // prefixed. With no user or an empty photo, the avatar view keeps whatever it
                // already shows.
                if (currentUser.getPhoto().startsWith("http")) {
                    Glide.with(context)
                            .load(currentUser.getPhoto())
                            .placeholder(R.mipmap.icon_def_header)
                            .into(SelfTextViewHolder.getBinding(msgHolder).ivHead);
                } else {
                    Glide.with(context)
                            .load(currentUser.getOssName() + currentUser.getPhoto())
                            .placeholder(R.mipmap.icon_def_header)
                            .into(SelfTextViewHolder.getBinding(msgHolder).ivHead);
                }
            }

            // 消息内容
            SelfTextViewHolder.getBinding(msgHolder).tvText.setText(content);
        } else if (holder instanceof SelfImageViewHolder) {
            // 自己的图片消息
            SelfImageViewHolder msgHolder = (SelfImageViewHolder) holder;

            // 自己的头像
            if (currentUser != null && !currentUser.getPhoto().isEmpty()) {
                if (currentUser.getPhoto().startsWith("http")) {
                    Glide.with(context)
                            .load(currentUser.getPhoto())
                            .placeholder(R.mipmap.icon_def_header)
                            .into(SelfImageViewHolder.getBinding(msgHolder).ivHead);
                } else {
                    Glide.with(context)
                            .load(currentUser.getOssName() + currentUser.getPhoto())
                            .placeholder(R.mipmap.icon_def_header)
                            .into(SelfImageViewHolder.getBinding(msgHolder).ivHead);
                }
            }

            // 大图
            IMImgContentInfo info = JsonUtils.fromJson(content, IMImgContentInfo.class);
            if (null != info) {
                int width = info.getWidth();
                int height = info.getHeight();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) SelfImageViewHolder.getBinding(msgHolder).ivImg.getLayoutParams();
                // The same portrait/landscape sizing as the other users' image rows.
                if (height > width) {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = Math.min(maxImageWidth, height);
                } else {
                    params.width = Math.min(maxImageWidth, width);
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                SelfImageViewHolder.getBinding(msgHolder).ivImg.setLayoutParams(params);

                String imgUrl = AppConstants.IMG_URL_PREFIX + info.getImgUrl();
                Glide.with(context)
                        .load(imgUrl)
                        .placeholder(R.mipmap.chat_room_img_default)
                        .into(SelfImageViewHolder.getBinding(msgHolder).ivImg);
            }
        } else if (holder instanceof UnderlineTextViewHolder) {
            UnderlineTextViewHolder msgHolder = (UnderlineTextViewHolder) holder;
            Glide.with(context)
                    .load(AppConstants.FACE_URL_PREFIX + currentMessage.getFaceUrl())
                    .placeholder(R.mipmap.icon_def_header)
                    .error(R.mipmap.icon_def_header)
                    .into(UnderlineTextViewHolder.getBinding(msgHolder).ivHead);

            // Underlined rows toggle their own reply avatar through the binding, in the same way
            // as the shared replyAvatar step above.
            if (!currentMessage.isSelf()) {
                UnderlineTextViewHolder.getBinding(msgHolder).ivReplyHead.setVisibility(View.VISIBLE);
            } else {
                UnderlineTextViewHolder.getBinding(msgHolder).ivReplyHead.setVisibility(View.GONE);
            }

            UnderlineTextViewHolder.getBinding(msgHolder).tvText.setText(content);

            // Replaces the plain text set just before with a copy underlined over its whole
            // length.
            SpannableString spanText = new SpannableString(content);
            spanText.setSpan(new UnderlineSpan(), 0, spanText.length(), 0);
            UnderlineTextViewHolder.getBinding(msgHolder).tvText.setText(spanText);
        }
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type to layout: 1 text, 2 image, 16 own text, 20 own image, 18 underlined text. Any
        // other value, including the -1 for bad data, gets a blank placeholder row.
        if (viewType == 1) {
            ItemPrivateChatTextBinding binding = ItemPrivateChatTextBinding.inflate(getInflater(), parent, false);
            return new TextViewHolder(binding);
        } else if (viewType == 2) {
            ItemPrivateChatImgBinding binding = ItemPrivateChatImgBinding.inflate(getInflater(), parent, false);
            return new ImageViewHolder(binding, messageListener);
        } else if (viewType == 20) {
            ItemPrivateChatUserImgBinding binding = ItemPrivateChatUserImgBinding.inflate(getInflater(), parent, false);
            return new SelfImageViewHolder(binding, messageListener);
        } else if (viewType == 16) {
            ItemPrivateChatUserTextBinding binding = ItemPrivateChatUserTextBinding.inflate(getInflater(), parent, false);
            return new SelfTextViewHolder(binding);
        } else if (viewType == 18) {
            ItemPrivateChatTextLinkBinding binding = ItemPrivateChatTextLinkBinding.inflate(getInflater(), parent, false);
            return new UnderlineTextViewHolder(binding, messageListener);
        }
        // A bare View finds none of the base holder's ids, so every shared field stays null and
        // binding such a row changes nothing visible.
        return new EmptyViewHolder(new View(context));
    }

    /**
     * Inserts at the top. isRefresh picks a full redraw over a single insertion notice at position
     * 0.
     */
    public void addMessage(V2TIMMessage message, boolean isRefresh) {
        messages.add(0, message);
        if (isRefresh) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(0);
        }
    }

    /**
     * Appends to the end and redraws all rows.
     */
    public void addMessages(List<V2TIMMessage> messageList) {
        messages.addAll(messageList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list yields -1, the blank placeholder type.
        if (messages == null || messages.isEmpty()) {
            return -1;
        }

        // Side effect: stores the message for this position in currentMessage. onBindViewHolder
        // sets that field again from its own position before reading it.
        currentMessage = messages.get(position);
        String text = currentMessage.getCloudCustomData();
        int msgType = 0;
        try {
            JSONObject jsonObject = new JSONObject(text);
            msgType = jsonObject.optInt("msgType");
        } catch (JSONException e) {
            // Custom data that is not valid JSON also maps to the blank placeholder type.
            return -1;
        }

        // msgType 0 and 1 are split by isSelf into the other-user and own layouts. msgType 2
        // always uses the underlined layout, and any other msgType gives -1.
        if (msgType == 0) {
            // 文字消息
            if (currentMessage.isSelf()) {
                return 16;
            }
            return 1;
        } else if (msgType == 1) {
            // 图片消息
            if (currentMessage.isSelf()) {
                return 20;
            }
            return 2;
        } else if (msgType == 2) {
            return 18;
        }
        return -1;
    }

    private LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    /**
     * No notify is sent, so the caller must refresh the adapter after clearing.
     */
    public void clearMessages() {
        messages.clear();
    }

    /**
     * Returns the backing list itself, so changes made through it reach no observer until the
     * adapter is notified.
     */
    public List<V2TIMMessage> getMessages() {
        return messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Holds the blank View created for unknown or unreadable message types.
     */
    static class EmptyViewHolder extends MessageViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Link-style rows whose clicks go to the OnTabIndexListener.
     */
    static class UnderlineTextViewHolder extends MessageViewHolder {
        private final ItemPrivateChatTextLinkBinding binding;

        public UnderlineTextViewHolder(ItemPrivateChatTextLinkBinding binding, TGDetailActivity.OnTabIndexListener listener) {
            super(binding.getRoot(), listener);
            this.binding = binding;
        }

        static ItemPrivateChatTextLinkBinding getBinding(UnderlineTextViewHolder msgHolder) {
            return msgHolder.binding;
        }
    }

    /**
     * Own text rows are built without a listener, so they take no clicks.
     */
    static class SelfTextViewHolder extends MessageViewHolder {
        private final ItemPrivateChatUserTextBinding binding;

        public SelfTextViewHolder(ItemPrivateChatUserTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static ItemPrivateChatUserTextBinding getBinding(SelfTextViewHolder msgHolder) {
            return msgHolder.binding;
        }
    }

    static class SelfImageViewHolder extends MessageViewHolder {
        private final ItemPrivateChatUserImgBinding binding;

        public SelfImageViewHolder(ItemPrivateChatUserImgBinding binding, TGDetailActivity.OnTabIndexListener listener) {
            super(binding.getRoot(), listener);
            this.binding = binding;
        }

        static ItemPrivateChatUserImgBinding getBinding(SelfImageViewHolder msgHolder) {
            return msgHolder.binding;
        }
    }

    static class ImageViewHolder extends MessageViewHolder {
        private final ItemPrivateChatImgBinding binding;

        public ImageViewHolder(ItemPrivateChatImgBinding binding, TGDetailActivity.OnTabIndexListener listener) {
            super(binding.getRoot(), listener);
            this.binding = binding;
        }

        static ItemPrivateChatImgBinding getBinding(ImageViewHolder msgHolder) {
            return msgHolder.binding;
        }
    }

    static class TextViewHolder extends MessageViewHolder {
        private final ItemPrivateChatTextBinding binding;

        public TextViewHolder(ItemPrivateChatTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static ItemPrivateChatTextBinding getBinding(TextViewHolder msgHolder) {
            return msgHolder.binding;
        }
    }

    /**
     * Base holder that looks up optional views by id, any of which may be null when a layout lacks
     * it. One constructor sets no click handler. Another reports clicks by layout position to an
     * OnTabIndexListener, and the third calls a ChatRoomCallback.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView flagText;
        public ImageView replyAvatar;
        public ImageView triangleView;
        public View contentView;
        public TextView textView;
        public TextView timeView;
        public ImageView teacherFlag;
        public TextView numberView;
        public TextView nameView;
        public TGDetailActivity.ChatRoomCallback clickListener;
        public TGDetailActivity.OnTabIndexListener messageListener;

        public MessageViewHolder(View itemView) {
            super(itemView);

            flagText = itemView.findViewById(R.id.tv_flag);
            replyAvatar = itemView.findViewById(R.id.iv_reply_head);
            triangleView = itemView.findViewById(R.id.iv_triangle);
            contentView = itemView.findViewById(R.id.view_content);
            textView = itemView.findViewById(R.id.tv_text);
            timeView = itemView.findViewById(R.id.tv_time);
            teacherFlag = itemView.findViewById(R.id.iv_teacher_flag);
            numberView = itemView.findViewById(R.id.tv_number);
            nameView = itemView.findViewById(R.id.tv_name);
        }

        /**
         * Clicks on rows built this way go to listener.onItemClick with the value of
         * getLayoutPosition().
         */
        public MessageViewHolder(View itemView, TGDetailActivity.OnTabIndexListener listener) {
            super(itemView);
            flagText = itemView.findViewById(R.id.tv_flag);
            replyAvatar = itemView.findViewById(R.id.iv_reply_head);
            triangleView = itemView.findViewById(R.id.iv_triangle);
            contentView = itemView.findViewById(R.id.view_content);
            textView = itemView.findViewById(R.id.tv_text);
            timeView = itemView.findViewById(R.id.tv_time);
            teacherFlag = itemView.findViewById(R.id.iv_teacher_flag);
            numberView = itemView.findViewById(R.id.tv_number);
            nameView = itemView.findViewById(R.id.tv_name);

            this.messageListener = listener;
            itemView.setOnClickListener(v -> onMessageClick(listener, v));
        }

        private void onMessageClick(TGDetailActivity.OnTabIndexListener listener, View view) {
            // getLayoutPosition gives the row's current place, so rows inserted at the top after
            // binding don't shift the reported index.
            listener.onItemClick(getLayoutPosition());
        }

        /**
         * The click handler is attached only when a callback is given.
         */
        public MessageViewHolder(View itemView, TGDetailActivity.ChatRoomCallback listener) {
            super(itemView);
            flagText = itemView.findViewById(R.id.tv_flag);
            replyAvatar = itemView.findViewById(R.id.iv_reply_head);
            triangleView = itemView.findViewById(R.id.iv_triangle);
            contentView = itemView.findViewById(R.id.view_content);
            textView = itemView.findViewById(R.id.tv_text);
            timeView = itemView.findViewById(R.id.tv_time);
            teacherFlag = itemView.findViewById(R.id.iv_teacher_flag);
            numberView = itemView.findViewById(R.id.tv_number);
            nameView = itemView.findViewById(R.id.tv_name);

            this.clickListener = listener;
            if (listener != null) {
                itemView.setOnClickListener(v -> onReplyClick(v));
            }
        }

        private void onReplyClick(View view) {
            // Every click passes the same tab index, 2.
            clickListener.onTabChanged(2);
        }

        /**
         * Does nothing for rows without a time view; otherwise the text is set even when the view
         * is hidden.
         */
        public void setTimeVisible(boolean visible, String timeStr) {
            if (timeView != null) {
                if (visible) {
                    timeView.setVisibility(View.VISIBLE);
                } else {
                    timeView.setVisibility(View.GONE);
                }
                timeView.setText(timeStr);
            }
        }
    }
}
