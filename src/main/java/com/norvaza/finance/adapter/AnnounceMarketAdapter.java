/*
 * Binds each NewsInfo row of the item_announce_market layout by writing the item's title into
 * tv_title and its publication date into tv_time; the base list adapter supplies the row view and
 * its position.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.NewsInfo;

import java.util.List;

/**
 * @ClassName AnnounceMarketAdapter
 */
public class AnnounceMarketAdapter extends BaseListAdapter<NewsInfo> {

    public AnnounceMarketAdapter(Context context, List<NewsInfo> data) {
        super(context, R.layout.item_announce_market, data);
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, NewsInfo item, int position) {
        viewHolder.setText(R.id.tv_title, item.getTitle());
        viewHolder.setText(R.id.tv_time, item.getPublDate());
    }
}
