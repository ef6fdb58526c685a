package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.MointorFeelingBean;

import java.util.ArrayList;

/**
 * The sentiment page's news rows: title and publication date, no source. Starts empty; rows come
 * through setData.
 */
public class NewsInfoAdapter2 extends BaseListAdapter<MointorFeelingBean.NewInfoItemListBean> {

    public NewsInfoAdapter2(Context context) {
        super(context, R.layout.item_news_index, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, MointorFeelingBean.NewInfoItemListBean item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getPublDate());
        holder.setVisible(R.id.tv_source, false);
    }
}
