/*
 * Shows science-plate quote rows through BaseListAdapter. setSelection picks one row and whether
 * it is highlighted, then redraws all rows. A row whose security ID is 0 shows "--" in every value
 * column. Otherwise the price and liangbi columns show numbers, and turnover, weibi and amplitude
 * are multiplied by 100 and shown with a % suffix. The price color follows the sign of the change
 * ratio, and the liangbi color follows its position relative to 1. A touch listener on each row
 * darkens it while pressed and reports press and release to OnPlateTouchListener.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.SciencePlateInfo;

import java.util.List;

public class SciencePlateAdapter extends BaseListAdapter<SciencePlateInfo> {
    /**
     * These default to 0 and false, so no row is highlighted until setSelection is called.
     */
    private int selectedPosition;
    private boolean selected;

    private OnPlateTouchListener listener;

    /**
     * Receives the adapter position of the row being pressed or released. This only happens once a
     * listener is set.
     */
    public interface OnPlateTouchListener {
        void onPressDown(int position);

        void onPressUp(int position);
    }

    public void setSelection(int position, boolean selected) {
        this.selectedPosition = position;
        this.selected = selected;
        notifyDataSetChanged();
    }

    public SciencePlateAdapter(Context context, List<SciencePlateInfo> mDatas) {
        super(context, R.layout.item_science_plate, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder holder, SciencePlateInfo sciencePlateInfo, int position) {
        // The background is set on every path, so a recycled row never keeps another row's
        // highlight.
        if (position == selectedPosition) {
            if (selected) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_deep));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
            }
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
        }

        // An ID of 0 means there is no quote data. Only the price and liangbi colors are reset to
        // gray here.
        if (sciencePlateInfo.mSecurityID == 0) {
            holder.setText(R.id.tv_price, "--");
            holder.setText(R.id.tv_change_hand, "--");
            holder.setText(R.id.tv_wei_bi, "--");
            holder.setText(R.id.tv_liang_bi, "--");
            holder.setText(R.id.tv_zheng_fu, "--");

            holder.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.market_gray));
            holder.setTextColor(R.id.tv_liang_bi, ContextCompat.getColor(context, R.color.market_gray));
        } else {
            holder.setText(R.id.tv_price, NumberFormatter.formatTwoDecimal(sciencePlateInfo.mLastPx));
            // The ratio is scaled before formatting. For example, 0.0123 becomes 1.23, and "%" is
            // appended after it.
            holder.setText(R.id.tv_change_hand, NumberFormatter.formatTwoDecimal(sciencePlateInfo.mTurnOver * 100) + "%");
            holder.setText(R.id.tv_wei_bi, NumberFormatter.formatTwoDecimal(sciencePlateInfo.mWeibi * 100) + "%");
            holder.setText(R.id.tv_zheng_fu, NumberFormatter.formatTwoDecimal(sciencePlateInfo.mPxAmplitude * 100) + "%");
            holder.setText(R.id.tv_liang_bi, NumberFormatter.formatTwoDecimal(sciencePlateInfo.mLiangbi));

            if (sciencePlateInfo.mPxChgRatio < 0) {
                holder.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.market_green));
            } else if (sciencePlateInfo.mPxChgRatio > 0) {
                holder.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.market_red));
            } else {
                holder.setTextColor(R.id.tv_price, ContextCompat.getColor(context, R.color.market_gray));
            }

            // Compared with 1 rather than 0. A liangbi of exactly 1 is gray, 1.5 is red and 0.8 is
            // green.
            if (sciencePlateInfo.mLiangbi < 1) {
                holder.setTextColor(R.id.tv_liang_bi, ContextCompat.getColor(context, R.color.market_green));
            } else if (sciencePlateInfo.mLiangbi > 1) {
                holder.setTextColor(R.id.tv_liang_bi, ContextCompat.getColor(context, R.color.market_red));
            } else {
                holder.setTextColor(R.id.tv_liang_bi, ContextCompat.getColor(context, R.color.market_gray));
            }
        }
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // MOVE is handled the same way as DOWN, so onPressDown fires again for each move
                // event during a drag.
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (listener != null) {
                        // The pressed color is painted only when a listener is set. Without one,
                        // touches do not change the background.
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_deep));

                        listener.onPressDown(position);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (listener != null) {
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));

                        listener.onPressUp(position);
                    }
                }
                // Returning false means the event is not consumed, so other handling of the same
                // touch, such as clicks, still runs.
                return false;
            }
        });
    }

    public void setOnPlateTouchListener(OnPlateTouchListener listener) {
        this.listener = listener;
    }
}
