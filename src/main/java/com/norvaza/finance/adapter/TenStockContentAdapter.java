/*
 * Shows rows of stock trading figures, namely close price, change rate, net buy, buy, sell and
 * deal amounts, coloured by the sign of the change rate. The three amounts that arrive as text are
 * parsed separately and formatted by NumberFormatter, and each falls back to a fixed error text
 * when parsing fails. The adapter owns its list through setData and getStock, and taps are
 * reported as the row's layout position.
 */
package com.norvaza.finance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import listener.OnItemClickListener;
import com.norvaza.finance.bean.response.TenStockResponse;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

public class TenStockContentAdapter extends RecyclerView.Adapter<TenStockContentAdapter.TenStockContentHolder> {

    private final Context context;

    private final List<TenStockResponse.TopDTO.StockDTO> stocks;

    /**
     * Passed to holders when they are created, so it must be set before the list first lays out
     * rows.
     */
    private OnItemClickListener clickListener;

    public TenStockContentAdapter(Context context) {
        this.context = context;
        stocks = new ArrayList<>();
    }

    /**
     * Returns null for any position outside 0..size-1 instead of throwing.
     */
    public TenStockResponse.TopDTO.StockDTO getStock(int position) {
        if (position >= 0 && position < stocks.size()) {
            return stocks.get(position);
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TenStockContentHolder holder, int position) {
        TenStockResponse.TopDTO.StockDTO stockInfo = stocks.get(position);
        holder.latestPriceText.setText(String.valueOf(stockInfo.getClosePrice()));
        // The rate is appended as is with a percent sign, with no scaling or rounding.
        holder.changeRateText.setText(stockInfo.getChangeRate() + "%");
        // 涨跌颜色
        if (stockInfo.getChangeRate() > 0) {
            holder.changeRateText.setTextColor(context.getResources().getColor(R.color.market_red));
            holder.latestPriceText.setTextColor(context.getResources().getColor(R.color.market_red));
        } else {
            holder.changeRateText.setTextColor(context.getResources().getColor(R.color.market_green));
            holder.latestPriceText.setTextColor(context.getResources().getColor(R.color.market_green));
        }

        // Each amount has its own try, so one bad field does not affect the others; non-numeric
        // text raises NumberFormatException and null raises NullPointerException, and both are
        // caught here.
        try {
            double value = Double.parseDouble(stockInfo.getNetBuyAmt());
            holder.netInflowText.setText(NumberFormatter.formatTwoDecimalUnit(value));
        } catch (Exception e){
            holder.netInflowText.setText("数据异常");
        }

        try {
            double value = Double.parseDouble(stockInfo.getBuyAmt());
            holder.buyAmountText.setText(NumberFormatter.formatTwoDecimalUnit(value));
        } catch (Exception e){
            holder.buyAmountText.setText("数据异常");
        }

        try {
            double value = Double.parseDouble(stockInfo.getSellAmt());
            holder.sellAmountText.setText(NumberFormatter.formatTwoDecimalUnit(value));
        } catch (Exception e){
            holder.sellAmountText.setText("数据异常");
        }

        // The deal amount comes back as a number object, so it is formatted directly without
        // string parsing.
        double dealAmount = stockInfo.getDealAmt().doubleValue();
        holder.dealAmountText.setText(NumberFormatter.formatTwoDecimalUnit(dealAmount));
    }

    @NonNull
    @Override
    public TenStockContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_ten_stock_content, parent, false);
        return new TenStockContentHolder(itemView, clickListener);
    }

    /**
     * A null list simply empties the adapter.
     */
    public void setData(List<TenStockResponse.TopDTO.StockDTO> list) {
        stocks.clear();
        if (list != null) {
            stocks.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    public static class TenStockContentHolder extends RecyclerView.ViewHolder {

        public TextView latestPriceText;
        public TextView changeRateText;
        public TextView netInflowText;
        public TextView buyAmountText;
        public TextView sellAmountText;
        public TextView dealAmountText;

        /**
         * The listener is captured at construction, so later setListener calls do not reach this
         * holder.
         */
        public TenStockContentHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);

            latestPriceText = itemView.findViewById(R.id.tv_spj);
            changeRateText = itemView.findViewById(R.id.tv_zdf);
            netInflowText = itemView.findViewById(R.id.tv_jme);
            buyAmountText = itemView.findViewById(R.id.tv_mrje);
            sellAmountText = itemView.findViewById(R.id.tv_mcje);
            dealAmountText = itemView.findViewById(R.id.tv_cjje);

            itemView.setOnClickListener(v -> onItemClick(listener, v));
        }

        /**
         * Reads the position at click time, so the report matches where the row currently sits.
         */
        private void onItemClick(OnItemClickListener listener, View view) {
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }
        }
    }
}
