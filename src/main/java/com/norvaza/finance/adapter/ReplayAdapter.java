package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.norvaza.finance.R;
import com.norvaza.finance.information.bean.response.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the TLBY centre's replay strip, one featured video each: cover, subject and recording
 * time; the lock shows on a video the user may not watch (isView 0). A tapped page opens the
 * playback link.
 */
public class ReplayAdapter extends PagerAdapter {

    private final Context context;
    private List<VideoInfo> data = new ArrayList<>();

    public ReplayAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<VideoInfo> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        VideoInfo video = data.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_tlby_wangqihuifang, container, false);
        ((TextView) page.findViewById(R.id.tv_content)).setText(video.getSubject());
        ((TextView) page.findViewById(R.id.tv_time)).setText(video.getRecordStartTime());
        page.findViewById(R.id.iv_suo).setVisibility(video.getIsView() == 0 ? View.VISIBLE : View.GONE);
        if (video.getWholeImage() != null) {
            Glide.with(context).load(video.getWholeImage()).into((ImageView) page.findViewById(R.id.img_wangqi));
        }
        page.setOnClickListener(v -> LiveAdapter.open(context, video.getPlaybackLink()));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
