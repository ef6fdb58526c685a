/*
 * Shows a filter dialog with three text tabs, tv_all, tv_teacher and tv_interaction, plus a close
 * icon. Tapping a tab sets all three to the normal gray, colors the tapped one with the highlight
 * color and reports its index to the listener: 0, 1 or 2 in that order. The dialog stays open
 * after a selection until the close icon, an outside tap or the back key dismisses it.
 */
package com.norvaza.finance.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;

/**
 * 目的：消息筛选
 * 功能：消息筛选对话框
 */

public class MsgFilterDialog extends Dialog {
    private Context context;
    private TextView tvAll;
    private TextView tvTeacher;
    private TextView tvInteraction;

    /**
     * Called from each tab click without a null check, so the constructor argument must be
     * non-null before any tab is tapped.
     */
    private OnFilterSelectedListener listener;

    public MsgFilterDialog(@NonNull Context context, OnFilterSelectedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Clears the previous highlight; after this, only the tapped tab is recolored.
     */
    private void resetTabColors() {
        tvAll.setTextColor(context.getResources().getColor(R.color.color_666666));
        tvTeacher.setTextColor(context.getResources().getColor(R.color.color_666666));
        tvInteraction.setTextColor(context.getResources().getColor(R.color.color_666666));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to run before setContentView on the same window, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tou_gu_msg_filter_layout);
        // Full width and content height, placed by the vertical-center gravity on a transparent
        // background set below.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // An outside tap dismisses the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        tvAll = findViewById(R.id.tv_all);
        tvTeacher = findViewById(R.id.tv_teacher);
        tvInteraction = findViewById(R.id.tv_interaction);
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTabColors();
                tvAll.setTextColor(context.getResources().getColor(R.color.color_EA2827));
                // Index 0 is reported even when this tab was already highlighted; repeat taps are
                // not filtered.
                listener.onSelect(0);
            }
        });
        tvTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTabColors();
                tvTeacher.setTextColor(context.getResources().getColor(R.color.color_EA2827));
                listener.onSelect(1);
            }
        });
        tvInteraction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetTabColors();
                tvInteraction.setTextColor(context.getResources().getColor(R.color.color_EA2827));
                listener.onSelect(2);
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports nothing to the listener.
                dismiss();
            }
        });
    }

    public interface OnFilterSelectedListener {
        void onSelect(int index);
    }

}
