/*
 * A PagerAdapter that builds one item_home_zhibo page per HomeVideoLiveInfo. Each page shows the
 * teacher, title, begin time, tag name and a cover image. The list is held by reference, and
 * setData swaps it out. Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged
 * destroys each page and creates it again from the current list.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.HomeVideoLiveInfo;

import java.util.List;

/**
 * Pages of the home video carousel: cover (the live image, else the whole image), teacher,
 * title, start time and tag. The list is the caller's, kept by reference; every page is rebuilt
 * on a data change.
 */
public class VideoLiveAdapter3 extends PagerAdapter {

    private final Context context;
    /**
     * Not final, because setData replaces it; a null list counts as zero pages in getCount.
     */
    private List<HomeVideoLiveInfo> videos;

    public VideoLiveAdapter3(Context context, List<HomeVideoLiveInfo> videos) {
        this.context = context;
        this.videos = videos;
    }

    public void setData(List<HomeVideoLiveInfo> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A fresh view is inflated for every instantiation; destroyItem removes it, and pages are
        // never reused.
        View itemView = View.inflate(context, R.layout.item_home_zhibo, null);
        HomeVideoLiveInfo video = videos.get(position);
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(video.getTeacherName());
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(video.getTitle());
        ((TextView) itemView.findViewById(R.id.tv_time)).setText(video.getBeginTime());
        ((TextView) itemView.findViewById(R.id.tv_play_time)).setText(video.getTagName());
        // The index live image is used when it is non-empty; otherwise the whole image is used.
        String cover = TextUtils.isEmpty(video.getIndexLiveImg()) ? video.getWholeImage() : video.getIndexLiveImg();
        Glide.with(context).load(cover).placeholder(R.mipmap.information_default_icon)
                .into((ImageView) itemView.findViewById(R.id.iv_img));
        // The page must be in the container before it is returned, because isViewFromObject
        // matches pages by the view itself.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return videos == null ? 0 : videos.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reports every page as gone, so the pager drops all its pages on a data change and
        // rebinds them from the new list.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
