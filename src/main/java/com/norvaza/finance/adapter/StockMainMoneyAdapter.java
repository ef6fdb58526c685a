/*
 * Binds stock rows with an optional divider, highlights one selected row, and darkens a row while
 * it is being touched. Selection is a single position plus a flag, changed through setSelected or
 * its three aliases, each of which rebinds every row. Touch down and move report onItemPress, up
 * and cancel report onItemRelease, for the position the row had when bound. Rows without a name
 * show a loading placeholder and hide the code.
 */
package com.norvaza.finance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvaza.common.widget.adapter.recyclerview.base.BaseViewHolder;
import com.norvaza.finance.R;
import com.norvaza.security.bean.vo.BasicStockInfo;

import java.util.List;

public class StockMainMoneyAdapter extends BaseListAdapter<BasicStockInfo> {

    private final boolean showDivider;

    /**
     * Defaults to 0 with selected false, so before any setSelected call no row is highlighted.
     */
    private int selectedPosition;

    private boolean selected;

    private ItemPressListener listener;

    public StockMainMoneyAdapter(Context context, List list, boolean showDivider) {
        super(context, R.layout.item_stock_main_money, list);
        this.showDivider = showDivider;
    }

    @Override
    protected void convert(BaseViewHolder holder, BasicStockInfo stock, int position) {
        holder.setVisible(R.id.view_divider, showDivider);
        // Only the selected position with the flag true gets the deep colour; every other row is
        // reset because holders are recycled and may carry an old highlight.
        if (position == selectedPosition) {
            if (selected) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_deep));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
            }
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
        }
        // Null or empty names count as not yet loaded.
        if (TextUtils.isEmpty(stock.mSzSecurityName)) {
            holder.setVisible(R.id.tv_stock_code, false);
            holder.setText(R.id.tv_stock_name, "加载中...");
        } else {
            holder.setVisible(R.id.tv_stock_code, true);
            holder.setText(R.id.tv_stock_name, stock.mSzSecurityName);
            // Shows the ID without its first three characters when it is longer than that,
            // e.g. 123456789 becomes "456789".
            String securityId = String.valueOf(stock.mSecurityID);
            holder.setText(R.id.tv_stock_code, securityId.length() > 3 ? securityId.substring(3) : securityId);
        }

        // A new touch listener replaces the old one on each bind, so the captured position always
        // matches the latest bind.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_MOVE arrives repeatedly during a drag, so onItemPress can fire many times
                // in one gesture.
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        || event.getAction() == MotionEvent.ACTION_MOVE) {
                    // With no listener set the background is not changed either, so touches give
                    // no visual feedback.
                    if (listener != null) {
                        holder.itemView
                                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_deep));
                        listener.onItemPress(position);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (listener != null) {
                        holder.itemView
                                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff_to_171921));
                        listener.onItemRelease(position);
                    }
                }
                // Returning false leaves the event unconsumed, so the row's own click handling
                // still sees it.
                return false;
            }
        });
    }

    /**
     * A full rebind is used because both the old and the new selected rows need their backgrounds
     * redrawn.
     */
    public void setSelected(int position, boolean selected) {
        selectedPosition = position;
        this.selected = selected;
        notifyDataSetChanged();
    }

    public void setListener(ItemPressListener listener) {
        this.listener = listener;
    }

    /**
     * Alias of setListener.
     */
    public void setItemPressListener(ItemPressListener listener) {
        setListener(listener);
    }

    /**
     * Alias of setSelected.
     */
    public void setItemHighlight(int position, boolean selected) {
        setSelected(position, selected);
    }

    /**
     * Alias of setSelected.
     */
    public void updateItemBackground(int position, boolean selected) {
        setSelected(position, selected);
    }

    public interface ItemPressListener {

        void onItemRelease(int position);

        void onItemPress(int position);
    }
}
