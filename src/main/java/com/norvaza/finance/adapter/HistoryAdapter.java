package com.norvaza.finance.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.VideoHistroyInfo;

import java.util.List;

/**
 * Past lives of the famous-teacher page: cover, subject, the teacher's standpoint and the
 * recording time. The list is the caller's, kept by reference.
 */
public class HistoryAdapter extends BaseListAdapter<VideoHistroyInfo> {

    public HistoryAdapter(Context context, List<VideoHistroyInfo> data) {
        super(context, R.layout.item_famous_teacher_history_live, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoHistroyInfo item, int position) {
        holder.setText(R.id.tv_subject, item.getSubject());
        holder.setText(R.id.tv_intro, item.getStandpoint());
        holder.setText(R.id.tv_live_time, item.getRecordStartTimeStr());
        Glide.with(context).load(item.getWholeImage()).placeholder(R.mipmap.information_default_icon)
                .into((ImageView) holder.getView(R.id.iv_live));
    }
}
