/*
 * Shows each string in a list as its own label row, stacked vertically in list order and inflated
 * from the label layout.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaza.finance.R;

import java.util.List;

public class TextLiveLabelLinearLayout extends LinearLayout {

    public TextLiveLabelLinearLayout(Context context) {
        this(context, null);

    }

    public TextLiveLabelLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextLiveLabelLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
    }

    public void setData(List<String> lables) {
        // Clears earlier labels first, so each call replaces the whole list; an empty list leaves
        // the layout empty.
        removeAllViews();
        for (int i = 0; i < lables.size(); i++) {
            String path = lables.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.linearlayout_text_live_label, this, false);
            TextView labelTextView = view.findViewById(R.id.tv_type);
            // The string is shown as given, through the tv_type TextView of the inflated row.
            labelTextView.setText(path);
            addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
    }
}
