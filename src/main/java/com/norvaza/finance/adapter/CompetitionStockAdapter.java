/*
 * Binds stock-choice rows showing name and code, with a loading label until the name arrives, and
 * tints one selected row. setSelection stores which row is selected and whether it is highlighted,
 * then rebinds all rows; convert paints each row from that state. Touches paint the pressed row at
 * once and are reported to a StockMainMoneyAdapter.ItemPressListener.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.WrapStockInfo;

import java.util.List;

public class CompetitionStockAdapter extends BaseListAdapter<WrapStockInfo> {
    private StockMainMoneyAdapter.ItemPressListener touchListener;
    /**
     * The only row whose background depends on highlighted; all other rows use the plain
     * background.
     */
    private int selectedPosition;
    private boolean highlighted;

    @Override
    protected void convert(BaseViewHolder holder, WrapStockInfo data, int position) {

        // Every branch sets a background because rows are recycled, and a row leaving the selected
        // state would otherwise keep the deep color.
        if (position == selectedPosition) {
            if (highlighted) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_deep));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
            }
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
        }
        // An empty name marks a row whose data has not arrived, so the code is hidden and a
        // loading text shown instead.
        if (TextUtils.isEmpty(data.mSzSecurityName)) {
            holder.setVisible(R.id.tv_stock_code, false);
            holder.setText(R.id.tv_stock_name, "加载中...");
        } else {
            holder.setVisible(R.id.tv_stock_code, true);
            holder.setText(R.id.tv_stock_name, data.mSzSecurityName);
            // The id is turned into a string and its first three characters dropped, e.g. a
            // 9-character id shows its last 6.
            holder.setText(R.id.tv_stock_code, String.valueOf(data.mSecurityID).substring(3));
        }

        // Press and move paint the row deep and call onItemPress; up and cancel restore the plain
        // color and call onItemRelease; without a listener nothing is painted. Returning false
        // leaves the event unconsumed, so normal click handling still runs.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (touchListener != null) {
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_deep));
                        touchListener.onItemPress(position);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (touchListener != null) {
                        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
                        touchListener.onItemRelease(position);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Rebinds every row, since the previously selected row must also be repainted.
     */
    public void setSelection(int selected, boolean b) {
        selectedPosition = selected;
        highlighted = b;
        notifyDataSetChanged();
    }

    public interface StockItemTouchListener {
        void onPress(int position);

        void onRelease(int position);
    }

    public CompetitionStockAdapter(Context context, List data) {
        super(context, R.layout.item_stock_choice, data);
    }

    public void setTouchListener(StockMainMoneyAdapter.ItemPressListener touchListener) {
        this.touchListener = touchListener;
    }
}
