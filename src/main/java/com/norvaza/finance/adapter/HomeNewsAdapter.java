/*
 * Binds message articles into news rows showing the title, time, abstract and author name, and
 * mutes the text once an article has been read. Only the read flag drives styling. Unread rows use
 * three distinct tones for title, time and body, while read rows use one muted color for all
 * three.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.MessageInfo;

import java.util.List;

public class HomeNewsAdapter extends BaseListAdapter<MessageInfo> {

    public HomeNewsAdapter(Context context, List<MessageInfo> datas) {
        super(context, R.layout.item_home_grave_news, datas);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, MessageInfo item, int position) {
        holder.setText(R.id.tv_title, item.getArticleTitle());
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.setText(R.id.tv_content, item.getArticleAbstract());
        holder.setText(R.id.tv_name, item.getTeacherName());
        /**
         * isRead(Integer) - 是否阅读[0、未读  1、已读]
         */
        int isRead = item.getIsRead();
        // Colors are set in both branches because a recycled row may still carry the other state's
        // colors; a flag other than 0 or 1 sets no color at all.
        if (isRead == 0) {
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1));
            holder.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.color_999999_to_6A6A73));
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_666666_to_9898A6));
        }else if(isRead == 1){
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_999999_to_6A6A73));
            holder.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.color_999999_to_6A6A73));
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_999999_to_6A6A73));
        }
    }


}
