/*
 * Reuses all of its parent's tip order binding and changes only the status label, supplying the
 * fixed in-progress text by overriding getStatusText.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.finance.bean.response.TipOrderInfo;

import java.util.List;

/**
 * Tip orders still in progress, labelled "进行中".
 */
public class ProcessingTipOrderAdapter extends AllTipOrderAdapter {

    public ProcessingTipOrderAdapter(Context context, List<TipOrderInfo> datas) {
        super(context, datas);
    }

    @Override
    protected String getStatusText() {
        return "进行中";
    }
}
