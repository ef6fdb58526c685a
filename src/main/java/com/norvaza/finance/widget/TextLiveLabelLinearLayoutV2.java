/*
 * Shows each string as a label like the vertical version, but places the labels side by side in
 * one horizontal row and inflates the v2 label layout.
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

public class TextLiveLabelLinearLayoutV2 extends LinearLayout {

    public TextLiveLabelLinearLayoutV2(Context context) {
        this(context, null);

    }

    public TextLiveLabelLinearLayoutV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextLiveLabelLinearLayoutV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setData(List<String> lables) {
        // Clears earlier labels first, so each call replaces the whole row; labels appear in list
        // order, each sized to its own content.
        removeAllViews();
        for (int i = 0; i < lables.size(); i++) {
            String path = lables.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.linearlayout_text_live_label_v2, this, false);
            TextView labelTextView = view.findViewById(R.id.tv_type);
            labelTextView.setText(path);
            addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
    }
}
