/*
 * Binds one stock per row and gives the add icon a click handler. The handler notifies two
 * optional listeners in order, select first and then add; either or both may be unset. The icon is
 * the only view wired for clicks here.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.AppStockInfo;

import java.util.List;

/**
 * Stock search results: name, six-digit code and market label, with the add icon on stocks not
 * yet in the watchlist. Tapping the icon reports the stock to the select and add listeners.
 */
public class SearchResultAdapter extends BaseListAdapter<AppStockInfo> {

    private OnStockSelectListener selectListener;
    private OnAddClickListener addListener;

    public SearchResultAdapter(Context context, List<AppStockInfo> data) {
        super(context, R.layout.item_stock_search, data);
    }

    public void setOnStockSelectListener(OnStockSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.addListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppStockInfo info, int position) {
        String code = info.getStockCode();
        holder.setText(R.id.tv_stock_name, info.getStockName());
        // Keeps the first six characters, e.g. 600000.SH becomes 600000; a null code or one
        // shorter than six is shown unchanged.
        holder.setText(R.id.tv_stock_code, code != null && code.length() >= 6 ? code.substring(0, 6) : code);
        // A null or empty label is set as empty text.
        holder.setText(R.id.tv_stock_area, TextUtils.isEmpty(info.getHqTypeLabel()) ? "" : info.getHqTypeLabel());
        // The icon and its visibility are set on every bind, so a recycled row from another stock
        // shows or hides the icon for this stock.
        holder.setImageResource(R.id.iv_choice_self, R.mipmap.tian_jia);
        holder.setVisible(R.id.iv_choice_self, !info.isOptional());
        // The click lambda captures this row's bean, not its position, and passes the same bean to
        // both listeners.
        holder.setOnClickListener(R.id.iv_choice_self, v -> {
            if (selectListener != null) {
                selectListener.onStockSelected(info);
            }
            if (addListener != null) {
                addListener.onAddClick(info);
            }
        });
    }

    public interface OnStockSelectListener {
        void onStockSelected(AppStockInfo stockInfo);
    }

    public interface OnAddClickListener {
        void onAddClick(AppStockInfo stock);
    }
}
