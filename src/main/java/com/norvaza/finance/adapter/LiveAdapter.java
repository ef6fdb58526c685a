package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.utils.UrlUtils;

/**
 * Pages of the TLBY centre's live strip, one lesson of the timetable each: title, channel, the
 * time it shows from and its hours. A tapped page opens the lesson's live link.
 */
public class LiveAdapter extends ListPagerAdapter<ClassHomeInfo.Notice> {

    public LiveAdapter(Context context) {
        super(context, R.layout.item_tlby_zhibo);
    }

    @Override
    protected void bind(View page, ClassHomeInfo.Notice notice) {
        ((TextView) page.findViewById(R.id.tv_content)).setText(notice.getTitle());
        ((TextView) page.findViewById(R.id.tv_name)).setText(notice.getChannelName());
        ((TextView) page.findViewById(R.id.tv_show_start_time)).setText(notice.getAppShowStartTime());
        ((TextView) page.findViewById(R.id.tv_time)).setText(notice.getBeginTime() + "-" + notice.getEndTime());
        page.setOnClickListener(v -> open(context, notice.getLiveLink()));
    }

    /** App links open in the app, other links in the web page; an empty link does nothing. */
    static void open(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (UrlUtils.isAppLink(url)) {
            UrlUtils.openAppLink(context, url);
        } else {
            WebViewActivity.start(context, url);
        }
    }
}
