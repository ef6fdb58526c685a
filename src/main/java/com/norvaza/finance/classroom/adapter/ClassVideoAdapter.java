/*
 * Binds each VideoListInfo to the replay row layout by overriding convert. The base list adapter
 * calls convert for each bound position with that position's item. Each call loads the cover
 * image, fills in the subject and start time, and shows or hides the lock icon.
 */
package com.norvaza.finance.classroom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.classroom.bean.response.VideoListInfo;

import java.util.List;

/**
 * Replay video rows: cover, subject and recording start time, with the lock shown on videos the
 * user may not view (isView other than 1).
 */
public class ClassVideoAdapter extends BaseListAdapter<VideoListInfo> {

    /**
     * Kept for Glide.with; the same context is also passed to the superclass.
     */
    private final Context context;

    public ClassVideoAdapter(Context context, List<VideoListInfo> infos) {
        super(context, R.layout.item_home_class_video, infos);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListInfo item, int position) {
        ImageView imgView = (ImageView) holder.getView(R.id.iv_img);
        // The placeholder image shows until the cover has loaded.
        Glide.with(context).load(item.getWholeImage()).placeholder(R.mipmap.information_default_icon).into(imgView);
        holder.setText(R.id.tv_title, item.getSubject());
        holder.setText(R.id.tv_time, item.getRecordStartTime());
        // Visibility is set on both branches because rows are reused. For example, isView 1 hides
        // the lock and any other value, such as 0, shows it, so a recycled row never keeps the
        // previous item's lock state.
        holder.getView(R.id.iv_suo).setVisibility(item.getIsView() == 1 ? View.GONE : View.VISIBLE);
    }
}
