/*
 * Gives BaseRecyclerAdapter2 a single item view delegate that accepts every item. So all rows
 * share item_information_stream, and bind alone decides whether an item is a teacher card or a
 * content row. Both click listeners live on the adapter and are read at tap time. mDatas grows
 * through appendData and is swapped through replaceData. addStreamInfos, setStreamInfos and
 * setOnStreamItemClickListener only forward to those methods.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.View;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.common.widget.adapter.recyclerview.base.ItemViewDelegate;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.InformationStreamInfo;
import com.norvaza.finance.bean.response.TeacherInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of an information stream: a piece of content (title, author), or a card of recommended
 * teachers (an item with teachers) with a button that follows them all. A click reports the row's
 * position in the RecyclerView's adapter, so a header before this adapter counts.
 */
public class InformationStreamAdapter extends BaseRecyclerAdapter2<InformationStreamInfo> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Receives the card's whole teacher list in one call, not one teacher at a time.
     */
    public interface OnFollowClickListener {
        void onFollowClick(List<TeacherInfo> followUserList);
    }

    private OnItemClickListener onItemClickListener;
    private OnFollowClickListener onFollowClickListener;

    public InformationStreamAdapter(Context context, List<InformationStreamInfo> datas) {
        super(context, datas);
        // This delegate claims every item, so no other layout can be chosen for this adapter's
        // rows.
        addItemViewDelegate(new ItemViewDelegate<InformationStreamInfo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_information_stream;
            }

            @Override
            public boolean isForViewType(InformationStreamInfo item, int position) {
                return true;
            }

            @Override
            public void convert(BaseViewHolder holder, InformationStreamInfo item, int position) {
                bind(holder, item);
            }
        });
    }

    private void bind(final BaseViewHolder holder, final InformationStreamInfo item) {
        // A null or empty teacher list makes a plain content row. Only a non-empty list makes a
        // card.
        final boolean card = item.teachers != null && !item.teachers.isEmpty();
        StringBuilder names = new StringBuilder();
        if (card) {
            for (TeacherInfo teacher : item.teachers) {
                // Names are joined with the ideographic comma, with none before the first name.
                // Three teachers A, B and C give "A、B、C".
                names.append(names.length() == 0 ? "" : "、").append(teacher.getUsername());
            }
        }
        holder.setText(R.id.tv_title, item.title);
        // Cards show the joined teacher names in the author field in place of the item's author
        // name.
        holder.setText(R.id.tv_author, card ? names : item.authorName);
        // Visibility is set on every bind, so a reused row that was a card hides the follow button
        // when it shows content.
        holder.getView(R.id.tv_follow).setVisibility(card ? View.VISIBLE : View.GONE);
        // The handler is attached even when the button is hidden, and it passes along the item's
        // own teachers list.
        holder.getView(R.id.tv_follow).setOnClickListener(v -> {
            if (onFollowClickListener != null) {
                onFollowClickListener.onFollowClick(item.teachers);
            }
        });
        holder.getConvertView().setOnClickListener(v -> {
            // Card rows ignore row taps; only content rows report a position. That position is
            // read at tap time, so it reflects any insertions since bind.
            if (!card && onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Returns the live backing list, not a copy. Changing it without a notify call leaves the view
     * out of date.
     */
    public List<InformationStreamInfo> getDataList() {
        return mDatas;
    }

    public void setOnContentClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnStreamItemClickListener(OnItemClickListener listener) {
        setOnContentClickListener(listener);
    }

    public void setOnFollowClickListener(OnFollowClickListener listener) {
        this.onFollowClickListener = listener;
    }

    /** "up" appends at the end; any other direction puts the items first. */
    public void appendData(List<InformationStreamInfo> list, String direction) {
        // A null list is replaced by an empty one first, so addAll has a list to insert into.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        // With 10 items, "up" inserts at index 10, the end. Any other direction, including null,
        // inserts at index 0, keeping the new items in their given order.
        mDatas.addAll("up".equals(direction) ? mDatas.size() : 0, list);
        notifyDataSetChanged();
    }

    public void addStreamInfos(List<InformationStreamInfo> list, String direction) {
        appendData(list, direction);
    }

    public void replaceData(List<InformationStreamInfo> list) {
        // The incoming list is copied, so later changes to the caller's list don't reach the
        // adapter. The argument must be non-null, because the ArrayList copy constructor throws on
        // null.
        mDatas = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setStreamInfos(List<InformationStreamInfo> list) {
        replaceData(list);
    }
}
