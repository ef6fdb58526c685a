package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.FinanceCalendarInfo;

import java.util.List;

/**
 * FinanceCalendarFragment's list of the foreign calendar tab (type 1), one row of
 * item_event_calendar each; convert writes no item fields into it.
 */
public class EventCalendarAdapter extends BaseListAdapter<FinanceCalendarInfo> {

    public EventCalendarAdapter(Context context, List<FinanceCalendarInfo> data) {
        super(context, R.layout.item_event_calendar, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FinanceCalendarInfo item, int position) {
    }
}
