/*
 * Shows block trades in a RecyclerView, one row per trade. setData replaces the whole backing list
 * and redraws it. onBindViewHolder reads the bean at a position and fills the seven text views
 * that each holder looks up once, when it is created. The sign of the premium ratio sets both the
 * prefix of the premium cell and its color.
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
import com.norvaza.finance.bean.response.BlockTradingRes;
import com.norvaza.libbase.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.List;

public class BlockTradingAdapter extends RecyclerView.Adapter<BlockTradingAdapter.BlockTradingHolder> {

    /**
     * Backing list for the rows. setData clears and refills this same instance, so its reference
     * never changes.
     */
    private final List<BlockTradingRes.BlockTradingBean> blockTradings;
    private final Context context;

    public BlockTradingAdapter(Context context) {
        this.context = context;
        blockTradings = new ArrayList<>();
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull BlockTradingHolder holder, int position) {
        BlockTradingRes.BlockTradingBean blockTradingBean = blockTradings.get(position);
        holder.tvTime.setText(blockTradingBean.getTradeDate());
        // The sign of the ratio picks label and color. For example, -0.0123 shows "折1.23%" in
        // green, 0 shows "平0.00%", and 0.0123 shows "溢1.23%" in red.
        if (blockTradingBean.getPremiunRatio() < 0) {
            // Math.abs drops the minus sign, because for negative ratios the prefix carries the
            // sign.
            holder.tvPremium.setText("折" + String.format("%.2f", Math.abs(blockTradingBean.getPremiunRatio() * 100)) + "%");
            holder.tvPremium.setTextColor(context.getResources().getColor(R.color.color_green));
        } else if (blockTradingBean.getPremiunRatio() == 0) {
            holder.tvPremium.setText("平" + String.format("%.2f", blockTradingBean.getPremiunRatio() * 100) + "%");
            holder.tvPremium.setTextColor(context.getResources().getColor(R.color.color_333333_to_c9c9d1));
        } else {
            holder.tvPremium.setText("溢" + String.format("%.2f", blockTradingBean.getPremiunRatio() * 100) + "%");
            holder.tvPremium.setTextColor(context.getResources().getColor(R.color.color_red));
        }
        holder.tvPrice.setText(String.format("%.2f", blockTradingBean.getDealPrice()));
        // Volume and amount are divided by 10000 before formatting. For example, a deal volume of
        // 2,500,000 becomes 250.0 before formatTwoDecimal runs.
        holder.tvVolume.setText(NumberFormatter.formatTwoDecimal(blockTradingBean.getDealVolume().doubleValue() / 10000.0));
        holder.tvAmount.setText(NumberFormatter.formatTwoDecimal(blockTradingBean.getDealAmt().doubleValue() / 10000.0));
        holder.tvBuyer.setText(blockTradingBean.getBuyerName());
        holder.tvSeller.setText(blockTradingBean.getSellerName());
    }

    @NonNull
    @Override
    public BlockTradingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_block_trading, parent, false);
        return new BlockTradingHolder(view);
    }

    public void setData(List<BlockTradingRes.BlockTradingBean> blockTradingBeans) {
        // The list is cleared before copying, so old rows never remain. notifyDataSetChanged then
        // rebinds every visible row.
        blockTradings.clear();
        blockTradings.addAll(blockTradingBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return blockTradings.size();
    }

    static class BlockTradingHolder extends RecyclerView.ViewHolder {

        public TextView tvTime;
        public TextView tvPremium;
        public TextView tvPrice;
        public TextView tvVolume;
        public TextView tvAmount;
        public TextView tvBuyer;
        public TextView tvSeller;

        public BlockTradingHolder(@NonNull View itemView) {
            super(itemView);
            // Ids tv_1 to tv_7 map in order to time, premium, price, volume, amount, buyer and
            // seller.
            tvTime = itemView.findViewById(R.id.tv_1);
            tvPremium = itemView.findViewById(R.id.tv_2);
            tvPrice = itemView.findViewById(R.id.tv_3);
            tvVolume = itemView.findViewById(R.id.tv_4);
            tvAmount = itemView.findViewById(R.id.tv_5);
            tvBuyer = itemView.findViewById(R.id.tv_6);
            tvSeller = itemView.findViewById(R.id.tv_7);
        }
    }
}
