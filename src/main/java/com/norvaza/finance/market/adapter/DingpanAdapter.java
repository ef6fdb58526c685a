/*
 * Lists a stock's trading-signal labels from FeedInfoDetail items, colored and labelled by trade
 * type, and setItems replaces the whole list.
 */
package com.norvaza.finance.market.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.market.bean.OptionalFeedInfoDetail.FeedInfoDetail;

import java.util.ArrayList;
import java.util.List;

public class DingpanAdapter extends BaseRecyclerAdapter<FeedInfoDetail> {

    public DingpanAdapter(Context context, List<FeedInfoDetail> datas) {
        super(context, R.layout.item_stock_dingpan, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedInfoDetail item, int position) {
        TextView item_dingpan_tv = helper.findView(R.id.tv_dingpan);
        item_dingpan_tv.setText(item.signalTitle);
        // A tradeType of "1" gives the "指标关注信号" suffix, market_red text and shape_rise_label. Any
        // other value gives the "指标观望信号" suffix, market_green text and shape_fall_label. Either
        // way, the plain signalTitle set just above is replaced.
        if (item.tradeType.equals("1")){
            helper.setText(R.id.tv_dingpan, item.signalTitle+"指标关注信号");
            helper.setTextColor(R.id.tv_dingpan,ContextCompat.getColor(context, R.color.market_red));
            helper.setBackgroundResource(R.id.tv_dingpan, R.drawable.shape_rise_label);
        } else {
            helper.setText(R.id.tv_dingpan, item.signalTitle+"指标观望信号");
            helper.setTextColor(R.id.tv_dingpan,ContextCompat.getColor(context, R.color.market_green));
            helper.setBackgroundResource(R.id.tv_dingpan, R.drawable.shape_fall_label);
        }
    }

    /**
     * Treats null as an empty list, so the list is cleared. Otherwise the given items are copied
     * into the adapter's list, and every row is rebound.
     */
    public void setItems(List<FeedInfoDetail> newPops) {
        if (newPops == null) {
            newPops = new ArrayList<FeedInfoDetail>();
        }
        items.clear();
        items.addAll(newPops);
        notifyDataSetChanged();
    }
}
