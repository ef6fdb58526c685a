/*
 * Shows comment items as pager pages. Each page is a freshly inflated view bound with time, title
 * and text, and page clicks go to the listener. setItems swaps in the caller's list and notifies,
 * and because every page reports POSITION_NONE, all pages are rebuilt on each notify.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.HomePageCommentInfo;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    public interface OnCommentClickListener {
        void onCommentClick(HomePageCommentInfo comment);
    }

    private final Context context;
    private final OnCommentClickListener listener;
    private List<HomePageCommentInfo> items;

    public BannerPagerAdapter(Context context, OnCommentClickListener listener) {
        this.context = context;
        this.listener = listener;
        // 赋值数据
        items = new ArrayList<HomePageCommentInfo>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.item_home_classs_message, null);

        // getCount equals the list size, so position is already in range and the modulo leaves it
        // unchanged; with size 3, position 2 stays 2.
        final HomePageCommentInfo item = items.get(position % items.size());
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);

        tv_time.setText(item.getPushtime());
        tv_title.setText(item.getPtitle());
        tv_content.setText(item.getTxt());

        view.setOnClickListener(v -> onItemClick(item, v));

        // The view has to be added to the container before it is returned, and destroyItem removes
        // that same view.
        container.addView(view);
        return view;
    }

    private void onItemClick(HomePageCommentInfo item, View v) {
        // The listener is called without a null check, so a non-null listener must be passed to
        // the constructor.
        listener.onCommentClick(item);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    public void setItems(List<HomePageCommentInfo> items) {
        // The list is kept by reference and must not be null, because getCount reads its size.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page after
        // notifyDataSetChanged, so new items are shown.
        return POSITION_NONE;
    }
}
