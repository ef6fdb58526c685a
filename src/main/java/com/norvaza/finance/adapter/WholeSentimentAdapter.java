package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.MointorFeelingBean;
import com.norvaza.finance.ui.home.activity.SentimentActivity;

import java.util.ArrayList;

/**
 * The whole sentiment list's rows: each block's name, hot value, news count and brief; a tap opens
 * the block's sentiment page. Starts empty; rows come through setData.
 */
public class WholeSentimentAdapter extends BaseListAdapter<MointorFeelingBean> {

    public WholeSentimentAdapter(Context context) {
        super(context, R.layout.item_whole_sentiment, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, MointorFeelingBean item, int position) {
        MointorFeelingBean.NewsInfoBlockFeelingBean block = item.getNewsInfoBlockFeeling();
        holder.setText(R.id.tv_block_name, block.getBlockName());
        holder.setText(R.id.tv_hot_value, String.valueOf(block.getBlockHotValue()));
        holder.setText(R.id.tv_news_count, block.getNewsCount() + "条");
        holder.setText(R.id.tv_brief, item.getBrief());
        holder.itemView.setOnClickListener(v -> SentimentActivity.startWithData(context, item));
    }
}
