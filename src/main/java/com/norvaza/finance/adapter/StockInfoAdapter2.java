/*
 * Binds each BasicStockInfo row into the scrolling value columns of item_bj_stock and keeps one
 * row highlighted to match a partner list. The partner calls scrollToPosition, which stores the
 * row and press state and rebinds every row so bindItem can paint the highlight. In the other
 * direction, the touch listener set in bindItem paints the pressed row itself and reports press
 * and release through OnStockInfoChangeListener. Rows whose mSecurityID is 0 show "--" in every
 * column and gray text.
 */
package com.norvaza.finance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.BasicStockInfo;
import com.norvaza.security.bean.vo.BJStockPlateInfo;

import java.util.List;

/**
 * The scrolling columns of the Beijing-exchange ranking (BJStockFragment), in its title row's
 * order: last price, change ratio, change, 5-minute change, amplitude, volume ratio, turnover
 * rate, volume and market value. Rows not fetched yet (no security) show "--". A pressed row is
 * highlighted and reported, so the name column can highlight the same row.
 */
public class StockInfoAdapter2 extends BaseListAdapter<BasicStockInfo> {

    /**
     * -1 matches no adapter position, so nothing is highlighted until scrollToPosition is called.
     */
    private int selectedPosition = -1;
    private boolean selected;
    private OnStockInfoChangeListener listener;

    public interface OnStockInfoChangeListener {
        /** The row at position was let go. */
        void onPositionChanged(int position);

        /** The row at position is pressed. */
        void onPositionChangedSmooth(int position);
    }

    public StockInfoAdapter2(Context context, List<BasicStockInfo> list) {
        super(context, R.layout.item_bj_stock, list);
    }

    public void setOnStockInfoChangeListener(OnStockInfoChangeListener listener) {
        this.listener = listener;
    }

    /** Highlights the row at position while pressed is true (the partner column's press). */
    public void scrollToPosition(int position, boolean pressed) {
        selectedPosition = position;
        selected = pressed;
        notifyDataSetChanged();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bindItem(BaseViewHolder holder, BasicStockInfo row, int position) {
        // Both conditions are needed, so scrollToPosition(p, false) clears the highlight on row p
        // as well as on every other row.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, position == selectedPosition && selected
                ? R.color.color_bg_deep : R.color.color_ffffff_to_171921));
        // A row of another BasicStockInfo type is read through a new BJStockPlateInfo, so the
        // field reads below need no further type check.
        BJStockPlateInfo item = row instanceof BJStockPlateInfo ? (BJStockPlateInfo) row : new BJStockPlateInfo();
        boolean blank = row.mSecurityID == 0;
        // A blank row is gray whatever its change; otherwise a positive mPxChg is red, a negative
        // one green and exactly 0 gray.
        int color = blank || item.mPxChg == 0 ? R.color.market_gray : item.mPxChg > 0 ? R.color.market_red : R.color.market_green;
        for (int id : new int[] {R.id.tv_price, R.id.tv_PxChgRatio, R.id.tv_PxChg}) {
            holder.setTextColor(id, ContextCompat.getColor(context, color));
        }
        holder.setText(R.id.tv_price, blank ? "--" : NumberFormatter.formatTwoDecimal(item.mLastPx));
        // Ratios arrive as fractions and are scaled before formatting, so 0.0123 becomes 1.23 and
        // is shown with a trailing "%"; the 5-minute change, amplitude and turnover lines below do
        // the same.
        holder.setText(R.id.tv_PxChgRatio, blank ? "--" : NumberFormatter.formatTwoDecimal(item.mPxChgRatio * 100) + "%");
        holder.setText(R.id.tv_PxChg, blank ? "--" : NumberFormatter.formatTwoDecimal(item.mPxChg));
        holder.setText(R.id.tv_PxChgRatioIn5Min, blank ? "--" : NumberFormatter.formatTwoDecimal(item.mPxChgRatioIn5Min * 100) + "%");
        holder.setText(R.id.tv_zhen_fu, blank ? "--" : NumberFormatter.formatTwoDecimal(item.mPxAmplitude * 100) + "%");
        holder.setText(R.id.tv_liang_bi, blank ? "--" : NumberFormatter.formatTwoDecimal(item.mLiangbi));
        holder.setText(R.id.tv_change_hand, blank ? "--" : NumberFormatter.formatTwoDecimal(item.mTurnOver * 100) + "%");
        holder.setText(R.id.tv_volume, blank ? "--" : NumberFormatter.formatTwoDecimalUnit(item.mLlVolume));
        holder.setText(R.id.tv_LlValue, blank ? "--" : NumberFormatter.formatTwoDecimalUnit(item.mLlValue));
        // The listener captures the position at bind time, and returning false leaves the event
        // unconsumed, so scrolling and clicks still reach the list. The press colour is painted
        // straight onto the view without a rebind. Without a listener, the row gets no press
        // colour at all.
        holder.itemView.setOnTouchListener((v, event) -> {
            if (listener != null) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    v.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_deep));
                    listener.onPositionChangedSmooth(position);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
                    listener.onPositionChanged(position);
                }
            }
            return false;
        });
    }
}
