package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.pk.fragment.PkChartFragment;

import java.util.List;

import pkmodel.SelectedStock;

/**
 * The legend over the PK charts: each compared stock's name beside the colour of its line.
 */
public class PkHorizontalAdapter extends BaseListAdapter<SelectedStock> {

    public PkHorizontalAdapter(Context context, List<SelectedStock> list) {
        super(context, R.layout.item_pk_legend, list);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, SelectedStock item, int position) {
        holder.getView(R.id.v_color).setBackgroundColor(PkChartFragment.lineColor(position));
        holder.setText(R.id.tv_stock_name, item.getStockName());
    }
}
