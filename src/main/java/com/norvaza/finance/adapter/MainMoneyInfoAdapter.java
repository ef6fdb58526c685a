package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.PlateInfo;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.List;

/**
 * The scrolling columns of the main-money ranking, in the title row's order: main net inflow,
 * leading stock, change, main inflow, main outflow, turnover. Rows not fetched yet (blank
 * PlateInfo, no code) show nothing.
 */
public class MainMoneyInfoAdapter extends BaseListAdapter<PlateInfo> {

    public MainMoneyInfoAdapter(Context context, List<PlateInfo> list) {
        super(context, R.layout.item_main_money_info, list);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, PlateInfo item, int position) {
        boolean blank = TextUtils.isEmpty(item.getProdCode());
        holder.setText(R.id.tv_main_flow_in_clean, blank ? "" : NumberFormatter.formatTwoDecimalUnit(item.getTotalNetTurnover()));
        holder.setText(R.id.tv_increase_first, item.getRiseFirstGrpName());
        holder.setText(R.id.tv_increase_tumble, blank ? "" : NumberFormatter.formatTwoDecimal(item.getPxChangeRate()) + "%");
        holder.setText(R.id.tv_main_flow_in, blank ? "" : NumberFormatter.formatTwoDecimalUnit(item.getFundflowIn()));
        holder.setText(R.id.tv_main_flow_out, blank ? "" : NumberFormatter.formatTwoDecimalUnit(item.getFundflowOut()));
        holder.setText(R.id.tv_knock_down_all, blank ? "" : NumberFormatter.formatTwoDecimalUnit(item.getFundflow()));
    }
}
