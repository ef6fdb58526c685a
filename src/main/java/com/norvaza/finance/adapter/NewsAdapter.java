/*
 * Binds each news item's title and publication date into the item_news_index layout and hides the
 * source view on every row.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.NewsInfo;

import java.util.List;

public class NewsAdapter extends BaseListAdapter<NewsInfo> {

    public NewsAdapter(Context context, List<NewsInfo> items) {
        super(context, R.layout.item_news_index, items);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, NewsInfo item, int position) {
        holder.setText(R.id.tv_title,item.getTitle());
        // The date string is shown as received, without reformatting.
        holder.setText(R.id.tv_time,item.getPublDate());
        holder.setVisible(R.id.tv_source,false);
    }
}
