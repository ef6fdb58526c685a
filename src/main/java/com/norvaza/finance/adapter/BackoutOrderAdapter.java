/*
 * Lists pending simulated orders and lets each row trigger a cancel through a callback. bindItem
 * fills a row from a SimulateDelegationInfo with a date header, the security name, entrust time,
 * price, entrusted and dealt volumes, a fill status, and a side icon drawn on the time text. The
 * cancel button reports the row position to the BackoutClickListener given through setListener.
 * With no listener set, taps do nothing.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.SimulateDelegationInfo;
import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.Date;
import java.util.List;

/**
 * 已申报
 */
public class BackoutOrderAdapter extends BaseListAdapter<SimulateDelegationInfo> {

    private BackoutClickListener listener;

    @Override
    protected void bindItem(BaseViewHolder holder, SimulateDelegationInfo item, int position) {
        // Only row 0 shows the date header, so the whole list reads as one group; its text is the
        // current date from new Date(), not a value taken from the item.
        holder.setVisible(R.id.tv_date, position == 0);
        holder.setText(R.id.tv_date, DateUtils.formatDateWithPattern(new Date(), DateUtils.PATTERN_DATE));
        holder.setText(R.id.tv_stock_name, item.securityName);
        holder.setText(R.id.tv_order_time, DateUtils.formatDateWithPattern(new Date(item.entrustTime), DateUtils.PATTERN_TIME));
        holder.setText(R.id.tv_price, NumberFormatter.formatTwoDecimal(item.entrustPrice));
        holder.setText(R.id.tv_delegation, String.valueOf(item.entrustVol));
        holder.setText(R.id.tv_deal, String.valueOf(item.transVol));
        // Any nonzero dealt volume counts as partially filled and zero counts as not filled. For
        // example, transVol 300 against entrustVol 1000 shows 部分成交.
        if (item.transVol != 0) {
            holder.setText(R.id.tv_status, "部分成交");
        } else {
            holder.setText(R.id.tv_status, "未成交");
        }
        Drawable drawable;
        // 110 marks a buy order
        if (item.entrustFlag == 110) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.mai_ru_red);
        } else {
            drawable = ContextCompat.getDrawable(context, R.mipmap.mai_chu_blue);
        }

        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's own minimum size.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        TextView textView = (TextView) holder.getView(R.id.tv_order_time);
        textView.setCompoundDrawables(drawable, null, null, null);
        // The handler reports the position this row had when it was bound.
        holder.setOnClickListener(R.id.tv_backout_order, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackout(position);
                }
            }
        });

    }

    public BackoutOrderAdapter(Context context, List<SimulateDelegationInfo> datas) {
        super(context, R.layout.item_backout_order, datas);
    }

    public interface BackoutClickListener {
        void onBackout(int position);
    }

    public void setListener(BackoutClickListener listener) {
        this.listener = listener;
    }
}
