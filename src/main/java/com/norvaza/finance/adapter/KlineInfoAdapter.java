/*
 * Shows each K-line entry as a single text row in a dialog list, using the Kline's own toString()
 * as the label.
 */
package com.norvaza.finance.adapter;

import android.content.Context;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.security.bean.Kline;

import java.util.List;

public class KlineInfoAdapter extends BaseListAdapter<Kline> {

    public KlineInfoAdapter(Context context, List<Kline> datas) {
        super(context, R.layout.item_dialog_k_line_info, datas);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Kline itemData, int adapterPosition) {
       holder.setText(R.id.tv_name,itemData.toString());
    }
}
