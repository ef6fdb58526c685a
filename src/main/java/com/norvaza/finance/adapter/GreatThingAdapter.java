/*
 * Timeline list of events, each showing a title, its content, and the trading date split into a
 * year label and a month-day label. The connector line above the first row and the one below the
 * last row are hidden.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.GreatThingInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GreatThingAdapter extends BaseListAdapter<GreatThingInfo> {
    public GreatThingAdapter(Context context, List<GreatThingInfo> data) {
        super(context, R.layout.item_great_thing, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GreatThingInfo item, int position) {
        // Hiding these lines on the first and last rows keeps the timeline from running past
        // either end.
        holder.setVisible(R.id.v_top, position!= 0);
        holder.setVisible(R.id.v_bottom, position!= getItemCount() - 1);

        holder.setText(R.id.tv_title, item.getInfoTitle());
        holder.setText(R.id.tv_content, item.getContent());

        // Date treats the timestamp as epoch milliseconds and formats it in the device's default
        // zone. Splitting "yyyy-MM-dd" on "-" gives three parts, and the month and day are
        // rejoined.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(new Date(item.getTradingTimeStamp()));

        String[] arr = time.split("-");
        holder.setText(R.id.tv_year, arr[0]);
        holder.setText(R.id.tv_time, arr[1] + "-" +arr[2]);
    }
}
