/*
 * Shows at most two live marquee entries, each with the user's photo (or a default head image) and
 * a line of text. replaceWithAnimation swaps the data and reports the change in the capped item
 * count through notifyCountChanged, then marks the new items as changed.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.LiveMarqueeInfo;

import java.util.ArrayList;
import java.util.List;

public class LiveMarqueeAdapter extends BaseListAdapter<LiveMarqueeInfo> {
    public LiveMarqueeAdapter(Context context, List<LiveMarqueeInfo> data) {
        super(context, R.layout.item_auto_scroll_text_view, data);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at two: 5 items give 2 rows, 1 item gives 1 row.
        return data.size() <= 2 ? data.size() : 2;
    }

    @Override
    public void replaceWithAnimation(List<LiveMarqueeInfo> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        // The old count is read before clearing so notifyCountChanged gets both capped counts. For
        // example, going from 4 items to 1 reports 2 and then 1. The data argument must be
        // non-null for addAll.
        int oldCount = getItemCount();
        this.data.clear();
        this.data.addAll(data);
        notifyCountChanged(oldCount, getItemCount());
        // Loops over every index of the new list, not just the two visible rows.
        for (int i = 0; i < data.size(); i++) {
            notifyItemChanged(i);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveMarqueeInfo item, int position) {
        // An empty photo URL skips the loader and sets the default head image directly.
        if (!TextUtils.isEmpty(item.getUserPhoto())) {
            ImageLoader.loadImage(context, item.getUserPhoto(),(ImageView) holder.getView(R.id.iv_head), R.mipmap.head);
        } else {
            holder.setImageResource(R.id.iv_head, R.mipmap.head);
        }
        holder.setText(R.id.tv_content, item.getContent());
    }
}
