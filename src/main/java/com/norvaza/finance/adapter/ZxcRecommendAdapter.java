/*
 * Binds recommended stocks with a name, a formatted net turnover and an add button that is visible
 * only while hasAdd is false. Tapping add reports the bound position to the listener and hides the
 * button at once. The handler does not change hasAdd, so unless the listener updates the item, the
 * button shows again on the next bind.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.View;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.HomeZXCRecommendInfo;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.List;

public class ZxcRecommendAdapter extends BaseListAdapter<HomeZXCRecommendInfo> {
    private OnAddClickListener listener;

    public ZxcRecommendAdapter(Context context, List<HomeZXCRecommendInfo> data) {
        super(context, R.layout.item_home_sbql_recommend, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, HomeZXCRecommendInfo item, final int position) {
        holder.setText(R.id.tv_stock_name, item.mSzSecurityName);
        holder.setText(R.id.tv_money, NumberFormatter.formatTwoDecimalUnit(item.mllNetTurnover));
        holder.setVisible(R.id.iv_add, !item.hasAdd);
        // setListener must be called before any tap; the handler calls the listener without a null
        // check, so a null listener throws NullPointerException. The reported position is the one
        // captured when this row was last bound.
        holder.setOnClickListener(R.id.iv_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddClick(position);
                holder.setVisible(R.id.iv_add, false);
            }
        });
    }

    public void setListener(OnAddClickListener listener) {
        this.listener = listener;
    }

    public interface OnAddClickListener {
        void onAddClick(int position);
    }

}
