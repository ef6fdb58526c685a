/*
 * Turns each recently searched stock into an item_stock_search row through BaseListAdapter's
 * convert. A tap on the row's add icon goes to two optional listeners that the host registers
 * separately. When both are set, each gets the same stock, the stock-add listener first and the
 * add-click listener second.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.SimpleStockInfo;

import java.util.List;

/**
 * Recently searched stocks: name, six-digit code and market label, with the add icon on stocks
 * not yet in the watchlist. Tapping the icon reports the stock to the add listeners.
 */
public class HistoryStockAdapter extends BaseListAdapter<SimpleStockInfo> {

    private OnStockAddListener stockAddListener;
    private OnAddClickListener addClickListener;

    public HistoryStockAdapter(Context context, List<SimpleStockInfo> data) {
        super(context, R.layout.item_stock_search, data);
    }

    public void setOnStockAddListener(OnStockAddListener listener) {
        this.stockAddListener = listener;
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.addClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, SimpleStockInfo info, int position) {
        String code = info.getStockCode();
        holder.setText(R.id.tv_stock_name, info.getStockName());
        // Codes of six or more characters keep only their first six, so an eight-character code
        // shows its first six. Shorter or null codes pass through unchanged.
        holder.setText(R.id.tv_stock_code, code != null && code.length() >= 6 ? code.substring(0, 6) : code);
        // A null or empty market label becomes an empty string, which clears the field instead of
        // leaving earlier text.
        holder.setText(R.id.tv_stock_area, TextUtils.isEmpty(info.getHqTypeLabel()) ? "" : info.getHqTypeLabel());
        // The icon and its visibility are set on every bind, so a reused row doesn't keep another
        // stock's state.
        holder.setImageResource(R.id.iv_choice_self, R.mipmap.tian_jia);
        holder.setVisible(R.id.iv_choice_self, !info.isChoiceSelf());
        // Both listener fields are read when the tap happens, not at bind time, so listeners set
        // after the rows are drawn still get taps.
        holder.setOnClickListener(R.id.iv_choice_self, v -> {
            if (stockAddListener != null) {
                stockAddListener.onStockAdd(info);
            }
            if (addClickListener != null) {
                addClickListener.onAddClick(info);
            }
        });
    }

    public interface OnStockAddListener {
        void onStockAdd(SimpleStockInfo info);
    }

    public interface OnAddClickListener {
        void onAddClick(SimpleStockInfo stock);
    }
}
