/*
 * Shows each news search result as a single line holding its title, using the search news row
 * layout; no other field of the bean is read and no click handling is set here.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.NewsInfo;

import java.util.List;

/**
 * News search results, one title per row.
 */
public class NewsAdapter2 extends BaseListAdapter<NewsInfo> {

    public NewsAdapter2(Context context, List<NewsInfo> news) {
        super(context, R.layout.item_search_news, news);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsInfo news, int position) {
        holder.setText(R.id.tv_text, news.getTitle());
    }
}
