/*
 * Shows a list of SortStockInfo rows, each with the security name and its net turnover for the
 * day. Tapping joinText passes the row's entry to the OnStockClickListener. Tapping the turnover
 * text opens MoneyLikeStockActivity with the adapter's context instead. setItems replaces the
 * whole list and rebinds everything.
 */
package com.norvaza.finance.ui.market.choiceself;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.databinding.ItemSelfChoiceStrategyRecommendBinding;
import com.norvaza.finance.ui.market.activity.MoneyLikeStockActivity;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.SortStockInfo;

import java.util.ArrayList;
import java.util.List;

public class MoneyLikeStockAdapter extends RecyclerView.Adapter<MoneyLikeStockAdapter.MoneyLikeStockViewHolder> {
    private Context context;
    private List<SortStockInfo> items;
    private OnStockClickListener listener;
    
    public MoneyLikeStockAdapter(Context context) {        
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * With no listener set, the tap is ignored.
     */
    private void onStockClick(SortStockInfo itemBianDong, View view) {
        if (listener != null) {
            listener.onStockClick(itemBianDong);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MoneyLikeStockViewHolder holder, int position) {
        // A null entry returns early, leaving the recycled row's previous text and listeners in
        // place.
        SortStockInfo itemBianDong = items.get(position);
        if (itemBianDong == null) {
            return;
        }
        holder.binding.stockNameText.setText(itemBianDong.mSzSecurityName);
        // The amount formatted by formatTwoDecimalUnit follows the fixed label; the trailing ""
        // adds nothing.
        holder.binding.strategyNameText.setText( "当日净流入" + NumberFormatter.formatTwoDecimalUnit(itemBianDong.mllNetTurnover)+"");
        holder.binding.joinText.setOnClickListener((view) -> {
            onStockClick(itemBianDong, view);
        });
        holder.binding.strategyNameText.setOnClickListener((view) -> {
            onMoreClick(view);
        });
    }

    @NonNull
    @Override
    public MoneyLikeStockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelfChoiceStrategyRecommendBinding itemMoneyLikeStockBinding = ItemSelfChoiceStrategyRecommendBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MoneyLikeStockViewHolder(itemMoneyLikeStockBinding);
    }

    /**
     * Copies into the adapter's own list, so later changes to the argument do not affect it;
     * passing null makes addAll throw.
     */
    public void setItems(List<SortStockInfo> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public static class MoneyLikeStockViewHolder extends RecyclerView.ViewHolder {

        ItemSelfChoiceStrategyRecommendBinding binding;
        public MoneyLikeStockViewHolder(ItemSelfChoiceStrategyRecommendBinding itemMoneyLikeStockBinding) {
            super(itemMoneyLikeStockBinding.getRoot());
            this.binding = itemMoneyLikeStockBinding;
        }
    }

    /**
     * The tapped view is ignored; navigation goes only through MoneyLikeStockActivity.start.
     */
    private void onMoreClick(View view) {
        MoneyLikeStockActivity.start(context);
    }

    public void setListener(OnStockClickListener listener) {
        this.listener = listener;
    }

    public interface OnStockClickListener{
        void onStockClick(SortStockInfo itemBianDong);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
