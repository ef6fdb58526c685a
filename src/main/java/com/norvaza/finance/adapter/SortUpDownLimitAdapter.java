/*
 * Shows limit-up and limit-down ranking rows from home_limit_item. A row whose security ID is 0
 * shows a loading name and "--" in every value column. Otherwise it shows the name, the code, a
 * change percentage colored by sign, and two more columns. The mode given at construction decides
 * what those two columns hold. Mode 0 shows limit money and a consecutive-board label. Modes 1 and
 * 3 show the first limit time and the break time. Mode 2 shows limit volume and the last limit
 * time.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;

import java.util.List;

public class SortUpDownLimitAdapter extends BaseListAdapter<SortUpDownLimitInfo> {

    /**
     * Any value other than 0 to 3 matches no case, so tvLimitNum and tvMoneyNum keep whatever text
     * the view already had.
     */
    private final int mode;

    public SortUpDownLimitAdapter(Context context, List<SortUpDownLimitInfo> mDatas, int mode) {
        super(context, R.layout.home_limit_item, mDatas);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder holder, SortUpDownLimitInfo sortUpDownLimitInfo, int position) {
        if (sortUpDownLimitInfo.mSecurityID == 0) {
            holder.setVisible(R.id.tvStockCode, false);
            holder.setText(R.id.tvStockName, "加载中...");
            holder.setText(R.id.tvChange, "--");
            holder.setText(R.id.tvLimitNum, "--");
            holder.setText(R.id.tvMoneyNum, "--");
            holder.setTextColor(R.id.tvChange, ContextCompat.getColor(context, R.color.market_gray));
        } else {
            holder.setVisible(R.id.tvStockCode, true);
            // An empty name leaves tvStockName unchanged.
            if (!TextUtils.isEmpty(sortUpDownLimitInfo.mSzSecurityName)) {
                holder.setText(R.id.tvStockName, sortUpDownLimitInfo.mSzSecurityName);
            }
            // Drops the first three digits of the ID, so 123456789 shows "456789". A nonzero ID
            // with fewer than three digits would make substring throw.
            holder.setText(R.id.tvStockCode, String.valueOf(sortUpDownLimitInfo.mSecurityID).substring(3));

            // The ratio is multiplied by 100 before formatting, so -0.035 becomes -3.5, then "%"
            // is appended.
            holder.setText(R.id.tvChange, NumberFormatter.formatTwoDecimal(sortUpDownLimitInfo.mPxChgRatio * 100) + "%");
            if (sortUpDownLimitInfo.mPxChgRatio < 0) {
                holder.setTextColor(R.id.tvChange, ContextCompat.getColor(context, R.color.market_green));
            } else if (sortUpDownLimitInfo.mPxChgRatio > 0) {
                holder.setTextColor(R.id.tvChange, ContextCompat.getColor(context, R.color.market_red));
            } else {
                holder.setTextColor(R.id.tvChange, ContextCompat.getColor(context, R.color.market_gray));
            }

            switch (mode) {
                case 0:
                    // In this mode the money column is shown as "--" when the volume is zero, even
                    // if the money field is set.
                    if (sortUpDownLimitInfo.mLlLimitVol == 0) {
                        holder.setText(R.id.tvMoneyNum, "--");
                    } else {
                        holder.setText(R.id.tvMoneyNum, NumberFormatter.formatTwoDecimalUnit(sortUpDownLimitInfo.mLlLimitMoney));
                    }

                    // 0 shows "--", 1 shows "首板", and any larger count n shows n followed by "连板",
                    // for example "3连板".
                    if (sortUpDownLimitInfo.mContinueLimitDays == 0) {
                        holder.setText(R.id.tvLimitNum, "--");
                    } else if (sortUpDownLimitInfo.mContinueLimitDays == 1) {
                        holder.setText(R.id.tvLimitNum, "首板");
                    } else {
                        holder.setText(R.id.tvLimitNum, sortUpDownLimitInfo.mContinueLimitDays + "连板");
                    }
                    break;
                case 1:
                case 3:
                    // A time of 0 means no value and shows "--". Any other value is formatted with
                    // IndicatorUtils.formatTime.
                    if (sortUpDownLimitInfo.mFirstLimitTime == 0) {
                        holder.setText(R.id.tvLimitNum, "--");
                    } else {
                        holder.setText(R.id.tvLimitNum, IndicatorUtils.formatTime(sortUpDownLimitInfo.mFirstLimitTime));
                    }
                    if (sortUpDownLimitInfo.mLimitBreakTime == 0) {
                        holder.setText(R.id.tvMoneyNum, "--");
                    } else {
                        holder.setText(R.id.tvMoneyNum, IndicatorUtils.formatTime(sortUpDownLimitInfo.mLimitBreakTime));
                    }
                    break;
                case 2:
                    if (sortUpDownLimitInfo.mLlLimitVol == 0) {
                        holder.setText(R.id.tvLimitNum, "--");
                    } else {
                        holder.setText(R.id.tvLimitNum, NumberFormatter.formatTwoDecimalUnit(sortUpDownLimitInfo.mLlLimitVol));
                    }
                    if (sortUpDownLimitInfo.mLastLimitTime == 0) {
                        holder.setText(R.id.tvMoneyNum, "--");
                    } else {
                        holder.setText(R.id.tvMoneyNum, IndicatorUtils.formatTime(sortUpDownLimitInfo.mLastLimitTime));
                    }
                    break;
            }

        }
    }
}
