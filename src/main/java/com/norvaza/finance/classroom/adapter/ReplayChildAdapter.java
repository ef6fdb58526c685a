/*
 * Binds each VideoListInfo to a video row showing a cover image, the subject, the recording start
 * date reformatted to month and day, and a flag icon chosen from DateUtils.getRelativeDayIndex of
 * that start time.
 */
package com.norvaza.finance.classroom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;
import com.norvaza.libbase.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ReplayChildAdapter extends BaseListAdapter<VideoListInfo> {

    private final Context context;

    public ReplayChildAdapter(Context context, List<VideoListInfo> infos) {
        super(context, R.layout.item_wangqi_child, infos);
        this.context = context;
    }

    @Override
    public void replaceAll(List<VideoListInfo> infos) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        dataList.addAll(infos);
        refreshList();
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListInfo item, int position) {
        ImageView imgView = (ImageView) holder.getView(R.id.img_wangqi);
        // The placeholder icon shows while the cover loads.
        Glide.with(context).load(item.getWholeImage()).placeholder(R.mipmap.information_default_icon).into(imgView);
        holder.setText(R.id.tv_content, item.getSubject());
        // The start time is parsed with PATTERN_DATE_MINUTE and written back out with
        // PATTERN_MONTH_DAY.
        holder.setText(R.id.tv_time, DateUtils.convertDateFormat(item.getRecordStartTime(), DateUtils.PATTERN_DATE_MINUTE, DateUtils.PATTERN_MONTH_DAY));

        ImageView flagView = (ImageView) holder.getView(R.id.iv_flag);

        // Index 1 gives the new icon and index 2 or 3 gives the hot icon. Any other index clears
        // the flag with resource 0, which also removes a flag left on a recycled row. The index is
        // computed again for each comparison.
        if(DateUtils.getRelativeDayIndex(item.getRecordStartTime()) == 1){
            flagView.setImageResource(R.mipmap.class_room_video_new_icon);
        }else if(DateUtils.getRelativeDayIndex(item.getRecordStartTime()) == 2 || DateUtils.getRelativeDayIndex(item.getRecordStartTime()) == 3){
            flagView.setImageResource(R.mipmap.class_room_video_hot_icon);
        }else{
            flagView.setImageResource(0);
        }
    }
}
