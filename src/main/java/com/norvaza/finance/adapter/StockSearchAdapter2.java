/*
 * Shows stock search results, each with name, code, market label and an add icon for stocks that
 * can still be added to the watchlist. Tapping the icon passes the stock to the
 * OnSearchStockClickListener through onChoiceClick.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.AppStockInfo;
import com.norvaza.finance.utils.IndicatorUtils;

import java.util.List;

public class StockSearchAdapter2 extends BaseListAdapter<AppStockInfo> {
    private OnSearchStockClickListener listener;

    public StockSearchAdapter2(Context context, List<AppStockInfo> data) {
        super(context, R.layout.item_stock_search, data);
    }

    private void onChoiceClick(final AppStockInfo info, View v) {
        listener.onStockSelected(info);
    }

    public void setListener(OnSearchStockClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppStockInfo info, int position) {
        holder.setText(R.id.tv_stock_name, info.getStockName());

        // Codes of six or more characters show only their first six; shorter codes are shown as
        // they are.
        if (!TextUtils.isEmpty(info.getStockCode()) && info.getStockCode().length() >= 6) {
            holder.setText(R.id.tv_stock_code, info.getStockCode().substring(0, 6));
        } else {
            holder.setText(R.id.tv_stock_code, info.getStockCode());
        }

        // The label from the data wins. Without one, a code containing BLOCK is labelled as a
        // sector (板块) and anything else as an index (指数).
        if (!TextUtils.isEmpty(info.getHqTypeLabel())) {
            holder.setText(R.id.tv_stock_area, info.getHqTypeLabel());
        } else if (info.getStockCode() != null && info.getStockCode().contains("BLOCK")) {
            holder.setText(R.id.tv_stock_area, "板块");
        } else {
            holder.setText(R.id.tv_stock_area, "指数");
        }

        // The add icon shows only for a stock not already marked optional, and then only if a
        // login token exists or the code is absent from the locally stored choices; otherwise it
        // is hidden.
        if (!info.isOptional() && (!TextUtils.isEmpty(LoginManager.getInstance().getToken()) || !IndicatorUtils.isInLocalChoice(context, info.getStockCode()))) {
            holder.setImageResource(R.id.iv_choice_self, R.mipmap.tian_jia);
            holder.setVisible(R.id.iv_choice_self, true);
        } else {
            holder.setVisible(R.id.iv_choice_self, false);
        }

        // Set on every bind, so the handler carries the item now in this row.
        holder.setOnClickListener(R.id.iv_choice_self, view -> onChoiceClick(info, view));
    }


    public interface OnSearchStockClickListener {
        void onStockSelected(AppStockInfo o);
    }
}
