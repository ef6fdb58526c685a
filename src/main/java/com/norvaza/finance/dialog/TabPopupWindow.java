/*
 * Builds the period drop-down in code: for each type code it inflates an item row, labels it
 * through StockUtils.getKLineName and stacks it in a bordered vertical container. A tap on a row's
 * text reports that type and its label to the listener, then closes the popup. The popup is 63dp
 * wide, its height wraps its rows, and it closes on an outside touch.
 */
package com.norvaza.finance.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;
import com.norvaza.finance.utils.StockUtils;
import com.norvaza.libbase.utils.DensityUtils;

/**
 * The "更多" drop-down, 63dp wide: one tab per further K-line period. A tapped tab reports its
 * type code and label to the listener and closes the list.
 */
public class TabPopupWindow extends PopupWindow {

    /**
     * These type codes are passed to StockUtils.getKLineName for the label and to the listener
     * unchanged. Their order is the order of the rows.
     */
    private static final int[] TYPES = {300, 301, 302, 303, 304, 92, 93, 94};

    private OnKLineSelectListener listener;

    public TabPopupWindow(Context context) {
        super(context);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackground(ContextCompat.getDrawable(context, R.drawable.kuang_hp));
        for (int i = 0; i < TYPES.length; i++) {
            // A final copy, so that each row's lambda reports its own type rather than the loop
            // index.
            final int type = TYPES[i];
            View itemView = View.inflate(context, R.layout.item_vip_norm, null);
            TextView tv = itemView.findViewById(R.id.tv_name);
            tv.setText(StockUtils.getKLineName(type));
            // The last tab has no divider under it.
            if (i == TYPES.length - 1) {
                itemView.findViewById(R.id.v_devider).setVisibility(View.GONE);
            }
            tv.setOnClickListener(v -> {
                if (listener != null) {
                    // The label is looked up again from the type, so it matches the row's text
                    // exactly.
                    listener.onKLineSelected(type, StockUtils.getKLineName(type));
                }
                // dismiss runs even when no listener is set, so a tap always closes the list.
                dismiss();
            });
            container.addView(itemView);
        }
        setContentView(container);
        // 63dp is converted to pixels for the current density; the height wraps all eight rows.
        setWidth(DensityUtils.dp2px(context, 63.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setOnKLineSelectListener(OnKLineSelectListener listener) {
        this.listener = listener;
    }

    public interface OnKLineSelectListener {
        void onKLineSelected(int type, String content);
    }
}
