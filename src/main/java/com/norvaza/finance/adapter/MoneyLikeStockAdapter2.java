/*
 * Binds block rows whose column contents depend on mode. Mode 2030 shows net inflow and the change
 * ratio, 2007 shows the leading rising or falling stock chosen by leadUp, and any other mode shows
 * a short-term change ratio. Each row background is tinted by its price-change band. Neither
 * setter refreshes the view, so callers set mode and leadUp before the rows are bound.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.SortBlockInfo;

import java.util.List;

public class MoneyLikeStockAdapter2 extends BaseListAdapter<SortBlockInfo> {
    /**
     * Selects the row layout; only 2030 and 2007 are tested, and every other value takes the last
     * branch.
     */
    private int mode;
    /**
     * Read only in mode 2007: true shows the mLeadUp fields and false the mLeadDown fields.
     */
    private boolean leadUp;

    public MoneyLikeStockAdapter2(Context context, List<SortBlockInfo> list) {
        super(context, R.layout.item_money_like_stock, list);
    }

    public void setLeadUp(boolean leadUp) {
        this.leadUp = leadUp;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder holder, SortBlockInfo info, int position) {
        LinearLayout llBg = (LinearLayout) holder.getView(R.id.ll_bg);
        // An empty name marks a row that has not loaded yet: placeholder texts go in and the
        // background takes the zero band.
        if (TextUtils.isEmpty(info.mSzSecurityName)) {
            holder.setText(R.id.tv_name, "加载中...");
            holder.setText(R.id.tv_money_stream_in, "--");
            holder.setText(R.id.tv_stream_in, mode == 2030 ? "净流入" : "--");
            holder.setVisible(R.id.tv_ratio, mode == 2030);
            holder.setText(R.id.tv_price_change_ratio, "--");
            setBgColorByPercent(llBg, 0);
        } else {
            holder.setText(R.id.tv_name, info.mSzSecurityName);
            if (mode == 2030) {
                holder.setText(R.id.tv_money_stream_in,
                        NumberFormatter.formatTwoDecimalUnit(info.mLlNetTurnover));
                holder.setText(R.id.tv_stream_in, "净流入");
                holder.setVisible(R.id.tv_ratio, true);
                holder.setText(R.id.tv_price_change_ratio,
                        NumberFormatter.formatTwoDecimal(info.mPxChgRatio * 100) + "%");
            } else {
                // Outside 2030, the change percentage moves into tv_stream_in and tv_ratio is
                // hidden.
                holder.setVisible(R.id.tv_ratio, false);
                holder.setText(R.id.tv_stream_in,
                        NumberFormatter.formatTwoDecimal(info.mPxChgRatio * 100) + "%");
                if (mode == 2007) {
                    if (leadUp) {
                        holder.setText(R.id.tv_money_stream_in, info.mLeadUpName);
                        holder.setText(R.id.tv_price_change_ratio,
                                NumberFormatter.formatTwoDecimal(info.mLeadUpRose * 100) + "%");
                    } else {
                        holder.setText(R.id.tv_money_stream_in, info.mLeadDownName);
                        holder.setText(R.id.tv_price_change_ratio,
                                NumberFormatter.formatTwoDecimal(info.mLeadDownRose * 100) + "%");
                    }
                } else {
                    // In this mode the money column holds fixed text in normal 12sp type and
                    // tv_stream_in is bold at 15sp. The last column shows mPxChgRatioIn5Min as a
                    // percentage.
                    holder.setText(R.id.tv_money_stream_in, "涨速");
                    TextView tvMoneyToFlow = (TextView) holder.getView(R.id.tv_money_stream_in);
                    tvMoneyToFlow.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvMoneyToFlow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                    holder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.tv_stream_in);
                    TextView tvStreamIn = (TextView) holder.getView(R.id.tv_stream_in);
                    tvStreamIn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                    holder.setText(R.id.tv_price_change_ratio,
                            NumberFormatter.formatTwoDecimal(info.mPxChgRatioIn5Min * 100) + "%");
                }
            }
            // The background follows mPxChgRatio in every mode, even when the row displays another
            // ratio.
            setBgColorByPercent(llBg, info.mPxChgRatio);
        }
    }

    /**
     * Maps a fractional change to one of seven tints by percent. 0 is gray; above 0 up to 2, above
     * 2 up to 5, and above 5 use red_percent_3, _2 and _1, and the same bands below zero use the
     * green tints. For example, 0.031 gives 3.1, which is red_percent_2, and -0.02 gives -2, which
     * is green_percent_3.
     */
    private void setBgColorByPercent(LinearLayout llBg, float ratio) {
        float percent = ratio * 100;
        if (percent == 0) {
            llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_percent_1));
        } else if (percent > 0 && percent <= 2) {
            llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.red_percent_3));
        } else if (percent > 2 && percent <= 5) {
            llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.red_percent_2));
        } else if (percent > 5) {
            llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.red_percent_1));
        } else if (percent >= -2 && percent < 0) {
            llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.green_percent_3));
        } else if (percent >= -5 && percent < -2) {
            llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.green_percent_2));
        } else if (percent < -5) {
            llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.green_percent_1));
        }
    }
}
