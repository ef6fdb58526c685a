/*
 * Binds the numeric columns of a market analysis list: each AnalysisBean row shows price change,
 * daily increase, amount, yesterday's turnover, and the large and unfinished buy and sell amounts.
 * setItems loads the whole list and rebinds every row. updatePriceChg patches one row's price
 * change in place and notifies with the "pxChgRatio" payload, so the payload-aware
 * onBindViewHolder repaints only the change column. Rows whose stock code is empty show "---"
 * placeholders. The click listener must be set before rows are created, because each holder
 * captures it in its constructor.
 */
package com.norvaza.finance.market.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.market.bean.AnalysisBean;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

/**
 * 分析内容列表适配器
 */
public class AnalysisContentAdapter extends RecyclerView.Adapter<AnalysisContentAdapter.AnalysisContentHolder> {

    private final Context context;
    private final List<AnalysisBean> items;
    /**
     * Read only in onCreateViewHolder, so holders that already exist keep the listener they were
     * given.
     */
    private OnItemClickListener itemClickListener;

    public AnalysisContentAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Full bind: whether a row shows real values or placeholders depends only on whether
     * getStockCode() is empty, not on whether the numbers are present.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AnalysisContentHolder holder, int position) {
        AnalysisBean item = items.get(position);
        
        if (!TextUtils.isEmpty(item.getStockCode())) {
            // 涨跌幅
            holder.tvChangeRatio.setText(NumberFormatter.formatTwoDecimal(item.getPriceChg() * 100.0) + "%");
            // getPriceChg is multiplied by 100 before formatting, so it holds a fraction: 0.0123
            // is shown as 1.23 followed by "%". The sign picks the color: above zero gives
            // color_ea2827, below zero gives color_00A200, and exactly zero gives color_333333.
            if (item.getPriceChg() > 0) {
                holder.tvChangeRatio.setTextColor(context.getResources().getColor(R.color.color_ea2827));
            } else if (item.getPriceChg() < 0) {
                holder.tvChangeRatio.setTextColor(context.getResources().getColor(R.color.color_00A200));
            } else {
                holder.tvChangeRatio.setTextColor(context.getResources().getColor(R.color.color_333333));
            }

            // 当日涨幅
            holder.tvChangeRate.setText(NumberFormatter.formatTwoDecimal(item.getDailyIncrease()) + "%");
            // getDailyIncrease goes to formatTwoDecimal unscaled, unlike priceChg, so a value of
            // 1.5 is formatted as 1.5 with a "%" suffix. The same three-way sign coloring applies.
            if (item.getDailyIncrease() > 0) {
                holder.tvChangeRate.setTextColor(context.getResources().getColor(R.color.color_ea2827));
            } else if (item.getDailyIncrease() < 0) {
                holder.tvChangeRate.setTextColor(context.getResources().getColor(R.color.color_00A200));
            } else {
                holder.tvChangeRate.setTextColor(context.getResources().getColor(R.color.color_333333));
            }

            // 成交额
            holder.tvAmount.setText(NumberFormatter.formatIntegerUnit(item.getDailyAmount()));

            // 昨日周转
            holder.tvTurnover.setText(item.getYesterdayTurnover() + "%");

            // 大单买入金额
            holder.tvBuyAmount.setText(NumberFormatter.formatIntegerUnit(item.getLargeBuyAmount()));

            // 大单卖出金额
            holder.tvSellAmount.setText(NumberFormatter.formatIntegerUnit(item.getLargeSellAmount()));

            // 未成交买
            holder.tvNoBuy.setText(NumberFormatter.formatIntegerUnit(item.getUnfinishedBuyAmount()));

            // 未成交卖
            holder.tvNoSell.setText(NumberFormatter.formatIntegerUnit(item.getUnfinishedSellAmount()));
        } else {
            // With an empty stock code every column shows "---", and the change column goes back
            // to the neutral color.
            holder.tvChangeRatio.setText("---");
            holder.tvChangeRatio.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.tvChangeRate.setText("---");
            holder.tvAmount.setText("---");
            holder.tvTurnover.setText("---");
            holder.tvBuyAmount.setText("---");
            holder.tvSellAmount.setText("---");
            holder.tvNoBuy.setText("---");
            holder.tvNoSell.setText("---");
        }
    }

    /**
     * Payload-aware bind that RecyclerView uses for partial updates. With no payload it falls back
     * to the full bind. With any payload, whatever its value, it repaints only tvChangeRatio from
     * the bean's current priceChg, which updatePriceChg has already written.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AnalysisContentHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        
        AnalysisBean item = items.get(position);
        
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 部分更新 - 只更新涨跌幅
            double change = item.getPriceChg() * 100;
            holder.tvChangeRatio.setText(NumberFormatter.formatTwoDecimal(change) + "%");
            
            // Same scaling and sign coloring as the full bind: a priceChg of -0.005 becomes -0.5,
            // so the text is shown in color_00A200.
            if (change > 0) {
                holder.tvChangeRatio.setTextColor(context.getResources().getColor(R.color.color_ea2827));
            } else if (change < 0) {
                holder.tvChangeRatio.setTextColor(context.getResources().getColor(R.color.color_00A200));
            } else {
                holder.tvChangeRatio.setTextColor(context.getResources().getColor(R.color.color_333333));
            }
        }
    }

    @NonNull
    @Override
    public AnalysisContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_analysis_content, parent, false);
        return new AnalysisContentHolder(view, itemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the argument into the adapter's own list, so later changes to the caller's list are
     * not seen here. A null argument just empties the list. notifyDataSetChanged rebinds every
     * visible row.
     */
    public void setItems(List<AnalysisBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Updates only the first row whose stockId matches, then stops. If no row matches, nothing is
     * changed or notified. The bean is changed in place, and notifyItemChanged with the
     * "pxChgRatio" payload sends the redraw to the payload bind instead of a full rebind.
     */
    public void updatePriceChg(int stockId, double priceChg) {
        for (int i = 0; i < items.size(); i++) {
            AnalysisBean item = items.get(i);
            if (item.getStockId() == stockId) {
                item.setPriceChg(priceChg);
                items.set(i, item);
                notifyItemChanged(i, "pxChgRatio");
                break;
            }
        }
    }

    /**
     * Linear scan that returns the first bean with a matching stockId, or null when none matches.
     */
    public AnalysisBean findByStockId(int stockId) {
        for (AnalysisBean item : items) {
            if (item.getStockId() == stockId) {
                return item;
            }
        }
        return null;
    }

    /**
     * No bounds check: an out-of-range position throws IndexOutOfBoundsException from the list.
     */
    public AnalysisBean getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the live internal list, not a copy. Edits made through it trigger no notify call, so
     * the view only changes on the next rebind.
     */
    public List<AnalysisBean> getItems() {
        return items;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class AnalysisContentHolder extends RecyclerView.ViewHolder {
        public TextView tvChangeRatio;    // 涨跌幅
        public TextView tvChangeRate;     // 当日涨幅
        public TextView tvAmount;         // 成交额
        public TextView tvTurnover;       // 昨日周转
        public TextView tvBuyAmount;      // 大单买入金额
        public TextView tvSellAmount;     // 大单卖出金额
        public TextView tvNoBuy;          // 未成交买
        public TextView tvNoSell;         // 未成交卖

        public AnalysisContentHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            tvChangeRatio = itemView.findViewById(R.id.tv_zdf);
            tvChangeRate = itemView.findViewById(R.id.tv_zf);
            tvAmount = itemView.findViewById(R.id.tv_cje);
            tvTurnover = itemView.findViewById(R.id.tv_zzcj);
            tvBuyAmount = itemView.findViewById(R.id.tv_buy_je);
            tvSellAmount = itemView.findViewById(R.id.tv_sell_je);
            tvNoBuy = itemView.findViewById(R.id.tv_no_buy);
            tvNoSell = itemView.findViewById(R.id.tv_no_sell);
            itemView.setOnClickListener(view -> notifyClick(itemClickListener, view));
        }

        private void notifyClick(OnItemClickListener itemClickListener, View v) {
            if (itemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed or rebound, and that value is passed to the listener unchanged.
                itemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
