/*
 * Binds each SelfMediaInfo into an item_home_zhibo_article_list row through the bindItem hook of
 * BaseListAdapter: three text fields from the item, then a click listener that passes the article
 * id to SelfMediaDetailsActivity.start.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.SelfMediaInfo;
import com.norvaza.finance.ui.Information.activity.SelfMediaDetailsActivity;
import com.norvaza.finance.utils.DateUtils;

import java.util.List;

/**
 * Self-media articles: title, author and publish time; a tap opens the article.
 */
public class ArticleListAdapter extends BaseListAdapter<SelfMediaInfo> {

    public ArticleListAdapter(Context context, List<SelfMediaInfo> datas) {
        super(context, R.layout.item_home_zhibo_article_list, datas);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, SelfMediaInfo item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_type, item.getUsername());
        // The publish time is shown to the minute with the yyyy-MM-dd HH:mm pattern passed to
        // DateUtils.formatDate.
        holder.setText(R.id.tv_time, DateUtils.formatDate(item.getPublishTime(), "yyyy-MM-dd HH:mm"));
        // The listener captures this bind's item, so a recycled holder gets a new listener on each
        // bind and opens the article it now shows.
        holder.itemView.setOnClickListener(v -> SelfMediaDetailsActivity.start(context, item.getArticle_id()));
    }
}
