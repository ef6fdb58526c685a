package com.norvaza.finance.information.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;

import java.util.List;

/**
 * Videos of one information channel, in the column row layout: the channel's avatar and name, the
 * recording's end time (its "MM-dd HH:mm" part), subject and cover with a play mark.
 */
public class VideoListAdapter extends BaseListAdapter<VideoListInfo> {

    public VideoListAdapter(Context context, List<VideoListInfo> data) {
        super(context, R.layout.item_column_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListInfo item, int position) {
        ImageLoader.load(mContext, item.getAvatar(), (ImageView) holder.getView(R.id.iv_header), R.mipmap.fu_wu_icon_defualt);
        ImageLoader.load(mContext, item.getWholeImage(), (ImageView) holder.getView(R.id.iv_content), R.mipmap.news_list_placeholder);
        holder.setText(R.id.tv_name, item.getChannelName());
        String dateTime = item.getRecordEndTime();
        holder.setText(R.id.tv_time, dateTime != null && dateTime.length() > 8 ? dateTime.substring(5, dateTime.length() - 3) : "");
        holder.setText(R.id.tv_content, item.getSubject());
        holder.setText(R.id.tv_action, "发布了视频");
        holder.setVisible(R.id.fl_play, true);
        holder.setVisible(R.id.tv_attention, false);
    }
}
