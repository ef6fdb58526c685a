/*
 * Binds recommended-stock cards from BPStockInfo: code, name, recommendation time, suggested
 * price, stop-loss, position size and reason text. The look is fixed per adapter by style. Style 0
 * uses a gold gradient and a leading icon on the reason text, and any other value uses a flat
 * color with no icon.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.BPStockInfo;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecommendStockAdapter extends BaseListAdapter<BPStockInfo> {
    private final int style;

    public RecommendStockAdapter(Context context, int layoutId, List<BPStockInfo> data, int style) {
        super(context, R.layout.item_product, data);
        this.style = style;
    }

    @Override
    protected void convert(BaseViewHolder holder, BPStockInfo bpStockInfo, int position) {
        holder.setText(R.id.tv_stock_code, bpStockInfo.getStockCode());
        holder.setText(R.id.tv_stock_name, bpStockInfo.getStockName());
        // A new formatter is built on every bind. getRecommendedTime is read as epoch milliseconds
        // and printed in the device time zone, with unpadded month and day and two spaces before
        // the time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d  HH:mm");
        holder.setText(R.id.tv_stock_time, sdf.format(new Date(bpStockInfo.getRecommendedTime())));
        holder.setText(R.id.tv_advice_price, bpStockInfo.getSuggestPrice());
        holder.setText(R.id.tv_stop_loss, new DecimalFormat("0.00").format(bpStockInfo.getStopBit()));
        // positions is truncated toward zero, not rounded, before the percent sign is added, so
        // 33.9 shows as "33%".
        holder.setText(R.id.tv_freight_space, (int) bpStockInfo.getPositions() + "%");
        ImageView ivPiece = (ImageView) holder.getView(R.id.iv_piece);
        TextView tvRecommend = (TextView) holder.getView(R.id.tv_recommend);
        if (style == 0) {
            ivPiece.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gradient_gold_stock));
            Drawable drawLeft = ContextCompat.getDrawable(context, R.mipmap.tui_jian_brown);
            // setCompoundDrawables does not size a drawable itself, so the bounds are set to the
            // drawable's minimum size first; without bounds the icon would not appear.
            drawLeft.setBounds(0, 0, drawLeft.getMinimumWidth(), drawLeft.getMinimumHeight());
            tvRecommend.setCompoundDrawables(drawLeft, null, null, null);
        } else {
            ivPiece.setBackgroundColor(ContextCompat.getColor(context, R.color.color_A089CD));
            tvRecommend.setCompoundDrawables(null, null, null, null);
        }
        tvRecommend.setText("推荐理由:  " + bpStockInfo.getRecommendedReasons());
    }
}
