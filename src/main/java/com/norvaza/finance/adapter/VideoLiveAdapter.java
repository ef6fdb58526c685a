/*
 * Binds a VideoLiveMainInfo into item_home_zhibo_article_list, showing its title, teacher and
 * record start time.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.VideoLiveMainInfo;

import java.util.List;

/**
 * The live page's video replays: title, teacher and recording time.
 */
public class VideoLiveAdapter extends BaseListAdapter<VideoLiveMainInfo> {

    public VideoLiveAdapter(Context context, List<VideoLiveMainInfo> data) {
        super(context, R.layout.item_home_zhibo_article_list, data);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, VideoLiveMainInfo item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        // The teacher's name goes into the tv_type view.
        holder.setText(R.id.tv_type, item.getTeacherName());
        holder.setText(R.id.tv_time, item.getRecordStartTime());
    }
}
