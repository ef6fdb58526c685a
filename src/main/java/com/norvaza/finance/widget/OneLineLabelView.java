/*
 * Fills a horizontal LinearLayout with one inflated label per string or per block entry, and
 * replaces any labels already shown on each call. The style set through setType picks which of
 * three label layouts gets inflated. It is read only at inflation time, so it must be set before
 * the data calls, and labels already shown keep their old style. Only setStockListBean wires
 * clicks: tapping a label's text passes that entry's block name and id to the listener registered
 * with setOneLineClicker.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.bean.response.MointorFeelingBean;

import java.util.List;

public class OneLineLabelView extends LinearLayout {

    /**
     * Values 1 and 2 pick their own layouts; any other value, including the default 0, falls back
     * to the third layout.
     */
    private int labelStyle;
    private OnBlockClickListener clickListener;


    public OneLineLabelView(Context context) {
        this(context, null);
    }

    /**
     * Runs from each label's click handler and does nothing while no listener is registered, so
     * clicks before setOneLineClicker are dropped.
     */
    private void onLabelClick(MointorFeelingBean.StockListBean stockListBean, View view) {
        if (clickListener != null) {
            clickListener.onBlockClick(stockListBean.getBlockName(), stockListBean.getBlockId());
        }
    }

    public void setData(List<String> data) {
        // Clearing first makes each call replace the row instead of appending to it; an empty list
        // leaves the row empty.
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            String labelStr = data.get(i);
            View view;
            if (labelStyle == 1) {
                // Inflating with this view as parent but attachToRoot false gives the label
                // parent-aware layout params without adding it, so addView below controls
                // insertion.
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_label_hot_event_1, this, false);
            } else if (labelStyle == 2) {
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_label_hot_event_2_bule, this, false);
            } else {
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_label_hot_event_2, this, false);
            }

            TextView text = view.findViewById(R.id.tv_type);
            text.setText(labelStr);
            // Each label is sized to its content, so a long list runs past the row width rather
            // than wrapping to a new line.
            LinearLayout.LayoutParams param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(view, param);
        }
        requestLayout();
    }

    public void setStockListBean(List<MointorFeelingBean.StockListBean> data) {
        removeAllViews();
        int size = data.size();
        // Only the first four entries are shown: seven entries give four labels, three entries
        // give three.
        int max = size > 4 ? 4 : data.size();
        for (int i = 0; i < max; i++) {
            MointorFeelingBean.StockListBean stockListBean = data.get(i);
            String labelStr =stockListBean.getBlockName();
            View view;
            if (labelStyle == 1) {
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_label_hot_event_1, this, false);
            } else if (labelStyle == 2) {
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_label_hot_event_2_bule, this, false);
            } else {
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.layout_label_hot_event_2, this, false);
            }
            TextView text = view.findViewById(R.id.tv_type);
            text.setText(labelStr);
            // The listener goes on the text view rather than the whole inflated label, and it
            // captures this entry so each label reports its own block.
            text.setOnClickListener((v) -> onLabelClick(stockListBean, v));
            LinearLayout.LayoutParams param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(view, param);
        }
        requestLayout();
    }


    public OneLineLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneLineLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Labels sit side by side in a single row.
        setOrientation(HORIZONTAL);
    }

    public void setOneLineClicker(OnBlockClickListener listener) {
        clickListener = listener;
    }

    /**
     * Receives the block name and id of the tapped label.
     */
    public interface OnBlockClickListener {
        void onBlockClick(String name, int blockId);
    }

    public void setType(int type) {
        labelStyle = type;
    }


}
