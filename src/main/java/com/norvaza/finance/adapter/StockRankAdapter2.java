/*
 * Binds stock ranking rows through BaseListAdapter's convert, using a layout with name, code, new
 * price and percent columns. The displayType fixed at construction picks the metric for the
 * percent column: 0 or 1 change percent, 2 change plus five-minute change, 3 turnover, 4 volume, 5
 * value, 6 amplitude, 7 liangbi. A row without a security name shows a loading placeholder. A zero
 * last price shows "--" in the metric column for most types. For every type except 2, convert then
 * writes the last price into the new price column, colored by the sign of the change.
 */
package com.norvaza.finance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.StockRankInfo;

import java.util.List;

@SuppressLint("DefaultLocale")
public class StockRankAdapter2 extends BaseListAdapter<StockRankInfo> {

    /**
     * Values outside 0–7 bind no metric; only name, code and price are set.
     */
    private final int displayType;

    public StockRankAdapter2(Context context, List<StockRankInfo> items, int displayType) {
        super(context, R.layout.item_stock_announce_list, items);
        this.displayType = displayType;
    }

    /**
     * Shows mLlValue through formatTwoDecimalUnit in the neutral color.
     */
    private void bindNetValue(BaseViewHolder holder, StockRankInfo item) {
        holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.color_text_light));
        if (item.mLastPx == 0) {
            holder.setText(R.id.tv_percent, "--");
        } else {
            holder.setText(R.id.tv_percent, NumberFormatter.formatTwoDecimalUnit(item.mLlValue));
        }
    }

    private void bindVolume(BaseViewHolder holder, StockRankInfo item) {
        holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.color_text_light));
        if (item.mLastPx == 0) {
            holder.setText(R.id.tv_percent, "--");
        } else {
            // Volume divided by 100 gives 手. For example, 1,500,000 becomes 15000.0 before unit
            // formatting.
            holder.setText(R.id.tv_percent, NumberFormatter.formatTwoDecimalUnit(item.mVolume / 100.0f) + "手");
        }
    }


    /**
     * The new price color set here is overwritten later by convert's price block, because type 3
     * is not 2. Turnover 0.0345 shows "3.45%".
     */
    private void bindTurnOver(BaseViewHolder holder, StockRankInfo item) {
        if (item.mPxChgRatio > 0) {
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_red));
        } else if (item.mPxChgRatio < 0) {
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_green));
        } else {
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.color_text_light));
        }
        holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.color_text_light));
        if (item.mLastPx == 0) {
            holder.setText(R.id.tv_percent, "--");
        } else {
            holder.setText(R.id.tv_percent, String.format("%.2f", item.mTurnOver * 100) + "%");
        }
    }

    /**
     * Type 2 puts the overall change percent in the new price column and the five-minute change in
     * the percent column. There is no zero-price check, and convert skips its price block for this
     * type, so these texts stay.
     */
    private void bindChangeAndFiveMinChange(BaseViewHolder holder, StockRankInfo item) {
        if (item.mPxChgRatio > 0) {
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_red));
        } else if (item.mPxChgRatio < 0) {
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_green));
        } else {
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.color_text_light));
        }
        if (item.mPxChgRatioIn5Min > 0) {
            holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.market_red));
        } else if (item.mPxChgRatioIn5Min < 0) {
            holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.market_green));
        } else {
            holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.color_text_light));
        }
        holder.setText(R.id.tv_new_price, String.format("%.2f", item.mPxChgRatio * 100) + "%");
        holder.setText(R.id.tv_percent, String.format("%.2f", item.mPxChgRatioIn5Min * 100) + "%");
    }

    private void bindLiangbi(BaseViewHolder holder, StockRankInfo item) {
        holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.color_text_light));
        if (item.mLastPx == 0) {
            holder.setText(R.id.tv_percent, "--");
        } else {
            // Liangbi is printed as a plain two-decimal number, with no percent sign.
            holder.setText(R.id.tv_percent, String.format("%.2f", item.mLiangbi));
        }
    }

    private void bindAmplitude(BaseViewHolder holder, StockRankInfo item) {
        holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.color_text_light));
        if (item.mLastPx == 0) {
            holder.setText(R.id.tv_percent, "--");
        } else {
            // Amplitude is a fraction scaled by 100. For example, 0.0712 shows "7.12%".
            holder.setText(R.id.tv_percent, String.format("%.2f", item.mPxAmplitude * 100) + "%");
        }
    }

    /**
     * Color is set before the zero-price check, so "--" still takes the color of the change sign.
     */
    private void bindChangePercent(BaseViewHolder holder, StockRankInfo item) {
        if (item.mPxChgRatio > 0) {
            holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.market_red));
        } else if (item.mPxChgRatio < 0) {
            holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.market_green));
        } else {
            holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.color_text_light));
        }
        if (item.mLastPx == 0) {
            holder.setText(R.id.tv_percent, "--");
        } else {
            holder.setText(R.id.tv_percent, String.format("%.2f", item.mPxChgRatio * 100) + "%");
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, StockRankInfo item, int position) {
        // A row without a name shows "加载中......", dashes in the neutral color, and a hidden code.
        // Every field is reset because holders are recycled.
        if (TextUtils.isEmpty(item.mSzSecurityName)) {
            holder.setText(R.id.tv_stock_name, "加载中......");
            holder.setText(R.id.tv_new_price, "--");
            holder.setText(R.id.tv_percent, "--");
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.color_text_light));
            holder.setTextColor(R.id.tv_percent, ContextCompat.getColor(context, R.color.color_text_light));
            holder.setVisible(R.id.tv_stock_code, false);
        } else {
            holder.setVisible(R.id.tv_stock_code, true);
            holder.setText(R.id.tv_stock_name, item.mSzSecurityName);
            // Drops the first three characters of the decimal ID, which assumes at least three
            // digits. For example, 123456789 shows "456789".
            holder.setText(R.id.tv_stock_code, String.valueOf(item.mSecurityID).substring(3));
            if (displayType == 0 || displayType == 1) {
                bindChangePercent(holder, item);
            } else if (displayType == 2) {
                bindChangeAndFiveMinChange(holder, item);
            } else if (displayType == 3) {
                bindTurnOver(holder, item);
            } else if (displayType == 4) {
                bindVolume(holder, item);
            } else if (displayType == 5) {
                bindNetValue(holder, item);
            } else if (displayType == 6) {
                bindAmplitude(holder, item);
            } else if (displayType == 7) {
                bindLiangbi(holder, item);
            }
            // Type 2 already wrote the change into the new price column, so only other types show
            // the last price there.
            if (displayType != 2) {
                if (item.mLastPx == 0) {
                    holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.color_text_light)); //color_text_light
                    holder.setText(R.id.tv_new_price, "--");
                } else {
                    holder.setText(R.id.tv_new_price, String.format("%.2f", item.mLastPx));
                    if (item.mPxChgRatio > 0) {
                        holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_red));
                    } else if (item.mPxChgRatio < 0) {
                        holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_green));
                    } else {
                        holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.color_text_light));
                    }
                }
            }
        }
    }
}
