/*
 * Binds a teacher's recorded videos (TeacherLiveVideoInfo) into item_home_zhi_bo_video: subject,
 * record start time and cover image. A row tap passes the teacher id, video id and subject to
 * OnVideoClickListener, which setOnVideoClickListener sets.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.TeacherLiveVideoInfo;
import com.norvaza.finance.widget.RoundImageView;

import java.util.List;

/**
 * A teacher's recorded videos: cover, subject and start time. A tap reports the teacher, the video
 * and its subject to the listener.
 */
public class TextLiveVideoAdapter extends BaseListAdapter<TeacherLiveVideoInfo> {

    private OnVideoClickListener listener;

    public TextLiveVideoAdapter(Context context, List<TeacherLiveVideoInfo> datas) {
        super(context, R.layout.item_home_zhi_bo_video, datas);
    }

    public void setOnVideoClickListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, TeacherLiveVideoInfo item, int position) {
        holder.setText(R.id.tv_title, item.getSubject());
        holder.setText(R.id.tv_time, item.getRecordStartTimeStr());
        RoundImageView imageView = holder.getView(R.id.iv_img);
        // The placeholder shows while the cover loads from getWholeImage.
        Glide.with(context).load(item.getWholeImage()).placeholder(R.mipmap.information_default_icon)
                .into(imageView);
        // Set again on every bind, so a recycled row reports its current item. With no listener
        // set, taps do nothing.
        holder.getConvertView().setOnClickListener(v -> {
            if (listener != null) {
                listener.onVideoClick(item.getTeacherId(), item.getVideoId(), item.getSubject());
            }
        });
    }

    public interface OnVideoClickListener {
        /**
         * The ids are boxed Long values, passed exactly as the item's getters return them.
         */
        void onVideoClick(Long teacherId, Long videoId, String title);
    }
}
