package com.norvaza.finance.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvaza.finance.R;

/**
 * The one-time tip under a self-media author's follow button; a tap anywhere closes it.
 */
public class TeacherIntroPopup extends PopupWindow {

    public TeacherIntroPopup(Context context) {
        super(context);
        TextView tip = new TextView(context);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        tip.setPadding(padding, padding, padding, padding);
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundResource(R.color.color_333333);
        tip.setText(R.string.self_media_attention_tip);
        tip.setOnClickListener(v -> dismiss());
        setContentView(tip);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /** Shows the tip below the anchor once the anchor is in a window. */
    public void show(View anchor) {
        if (anchor.getWindowToken() != null) {
            showAsDropDown(anchor);
        }
    }
}
