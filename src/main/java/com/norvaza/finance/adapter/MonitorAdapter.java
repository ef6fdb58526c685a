/*
 * Binds monitoring events into rows of time, stock name, event type and a value whose text color
 * comes from the data.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.security.bean.vo.MonitorInfo;
import com.norvaza.libbase.utils.DateUtils;

import java.util.List;

public class MonitorAdapter extends BaseListAdapter<MonitorInfo> {


    public MonitorAdapter(Context context, List<MonitorInfo> data) {
        super(context, R.layout.item_ding_data_market, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, MonitorInfo data, int position) {

        // Only the first row hides its top line, so lines appear between rows and not above the
        // list.
        holder.setVisible(R.id.v_top_line, (position == 0) ? false : true);
        // The time is parsed with pattern "HHmmss" and shown as "HH:mm", e.g. "093015" becomes
        // "09:30".
        holder.setText(R.id.tv_time, DateUtils.formatDateWithPattern(DateUtils.parseDateSafe(data.getTime(), "HHmmss"), "HH:mm"));
        holder.setText(R.id.tv_stock_name, data.stockName);
        holder.setText(R.id.tv_type, data.monitorType);
        holder.setText(R.id.tv_value, data.value);
        TextView tvValue = holder.getView(R.id.tv_value);
        // colorType is used as a color resource id for ContextCompat.getColor, not as a color
        // value.
        tvValue.setTextColor(ContextCompat.getColor(context, data.colorType));

    }
}
