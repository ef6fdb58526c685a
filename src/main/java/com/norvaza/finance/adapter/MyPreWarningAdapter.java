/*
 * Lists the user's stock price alerts. Each row shows the stock name and code and, when the stock
 * has alert conditions, a nested two-column grid of them. The setting button opens the alert
 * setting page preloaded with the stock's high and low price thresholds and its change thresholds,
 * and the button's label shows whether alerts already exist.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.MyPreWarningInfo;
import com.norvaza.finance.ui.market.activity.MarketStockPreWarningSettingActivity;

import java.util.ArrayList;
import java.util.List;

public class MyPreWarningAdapter extends BaseListAdapter<MyPreWarningInfo> {

    public MyPreWarningAdapter(Context context, List<MyPreWarningInfo> data) {
        super(context, R.layout.item_my_pre_warning, data);
    }

    private void openSettings(MyPreWarningInfo info, Void v) {
        //跳转到设置页面
        MarketStockPreWarningSettingActivity.start(context, info.getStockId(), info.getStockName(),
                info.getAlertPriceHigh(), info.getAlertPriceLow(), info.getAlertPriceChgUp(), info.getAlertPriceChgDown());
    }

    @Override
    protected void convert(BaseViewHolder holder, MyPreWarningInfo info, int position) {
        holder.setText(R.id.tv_stock_name, info.getStockName());
        holder.setText(R.id.tv_stock_code, info.getStockCode());
        // Subscribed on each bind, so the click opens settings for the stock currently in this
        // row.
        RxView.clicks(holder.getView(R.id.tv_setting)).subscribe(aVoid -> openSettings(info, aVoid));

        if (info.getInfoList() != null && info.getInfoList().size() > 0) {
            holder.setText(R.id.tv_setting, "修改");
            holder.setVisible(R.id.rl_content, true);
            RecyclerView rv_condition = holder.getView(R.id.rv_condition);
            // Vertical scrolling is turned off so the inner grid doesn't scroll inside the outer
            // list row.
            rv_condition.setLayoutManager(new GridLayoutManager(context, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            PreWarningAdapter adapter;
            // The inner adapter is kept in the view tag, so a recycled row reuses it and
            // replaceAll only swaps its contents.
            if (rv_condition.getTag() == null) {
                adapter = new PreWarningAdapter(context, new ArrayList<>());
                rv_condition.setAdapter(adapter);
                rv_condition.setTag(adapter);
            } else {
                adapter = (PreWarningAdapter) rv_condition.getTag();
            }
            adapter.replaceAll(info.getInfoList());
        } else {
            holder.setText(R.id.tv_setting, "设置");
            holder.setVisible(R.id.rl_content, false);
        }
    }
}
