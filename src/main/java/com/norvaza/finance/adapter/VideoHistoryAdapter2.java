package com.norvaza.finance.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.VideoHistroyInfo;

import java.util.List;

/**
 * Free lesson cards: cover, teacher's photo and name, subject and recording date. Without an
 * image no load starts and the view keeps what it showed.
 */
public class VideoHistoryAdapter2 extends BaseListAdapter<VideoHistroyInfo> {

    public VideoHistoryAdapter2(Context context, List<VideoHistroyInfo> data) {
        super(context, R.layout.item_free_lesson, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoHistroyInfo item, int position) {
        holder.setText(R.id.tv_name, item.getTeacherName());
        holder.setText(R.id.tv_title, item.getSubject());
        holder.setText(R.id.tv_update, item.getRecordStartTimeStr());
        Glide.with(context).load(item.getWholeImage()).placeholder(R.mipmap.information_default_icon)
                .into((ImageView) holder.getView(R.id.img_cover));
        Glide.with(context).load(item.getWholeTeacherPhoto()).into((ImageView) holder.getView(R.id.civ_head));
    }
}
