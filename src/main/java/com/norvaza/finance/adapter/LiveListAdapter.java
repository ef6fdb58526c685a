package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.VideoLiveInfo;

import java.util.List;

/**
 * Today's live notices: cover, teacher's photo and name, channel and start time, and a booking
 * button that hands its show to the {@link Callback}. The list is the caller's, kept by reference.
 */
public class LiveListAdapter extends BaseListAdapter<VideoLiveInfo> {

    private Callback callback;

    public LiveListAdapter(Context context, List<VideoLiveInfo> data) {
        super(context, R.layout.item_live_trailer_home, data);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder holder, final VideoLiveInfo item, int position) {
        holder.setText(R.id.tv_name, item.getTeacherName());
        holder.setText(R.id.tv_content, item.getChannelName());
        holder.setText(R.id.tv_date_time, item.getBeginTime());
        holder.setText(R.id.tv_appointment, item.getOrderStatus() == 1 ? "已预约" : "预约");
        Glide.with(context).load(item.getWholeCoverPath()).into((ImageView) holder.getView(R.id.img_cover));
        Glide.with(context).load(item.getWholeTeacherPhoto()).into((ImageView) holder.getView(R.id.civ_head));
        // A booked show takes no second booking.
        holder.setOnClickListener(R.id.tv_appointment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null && item.getOrderStatus() != 1) {
                    callback.orderLive(item);
                }
            }
        });
    }

    /** Receives the show whose booking button was tapped. */
    public interface Callback {
        void orderLive(VideoLiveInfo live);
    }
}
