package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.LiveInfo;
import com.norvaza.finance.ui.textlive.activity.TextLiveActivity;

import java.util.List;

/**
 * The live page's text live rooms, side by side: room title, its type and last update; a tap opens
 * the teacher's text live room.
 */
public class LiveInfoAdapter extends BaseListAdapter<LiveInfo> {

    public LiveInfoAdapter(Context context, List<LiveInfo> data) {
        super(context, R.layout.item_home_zhibo_article_list, data);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, LiveInfo item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_type, item.getType_name());
        holder.setText(R.id.tv_time, item.getTimeString());
        holder.itemView.setOnClickListener(v -> TextLiveActivity.start(context, item.getTeacherid()));
    }
}
