/*
 * Reuses AllTipOrderAdapter's binding and click handling; only the status text differs.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.finance.bean.response.TipOrderInfo;

import java.util.List;

/**
 * Tip orders that are finished, labelled "已完成".
 */
public class FinishedTipOrderAdapter extends AllTipOrderAdapter {

    public FinishedTipOrderAdapter(Context context, List<TipOrderInfo> datas) {
        super(context, datas);
    }

    /**
     * The parent's convert calls this for every row, so all rows get this label.
     */
    @Override
    protected String getStatusText() {
        return "已完成";
    }
}
