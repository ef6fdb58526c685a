/*
 * Binds each news item into a row through the base adapter's convert hook: title, publication date
 * and source, with "来源" shown when the source is null or empty.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.NewsInfo;

import java.util.List;

/**
 * 研报adapter
 */
public class NewsListAdapter extends BaseListAdapter<NewsInfo> {


    public NewsListAdapter(Context context, List<NewsInfo> list) {
        super(context, R.layout.item_research_report, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsInfo item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());

        holder.setText(R.id.tv_time, item.getPublDate());
        if (!TextUtils.isEmpty(item.getSource())) {
            holder.setText(R.id.tv_source, item.getSource());
        } else {
            holder.setText(R.id.tv_source, "来源");
        }
    }
}
