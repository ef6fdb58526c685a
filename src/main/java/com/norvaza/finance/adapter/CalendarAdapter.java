package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.FinanceCalendarInfo;

import java.util.List;

/**
 * FinanceCalendarFragment's list of the domestic calendar tab (type 0), one row of
 * item_calendar each; convert writes no item fields into it.
 */
public class CalendarAdapter extends BaseListAdapter<FinanceCalendarInfo> {

    public CalendarAdapter(Context context, List<FinanceCalendarInfo> data) {
        super(context, R.layout.item_calendar, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FinanceCalendarInfo item, int position) {
    }
}
