/*
 * Shows a list of stocks with their net money flow and price change, tinting each row by how far
 * the price moved. convert picks which net turnover figure to show from sortType, which
 * setSortType sets, and then passes the change ratio to setRowBackgroundByChange. Rows whose
 * security name is still empty are drawn as placeholders with dashes and a neutral background.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.SortStockInfo;

import java.util.List;

public class MoneyLikeStockAdapter extends BaseListAdapter<SortStockInfo> {
    /**
     * Takes the change as a fraction and scales it to percent before bucketing: 0.03 becomes 3,
     * falls in (2, 5] and gives red_percent_2, while -0.01 becomes -1 and gives green_percent_3.
     * Zero gets the gray colour, and the boundary values 2 and 5 (and -2 and -5) belong to the
     * milder bucket.
     */
    private void setRowBackgroundByChange(LinearLayout stockInLayout, float chgRatio) {
        chgRatio *= 100;
        if (chgRatio == 0.0F) {
            stockInLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_percent_1));
        } else if (chgRatio > 0.0F && chgRatio <= 2.0F) {
            stockInLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.red_percent_3));
        } else if (chgRatio > 2.0F && chgRatio <= 5.0F) {
            stockInLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.red_percent_2));
        } else if (chgRatio > 5.0F) {
            stockInLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.red_percent_1));
        } else if (chgRatio >= -2.0F && chgRatio < 0.0F) {
            stockInLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.green_percent_3));
        } else if (chgRatio >= -5.0F && chgRatio < -2.0F) {
            stockInLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.green_percent_2));
        } else if (chgRatio < -5.0F) {
            stockInLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.green_percent_1));
        }
    }


    /**
     * Selects the money flow column: 2030 shows mllNetTurnover, 2031 shows the three day figure,
     * and any other value, including the default 0, shows the five day figure.
     */
    private int sortType;

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public MoneyLikeStockAdapter(Context context, List<SortStockInfo> data) {
        super(context, R.layout.item_money_like_stock, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SortStockInfo item, int position) {
        LinearLayout stockInLayout = holder.getView(R.id.ll_bg);
        TextView tv_money_stream_in = holder.getView(R.id.tv_money_stream_in);

        if (TextUtils.isEmpty(item.mSzSecurityName)) {
            holder.setText(R.id.tv_name, "加载中...");
            holder.setText(R.id.tv_money_stream_in, "--");
            holder.setText(R.id.tv_price_change_ratio, "--");
            // Resets the background as well, so a recycled view doesn't keep the previous stock's
            // tint.
            setRowBackgroundByChange(stockInLayout, 0f);
        } else {
            holder.setText(R.id.tv_name, item.mSzSecurityName);
            if (sortType == 2030) {
                holder.setText(R.id.tv_money_stream_in, NumberFormatter.formatTwoDecimalUnit(item.mllNetTurnover));
            } else if (sortType == 2031) {
                holder.setText(R.id.tv_money_stream_in, NumberFormatter.formatTwoDecimalUnit(item.mllNetTurnoverIn3Days));
            } else {
                holder.setText(R.id.tv_money_stream_in, NumberFormatter.formatTwoDecimalUnit(item.mllNetTurnoverIn5Days));
            }
            // The fraction is multiplied by 100 only for the text; setRowBackgroundByChange gets
            // the raw fraction and scales it itself.
            holder.setText(R.id.tv_price_change_ratio, NumberFormatter.formatTwoDecimal(item.mPxChgRatio * 100) + "%");
            setRowBackgroundByChange(stockInLayout, item.mPxChgRatio);
        }

    }
}
