/*
 * Binds market figures from a limit-up bean into the scrolling part of a two-part list and keeps a
 * shared highlight in step with the other part. Highlight state lives in selectedPosition and
 * selected, which setItemSelected sets from outside. A touch on a row paints it directly and
 * reports its position through the listener, so the caller can mirror the highlight. The type
 * given at construction decides which time fills the first-time column and whether the last-time
 * column is shown.
 */
package com.norvaza.finance.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.utils.IndicatorUtils;
import com.norvaza.libbase.utils.NumberFormatter;
import com.norvaza.security.bean.vo.SortUpDownLimitInfo;

import java.util.List;

/**
 * The scrolling columns of a limit-up list (RiseLimitStockFragment): last price, change, limit-up
 * days, sealed volume and money, first and last limit-up time; type 3 (consecutive limit-ups)
 * shows the last limit-up time in the first-time column. A pressed row is highlighted and
 * reported, so the name column can highlight the same row; rows with no security are placeholders
 * shown as "--".
 */
public class StockInfoAdapter extends BaseListAdapter<SortUpDownLimitInfo> {

    /**
     * Column mode fixed at construction; 3 is the only value the binding checks for.
     */
    private final int type;
    /**
     * Both fields are needed for the highlight: a row is deep-coloured only when its position
     * matches and selected is true, so setItemSelected(p, false) clears it while still storing p.
     */
    private int selectedPosition = -1;
    private boolean selected;
    private OnStockInfoChangeListener listener;

    public interface OnStockInfoChangeListener {
        void onUnselected(int position);

        void onSelected(int position);
    }

    public StockInfoAdapter(Context context, List<SortUpDownLimitInfo> list, int type) {
        super(context, R.layout.item_rise_limit_stock, list);
        this.type = type;
    }

    public void setOnStockInfoChangeListener(OnStockInfoChangeListener listener) {
        this.listener = listener;
    }

    /** Highlights position (or clears the highlight) and redraws. */
    public void setItemSelected(int position, boolean selected) {
        selectedPosition = position;
        this.selected = selected;
        // Rebinding every row both paints the new highlight and clears the previous one.
        notifyDataSetChanged();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bindItem(BaseViewHolder holder, SortUpDownLimitInfo item, int position) {
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, position == selectedPosition && selected
                ? R.color.color_bg_deep : R.color.color_ffffff_to_171921));
        holder.setVisible(R.id.tv_last_feng_ban, type != 3);
        // A security id of 0 marks a placeholder row, shown with gray -- texts.
        boolean placeholder = item.mSecurityID == 0;
        // Example: a ratio of 0.0123 is red and reads 1.23% after the *100 below; a placeholder or
        // a zero change is gray.
        int color = placeholder || item.mPxChgRatio == 0 ? R.color.market_gray
                : item.mPxChgRatio > 0 ? R.color.market_red : R.color.market_green;
        holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, color));
        holder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, color));
        holder.setText(R.id.tv_new_price, placeholder ? "--" : NumberFormatter.formatTwoDecimal(item.mLastPx));
        holder.setText(R.id.tv_price_change_ratio, placeholder ? "--" : NumberFormatter.formatTwoDecimal(item.mPxChgRatio * 100) + "%");
        // Example: 1 day reads 首板, 3 reads 3连板, and 0 or a placeholder reads --.
        holder.setText(R.id.tv_lian_ban_count, placeholder || item.mContinueLimitDays == 0 ? "--"
                : item.mContinueLimitDays == 1 ? "首板" : item.mContinueLimitDays + "连板");
        // Volume and money share one condition, so both read -- whenever sealed volume is 0, even
        // if money is not 0.
        boolean sealed = !placeholder && item.mLlLimitVol != 0;
        holder.setText(R.id.tv_feng_dan_count, sealed ? NumberFormatter.formatTwoDecimalUnit(item.mLlLimitVol) : "--");
        holder.setText(R.id.tv_feng_dan_money, sealed ? NumberFormatter.formatTwoDecimalUnit(item.mLlLimitMoney) : "--");
        // In type 3 this column shows the last limit-up time, and the separate last-time column is
        // hidden above.
        holder.setText(R.id.tv_first_rise_limit_time, time(placeholder ? 0 : type == 3 ? item.mLastLimitTime : item.mFirstLimitTime));
        holder.setText(R.id.tv_last_feng_ban, time(placeholder ? 0 : item.mLastLimitTime));
        // The listener is replaced on each bind and captures this bind's position. Down and every
        // move event paint the row and report onSelected, while up or cancel restore the
        // background and report onUnselected. Returning false leaves the event to other handlers.
        // With no listener set, touches change nothing here.
        holder.itemView.setOnTouchListener((v, event) -> {
            if (listener != null) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    v.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_deep));
                    listener.onSelected(position);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
                    listener.onUnselected(position);
                }
            }
            return false;
        });
    }

    /**
     * A time of 0 means none and reads --; any other value is formatted by
     * IndicatorUtils.formatTime.
     */
    private static String time(int time) {
        return time == 0 ? "--" : IndicatorUtils.formatTime(time);
    }
}
