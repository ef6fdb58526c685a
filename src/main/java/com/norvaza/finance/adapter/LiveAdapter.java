package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.norvaza.finance.R;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.UrlUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the TLBY centre's live strip, one lesson of the timetable each: title, channel, the
 * time it shows from and its hours. A tapped page opens the lesson's live link.
 */
public class LiveAdapter extends PagerAdapter {

    private final Context context;
    private List<ClassHomeInfo.Notice> data = new ArrayList<>();

    public LiveAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ClassHomeInfo.Notice> data) {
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
        ClassHomeInfo.Notice notice = data.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_tlby_zhibo, container, false);
        ((TextView) page.findViewById(R.id.tv_content)).setText(notice.getTitle());
        ((TextView) page.findViewById(R.id.tv_name)).setText(notice.getChannelName());
        ((TextView) page.findViewById(R.id.tv_show_start_time)).setText(notice.getAppShowStartTime());
        ((TextView) page.findViewById(R.id.tv_time)).setText(notice.getBeginTime() + "-" + notice.getEndTime());
        page.setOnClickListener(v -> open(context, notice.getLiveLink()));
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

    /** App links open in the app, other links in the web page; an empty link does nothing. */
    static void open(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (UrlUtils2.isAppLink(url)) {
            UrlUtils2.openAppLink(context, url);
        } else {
            WebViewActivity.start(context, url);
        }
    }
}
