package com.norvaza.finance.adapter;

import android.content.Context;
import android.content.Intent;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.TipOrderInfo;
import com.norvaza.finance.ui.tips.activity.MyTipOrderDetailActivity;
import com.norvaza.finance.utils.DateUtils;

import java.util.List;

/**
 * Tip orders of every status: adviser, product and order date; a tap opens the order's detail
 * page. The status label is left to the per-status subclasses.
 */
public class AllTipOrderAdapter extends BaseListAdapter<TipOrderInfo> {

    public AllTipOrderAdapter(Context context, List<TipOrderInfo> datas) {
        super(context, R.layout.order_item, datas);
    }

    /**
     * The label shown in tv_status; none for the list of all orders.
     */
    protected String getStatusText() {
        return "";
    }

    @Override
    protected void convert(BaseViewHolder holder, TipOrderInfo item, int position) {
        holder.setText(R.id.tv_teacher_name, item.getTeacherName());
        holder.setText(R.id.tv_product_name, item.getOrderName());
        holder.setText(R.id.tv_date, DateUtils.formatDate(item.getOrderTime(), DateUtils.SOURCE_FORMAT, DateUtils.DATE_FORMAT));
        holder.setText(R.id.tv_status, getStatusText());
        holder.getConvertView().setOnClickListener(v -> {
            Intent intent = new Intent(context, MyTipOrderDetailActivity.class);
            intent.putExtra("order", item);
            context.startActivity(intent);
        });
    }
}
