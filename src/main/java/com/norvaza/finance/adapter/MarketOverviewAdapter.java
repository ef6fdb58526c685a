/*
 * Binds each market overview entry to a single title row, switching its text colour and rounded
 * background between a selected and an unselected look according to the item's isSelected flag.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.widget.TextView;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.MarketOverViewBean;

import java.util.List;

public class MarketOverviewAdapter extends BaseListAdapter<MarketOverViewBean> {

    public MarketOverviewAdapter(Context context, List<MarketOverViewBean> data) {
        super(context, R.layout.item_market_overview, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, MarketOverViewBean item, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(item.name);
        // Both branches set the colour and the background, so a recycled row never keeps the
        // previous item's selected style.
        if (item.isSelected) {
            //选中状态
            tv_title.setTextColor(context.getResources().getColor(R.color.color_EA2827));
            tv_title.setBackgroundResource(R.drawable.shape_r4_fffff4f4_ff37272e);
        } else {
            //未选中状态
            tv_title.setTextColor(context.getResources().getColor(R.color.color_666666_to_9898A6));
            tv_title.setBackgroundResource(R.drawable.shape_r4_fff8f8f8_303542);
        }

    }
}
