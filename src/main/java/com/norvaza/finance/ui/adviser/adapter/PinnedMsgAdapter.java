/*
 * Shows pinned chat-room messages, choosing one of six row layouts or an empty view from each
 * message's type and fee status. getItemViewType maps a free message, or a paid one when the
 * subscription status reads "2", from message type 0, 1, 2, 3 or 5 to view types 22, 23, 25, 26
 * and 24; a paid message without that status becomes the subscription tip, type 21.
 * onBindViewHolder shows a date label only where the next row's date differs or on the last row,
 * and hides the divider on the last row. Content rows report their adapter position through the
 * index listener; the tip row asks the callback for tab 2.
 */
package com.norvaza.finance.ui.adviser.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.ChatRoomDataInfo;
import com.norvaza.finance.bean.tougu.IMPinnedMsgInfo;
import com.norvaza.finance.databinding.ChatRoomTopRecordBinding;
import com.norvaza.finance.databinding.TextMsgItemBinding;
import com.norvaza.finance.databinding.TitleMsgItemBinding;
import com.norvaza.finance.databinding.ChatRoomTopImgBinding;
import com.norvaza.finance.databinding.ItemChatRoomTopLinkBinding;
import com.norvaza.finance.databinding.ItemChatRoomTopLockBinding;
import com.norvaza.finance.ui.adviser.activity.TGDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.UserSessionImpl;

/**
 * The holder type is the shared base class, so every row kind, the empty one included, goes
 * through the same bind code.
 */
public class PinnedMsgAdapter extends RecyclerView.Adapter<PinnedMsgAdapter.PinnedMsgViewHolder> {

    private final Context context;
    private final List<IMPinnedMsgInfo> msgs;
    /**
     * Set by getItemViewType to the message at the position it last looked up, and by
     * onBindViewHolder to the message of the row being bound before it reads it.
     */
    private IMPinnedMsgInfo currentMsg;
    /**
     * Read once from the session in the constructor, which needs user info to be present at that
     * point.
     */
    private final int userId;
    /**
     * Handed only to subscription-tip holders.
     */
    private final TGDetailActivity.ChatRoomCallback orderListener;
    /**
     * Handed to every content holder; those rows report their position through it.
     */
    private final TGDetailActivity.OnIndexSelectedListener itemListener;

    public PinnedMsgAdapter(Context context, TGDetailActivity.ChatRoomCallback orderListener, TGDetailActivity.OnIndexSelectedListener itemListener) {
        this.context = context;
        msgs = new ArrayList<>();
        userId = UserSessionImpl.getInstance().getUserInfo().getUserid();
        this.orderListener = orderListener;
        this.itemListener = itemListener;
    }

    // 是否已订阅
    public boolean isOrderEnabled() {
        // With no order permission object the user counts as not subscribed.
        if (ChatRoomDataInfo.getInstance().getOrderPermission() == null) {
            return false;
        } else {
            // TextUtils.equals also accepts a null status, which compares unequal to "2".
            return TextUtils.equals(ChatRoomDataInfo.getInstance().getOrderPermission().getOrderStatus(), "2");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PinnedMsgViewHolder holder, int position) {
        // Reloads the shared currentMsg for this row, since getItemViewType may have left it on
        // another position.
        currentMsg = msgs.get(position);
        if (null == currentMsg) {
            // 没有数据的情况下直接返回
            return;
        }

        final String msgDate = currentMsg.getMsgDate();
        if (msgDate != null) {
            // With dates A, A, B at rows 0, 1, 2, row 0 hides its label (row 1 is also A), row 1
            // shows A (row 2 is B) and row 2 shows B as the last row, so each run of equal dates
            // is labelled once, on its last row.
            if (position == msgs.size() - 1) {
                holder.setTime(true, msgDate);
            } else {
                holder.setTime(!msgDate.equals(msgs.get(position + 1).getMsgDate()), msgDate);
            }
        } else {
            // A message without a date hides the label and clears its text.
            holder.setTime(false, "");
        }
        // 最后一条数据不显示分割线
        if (position == msgs.size() - 1 && holder.lineView != null) {
            holder.lineView.setVisibility(View.GONE);
        } else if (holder.lineView != null) {
            // Set back to visible because a recycled holder may have been the last row earlier.
            holder.lineView.setVisibility(View.VISIBLE);
        }
        // Dispatches on holder class; each holder was created for the view type getItemViewType
        // gave this position.
        if (holder instanceof PinnedMsgAdapter.TextMsgViewHolder) {
            PinnedMsgAdapter.TextMsgViewHolder textHolder = (PinnedMsgAdapter.TextMsgViewHolder) holder;
            textHolder.getBinding(textHolder).tvDate.setText(currentMsg.getMsgDate());
            textHolder.getBinding(textHolder).tvContent.setText(currentMsg.getMsgContent());
        } else if (holder instanceof PinnedMsgAdapter.OrderTipViewHolder) {
            // Tip and notice rows bind only the shared time label and divider handled above.
            PinnedMsgAdapter.OrderTipViewHolder tipHolder = (PinnedMsgAdapter.OrderTipViewHolder) holder;
        } else if (holder instanceof PinnedMsgAdapter.NoticeMsgViewHolder) {
            PinnedMsgAdapter.NoticeMsgViewHolder tipHolder = (PinnedMsgAdapter.NoticeMsgViewHolder) holder;
        } else if (holder instanceof PinnedMsgAdapter.ComplexMsgViewHolder) {
            PinnedMsgAdapter.ComplexMsgViewHolder tipHolder = (PinnedMsgAdapter.ComplexMsgViewHolder) holder;
            // Complex and title rows show the complex content's title behind a " | " prefix;
            // without complex content this step is skipped.
            if (null != currentMsg.getComplexContentObj()) {
                tipHolder.getBinding(tipHolder).tvTitle.setText(" | " + currentMsg.getComplexContentObj().getTitle());
            }
        } else if (holder instanceof PinnedMsgAdapter.TitleMsgViewHolder) {
            PinnedMsgAdapter.TitleMsgViewHolder tipHolder = (PinnedMsgAdapter.TitleMsgViewHolder) holder;
            if (null != currentMsg.getComplexContentObj()) {
                tipHolder.getBinding(tipHolder).tvTitle.setText(" | " + currentMsg.getComplexContentObj().getTitle());
            }
        } else if (holder instanceof PinnedMsgAdapter.UnderlineMsgViewHolder) {
            PinnedMsgAdapter.UnderlineMsgViewHolder tipHolder = (PinnedMsgAdapter.UnderlineMsgViewHolder) holder;
            tipHolder.getBinding(tipHolder).tvDate.setText(currentMsg.getMsgDate());
            tipHolder.getBinding(tipHolder).tvContent.setText(currentMsg.getMsgContent());
            // The span covers the whole content and replaces the plain text set just above.
            SpannableString spannedString = new SpannableString(currentMsg.getMsgContent());
            //下划线
            spannedString.setSpan(new UnderlineSpan(),
                    0,spannedString.length(),0);
            tipHolder.getBinding(tipHolder).tvContent.setText(spannedString);
        }
    }

    @NonNull
    @Override
    public PinnedMsgAdapter.PinnedMsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Mirrors getItemViewType: types 22 to 26 get content holders wired to the index listener,
        // 21 gets the tip holder wired to the order callback.
        if (viewType == 22) {
            return new PinnedMsgAdapter.TextMsgViewHolder(TextMsgItemBinding.inflate(getLayoutInflater(), parent, false), itemListener);
        } else if (viewType == 23) {
            return new NoticeMsgViewHolder(ChatRoomTopImgBinding.inflate(getLayoutInflater(), parent, false), itemListener);
        } else if (viewType == 26) {
            return new ComplexMsgViewHolder(ChatRoomTopRecordBinding.inflate(getLayoutInflater(), parent, false), itemListener);
        } else if (viewType == 25) {
            return new TitleMsgViewHolder(TitleMsgItemBinding.inflate(getLayoutInflater(), parent, false), itemListener);
        } else if (viewType == 24) {
            return new UnderlineMsgViewHolder(ItemChatRoomTopLinkBinding.inflate(getLayoutInflater(), parent, false), itemListener);
        } else if (viewType == 21) {
            // 订阅提示
            return new OrderTipViewHolder(ItemChatRoomTopLockBinding.inflate(getLayoutInflater(), parent, false), orderListener);
        }
        // Any other type, including -1 for an unmapped message, gets a bare View with no click
        // handler.
        return new EmptyViewHolder(new View(context));
    }

    public void addMsg(IMPinnedMsgInfo pinnedMsgInfo, boolean refreshAll) {
        // Existing rows compare dates with the row after them, which inserting at index 0 leaves
        // unchanged, so a single insert notification suffices when refreshAll is false.
        msgs.add(0, pinnedMsgInfo);
        if (refreshAll) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(0);
        }
    }

    public void addMsgs(List<IMPinnedMsgInfo> msgs) {
        // Appending changes which row is last, so the old last row's date label and divider need
        // the full refresh.
        this.msgs.addAll(msgs);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list yields -1, which onCreateViewHolder turns into an empty view.
        if (msgs == null || msgs.isEmpty()) {
            return -1;
        }
        currentMsg = msgs.get(position);
        final int itemType = currentMsg.getMsgType();
        // Fee status 0 maps straight from the message type; any other fee status is gated on
        // isOrderEnabled, which is queried again on every call.
        if (currentMsg.getFeeStatus() == 0) {
            if (itemType == 0) {
                return 22;
            } else if (itemType == 1) {
                return 23;
            } else if (itemType == 2) {
                return 25;
            } else if (itemType == 3) {
                return 26;
            } else if (itemType == 5) {
                return 24;
            }
        } else {
            // feeStatus 不为 0 时需已订阅才显示内容
            if (isOrderEnabled()) {
                if (itemType == 0) {
                    return 22;
                } else if (itemType == 1) {
                    return 23;
                } else if (itemType == 2) {
                    return 25;
                } else if (itemType == 3) {
                    return 26;
                } else if (itemType == 5) {
                    return 24;
                }
            } else {
                // 没有订阅显示订阅提示
                return 21;
            }
        }
        // Message types other than 0, 1, 2, 3 and 5 end up here.
        return -1;
    }

    private LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    /**
     * Empties the list without notifying, so the view keeps its old rows until a later notifying
     * call.
     */
    public void clear() {
        msgs.clear();
    }

    /**
     * Returns the backing list itself, so changes made through it skip every notify call.
     */
    public List<IMPinnedMsgInfo> getMsgs() {
        return msgs;
    }

    @Override
    public int getItemCount() {
        return msgs.size();
    }

    /**
     * Built only for view type 21; its binding is stored but not read during bind.
     */
    static class OrderTipViewHolder extends PinnedMsgAdapter.PinnedMsgViewHolder {
        private final ItemChatRoomTopLockBinding binding;

        public OrderTipViewHolder(ItemChatRoomTopLockBinding binding, TGDetailActivity.ChatRoomCallback orderListener) {
            super(binding.getRoot(), orderListener);
            this.binding = binding;
        }
    }

    static class NoticeMsgViewHolder extends PinnedMsgAdapter.PinnedMsgViewHolder {
        private final ChatRoomTopImgBinding binding;

        public NoticeMsgViewHolder(ChatRoomTopImgBinding binding, TGDetailActivity.OnIndexSelectedListener listener) {
            super(binding.getRoot(), listener);
            this.binding = binding;
        }
    }

    static class ComplexMsgViewHolder extends PinnedMsgAdapter.PinnedMsgViewHolder {
        private final ChatRoomTopRecordBinding binding;

        public ComplexMsgViewHolder(ChatRoomTopRecordBinding binding, TGDetailActivity.OnIndexSelectedListener listener) {
            super(binding.getRoot(), listener);
            this.binding = binding;
        }

        static ChatRoomTopRecordBinding getBinding(PinnedMsgAdapter.ComplexMsgViewHolder holder) {
            return holder.binding;
        }
    }

    static class TextMsgViewHolder extends PinnedMsgAdapter.PinnedMsgViewHolder {
        private final TextMsgItemBinding binding;

        public TextMsgViewHolder(TextMsgItemBinding binding, TGDetailActivity.OnIndexSelectedListener listener) {
            super(binding.getRoot(), listener);
            this.binding = binding;
        }

        static TextMsgItemBinding getBinding(PinnedMsgAdapter.TextMsgViewHolder holder) {
            return holder.binding;
        }
    }

    static class TitleMsgViewHolder extends PinnedMsgAdapter.PinnedMsgViewHolder {
        private final TitleMsgItemBinding binding;

        public TitleMsgViewHolder(TitleMsgItemBinding binding, TGDetailActivity.OnIndexSelectedListener listener) {
            super(binding.getRoot(), listener);
            this.binding = binding;
        }

        static TitleMsgItemBinding getBinding(PinnedMsgAdapter.TitleMsgViewHolder holder) {
            return holder.binding;
        }
    }

    static class UnderlineMsgViewHolder extends PinnedMsgAdapter.PinnedMsgViewHolder {
        private final ItemChatRoomTopLinkBinding binding;

        public UnderlineMsgViewHolder(ItemChatRoomTopLinkBinding binding, TGDetailActivity.OnIndexSelectedListener listener) {
            super(binding.getRoot(), listener);
            this.binding = binding;
        }

        static ItemChatRoomTopLinkBinding getBinding(PinnedMsgAdapter.UnderlineMsgViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Base for every row: looks up the time, text and divider views by id, and any of them is null
     * when the layout lacks that id, hence the null checks before use.
     */
    static class PinnedMsgViewHolder extends RecyclerView.ViewHolder {
        public TGDetailActivity.OnIndexSelectedListener itemListener;
        public TGDetailActivity.ChatRoomCallback orderListener;
        public TextView textView;
        public TextView timeView;
        public View lineView;

        /**
         * Used only by EmptyViewHolder and sets no click handler.
         */
        public PinnedMsgViewHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.tv_text);
            this.timeView = itemView.findViewById(R.id.tv_time);
            this.lineView = itemView.findViewById(R.id.line);
        }

        /**
         * The text is set even while hidden, so the label already holds the date when a later bind
         * shows it.
         */
        public void setTime(boolean isShow, String time) {
            if (timeView != null) {
                if (isShow) {
                    timeView.setVisibility(View.VISIBLE);
                } else {
                    timeView.setVisibility(View.GONE);
                }
                timeView.setText(time);
            }
        }

        public PinnedMsgViewHolder(@NonNull View itemView, TGDetailActivity.OnIndexSelectedListener listener) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.tv_text);
            this.timeView = itemView.findViewById(R.id.tv_time);
            this.lineView = itemView.findViewById(R.id.line);
            this.itemListener = listener;
            // getAdapterPosition is read at click time, so the reported index follows rows that
            // shifted after later inserts at index 0.
            itemView.setOnClickListener((l) -> notifyItemClick(listener, l));
        }

        public PinnedMsgViewHolder(@NonNull View itemView, TGDetailActivity.ChatRoomCallback orderListener) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.tv_text);
            this.timeView = itemView.findViewById(R.id.tv_time);
            this.lineView = itemView.findViewById(R.id.line);
            this.orderListener = orderListener;
            // A null callback leaves the row without a click handler.
            if (orderListener != null) {
                itemView.setOnClickListener((l) -> notifyOrderClick(l));
            }
        }

        private void notifyItemClick(TGDetailActivity.OnIndexSelectedListener listener, View view) {
            listener.onIndexSelected(getAdapterPosition());
        }

        private void notifyOrderClick(View view) {
            // Ignores the clicked view and its row; every tip row asks for the same tab 2.
            orderListener.onTabChanged(2);
        }
    }

    static class EmptyViewHolder extends PinnedMsgAdapter.PinnedMsgViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

}
