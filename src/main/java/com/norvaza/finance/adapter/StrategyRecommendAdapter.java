/*
 * Shows recommended stocks, each with its name and a "当日净流入" line giving its net turnover
 * formatted by NumberFormatter. A tap on the join view is passed to the OnJoinClickListener set
 * through setListener, along with the row position. A tap on the strategy text opens
 * MoneyLikeStockActivity.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.View;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.market.activity.MoneyLikeStockActivity;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.SortStockInfo;

import java.util.List;

public class StrategyRecommendAdapter extends BaseListAdapter<SortStockInfo> {
    private OnJoinClickListener listener;
    @Override
    protected void convert(BaseViewHolder holder, SortStockInfo item, int position) {
        holder.setText(R.id.tv_stock_name,item.mSzSecurityName);
        holder.setText(R.id.tv_strategy_name,"当日净流入"+ NumberFormatter.formatTwoDecimalUnit(item.mllNetTurnover));
        holder.setOnClickListener(R.id.tv_join, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the tap happens, so setListener has to be called
                // before users can tap. The position is the one captured when this row was bound.
                listener.onJoinClick(position);
            }
        });
        holder.setOnClickListener(R.id.tv_strategy_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoneyLikeStockActivity.start(context);
            }
        });
    }

    public StrategyRecommendAdapter(Context context, List<SortStockInfo> data) {
        super(context, R.layout.item_self_choice_strategy_recommend, data);
    }

    public void setListener(OnJoinClickListener listener) {
        this.listener = listener;
    }
     public interface OnJoinClickListener{
        void onJoinClick(int position);
    }
}
