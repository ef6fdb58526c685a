/*
 * Binds limit-move stock rows: price, change ratio, last and first limit times, consecutive-limit
 * count, and order volume and amount at the limit. limitType is fixed at construction and decides
 * which columns show and which time fills the first-time column. setSelection stores one selected
 * row and a flag, then rebinds all rows. A touch listener tints the pressed row and reports press
 * and release.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;

import java.util.List;

public class RiseLimitAdapter extends BaseListAdapter<SortUpDownLimitInfo> {


    /**
     * Only the value 3 is treated specially: it hides the last-limit column and fills the
     * first-time column from mLastLimitTime.
     */
    private final int limitType;
    private RiseLimitItemTouchListener touchListener;
    private int selectedPosition;
    /**
     * Together with selectedPosition, decides whether that one row gets the divider-gray
     * background.
     */
    private boolean selected;

    public RiseLimitAdapter(Context context, List<SortUpDownLimitInfo> data, int limitType) {
        super(context, R.layout.item_rise_limit_stock, data);
        this.limitType = limitType;

    }

    @Override
    protected void convert(BaseViewHolder holder, SortUpDownLimitInfo data, int position) {

        // Each branch sets the background because a recycled row would otherwise keep a previous
        // gray.
        if (position == selectedPosition) {

            if (selected) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.divider_gray));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }


        holder.setVisible(R.id.tv_last_feng_ban, (limitType == 3) ? false : true);
        // An id of 0 marks a row without quote data, so every column shows "--" and the ratio is
        // gray.
        if (data.mSecurityID == 0) {
            holder.setText(R.id.tv_new_price, "--");
            holder.setText(R.id.tv_price_change_ratio, "--");
            holder.setText(R.id.tv_last_feng_ban, "--");
            holder.setText(R.id.tv_lian_ban_count, "--");
            holder.setText(R.id.tv_feng_dan_count, "--");
            holder.setText(R.id.tv_feng_dan_money, "--");
            holder.setText(R.id.tv_first_rise_limit_time, "--");
            holder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_gray));
        } else {
            // mLastPx is stored scaled by 10000, e.g. 123400 is formatted from 12.34; the ratio is
            // a fraction, e.g. 0.0532 is formatted from 5.32 and followed by "%".
            holder.setText(R.id.tv_new_price, NumberFormatter.formatTwoDecimal(data.mLastPx / 10000f));
            holder.setText(R.id.tv_price_change_ratio, NumberFormatter.formatTwoDecimal(data.mPxChgRatio * 100) + "%");
            // A zero time means no time recorded and shows "--".
            if (data.mLastLimitTime == 0) {
                holder.setText(R.id.tv_last_feng_ban, "--");
            } else {
                holder.setText(R.id.tv_last_feng_ban, IndicatorUtils.formatTime(data.mLastLimitTime));
            }
            // 0 shows "--", 1 shows the first-limit label, and n of 2 or more shows n followed by
            // the consecutive label, e.g. 3 gives "3连板".
            if (data.mContinueLimitDays == 0) {
                holder.setText(R.id.tv_lian_ban_count, "--");
            } else if (data.mContinueLimitDays == 1) {
                holder.setText(R.id.tv_lian_ban_count, "首板");
            } else {
                holder.setText(R.id.tv_lian_ban_count, data.mContinueLimitDays + "连板");
            }
            // Volume and amount are blanked together when the volume is 0, whatever the amount
            // holds.
            if (data.mLlLimitVol == 0) {
                holder.setText(R.id.tv_feng_dan_count, "--");
                holder.setText(R.id.tv_feng_dan_money, "--");
            } else {
                holder.setText(R.id.tv_feng_dan_count, NumberFormatter.formatTwoDecimalUnit(data.mLlLimitVol));
                holder.setText(R.id.tv_feng_dan_money, NumberFormatter.formatTwoDecimalUnit(data.mLlLimitMoney));
            }
            // For limitType 3 this column shows mLastLimitTime, otherwise mFirstLimitTime; either
            // shows "--" when it is 0.
            if (limitType == 3) {
                if (data.mLastLimitTime == 0) {
                    holder.setText(R.id.tv_first_rise_limit_time, "--");
                } else {
                    holder.setText(R.id.tv_first_rise_limit_time, IndicatorUtils.formatTime(data.mLastLimitTime));
                }
            } else {
                if (data.mFirstLimitTime == 0) {
                    holder.setText(R.id.tv_first_rise_limit_time, "--");
                } else {
                    holder.setText(R.id.tv_first_rise_limit_time, IndicatorUtils.formatTime(data.mFirstLimitTime));
                }
            }

            // Negative ratios are green, positive red and exactly zero gray.
            if (data.mPxChgRatio < 0) {
                holder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_green));
            } else if (data.mPxChgRatio > 0) {
                holder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_red));
            } else {
                holder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_gray));
            }
        }

        // Press and move paint the row divider gray and call onPress; up and cancel paint it white
        // and call onRelease, both only when a listener is set. Returning false lets the event go
        // on to click handling.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (touchListener != null) {
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.divider_gray));
                        touchListener.onPress(position);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (touchListener != null) {
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                        touchListener.onRelease(position);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Rebinds all rows so the old selection is repainted as well as the new one.
     */
    public void setSelection(int selected, boolean b) {
        selectedPosition = selected;
        this.selected = b;
        notifyDataSetChanged();
    }

    public interface RiseLimitItemTouchListener {
        void onPress(int position);

        void onRelease(int position);
    }

    public void setTouchListener(RiseLimitItemTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
