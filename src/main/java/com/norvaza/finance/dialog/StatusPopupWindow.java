/*
 * Builds a vertical list of tappable TextViews in code, one per label, and sends the matching
 * status code to the listener when a row is tapped. Labels and statuses are parallel arrays read
 * by the same index, so they must stay the same length and order. A pick does not close the popup;
 * an outside touch or the caller does.
 */
package com.norvaza.finance.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The drop-down of question statuses on the user's question page: all (-1), waiting (0),
 * answered (1) and expired (3); a pick goes to the listener.
 */
public class StatusPopupWindow extends PopupWindow {

    private static final String[] LABELS = {"全部", "待回答", "已回答", "已过期"};
    /**
     * This array is parallel to LABELS: 全部 maps to -1 and 已过期 maps to 3, and 2 does not appear.
     */
    private static final int[] STATUSES = {-1, 0, 1, 3};

    private OnStatusSelectedListener listener;

    public StatusPopupWindow(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // 12dp in pixels, truncated to an int. For example, at density 3.0 this gives 36px of
        // vertical padding and 72px of horizontal padding.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < LABELS.length; i++) {
            // The status is copied into a local so that each click lambda captures its own value;
            // i cannot be captured because it changes.
            int status = STATUSES[i];
            TextView item = new TextView(context);
            item.setText(LABELS[i]);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onStatusSelected(status);
                }
            });
            layout.addView(item);
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is what lets a PopupWindow close on an outside touch on older
        // Android versions. It is transparent so that only the white list shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Focusable lets the popup take key events, so Back closes it before it reaches the
        // activity.
        setFocusable(true);
    }

    public void setOnStatusSelectedListener(OnStatusSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnStatusSelectedListener {
        void onStatusSelected(int status);
    }
}
