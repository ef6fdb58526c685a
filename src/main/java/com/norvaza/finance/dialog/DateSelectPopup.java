/*
 * A popup that lists three fixed labels, "1日", "3日" and "5日", as tappable rows. The constructor
 * first inflates the layout and finds the row container, then adds one row per label, so initView
 * must run before initItems. Tapping a row sends its label to the listener and dismisses. Tapping
 * the backdrop sends an empty string instead, so the caller can tell a dismissal from a choice.
 */
package com.norvaza.finance.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;

public class DateSelectPopup extends PopupWindow {
    private final Context context;
    private LinearLayout container;

    public DateSelectPopup(Context context) {
        super(context);
        this.context = context;
        // initItems adds rows to container, which initView assigns, so this order is required.
        initView();
        initItems();
    }

    private void initItems() {
        String[] labels = {"1日", "3日", "5日"};
        for (int i = 0; i < labels.length; i++) {
            View itemView = View.inflate(context, R.layout.item_home_riqi_norm, null);
            TextView tv = itemView.findViewById(R.id.tv_name);
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_333333_to_c9c9d1));
            View v = itemView.findViewById(R.id.v_devider);
            tv.setText(labels[i]);
            // The last row hides its divider so that no line trails the final label; with three
            // labels, only i == 2 does this.
            if(i == labels.length-1){
                v.setVisibility(View.GONE);
            }
            // The click listener captures this copy, because the loop variable i changes on each
            // pass and cannot be captured.
            int index = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSelect(labels[index]);
                    }
                    dismiss();
                }
            });
            container.addView(itemView);
        }

    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_home_riqi, null);
        setContentView(view);

        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);

        // Rows from initItems go into this container, and applyBackground styles it.
        container = view.findViewById(R.id.ll_container);
        View vBg = view.findViewById(R.id.v_bg);
        vBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // An empty label means the popup was closed without a choice.
                    listener.onSelect("");
                }
                dismiss();
            }
        });
    }

    /**
     * The container has no background until the caller calls this method.
     */
    public void applyBackground() {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.kuang_hp);
        container.setBackground(drawable);
    }

    public interface OnDateSelectListener {
        void onSelect(String label);
    }

    /**
     * Read at click time, so the listener can be set after construction.
     */
    private OnDateSelectListener listener;


    public void setListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }
}
