/*
 * Shows a small edit/delete popup placed near the bottom-right corner of the screen, with its
 * offset from that corner chosen by the alignStart flag given at construction. onCreate sets the
 * layout, positions the window and wires the two text buttons. Each click dismisses the dialog and
 * then reports onEdit or onDelete to the listener, if one was set.
 */
package com.norvaza.finance.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;
import com.norvaza.finance.utils.ScreenUtils;
import com.norvaza.libbase.utils.DensityUtils;

/**
 * 目的：自选股列表的编辑框
 * 功能：自选股列表的编辑框
 */

public class ChoiceSelfDialog extends Dialog {

    private Context context;
    /**
     * Chooses between the two corner offsets in onCreate; it stays false unless the boolean
     * constructor sets it.
     */
    private boolean alignStart;
    private OnEditDeleteListener listener;

    public ChoiceSelfDialog(@NonNull Context context) {
        // Every constructor stores context, which onCreate
        // needs for dp conversion.
        this(context, R.style.CustomDialog);
        this.context = context;
    }

    public ChoiceSelfDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public ChoiceSelfDialog(@NonNull Context context, boolean alignStart) {
        this(context, R.style.CustomDialog);
        this.context = context;
        this.alignStart = alignStart;
    }

    /**
     * Dismisses before calling back, so the listener runs while the popup is already closing; with
     * no listener the click only closes it.
     */
    private void onEditClick(final View v) {
        dismiss();
        if (listener != null) {
            listener.onEdit();
        }
    }

    private void onDeleteClick(final View v) {
        dismiss();
        if (listener != null) {
            listener.onDelete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_choice_self_dialog);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // With BOTTOM|END gravity, params.x and params.y are offsets inward from the right and
            // bottom edges, not from the left and top.
            params.gravity = Gravity.BOTTOM | Gravity.END;
            if (alignStart) {
                params.x = DensityUtils.dpToPx(context, 12f);
                params.y = DensityUtils.dpToPx(context, 20f);
            } else {
                // Example: if the screen width is 1080 px and dpToPx(context, 135f) returns 405
                // px, x is 540 - 405 = 135 px in from the right edge.
                params.x = ScreenUtils.getScreenWidth(context) / 2 - DensityUtils.dpToPx(context, 135f);
                params.y = DensityUtils.dpToPx(context, 50f);
            }
            window.setAttributes(params);
        }
        final TextView tvEdit = findViewById(R.id.tv_edit);
        final TextView tvDelete = findViewById(R.id.tv_delete);
        tvEdit.setOnClickListener(this::onEditClick);
        tvDelete.setOnClickListener(this::onDeleteClick);
    }

    /**
     * The click handlers read this field when clicked, so it may be set before or after show().
     */
    public void setListener(final OnEditDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnEditDeleteListener {
        void onDelete();

        void onEdit();
    }
}
