/*
 * Binds VideoInfo items into a video list layout. Each row shows the record start time reformatted
 * as a date and a cover image that Glide loads with a default placeholder.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.information.bean.response.VideoInfo;
import com.norvaza.finance.widget.RoundImageView;
import com.norvaza.libbase.utils.DateUtils;

import java.util.List;

public class VideoAdapter extends BaseListAdapter<VideoInfo> {

    /**
     * Holds the same context that was passed to super. Glide ties the load to it.
     */
    private final Context context7;

    public VideoAdapter(Context context, List<VideoInfo> datas) {
        super(context, R.layout.item_home_zhi_bo_video, datas);
        context7 = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfo item, int pos) {
        // Converts the start time from DateUtils.PATTERN_DATE_MINUTE to DateUtils.PATTERN_DATE.
        helper.setText(R.id.tv_time, DateUtils.convertDateFormat(item.getRecordStartTime(), DateUtils.PATTERN_DATE_MINUTE, DateUtils.PATTERN_DATE));
        RoundImageView imageView = helper.getView(R.id.iv_img);

        // With no image a null load clears the view to the placeholder.
        Glide.with(context7).load(item.getWholeImage()).placeholder(R.mipmap.information_default_icon)
                .into(imageView);
    }


}
