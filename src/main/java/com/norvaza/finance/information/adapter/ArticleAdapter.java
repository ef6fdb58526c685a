/*
 * Binds each InformationHomeInfo.Article to an item_home_zhibo_article_list row, writing its title
 * to tv_title and its publish time to tv_time.
 */
package com.norvaza.finance.information.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.finance.information.bean.response.InformationHomeInfo;

import java.util.List;

/**
 * Articles of the information home page: title and publication time, as the article list rows
 * show them.
 */
public class ArticleAdapter extends BaseListAdapter<InformationHomeInfo.Article> {

    public ArticleAdapter(Context context, List<InformationHomeInfo.Article> data) {
        // Both ids set in convert must exist in this layout.
        super(context, R.layout.item_home_zhibo_article_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InformationHomeInfo.Article item, int position) {
        holder.setText(R.id.tv_title, item.getArticleTitle());
        // The time is shown exactly as the item returns it; no formatting happens here.
        holder.setText(R.id.tv_time, item.getPublishTime());
    }
}
