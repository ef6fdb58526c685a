/*
 * Shows a confirm/cancel dialog whose text is the message given at construction or, when that is
 * null or empty, the layout's default text. Each button calls the matching PermissionListener
 * method first, if one is set, and then dismisses; setOnCloseListener adapts a single
 * OnCloseListener to both buttons. The window is full width, content height, transparent and
 * vertically centered.
 */
package com.norvaza.finance.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvaza.finance.R;

/**
 * 目的：权限弹窗
 * 功能：权限弹窗
 */

public class PermissionDialog extends Dialog {
    private final Context context;
    /**
     * Read once in initViews during onCreate; null or empty keeps the layout's text, and being
     * final it cannot change after construction.
     */
    private final String message;
    private TextView tvCancel;
    private TextView tvConfirm;
    /**
     * Optional; setListener and setOnCloseListener both write this single field, so the later call
     * replaces the earlier listener.
     */
    private PermissionListener listener;
    private TextView tvContent;


    public PermissionDialog(@NonNull Context context,String message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    /** A dialog with the layout's default content text. */
    public PermissionDialog(@NonNull Context context) {
        this(context, null);
    }

    private void initViews() {
        tvContent = findViewById(R.id.tv_Content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        if (!TextUtils.isEmpty(message)){
            tvContent.setText(message);
        }
        tvCancel.setOnClickListener(this::onCancelClick);
        tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * The listener runs before dismiss, while isShowing() is still true.
     */
    private void onCancelClick(final View v) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    private void onConfirmClick(final View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature precedes setContentView, as Android requires.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permission);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // Outside taps do not close it; the back key still cancels, and that path calls no
        // listener.
        setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    public void setListener(final PermissionListener listener) {
        this.listener = listener;
    }

    /** Either button runs the close listener before the dialog is dismissed. */
    public void setOnCloseListener(final OnCloseListener closeListener) {
        setListener(new PermissionListener() {
            @Override
            public void onConfirm() {
                closeListener.onClose();
            }

            @Override
            public void onCancel() {
                closeListener.onClose();
            }
        });
    }

    public interface OnCloseListener {
        void onClose();
    }

    /**
     * onConfirm is tied to tv_confirm and onCancel to tv_cancel; each runs before the dialog is
     * dismissed.
     */
    public interface PermissionListener {
        void onConfirm();
        void onCancel();
    }
}
