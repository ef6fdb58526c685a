/*
 * Shows a full-screen beginner guide in two steps. The constructor inflates the layout, sizes the
 * popup and calls bindViews, which colours the step texts and wires the two buttons. Tapping
 * tv_next hides groupFind and shows groupComplete, and tapping tv_know dismisses the popup.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import app.text.StyledTextBuilder;

import com.norvaza.finance.R;

public class BeginnerGuidePopup extends PopupWindow implements View.OnClickListener {
    private final Context context;
    private Group groupFind;
    private Group groupComplete;


    public BeginnerGuidePopup(Context context) {
        super(context);

        // Inflated with no parent, so the root's layout params are dropped and the popup's size
        // comes only from setWidth and setHeight below.
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_beginner_guide_layout, null);

        // bindViews reads colours through this context, so it must be set before bindViews runs.
        this.context = context;

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // With focus on and outside touches off, input stays in the popup; disabling clipping lets
        // the window extend past the screen bounds.
        setOutsideTouchable(false);
        setFocusable(true);
        setClippingEnabled(false);

        bindViews(view);

    }

    private void bindViews(View view) {
        // step 1
        groupFind = view.findViewById(R.id.group_find);
        groupComplete = view.findViewById(R.id.group_complete);

        tvFind = view.findViewById(R.id.tv_find);
        // Each text segment is coloured either white or with the guide highlight colour, and each
        // builder joins its segments into one styled string for its TextView.
        ForegroundColorSpan spanGray = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white));
        ForegroundColorSpan spanRed = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.beginner_guide_text_color));
        ForegroundColorSpan spanGray2 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white));

        StyledTextBuilder builder = StyledTextBuilder.create()
                .appendStyled("新增", spanGray)
                .appendStyled("发现", spanRed)
                .appendStyled("页面", spanGray);
        tvFind.setText(builder);

        // step 2
        tvNext = view.findViewById(R.id.tv_next);
        tvText = view.findViewById(R.id.tv_text);
        tvKnow = view.findViewById(R.id.tv_know);

        StyledTextBuilder builder2 = StyledTextBuilder.create()
                .appendStyled("牛人大V", spanRed)
                .appendStyled("实时解盘", spanGray);
        tvText.setText(builder2);

        // step 3
        tvQuanzi = view.findViewById(R.id.tv_quanzi);
        StyledTextBuilder builder3 = StyledTextBuilder.create()
                .appendStyled("新增", spanGray)
                .appendStyled("风口狙击圈", spanRed);
        tvQuanzi.setText(builder3);

        // Only these two views react to taps; the other TextViews just show text.
        tvNext.setOnClickListener(this);
        tvKnow.setOnClickListener(this);
    }

    private TextView tvFind;
    private TextView tvNext;
    private TextView tvText;
    private TextView tvKnow;
    private TextView tvQuanzi;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // The step change is one-way; no handler shows groupFind again.
                groupFind.setVisibility(View.GONE);
                groupComplete.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_know:
                dismiss();
                break;

        }
    }
}
