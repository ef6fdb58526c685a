/*
 * Formats each price option as a month count followed by 个月 and a price prefixed with ¥. Both
 * texts are coloured by comparing the row position with one stored selected index.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.ProductPriceInfo;

import java.util.List;

/**
 * Service periods of the pay centre: months of service and price, the chosen row drawn in the
 * accent colour. Nothing is chosen until setSelectedPosition.
 */
public class ServicePeriodAdapter extends BaseListAdapter<ProductPriceInfo> {

    /**
     * -1 matches no row position, so nothing is accented until a position is set.
     */
    private int selectedPosition = -1;

    public ServicePeriodAdapter(Context context, List<ProductPriceInfo> data) {
        super(context, R.layout.item_service_period, data);
    }

    /**
     * Stores the index without redrawing; rows change colour only when next bound, so the caller
     * has to notify the adapter after calling this.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductPriceInfo item, int position) {
        holder.setText(R.id.tv_service_date, item.getActServiceDate() + "个月");
        holder.setText(R.id.tv_price, "¥" + item.getActPrice());
        int color = ContextCompat.getColor(context, position == selectedPosition ? R.color.color_FD7825 : R.color.color_333333);
        holder.setTextColor(R.id.tv_service_date, color);
        holder.setTextColor(R.id.tv_price, color);
    }
}
