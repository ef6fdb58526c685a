/*
 * Binds topic rows: a red icon for the first row and black for the others, title, content, comment
 * count, creation date, up to three teacher heads, and a click that opens the topic URL in
 * WebViewActivity.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.View;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.TopicInfoV2;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.widget.TopicHeadLinearLayout;
import com.norvaza.libbase.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicListAdapter extends BaseListAdapter<TopicInfoV2> {

    public TopicListAdapter(Context context, List items) {
        super(context, R.layout.item_topic_list, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, final TopicInfoV2 item, int position) {
        // Both branches set the icon, so a recycled row never keeps the red icon from position 0.
        if (items!=null && items.size()>0 && position == 0){
            holder.setImageResource(R.id.iv_icon, R.mipmap.topic_icon_red);
        }else {
            holder.setImageResource(R.id.iv_icon, R.mipmap.topic_icon_black);
        }
        holder.setText(R.id.tv_title, item.getTopic_title());
        holder.setText(R.id.tv_content, item.getTopic_content());
        holder.setText(R.id.tv_count, "投顾讨论:" + item.getCommentCount());
        // Reformats create_time from the date-time pattern to the date-only pattern.
        holder.setText(R.id.tv_time, DateUtils.convertDateFormat(item.getCreate_time(), DateUtils.PATTERN_DATE_TIME, DateUtils.PATTERN_DATE));
        List<TopicInfoV2.TeacherListBean> teacherBeanList = item.getTeacherList();
        TopicHeadLinearLayout topicHeadLinearLayout = (TopicHeadLinearLayout) holder.getView(R.id.ll_head);
        if (teacherBeanList != null && teacherBeanList.size() > 0) {
            topicHeadLinearLayout.setVisibility(View.VISIBLE);
            // Only the first three teachers are passed on. For example, five teachers show heads
            // for indexes 0 to 2.
            if (teacherBeanList.size() > 3) {
                List<TopicInfoV2.TeacherListBean> dataList = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    dataList.add(teacherBeanList.get(i));
                }
                topicHeadLinearLayout.setData(dataList);
            } else {
                topicHeadLinearLayout.setData(teacherBeanList);
            }
        } else {
            // INVISIBLE rather than GONE keeps the space of the head row when there are no
            // teachers.
            topicHeadLinearLayout.setVisibility(View.INVISIBLE);
        }

        // The listener is replaced on every bind, so a recycled row opens the URL of the current
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.openUrl(context, item.getTopic_url());
            }
        });

    }
}
