/*
 * Fills one message row per bean through the base news adapter's convert override. It keeps its
 * own context only to resolve colour resources during binding.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.MessageInfo;

import java.util.List;

/**
 * Message center rows: title, abstract and publish time; a read message's title is greyed.
 */
public class MessageAdapter extends BaseNewsAdapter<MessageInfo> {

    private final Context context;

    public MessageAdapter(Context context, List<MessageInfo> messages) {
        super(context, R.layout.item_home_classs_message, messages);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageInfo message, int position) {
        holder.setText(R.id.tv_title, message.getArticleTitle());
        holder.setText(R.id.tv_content, message.getArticleAbstract());
        holder.setText(R.id.tv_time, message.getPublishTime());
        // Only an isRead value of exactly 1 greys the title; 0 or any other code keeps the dark
        // colour. The colour is set on every bind, so a reused row does not carry over another
        // message's grey.
        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context,
                message.getIsRead() == 1 ? R.color.color_999999 : R.color.color_333333));
    }
}
