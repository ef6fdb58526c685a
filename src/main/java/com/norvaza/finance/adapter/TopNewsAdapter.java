package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.RecommendedNewsInfo;

import java.util.List;

/**
 * Recommended news (the feed's top news and its list) by title and release date, as NewsAdapter
 * shows news items.
 */
public class TopNewsAdapter extends BaseListAdapter<RecommendedNewsInfo> {

    public TopNewsAdapter(Context context, List<RecommendedNewsInfo> items) {
        super(context, R.layout.item_news_index, items);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, RecommendedNewsInfo item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getRelease_date());
        holder.setVisible(R.id.tv_source, false);
    }
}
