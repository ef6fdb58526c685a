/*
 * Shows a horizontal row of text labels, one inflated label view per string in the list, added
 * left to right. Each setData call replaces the whole row.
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

public class HomeTextLabelLinearLayoutV2 extends LinearLayout {

    public HomeTextLabelLinearLayoutV2(Context context) {
        this(context, null);
    }

    public HomeTextLabelLinearLayoutV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTextLabelLinearLayoutV2(Context context, AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setData(List<String> list) {
        // Clearing first makes repeated calls replace the labels rather than append to them. An
        // empty list leaves the row empty, and a null list throws at list.size().
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            String text = list.get(i);
            // Inflating with attachToRoot false returns the label view itself, so its TextView can
            // be filled before addView. The params it gets here are replaced by the WRAP_CONTENT
            // params passed to addView.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.linearlayout_home_text_label_v2, this, false);
            TextView tvType = view.findViewById(R.id.tv_type);
            tvType.setText(text);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            addView(view,layoutParams);
        }
        requestLayout();
    }
}
