package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.utils.StockUtils;

import java.util.List;

import pkmodel.SelectedStock;

/**
 * The stocks picked for a PK. A pick comes in unticked (type 1); tapping its tick marks it for the
 * comparison (type 2) or takes it out again, and the stored selection keeps the change.
 */
public class PkListAdapter extends BaseListAdapter<SelectedStock> {

    public PkListAdapter(Context context, List<SelectedStock> list) {
        super(context, R.layout.item_pk_stock, list);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, SelectedStock item, int position) {
        holder.setText(R.id.tv_stock_name, item.getStockName());
        holder.setText(R.id.tv_stock_code, item.getStockCode());
        holder.setText(R.id.tv_check, item.getType() == 2 ? "✔" : "○");
        holder.setOnClickListener(R.id.tv_check, v -> {
            SelectedStock toggled = new SelectedStock(item.getMarketType(), item.getStockCode(), item.getStockName(),
                    item.getType() == 2 ? 1 : 2);
            StockUtils.updateSelectedStock(context, toggled);
            items.set(position, toggled);
            notifyItemChanged(position);
        });
    }
}
