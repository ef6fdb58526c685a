package com.norvaza.finance;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.adapter.BaseListAdapter;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;

import java.util.List;

/**
 * Limit-up grid cells: the stock's name and its run of limit-up days ("首板" for one, "n连板" for
 * more, "--" for none). A row with no security yet shows "--" for both.
 */
public class LimitStockAdapter extends BaseListAdapter<SortUpDownLimitInfo> {

    public LimitStockAdapter(Context context, List<SortUpDownLimitInfo> data) {
        super(context, R.layout.item_home_limit, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SortUpDownLimitInfo item, int position) {
        holder.setText(R.id.tv_stock_name, item.mSecurityID == 0 ? "--" : item.mSzSecurityName);
        int days = item.mSecurityID == 0 ? 0 : item.mContinueLimitDays;
        holder.setText(R.id.tv_lian_ban_count, days == 0 ? "--" : days == 1 ? "首板" : days + "连板");
    }
}
