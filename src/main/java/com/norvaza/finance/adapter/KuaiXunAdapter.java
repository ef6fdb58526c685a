package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.MessageInfo;

/**
 * Pages of the home class card's news flash, one message each: title, summary and time; a tapped
 * page goes to the listener.
 */
public class KuaiXunAdapter extends ListPagerAdapter<MessageInfo> {

    /** Receives the tapped page's message. */
    public interface OnMessageClickListener {
        void onMessageClick(MessageInfo messageInfo);
    }

    private final OnMessageClickListener listener;

    public KuaiXunAdapter(Context context, OnMessageClickListener listener) {
        super(context, R.layout.item_home_classs_message);
        this.listener = listener;
    }

    @Override
    protected void bind(View page, MessageInfo message) {
        ((TextView) page.findViewById(R.id.tv_title)).setText(message.getMessagetitle());
        ((TextView) page.findViewById(R.id.tv_content)).setText(message.getArticleAbstract());
        ((TextView) page.findViewById(R.id.tv_time)).setText(message.getPublishTime());
        page.setOnClickListener(v -> listener.onMessageClick(message));
    }
}
