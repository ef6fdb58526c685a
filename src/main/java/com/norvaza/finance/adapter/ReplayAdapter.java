package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvaza.finance.R;
import com.norvaza.finance.information.bean.response.VideoInfo;

/**
 * Pages of the TLBY centre's replay strip, one featured video each: cover, subject and recording
 * time; the lock shows on a video the user may not watch (isView 0). A tapped page opens the
 * playback link.
 */
public class ReplayAdapter extends ListPagerAdapter<VideoInfo> {

    public ReplayAdapter(Context context) {
        super(context, R.layout.item_tlby_wangqihuifang);
    }

    @Override
    protected void bind(View page, VideoInfo video) {
        ((TextView) page.findViewById(R.id.tv_content)).setText(video.getSubject());
        ((TextView) page.findViewById(R.id.tv_time)).setText(video.getRecordStartTime());
        page.findViewById(R.id.iv_suo).setVisibility(video.getIsView() == 0 ? View.VISIBLE : View.GONE);
        if (video.getWholeImage() != null) {
            Glide.with(context).load(video.getWholeImage()).into((ImageView) page.findViewById(R.id.img_wangqi));
        }
        page.setOnClickListener(v -> LiveAdapter.open(context, video.getPlaybackLink()));
    }
}
