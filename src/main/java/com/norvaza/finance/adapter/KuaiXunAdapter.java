package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home class card's news flash, one message each: title, summary and time; a tapped
 * page goes to the listener.
 */
public class KuaiXunAdapter extends PagerAdapter {

    /** Receives the tapped page's message. */
    public interface OnMessageClickListener {
        void onMessageClick(MessageInfo messageInfo);
    }

    private final Context context;
    private final OnMessageClickListener listener;
    private List<MessageInfo> data = new ArrayList<>();

    public KuaiXunAdapter(Context context, OnMessageClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<MessageInfo> data) {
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
        MessageInfo message = data.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_home_classs_message, container, false);
        ((TextView) page.findViewById(R.id.tv_title)).setText(message.getMessagetitle());
        ((TextView) page.findViewById(R.id.tv_content)).setText(message.getArticleAbstract());
        ((TextView) page.findViewById(R.id.tv_time)).setText(message.getPublishTime());
        page.setOnClickListener(v -> listener.onMessageClick(message));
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
