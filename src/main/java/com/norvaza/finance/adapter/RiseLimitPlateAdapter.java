/*
 * Binds SortUpDownLimitInfo rows of the item_rise_limit_plate list. It hides columns according to
 * a type fixed at construction and fills the price, change, volume and money, streak count and
 * limit-time columns. It also tracks one highlighted row. setSelectedState, or its alias
 * updateItemBackground, stores a position and a pressed flag and rebinds every row, and bindItem
 * paints that row deep only while the flag is pressed. Touching a row repaints it at once and
 * reports onPressed or onReleased to the PlateTouchListener, whose owner can feed the position
 * back into setSelectedState.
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

/**
 * @ClassName RiseLimitPlateAdapter
 */
public class RiseLimitPlateAdapter extends BaseListAdapter<SortUpDownLimitInfo> {

    private final int type;

    /**
     * Both start at their defaults, 0 and false, so until setSelectedState is called no row is
     * drawn pressed; row 0 simply gets the normal background.
     */
    private int selectedPosition;
    private boolean pressed;

    public RiseLimitPlateAdapter(Context context, List<SortUpDownLimitInfo> data, int type) {
        super(context, R.layout.item_rise_limit_plate, data);
        this.type = type;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, SortUpDownLimitInfo item, int position) {
        // The background is set on every bind and for every row because row views are recycled;
        // without the else branches, a reused view could keep the pressed colour of another row.
        if (position == selectedPosition) {
            if (pressed) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_deep));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
            }
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
        }

        //按类型隐藏不需要的列
        if (type == 1) {
            holder.setVisible(R.id.tv_first_rise_limit_time, false);
        } else if (type == 2) {
            holder.setVisible(R.id.tv_feng_dan_count, false);
            holder.setVisible(R.id.tv_feng_dan_money, false);
            holder.setVisible(R.id.tv_lian_ban_count, false);
        } else if (type == 3) {
            holder.setVisible(R.id.tv_lian_ban_count, false);
        } else if (type == 4) {
            holder.setVisible(R.id.tv_lian_ban_count, false);
            holder.setVisible(R.id.tv_first_rise_limit_time, false);
        } else if (type == 5) {
            holder.setVisible(R.id.tv_feng_dan_count, false);
            holder.setVisible(R.id.tv_feng_dan_money, false);
            holder.setVisible(R.id.tv_lian_ban_count, false);
        }

        // A zero security id marks a placeholder row: every value column shows "--", and the price
        // and change are gray.
        if (item.mSecurityID == 0) {
            holder.setText(R.id.tv_new_price, "--");
            holder.setText(R.id.tv_price_change_ratio, "--");
            holder.setText(R.id.tv_lian_ban_count, "--");
            holder.setText(R.id.tv_feng_dan_count, "--");
            holder.setText(R.id.tv_feng_dan_money, "--");
            holder.setText(R.id.tv_first_rise_limit_time, "--");
            holder.setText(R.id.tv_open_time, "--");
            holder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_gray));
            holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_gray));
        } else {
            holder.setText(R.id.tv_new_price, NumberFormatter.formatTwoDecimal(item.mLastPx));
            holder.setText(R.id.tv_price_change_ratio, NumberFormatter.formatTwoDecimal(item.mPxChgRatio * 100) + "%");

            // Only the volume is tested: when it is exactly zero, both the volume and money
            // columns show "--".
            if (item.mLlLimitVol == 0.00f) {
                holder.setText(R.id.tv_feng_dan_count, "--");
                holder.setText(R.id.tv_feng_dan_money, "--");
            } else {
                holder.setText(R.id.tv_feng_dan_count, NumberFormatter.formatTwoDecimalUnit(item.mLlLimitVol));//封单量
                holder.setText(R.id.tv_feng_dan_money, NumberFormatter.formatTwoDecimalUnit(item.mLlLimitMoney));//封单金额
            }

            if (item.mFirstLimitTime == 0) {
                holder.setText(R.id.tv_first_rise_limit_time, "--");
            } else {
                holder.setText(R.id.tv_first_rise_limit_time, IndicatorUtils.formatTime(item.mFirstLimitTime));
            }

            // Types 2 and 5 fill the open-time column from mLimitBreakTime, and all other types
            // fill it from mLastLimitTime; in both cases a zero time shows "--".
            if (type != 2 && type != 5) {
                if (item.mLastLimitTime == 0) {
                    holder.setText(R.id.tv_open_time, "--");
                } else {
                    holder.setText(R.id.tv_open_time, IndicatorUtils.formatTime(item.mLastLimitTime));
                }
            } else {//类型2和5 开板时间显示炸板时间
                if (item.mLimitBreakTime == 0) {
                    holder.setText(R.id.tv_open_time, "--");
                } else {
                    holder.setText(R.id.tv_open_time, IndicatorUtils.formatTime(item.mLimitBreakTime));
                }
            }

            // Worked values: 0 shows "--", 1 shows "首板", and 3 shows "3连板".
            if (item.mContinueLimitDays == 0) {
                holder.setText(R.id.tv_lian_ban_count, "--");
            } else if (item.mContinueLimitDays == 1) {
                holder.setText(R.id.tv_lian_ban_count, "首板");
            } else {
                holder.setText(R.id.tv_lian_ban_count, item.mContinueLimitDays + "连板");
            }


            // Both price and change take the colour of the ratio's sign, so they always match:
            // negative green, positive red, zero gray.
            if (item.mPxChgRatio < 0) {
                holder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_green));
                holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_green));
            } else if (item.mPxChgRatio > 0) {
                holder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_red));
                holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_red));
            } else {
                holder.setTextColor(R.id.tv_price_change_ratio, ContextCompat.getColor(context, R.color.market_gray));
                holder.setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.market_gray));
            }
        }

        // A new listener is attached on each bind and captures this bind's position. It paints the
        // row deep on ACTION_DOWN and ACTION_MOVE, and back to normal on ACTION_UP and
        // ACTION_CANCEL, but only when a PlateTouchListener is set. Returning false leaves the
        // event unconsumed, so the view's own touch handling still runs.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    if (getListener(RiseLimitPlateAdapter.this) != null) {
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_deep));
                        // This also fires on every ACTION_MOVE, so onPressed can be called many
                        // times during a single gesture.
                        getListener(RiseLimitPlateAdapter.this).onPressed(position);
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (getListener(RiseLimitPlateAdapter.this) != null) {
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
                        getListener(RiseLimitPlateAdapter.this).onReleased(position);
                    }
                }
                return false;
            }
        });
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously highlighted row is repainted
     * normal and the new one is painted deep only when pressed is true.
     */
    public void setSelectedState(int position, boolean pressed) {
        this.selectedPosition = position;
        this.pressed = pressed;
        notifyDataSetChanged();
    }

    private PlateTouchListener listener;

    public void setListener(PlateTouchListener listener) {
        this.listener = listener;
    }

    /**
     * Alias of setListener; both store the same single listener, so the last call wins.
     */
    public void setPlateTouchListener(PlateTouchListener listener) {
        setListener(listener);
    }

    /**
     * Alias of setSelectedState, with the same position and pressed semantics.
     */
    public void updateItemBackground(int position, boolean pressed) {
        setSelectedState(position, pressed);
    }

    /**
     * Used by the anonymous touch listener to read the listener at event time rather than at bind
     * time, so a listener set after binding is still reached.
     */
    static PlateTouchListener getListener(RiseLimitPlateAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Both callbacks receive the position captured when the touched row was last bound.
     */
    public interface PlateTouchListener {
        void onPressed(int position);

        void onReleased(int position);
    }
}
