package com.norvaza.finance.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.VideoLiveInfo;

import java.util.List;

/**
 * The user's booked live shows: cover, teacher's photo and name, channel and start time; the
 * booking label reads "已预约" for a booked show (order status 1) and "预约" otherwise. The list
 * is the caller's, kept by reference.
 */
public class VideoLiveAdapter2 extends BaseListAdapter<VideoLiveInfo> {

    public VideoLiveAdapter2(Context context, List<VideoLiveInfo> data) {
        super(context, R.layout.item_live_trailer, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoLiveInfo item, int position) {
        holder.setText(R.id.tv_name, item.getTeacherName());
        holder.setText(R.id.tv_content, item.getChannelName());
        holder.setText(R.id.tv_date_time, item.getBeginTime());
        holder.setText(R.id.tv_appointment, item.getOrderStatus() == 1 ? "已预约" : "预约");
        Glide.with(context).load(item.getWholeCoverPath()).into((ImageView) holder.getView(R.id.img_cover));
        Glide.with(context).load(item.getWholeTeacherPhoto()).into((ImageView) holder.getView(R.id.civ_head));
    }
}
