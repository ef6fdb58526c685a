/*
 * VideoAdapter fills the item_feature_video row for each VideoInfo. Each row shows the title, a
 * month-day date converted from the recording start time, a Glide-loaded cover image with a
 * placeholder, and a flag icon chosen from the time category DateUtils assigns to that start time.
 * replaceAll swaps the whole backing list and redraws.
 */
package com.norvaza.finance.information.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.information.bean.response.VideoInfo;
import com.norvaza.finance.widget.RoundImageView;
import com.norvaza.libbase.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends BaseListAdapter<VideoInfo> {

    private final Context context;

    public VideoAdapter(Context context, List<VideoInfo> data) {
        super(context, R.layout.item_feature_video, data);
        this.context = context;
    }

    @Override
    public void replaceAll(List<VideoInfo> list) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoInfo item,
        int count) {
        baseViewHolder.setText(R.id.tv_title, item.getSubject());
        baseViewHolder.setText(R.id.tv_time, DateUtils.convertDateFormat(item.getRecordStartTime(), DateUtils.PATTERN_DATE_MINUTE, DateUtils.PATTERN_MONTH_DAY));
        RoundImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        Glide.with(context).load(item.getWholeImage()).placeholder(R.mipmap.information_default_icon).into(ivImg);
        ImageView ivFlag = baseViewHolder.getView(R.id.iv_flag);
        // Category 1 shows the new icon, and 2 or 3 show the hot icon. Anything else clears the
        // flag with resource 0, so a recycled row doesn't keep an earlier item's icon.
        if (DateUtils.getTimeType(item.getRecordStartTime()) == 1) {
            ivFlag.setImageResource(R.mipmap.class_room_video_new_icon);
        } else if (DateUtils.getTimeType(item.getRecordStartTime()) ==2 ||
                    DateUtils.getTimeType(item.getRecordStartTime()) ==3
                    ) {
            ivFlag.setImageResource(R.mipmap.class_room_video_hot_icon);
        } else {
            ivFlag.setImageResource(0);
        }
    }
}
